package unnamed;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import com.dg.vivhapp.R;
import com.dg.vivhapp.bean.vo.WorkGroupVo;
import com.dg.vivhapp.bean.vo.WorkItemVo;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

/** One work group row of the home list: the group and one grid cell per work item. */
public class WorkGroupViewModel {

    public ObservableField<WorkGroupVo> field;
    public ObservableList<GridItemViewModel> gridItems = new ObservableArrayList<>();
    public ItemBinding<GridItemViewModel> adapter = ItemBinding.of(2, R.layout.item_grid);

    public WorkGroupViewModel(WorkGroupVo group) {
        field = new ObservableField<>(group);
        if (group != null && group.getItems() != null) {
            for (WorkItemVo item : group.getItems()) gridItems.add(new GridItemViewModel(item));
        }
    }
}
