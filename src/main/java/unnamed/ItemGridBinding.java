package unnamed;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.dg.vivhapp.bean.vo.WorkItemVo;

/**
 * Binds one grid cell (item_grid): the work item's name.
 */
public class ItemGridBinding extends ViewDataBinding {

    // bit 0: entity changed, bit 1: view model set, bit 2: full rebind
    public long mDirtyFlags = -1L;
    public final LinearLayout rootLayout;
    public final AppCompatTextView nameView;
    public GridItemViewModel viewModel;

    public ItemGridBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
    }

    private ItemGridBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nameView = (AppCompatTextView) bindings[1];
        this.nameView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        ObservableField<WorkItemVo> entity = viewModel != null ? viewModel.entity : null;
        updateRegistration(0, entity);
        WorkItemVo item = entity != null ? entity.get() : null;
        TextViewBindings.setText(nameView, item != null ? item.getAppletName() : null);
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
            mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (2 == variableId) {
            setViewModel((GridItemViewModel) variable);
            return true;
        }
        return false;
    }

    public void setViewModel(GridItemViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 2;
        }
        notifyPropertyChanged(2);
        requestRebind();
    }
}
