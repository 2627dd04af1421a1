package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of fragment_msg_list: root only, nothing to bind.
 */
public class FragmentMsgListBinding extends SimplePageBinding {

    public FragmentMsgListBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }
}
