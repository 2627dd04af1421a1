/*
 * Adds no views or logic; it only forwards both constructor arguments.
 */
package unnamed;

public class ItemContractLogoBinding extends SimplePageBinding {
    public ItemContractLogoBinding(androidx.databinding.DataBindingComponent c, android.view.View root) {
        super(c, root);
    }
}
