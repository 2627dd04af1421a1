/*
 * Builds clickable rows from the saved servers plus the current one; a click makes that server
 * current and leaves the page.
 */
package com.dg.vivhapp.ui.login.fragments;

import android.app.Application;

import androidx.databinding.ObservableArrayList;

import com.dg.vivhapp.R;
import com.dg.vivhapp.ViVhApplication;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

import unnamed.AccountBinding.Row;
import unnamed.SearchDataSource;

/** 服务器列表: 当前服务器有标记, 点选一个即切换到该服务器并返回. */
public class SetServerViewModel extends BaseViewModel<SearchDataSource> {
    public ObservableArrayList<Row> items = new ObservableArrayList<>();
    public ItemBinding<Row> itemBinding = ItemBinding.of(2, R.layout.item_set_server);

    public SetServerViewModel(Application application, SearchDataSource model) {
        super(application, model);
        // Loaded once here, and again by SetServerFragment's back stack listener.
        loadServers();
    }

    public void loadServers() {
        items.clear();
        String current = model.getCurrServer();
        // Copied, so inserting the current server leaves the data source's list unchanged.
        List<String> servers = new ArrayList<>(model.getServerList());
        // For example, saved [A, B] with current C gives rows C, A, B; with current A, the rows
        // stay A, B.
        if (!servers.contains(current)) servers.add(0, current);
        for (String s : servers) {
            // Only the row equal to current gets "当前" as its second value; the others get null.
            items.add(new Row(s, s.equals(current) ? "当前" : null, () -> {
                model.setCurrServer(s);
                ViVhApplication.exit();
            }));
        }
    }
}
