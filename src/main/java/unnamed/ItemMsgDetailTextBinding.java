/*
 * Adds no views or logic; it only forwards both constructor arguments.
 */
package unnamed;

public class ItemMsgDetailTextBinding extends SimplePageBinding {
    public ItemMsgDetailTextBinding(androidx.databinding.DataBindingComponent c, android.view.View root) {
        super(c, root);
    }
}
