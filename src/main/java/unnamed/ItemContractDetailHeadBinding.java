/*
 * Adds no views or logic; it only forwards both constructor arguments to its base.
 */
package unnamed;

public class ItemContractDetailHeadBinding extends SimplePageBinding {
    public ItemContractDetailHeadBinding(androidx.databinding.DataBindingComponent c, android.view.View root) {
        super(c, root);
    }
}
