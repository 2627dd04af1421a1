package unnamed;

import android.app.Application;

import me.goldze.mvvmhabit.base.BaseViewModel;

/**
 * View model shared by the screens that only open their layout. It holds nothing of its own.
 */
public class PageViewModel extends BaseViewModel<SearchDataSource> {

    public PageViewModel(Application application, SearchDataSource model) {
        super(application, model);
    }
}
