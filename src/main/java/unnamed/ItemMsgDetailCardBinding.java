package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of item_msg_detail_card: root only, nothing to bind.
 */
public class ItemMsgDetailCardBinding extends SimplePageBinding {

    public ItemMsgDetailCardBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }
}
