package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of a layout without binding expressions: it keeps the view model it is given and has
 * nothing to rebind. Subclasses map their views and expose the ones code touches.
 */
public class SimplePageBinding extends ViewDataBinding {

    public Object viewModel;

    public SimplePageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // bindings[0] is the root; its layout tag is only needed to pick the binding.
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
        // Variable id 2 is the view model; any other id returns false.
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
