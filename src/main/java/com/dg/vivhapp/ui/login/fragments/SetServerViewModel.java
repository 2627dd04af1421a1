package com.dg.vivhapp.ui.login.fragments;

import android.app.Application;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;

import com.dg.vivhapp.R;
import com.dg.vivhapp.ViVhApplication;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

import unnamed.SearchDataSource;

/**
 * 服务器列表: 当前服务器有标记, 点选一个即切换到该服务器并返回.
 */
public class SetServerViewModel extends BaseViewModel<SearchDataSource> {
    public ObservableList<ItemSetServerViewModel> items = new ObservableArrayList<>();
    public ItemBinding<ItemSetServerViewModel> itemBinding = ItemBinding.of(2, R.layout.item_set_server);

    public SetServerViewModel(Application application, SearchDataSource model) {
        super(application, model);
        loadServers();
    }

    public void loadServers() {
        items.clear();
        String current = model.getCurrServer();
        List<String> servers = new ArrayList<>(model.getServerList());
        // the current server is always listed (and marked)
        if (!servers.contains(current)) {
            servers.add(0, current);
        }
        for (String address : servers) {
            items.add(new ItemSetServerViewModel(this, address, address.equals(current)));
        }
    }

    public void chooseServer(String address) {
        model.setCurrServer(address);
        ViVhApplication.exit();
    }
}
