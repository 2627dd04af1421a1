package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dg.vivhapp.ui.login.fragments.SetOutPermissionViewModel;

/**
 * Binding of fragment_set_out_permission: root only, nothing is bound; the view model is kept.
 */
public class FragmentSetOutPermissionBinding extends ViewDataBinding {

    public SetOutPermissionViewModel viewModel;
    public final View rootLayout;

    public FragmentSetOutPermissionBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }

    private FragmentSetOutPermissionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.rootLayout = (View) bindings[0];
        this.rootLayout.setTag(null);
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (2 == variableId) {
            this.viewModel = (SetOutPermissionViewModel) variable;
            return true;
        }
        return false;
    }
}
