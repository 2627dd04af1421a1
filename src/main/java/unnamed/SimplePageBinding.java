package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of a layout without expressions: keeps the view model (variable 2), binds nothing. */
public class SimplePageBinding extends ViewDataBindingBase.Simple<Object> {

    public SimplePageBinding(DataBindingComponent c, View root) {
        super(c, root, 0, true);
    }

    /** Nothing to bind, so nothing is ever pending. */
    @Override
    public void invalidateAll() {
    }
}
