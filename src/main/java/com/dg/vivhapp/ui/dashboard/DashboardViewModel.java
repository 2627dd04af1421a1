package com.dg.vivhapp.ui.dashboard;

import android.app.Application;

import me.goldze.mvvmhabit.base.BaseViewModel;

import unnamed.SearchDataSource;

/** View model of the dashboard; the tabs have their own. */
public class DashboardViewModel extends BaseViewModel<SearchDataSource> {

    public DashboardViewModel(Application application, SearchDataSource model) {
        super(application, model);
    }
}
