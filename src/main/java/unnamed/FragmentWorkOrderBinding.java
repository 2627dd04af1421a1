/*
 * Adds no views or logic; it only forwards both constructor arguments.
 */
package unnamed;

public class FragmentWorkOrderBinding extends SimplePageBinding {
    public FragmentWorkOrderBinding(androidx.databinding.DataBindingComponent c, android.view.View root) {
        super(c, root);
    }
}
