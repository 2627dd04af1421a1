package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dg.vivhapp.bean.vo.SearchCompanyVo;
import com.dg.vivhapp.ui.login.fragments.ItemSearchCompanyViewModel;

/**
 * Binding of item_search_company (one company search result) to ItemSearchCompanyViewModel: the
 * short and full names, and a tap on the row runs itemClick.
 */
public class ItemSearchCompanyBinding extends ViewDataBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    // bit 0: an observed field changed, bit 1: view model set or full rebind
    public long mDirtyFlags = -1L;
    public ItemSearchCompanyViewModel viewModel;

    public final View rootLayout;
    public final TextView companyShortName;
    public final TextView companyFullName;

    public ItemSearchCompanyBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, null));
    }

    private ItemSearchCompanyBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1);
        this.rootLayout = (View) bindings[0];
        this.rootLayout.setTag(null);
        this.companyShortName = (TextView) bindings[1];
        this.companyShortName.setTag(null);
        this.companyFullName = (TextView) bindings[2];
        this.companyFullName.setTag(null);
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
        ItemSearchCompanyViewModel vm = this.viewModel;
        if (vm == null) {
            return;
        }
        if ((dirtyFlags & 2) != 0) {
            updateRegistration(0, vm.entity);
        }
        SearchCompanyVo vo = vm.entity.get();
        TextViewBindings.setText(companyShortName, vo == null ? null : vo.getOrgShortName());
        TextViewBindings.setText(companyFullName, vo == null ? null : vo.getOrgFullName());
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
            setViewModel((ItemSearchCompanyViewModel) variable);
            return true;
        }
        return false;
    }

    public void setViewModel(ItemSearchCompanyViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 2;
        }
        notifyPropertyChanged(2);
        requestRebind();
    }
}
