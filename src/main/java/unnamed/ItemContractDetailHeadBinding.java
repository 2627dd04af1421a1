package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of item_contract_detail_head: root only, nothing to bind.
 */
public class ItemContractDetailHeadBinding extends SimplePageBinding {

    public ItemContractDetailHeadBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }
}
