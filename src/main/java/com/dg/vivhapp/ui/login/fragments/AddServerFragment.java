/*
 * Reads a server address, normalizes it, saves it through the data source and closes the page.
 */
package com.dg.vivhapp.ui.login.fragments;

import com.dg.vivhapp.R;
import com.dg.vivhapp.ViVhApplication;

import unnamed.FragmentAddServerBinding;
import unnamed.PageViewModel;
import unnamed.ToastUtils;

/** 添加服务器地址. */
public class AddServerFragment extends AccountFragment<FragmentAddServerBinding, PageViewModel> {

    public AddServerFragment() {
        super(R.layout.fragment_add_server, PageViewModel.class);
    }

    public static AddServerFragment newInstance(String param1, String param2) {
        return new AddServerFragment();
    }

    @Override
    public void initData() {
        binding.saveButton.setOnClickListener(v -> {
            String s = binding.addressInput.getText().toString().trim();
            // Input of only whitespace counts as empty after trim.
            if (s.isEmpty()) {
                ToastUtils.showShort("请输入服务器地址");
                return;
            }
            if (!s.contains("://")) s = "http://" + s;
            if (!s.endsWith("/")) s += "/";
            viewModel.model.addServer(s);
            ViVhApplication.exit();
        });
    }
}
