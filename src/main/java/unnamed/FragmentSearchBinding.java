package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dg.vivhapp.R;
import com.dg.vivhapp.ui.home.SearchViewModel;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;

/**
 * Binds the search screen (fragment_search): the list of history tags or results and its
 * visibility, and the visibility of the empty view. The adapter follows the observable list
 * itself; the flex layout manager is set on a full rebind only (SearchFragment swaps it later).
 */
public class FragmentSearchBinding extends ViewDataBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.head, 2);
        sViewsWithIds.put(R.id.no_data, 3);
    }

    // bit 0: searchVisibility changed, bit 1: emptyVisibility changed, bit 2: view model set,
    // bit 3: full rebind
    public long mDirtyFlags = -1L;
    public final LinearLayout rootLayout;
    public final RecyclerView recyclerView;
    public final LayoutSearchHeadBinding head;
    public final LayoutNoDataBinding noData;
    public SearchViewModel viewModel;

    public FragmentSearchBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private FragmentSearchBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed fields: 0 searchVisibility, 1 emptyVisibility.
        super(bindingComponent, root, 2);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.recyclerView = (RecyclerView) bindings[1];
        this.recyclerView.setTag(null);
        this.head = LayoutSearchHeadBinding.bind((View) bindings[2]);
        this.noData = new LayoutNoDataBinding(bindingComponent, (View) bindings[3]);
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
        SearchViewModel vm = this.viewModel;
        ObservableField<Integer> searchVisibility = vm != null ? vm.searchVisibility : null;
        ObservableField<Integer> emptyVisibility = vm != null ? vm.emptyVisibility : null;
        updateRegistration(0, searchVisibility);
        updateRegistration(1, emptyVisibility);
        if (searchVisibility != null && searchVisibility.get() != null) {
            recyclerView.setVisibility(searchVisibility.get());
        }
        if (emptyVisibility != null && emptyVisibility.get() != null) {
            noData.getRoot().setVisibility(emptyVisibility.get());
        }
        if ((dirtyFlags & 8) != 0) {
            RecyclerViewLayoutBindings.setLayoutManager(recyclerView, SearchViewModel.flex());
        }
        if ((dirtyFlags & 12) != 0) {
            noData.setVariable(2, vm);
            if (vm != null) {
                BindingRecyclerViewAdapters.setAdapter(recyclerView, vm.itemBinding, vm.items,
                        null, null, null, null);
            }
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
            mDirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId == 0 || localFieldId == 1) {
            synchronized (this) {
                mDirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (2 == variableId) {
            setViewModel((SearchViewModel) variable);
            return true;
        }
        return false;
    }

    public void setViewModel(SearchViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 4;
        }
        notifyPropertyChanged(2);
        requestRebind();
    }
}
