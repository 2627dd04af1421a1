package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of item_msg_detail_item: root only, nothing to bind.
 */
public class ItemMsgDetailItemBinding extends SimplePageBinding {

    public ItemMsgDetailItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }
}
