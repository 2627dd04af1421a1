package unnamed;

import androidx.databinding.ObservableField;

import com.dg.vivhapp.bean.vo.WorkItemVo;

/**
 * One cell of a work group grid: a single work item.
 */
public class GridItemViewModel {

    public ObservableField<WorkItemVo> entity = new ObservableField<>();

    public GridItemViewModel(WorkItemVo item) {
        entity.set(item);
    }
}
