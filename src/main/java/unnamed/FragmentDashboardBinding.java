package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dg.vivhapp.R;

/**
 * Binding of fragment_dashboard: the tab container and the three tabs. The layout has no binding
 * expressions; it keeps the view model it is given.
 */
public class FragmentDashboardBinding extends ViewDataBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.dash_container, 1);
        sViewsWithIds.put(R.id.tab_home, 2);
        sViewsWithIds.put(R.id.tab_msg, 3);
        sViewsWithIds.put(R.id.tab_mine, 4);
    }

    public final LinearLayout rootLayout;
    public final FrameLayout dashContainer;
    public final AppCompatTextView tabHome;
    public final AppCompatTextView tabMsg;
    public final AppCompatTextView tabMine;
    public Object viewModel;

    public FragmentDashboardBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private FragmentDashboardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.dashContainer = (FrameLayout) bindings[1];
        this.tabHome = (AppCompatTextView) bindings[2];
        this.tabMsg = (AppCompatTextView) bindings[3];
        this.tabMine = (AppCompatTextView) bindings[4];
        setRootTag(root);
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (2 == variableId) {
            this.viewModel = variable;
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
