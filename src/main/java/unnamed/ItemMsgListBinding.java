package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of item_msg_list: root only, nothing to bind.
 */
public class ItemMsgListBinding extends SimplePageBinding {

    public ItemMsgListBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }
}
