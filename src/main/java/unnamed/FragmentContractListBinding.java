package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of fragment_contract_list: root only, nothing to bind.
 */
public class FragmentContractListBinding extends SimplePageBinding {

    public FragmentContractListBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }
}
