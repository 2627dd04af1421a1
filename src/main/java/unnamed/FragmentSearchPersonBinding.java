/*
 * Adds no views or logic; it only forwards both constructor arguments.
 */
package unnamed;

public class FragmentSearchPersonBinding extends SimplePageBinding {
    public FragmentSearchPersonBinding(androidx.databinding.DataBindingComponent c, android.view.View root) {
        super(c, root);
    }
}
