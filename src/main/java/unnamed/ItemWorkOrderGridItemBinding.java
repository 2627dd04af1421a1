package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of item_work_order_grid_item: root only, nothing to bind.
 */
public class ItemWorkOrderGridItemBinding extends SimplePageBinding {

    public ItemWorkOrderGridItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }
}
