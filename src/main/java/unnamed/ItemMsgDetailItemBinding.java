/*
 * Adds no views or logic; it only forwards both constructor arguments.
 */
package unnamed;

public class ItemMsgDetailItemBinding extends SimplePageBinding {
    public ItemMsgDetailItemBinding(androidx.databinding.DataBindingComponent c, android.view.View root) {
        super(c, root);
    }
}
