/*
 * Adds no views or logic; it only forwards both constructor arguments.
 */
package unnamed;

public class ItemMsgListBinding extends SimplePageBinding {
    public ItemMsgListBinding(androidx.databinding.DataBindingComponent c, android.view.View root) {
        super(c, root);
    }
}
