/*
 * Untyped view model and zero watched observables, so nothing on the views is updated after
 * inflation.
 */
package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of item_home_content_grid (no binding expressions). */
public class ItemHomeContentGridBinding extends ViewDataBindingBase.Simple<Object> {

    public ItemHomeContentGridBinding(DataBindingComponent c, View root) {
        super(c, root, 0);
    }
}
