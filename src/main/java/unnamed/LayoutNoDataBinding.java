/*
 * Holds no views and watches zero observables; it only passes the component and root on to its
 * base.
 */
package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of layout_no_data (no binding expressions). */
public class LayoutNoDataBinding extends ViewDataBindingBase.Simple<Object> {

    public LayoutNoDataBinding(DataBindingComponent c, View root) {
        super(c, root, 0);
    }
}
