package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of item_update_item: root only, nothing to bind.
 */
public class ItemUpdateItemBinding extends SimplePageBinding {

    public ItemUpdateItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }
}
