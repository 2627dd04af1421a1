package com.dg.vivhapp.ui.mine;

import com.dg.vivhapp.R;

import unnamed.*;

public class SettingFragment extends SimplePageFragment<FragmentSettingBinding> {
    public SettingFragment() {
        super(R.layout.fragment_setting);
    }

    public static SettingFragment newInstance() {
        return new SettingFragment();
    }
}
