package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of item_contract_head: root only, nothing to bind.
 */
public class ItemContractHeadBinding extends SimplePageBinding {

    public ItemContractHeadBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }
}
