package com.dg.vivhapp.ui.login.fragments;

import androidx.databinding.ObservableField;

import unnamed.Action;
import unnamed.BindingCommand;

/**
 * 服务器列表的一行.
 */
public class ItemSetServerViewModel {
    public SetServerViewModel parent;
    public ObservableField<String> address = new ObservableField<>();
    public ObservableField<Boolean> current = new ObservableField<>(false);

    public ItemSetServerViewModel(SetServerViewModel parent, String address, boolean current) {
        this.parent = parent;
        this.address.set(address);
        this.current.set(current);
    }

    public BindingCommand itemClick = new BindingCommand(new Action() {
        @Override
        public void call() {
            parent.chooseServer(address.get());
        }
    });
}
