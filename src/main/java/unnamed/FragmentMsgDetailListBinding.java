package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of fragment_msg_detail_list: root only, nothing to bind.
 */
public class FragmentMsgDetailListBinding extends SimplePageBinding {

    public FragmentMsgDetailListBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }
}
