package unnamed;

import android.app.Application;

import me.goldze.mvvmhabit.base.BaseViewModel;

/** Shared by the screens that only open; holds nothing. */
public class PageViewModel extends BaseViewModel<SearchDataSource> {
    public PageViewModel(Application application, SearchDataSource model) {
        super(application, model);
    }
}
