/*
 * Adds no views or logic; it only forwards both constructor arguments.
 */
package unnamed;

public class ItemWorkOrderGridItemBinding extends SimplePageBinding {
    public ItemWorkOrderGridItemBinding(androidx.databinding.DataBindingComponent c, android.view.View root) {
        super(c, root);
    }
}
