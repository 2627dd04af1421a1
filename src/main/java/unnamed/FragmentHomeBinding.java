package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dg.vivhapp.R;
import com.dg.vivhapp.ui.home.HomeViewModel;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;

/**
 * Binds the home screen (fragment_home): the work group list. The adapter follows the observable
 * list itself, so only a new view model or a full rebind sets it.
 */
public class FragmentHomeBinding extends ViewDataBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.head_bg, 2);
        sViewsWithIds.put(R.id.status_bar_view, 3);
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.title_view, 5);
    }

    // bit 0: view model set, bit 1: full rebind
    public long mDirtyFlags = -1L;
    public final LinearLayout rootLayout;
    public final RecyclerView recyclerView;
    public final AppCompatImageView headBg;
    public final View statusBarView;
    public final Toolbar toolbar;
    public final AppCompatTextView titleView;
    public HomeViewModel viewModel;

    public FragmentHomeBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private FragmentHomeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.recyclerView = (RecyclerView) bindings[1];
        this.recyclerView.setTag(null);
        this.headBg = (AppCompatImageView) bindings[2];
        this.statusBarView = (View) bindings[3];
        this.toolbar = (Toolbar) bindings[4];
        this.titleView = (AppCompatTextView) bindings[5];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 2) != 0) {
            RecyclerViewLayoutBindings.setLayoutManager(recyclerView, LayoutManagers.linear());
        }
        if (viewModel != null) {
            BindingRecyclerViewAdapters.setAdapter(recyclerView, viewModel.groupBinding, viewModel.groups,
                    null, null, null, null);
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
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (2 == variableId) {
            setViewModel((HomeViewModel) variable);
            return true;
        }
        return false;
    }

    public void setViewModel(HomeViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 1;
        }
        notifyPropertyChanged(2);
        requestRebind();
    }
}
