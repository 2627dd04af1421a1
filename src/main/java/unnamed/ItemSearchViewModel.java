package unnamed;

import android.view.View;

import androidx.databinding.ObservableField;

import com.dg.vivhapp.bean.vo.HomeWgtVo;
import com.dg.vivhapp.ui.home.SearchViewModel;

/**
 * One row of the search list: a header (view type 0), a history tag or a search result. Tapping a
 * history tag searches its name again; the history header's clear button asks to clear the
 * history (the result header has none).
 */
public class ItemSearchViewModel {

    public SearchViewModel viewModel;
    public ObservableField<HomeWgtVo> entity = new ObservableField<>();
    /** The clear button of a header: shown under the history, hidden under the results. */
    public ObservableField<Integer> clearVisibility = new ObservableField<>(View.GONE);

    public ItemSearchViewModel(SearchViewModel viewModel, HomeWgtVo entity) {
        this.viewModel = viewModel;
        this.entity.set(entity);
        boolean results = Boolean.TRUE.equals(viewModel.uiEvents.showSearchResult.getValue());
        clearVisibility.set(results ? View.GONE : View.VISIBLE);
    }

    public BindingCommand itemClick = new BindingCommand(new Action() {
        @Override
        public void call() {
            HomeWgtVo vo = entity.get();
            if (vo != null) {
                viewModel.uiEvents.searchText.setValue(vo.getAppletName());
            }
        }
    });

    public BindingCommand clearCommand = new BindingCommand(new Action() {
        @Override
        public void call() {
            viewModel.uiEvents.clearHistoryEvent.setValue(true);
        }
    });
}
