/*
 * Adds no views or logic; it only forwards both constructor arguments.
 */
package unnamed;

public class FragmentSettingBinding extends SimplePageBinding {
    public FragmentSettingBinding(androidx.databinding.DataBindingComponent c, android.view.View root) {
        super(c, root);
    }
}
