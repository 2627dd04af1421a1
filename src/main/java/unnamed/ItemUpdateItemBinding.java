/*
 * Adds no views or logic; it only forwards both constructor arguments.
 */
package unnamed;

public class ItemUpdateItemBinding extends SimplePageBinding {
    public ItemUpdateItemBinding(androidx.databinding.DataBindingComponent c, android.view.View root) {
        super(c, root);
    }
}
