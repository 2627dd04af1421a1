package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of fragment_update: root only, nothing to bind.
 */
public class FragmentUpdateBinding extends SimplePageBinding {

    public FragmentUpdateBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }
}
