/*
 * A binding with an untyped view model, zero watched observables and no view handling.
 */
package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class FragmentSetOutPermissionBinding extends AccountBinding<Object> {
    public FragmentSetOutPermissionBinding(DataBindingComponent c, View root) {
        super(c, root, 0);
    }
}
