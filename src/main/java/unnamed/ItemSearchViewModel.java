package unnamed;

import android.view.View;

import androidx.databinding.ObservableField;

import com.dg.vivhapp.bean.vo.HomeWgtVo;
import com.dg.vivhapp.ui.home.SearchViewModel;

/**
 * One row of the search list: a header (view type 0), a history tag or a result. A tag tap
 * searches its name; the clear button (history header only) asks to clear the history.
 */
public class ItemSearchViewModel {

    public SearchViewModel viewModel;
    public ObservableField<HomeWgtVo> entity;
    public ObservableField<Integer> clearVisibility;

    public ItemSearchViewModel(SearchViewModel viewModel, HomeWgtVo entity) {
        this.viewModel = viewModel;
        this.entity = new ObservableField<>(entity);
        boolean results = Boolean.TRUE.equals(viewModel.uiEvents.showSearchResult.getValue());
        clearVisibility = new ObservableField<>(results ? View.GONE : View.VISIBLE);
    }

    public BindingCommand itemClick = new BindingCommand(() -> {
        if (entity.get() != null) viewModel.uiEvents.searchText.setValue(entity.get().getAppletName());
    });

    public BindingCommand clearCommand = new BindingCommand(() -> viewModel.uiEvents.clearHistoryEvent.setValue(true));
}
