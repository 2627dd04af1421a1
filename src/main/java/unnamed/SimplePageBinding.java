package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of a layout without expressions: keeps the view model (variable 2), binds nothing. */
public class SimplePageBinding extends ViewDataBinding {
    public Object viewModel;

    public SimplePageBinding(DataBindingComponent c, View root) {
        super(c, root, 0);
        root.setTag(null);
        setRootTag(root);
    }

    protected void executeBindings() {
    }

    public boolean hasPendingBindings() {
        return false;
    }

    public void invalidateAll() {
    }

    public boolean setVariable(int id, Object value) {
        viewModel = id == 2 ? value : viewModel;
        return id == 2;
    }

    protected boolean onFieldChange(int id, Object object, int fieldId) {
        return false;
    }
}
