package com.dg.vivhapp.ui.login.fragments;

import android.app.Application;

import me.goldze.mvvmhabit.base.BaseViewModel;

import unnamed.SearchDataSource;

/**
 * 外部人员权限设置页的 ViewModel (页面只显示标题).
 */
public class SetOutPermissionViewModel extends BaseViewModel<SearchDataSource> {

    public SetOutPermissionViewModel(Application application, SearchDataSource model) {
        super(application, model);
    }
}
