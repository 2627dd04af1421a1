package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of fragment_collect_contract_list: root only, nothing to bind.
 */
public class FragmentCollectContractListBinding extends SimplePageBinding {

    public FragmentCollectContractListBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }
}
