package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.dg.vivhapp.bean.vo.WorkItemVo;

/** Binds one grid cell (item_grid, the root is the name): the work item's name. */
public class ItemGridBinding extends ViewDataBindingBase.Simple<GridItemViewModel> {

    public final TextView nameView;

    public ItemGridBinding(DataBindingComponent c, View root) {
        super(c, root, 1);
        nameView = (TextView) root;
    }

    @Override
    protected void bind(boolean first) {
        updateRegistration(0, viewModel.entity);
        WorkItemVo item = viewModel.entity.get();
        TextViewBindings.setText(nameView, item != null ? item.getAppletName() : null);
    }
}
