package com.dg.vivhapp.ui.mine;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.dg.vivhapp.R;

import unnamed.FragmentMyInfoBinding;
import unnamed.SimplePageFragment;

/**
 * 个人资料页面: opens its layout.
 */
public class MyInfoFragment extends SimplePageFragment<FragmentMyInfoBinding> {

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_my_info;
    }
}
