package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.dg.vivhapp.R;
import com.dg.vivhapp.ui.mine.MineViewModel;

/**
 * Binds the mine tab (fragment_mine): the user's name and phone. Avatar and background are set by
 * MineFragment.
 */
public class FragmentMineBinding extends ViewDataBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.background_image, 3);
        sViewsWithIds.put(R.id.status_bar_view, 4);
        sViewsWithIds.put(R.id.title_view, 5);
        sViewsWithIds.put(R.id.avatar_image, 6);
    }

    // bit 0: userName changed, bit 1: phone changed, bit 2: view model set, bit 3: full rebind
    public long mDirtyFlags = -1L;
    public final FrameLayout rootLayout;
    public final AppCompatTextView userNameView;
    public final AppCompatTextView phoneView;
    public final AppCompatImageView backgroundImage;
    public final View statusBarView;
    public final AppCompatTextView titleView;
    public final AppCompatImageView avatarImage;
    public MineViewModel viewModel;

    public FragmentMineBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private FragmentMineBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed fields: 0 userName, 1 phone.
        super(bindingComponent, root, 2);
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.userNameView = (AppCompatTextView) bindings[1];
        this.userNameView.setTag(null);
        this.phoneView = (AppCompatTextView) bindings[2];
        this.phoneView.setTag(null);
        this.backgroundImage = (AppCompatImageView) bindings[3];
        this.statusBarView = (View) bindings[4];
        this.titleView = (AppCompatTextView) bindings[5];
        this.avatarImage = (AppCompatImageView) bindings[6];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        MineViewModel viewModel = this.viewModel;
        ObservableField<String> userName = viewModel != null ? viewModel.userName : null;
        ObservableField<String> phone = viewModel != null ? viewModel.phone : null;
        updateRegistration(0, userName);
        updateRegistration(1, phone);
        TextViewBindings.setText(userNameView, userName != null ? userName.get() : null);
        TextViewBindings.setText(phoneView, phone != null ? phone.get() : null);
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
            setViewModel((MineViewModel) variable);
            return true;
        }
        return false;
    }

    public void setViewModel(MineViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 4;
        }
        notifyPropertyChanged(2);
        requestRebind();
    }
}
