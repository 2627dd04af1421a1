package com.dg.vivhapp.ui.login.fragments;

import android.app.Application;
import android.text.TextUtils;

import androidx.databinding.ObservableField;

import com.dg.vivhapp.R;
import com.dg.vivhapp.ViVhApplication;

import me.goldze.mvvmhabit.base.BaseViewModel;

import unnamed.Action;
import unnamed.BindingCommand;
import unnamed.SearchDataSource;
import unnamed.ToastUtils;

/**
 * 添加服务器地址.
 */
public class AddServerViewModel extends BaseViewModel<SearchDataSource> {
    public ObservableField<String> address = new ObservableField<>("");

    public AddServerViewModel(Application application, SearchDataSource model) {
        super(application, model);
    }

    public BindingCommand saveCommand = new BindingCommand(new Action() {
        @Override
        public void call() {
            String value = address.get() == null ? "" : address.get().trim();
            if (TextUtils.isEmpty(value)) {
                ToastUtils.showShort(R.string.acc_input_server);
                return;
            }
            if (!value.contains("://")) {
                value = "http://" + value;
            }
            if (!value.endsWith("/")) {
                value = value + "/";
            }
            model.addServer(value);
            ViVhApplication.exit();
        }
    });
}
