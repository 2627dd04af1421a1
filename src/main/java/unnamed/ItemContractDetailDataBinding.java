package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of item_contract_detail_data: root only, nothing to bind.
 */
public class ItemContractDetailDataBinding extends SimplePageBinding {

    public ItemContractDetailDataBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }
}
