package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dg.vivhapp.R;
import com.dg.vivhapp.ui.login.fragments.AddServerViewModel;

/**
 * Binding of fragment_add_server to AddServerViewModel: the address input two-way and the save
 * button (saveCommand).
 */
public class FragmentAddServerBinding extends ViewDataBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.status_bar_view, 3);
        sViewsWithIds.put(R.id.toolbar, 4);
    }

    // bit 0: an observed field changed, bit 1: view model set or full rebind
    public long mDirtyFlags = -1L;
    public AddServerViewModel viewModel;
    private boolean mBinding;

    public final View rootLayout;
    public final EditText addressInput;
    public final Button saveButton;
    public final View statusBarView;
    public final Toolbar toolbar;

    public FragmentAddServerBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private FragmentAddServerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1);
        this.rootLayout = (View) bindings[0];
        this.rootLayout.setTag(null);
        this.addressInput = (EditText) bindings[1];
        this.addressInput.setTag(null);
        this.saveButton = (Button) bindings[2];
        this.saveButton.setTag(null);
        this.statusBarView = (View) bindings[3];
        this.toolbar = (Toolbar) bindings[4];
        setRootTag(root);
        addressInput.addTextChangedListener(new AccountTextWatcher() {
            @Override
            public void onText(String text) {
                if (viewModel != null && !mBinding) viewModel.address.set(text);
            }
        });
        saveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (viewModel != null) viewModel.saveCommand.execute();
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
        AddServerViewModel vm = this.viewModel;
        if (vm == null) {
            return;
        }
        mBinding = true;
        try {
            if ((dirtyFlags & 2) != 0) {
                updateRegistration(0, vm.address);
            }
            AccountTextWatcher.setText(addressInput, vm.address.get());
        } finally {
            mBinding = false;
        }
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
        if (localFieldId == 0) {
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
            setViewModel((AddServerViewModel) variable);
            return true;
        }
        return false;
    }

    public void setViewModel(AddServerViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 2;
        }
        notifyPropertyChanged(2);
        requestRebind();
    }
}
