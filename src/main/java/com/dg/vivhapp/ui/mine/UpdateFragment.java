package com.dg.vivhapp.ui.mine;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.dg.vivhapp.R;

import unnamed.FragmentUpdateBinding;
import unnamed.SimplePageFragment;

/**
 * 版本更新页面: opens its layout.
 */
public class UpdateFragment extends SimplePageFragment<FragmentUpdateBinding> {

    public static UpdateFragment newInstance() {
        return new UpdateFragment();
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_update;
    }
}
