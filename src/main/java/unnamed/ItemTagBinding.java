package unnamed;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.dg.vivhapp.bean.vo.HomeWgtVo;

/**
 * Binds one history tag (item_tag): its name; a tap searches it again.
 */
public class ItemTagBinding extends ViewDataBinding {

    // bits 0-1: observed fields, bit 2: view model set, bit 3: full rebind
    public long mDirtyFlags = -1L;
    public final FrameLayout rootLayout;
    public final AppCompatTextView nameView;
    public ItemSearchViewModel viewModel;

    public ItemTagBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
    }

    private ItemTagBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1);
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nameView = (AppCompatTextView) bindings[1];
        this.nameView.setTag(null);
        nameView.setOnClickListener(v -> {
            if (viewModel != null) viewModel.itemClick.execute();
        });
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        ObservableField<HomeWgtVo> entity = viewModel != null ? viewModel.entity : null;
        updateRegistration(0, entity);
        HomeWgtVo vo = entity != null ? entity.get() : null;
        TextViewBindings.setText(nameView, vo != null ? vo.getAppletName() : null);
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
        if (localFieldId >= 0 && localFieldId < 1) {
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
            setViewModel((ItemSearchViewModel) variable);
            return true;
        }
        return false;
    }

    public void setViewModel(ItemSearchViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 4;
        }
        notifyPropertyChanged(2);
        requestRebind();
    }
}
