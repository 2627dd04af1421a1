package com.dg.vivhapp.ui.dashboard;

import android.app.Application;

import androidx.annotation.NonNull;

import me.goldze.mvvmhabit.base.BaseViewModel;

import unnamed.SearchDataSource;

/**
 * View model of the dashboard. The tabs are child fragments with their own view models, so it
 * holds nothing of its own.
 */
public class DashboardViewModel extends BaseViewModel<SearchDataSource> {

    public DashboardViewModel(@NonNull Application application, SearchDataSource model) {
        super(application, model);
    }
}
