/*
 * Adds no views or logic; it only forwards both constructor arguments.
 */
package unnamed;

public class FragmentReportBinding extends SimplePageBinding {
    public FragmentReportBinding(androidx.databinding.DataBindingComponent c, android.view.View root) {
        super(c, root);
    }
}
