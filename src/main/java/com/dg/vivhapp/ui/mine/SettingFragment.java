package com.dg.vivhapp.ui.mine;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.dg.vivhapp.R;

import unnamed.FragmentSettingBinding;
import unnamed.SimplePageFragment;

/**
 * 设置页面: opens its layout.
 */
public class SettingFragment extends SimplePageFragment<FragmentSettingBinding> {

    public static SettingFragment newInstance() {
        return new SettingFragment();
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_setting;
    }
}
