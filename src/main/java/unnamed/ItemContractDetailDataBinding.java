/*
 * Adds no views or logic; it only forwards both constructor arguments to its base.
 */
package unnamed;

public class ItemContractDetailDataBinding extends SimplePageBinding {
    public ItemContractDetailDataBinding(androidx.databinding.DataBindingComponent c, android.view.View root) {
        super(c, root);
    }
}
