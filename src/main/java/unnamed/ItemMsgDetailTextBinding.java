package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of item_msg_detail_text: root only, nothing to bind.
 */
public class ItemMsgDetailTextBinding extends SimplePageBinding {

    public ItemMsgDetailTextBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }
}
