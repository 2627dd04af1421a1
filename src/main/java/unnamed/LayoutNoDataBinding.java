package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout_no_data (the empty view). The layout has no binding expressions: it keeps
 * the view model it is given and has nothing to rebind.
 */
public class LayoutNoDataBinding extends ViewDataBinding {

    public Object viewModel;

    public LayoutNoDataBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        Object[] bindings = mapBindings(bindingComponent, root, 1, null, null);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (2 == variableId) {
            this.viewModel = variable;
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
