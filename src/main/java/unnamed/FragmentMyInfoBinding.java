package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of fragment_my_info: root only, nothing to bind.
 */
public class FragmentMyInfoBinding extends SimplePageBinding {

    public FragmentMyInfoBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }
}
