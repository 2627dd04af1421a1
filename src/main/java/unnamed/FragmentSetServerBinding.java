package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dg.vivhapp.R;
import com.dg.vivhapp.ui.login.fragments.SetServerViewModel;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;

/**
 * Binding of fragment_set_server to SetServerViewModel: the server list (a linear list of
 * item_set_server rows; the adapter follows the observable list itself).
 */
public class FragmentSetServerBinding extends ViewDataBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.status_bar_view, 2);
        sViewsWithIds.put(R.id.toolbar, 3);
    }

    // bit 1: view model set or full rebind
    public long mDirtyFlags = -1L;
    public SetServerViewModel viewModel;

    public final View rootLayout;
    public final RecyclerView serverList;
    public final View statusBarView;
    public final Toolbar toolbar;

    public FragmentSetServerBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private FragmentSetServerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.rootLayout = (View) bindings[0];
        this.rootLayout.setTag(null);
        this.serverList = (RecyclerView) bindings[1];
        this.serverList.setTag(null);
        this.statusBarView = (View) bindings[2];
        this.toolbar = (Toolbar) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SetServerViewModel vm = this.viewModel;
        if (vm == null || (dirtyFlags & 2) == 0) {
            return;
        }
        RecyclerViewLayoutBindings.setLayoutManager(serverList, LayoutManagers.linear());
        BindingRecyclerViewAdapters.setAdapter(serverList, vm.itemBinding, vm.items, null, null, null, null);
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
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (2 == variableId) {
            setViewModel((SetServerViewModel) variable);
            return true;
        }
        return false;
    }

    public void setViewModel(SetServerViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 2;
        }
        notifyPropertyChanged(2);
        requestRebind();
    }
}
