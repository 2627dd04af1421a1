package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of fragment_work_order: root only, nothing to bind.
 */
public class FragmentWorkOrderBinding extends SimplePageBinding {

    public FragmentWorkOrderBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }
}
