/*
 * Adds no views or logic; it only forwards both constructor arguments.
 */
package unnamed;

public class FragmentUpdateBinding extends SimplePageBinding {
    public FragmentUpdateBinding(androidx.databinding.DataBindingComponent c, android.view.View root) {
        super(c, root);
    }
}
