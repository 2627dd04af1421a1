package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of item_contract_logo: root only, nothing to bind.
 */
public class ItemContractLogoBinding extends SimplePageBinding {

    public ItemContractLogoBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }
}
