/*
 * Adds no views or logic; it only forwards both constructor arguments.
 */
package unnamed;

public class ItemMsgDetailCardBinding extends SimplePageBinding {
    public ItemMsgDetailCardBinding(androidx.databinding.DataBindingComponent c, android.view.View root) {
        super(c, root);
    }
}
