package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of fragment_search_person: root only, nothing to bind.
 */
public class FragmentSearchPersonBinding extends SimplePageBinding {

    public FragmentSearchPersonBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }
}
