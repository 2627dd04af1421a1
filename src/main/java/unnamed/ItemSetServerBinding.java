package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dg.vivhapp.ui.login.fragments.ItemSetServerViewModel;

/**
 * Binding of item_set_server (one server address row) to ItemSetServerViewModel: the address,
 * the "current" mark, and a tap on the row runs itemClick.
 */
public class ItemSetServerBinding extends ViewDataBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    // bit 0: an observed field changed, bit 1: view model set or full rebind
    public long mDirtyFlags = -1L;
    public ItemSetServerViewModel viewModel;

    public final View rootLayout;
    public final TextView serverAddress;
    public final TextView currentMark;

    public ItemSetServerBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, null));
    }

    private ItemSetServerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2);
        this.rootLayout = (View) bindings[0];
        this.rootLayout.setTag(null);
        this.serverAddress = (TextView) bindings[1];
        this.serverAddress.setTag(null);
        this.currentMark = (TextView) bindings[2];
        this.currentMark.setTag(null);
        setRootTag(root);
        this.rootLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (viewModel != null) viewModel.itemClick.execute();
            }
        });
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ItemSetServerViewModel vm = this.viewModel;
        if (vm == null) {
            return;
        }
        if ((dirtyFlags & 2) != 0) {
            updateRegistration(0, vm.address);
            updateRegistration(1, vm.current);
        }
        TextViewBindings.setText(serverAddress, vm.address.get());
        currentMark.setVisibility(Boolean.TRUE.equals(vm.current.get()) ? View.VISIBLE : View.GONE);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId == 0 || localFieldId == 1) {
            synchronized (this) {
                mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (2 == variableId) {
            setViewModel((ItemSetServerViewModel) variable);
            return true;
        }
        return false;
    }

    public void setViewModel(ItemSetServerViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 2;
        }
        notifyPropertyChanged(2);
        requestRebind();
    }
}
