package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dg.vivhapp.R;
import com.dg.vivhapp.ui.login.fragments.SearchCompanyViewModel;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;

/**
 * Binding of fragment_search_company to SearchCompanyViewModel: the search text two-way, the
 * search button (searchCommand) and the result list of item_search_company rows.
 */
public class FragmentSearchCompanyBinding extends ViewDataBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.status_bar_view, 4);
        sViewsWithIds.put(R.id.toolbar, 5);
    }

    // bit 0: an observed field changed, bit 1: view model set or full rebind
    public long mDirtyFlags = -1L;
    public SearchCompanyViewModel viewModel;
    private boolean mBinding;

    public final View rootLayout;
    public final EditText searchInput;
    public final Button searchButton;
    public final RecyclerView companyList;
    public final View statusBarView;
    public final Toolbar toolbar;

    public FragmentSearchCompanyBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private FragmentSearchCompanyBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1);
        this.rootLayout = (View) bindings[0];
        this.rootLayout.setTag(null);
        this.searchInput = (EditText) bindings[1];
        this.searchInput.setTag(null);
        this.searchButton = (Button) bindings[2];
        this.searchButton.setTag(null);
        this.companyList = (RecyclerView) bindings[3];
        this.companyList.setTag(null);
        this.statusBarView = (View) bindings[4];
        this.toolbar = (Toolbar) bindings[5];
        setRootTag(root);
        searchInput.addTextChangedListener(new AccountTextWatcher() {
            @Override
            public void onText(String text) {
                if (viewModel != null && !mBinding) viewModel.searchText.set(text);
            }
        });
        searchButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (viewModel != null) viewModel.searchCommand.execute();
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
        SearchCompanyViewModel vm = this.viewModel;
        if (vm == null) {
            return;
        }
        mBinding = true;
        try {
            if ((dirtyFlags & 2) != 0) {
                updateRegistration(0, vm.searchText);
                RecyclerViewLayoutBindings.setLayoutManager(companyList, LayoutManagers.linear());
                BindingRecyclerViewAdapters.setAdapter(companyList, vm.itemBinding, vm.items, null, null, null, null);
            }
            AccountTextWatcher.setText(searchInput, vm.searchText.get());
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
            setViewModel((SearchCompanyViewModel) variable);
            return true;
        }
        return false;
    }

    public void setViewModel(SearchCompanyViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 2;
        }
        notifyPropertyChanged(2);
        requestRebind();
    }
}
