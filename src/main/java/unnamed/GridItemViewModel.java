package unnamed;

import androidx.databinding.ObservableField;

import com.dg.vivhapp.bean.vo.WorkItemVo;

/** One cell of a work group grid. */
public class GridItemViewModel {

    public ObservableField<WorkItemVo> entity;

    public GridItemViewModel(WorkItemVo item) {
        entity = new ObservableField<>(item);
    }
}
