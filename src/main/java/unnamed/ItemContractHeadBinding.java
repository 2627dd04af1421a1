/*
 * Adds no views or logic; it only forwards both constructor arguments.
 */
package unnamed;

public class ItemContractHeadBinding extends SimplePageBinding {
    public ItemContractHeadBinding(androidx.databinding.DataBindingComponent c, android.view.View root) {
        super(c, root);
    }
}
