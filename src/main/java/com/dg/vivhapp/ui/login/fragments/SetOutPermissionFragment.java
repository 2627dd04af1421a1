package com.dg.vivhapp.ui.login.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;

import com.dg.vivhapp.R;
import com.dg.vivhapp.ui.ViVhBaseFragment;

import unnamed.DataManager;
import unnamed.FragmentSetOutPermissionBinding;

/**
 * 外部人员权限设置页 (只显示标题).
 */
public class SetOutPermissionFragment extends ViVhBaseFragment<FragmentSetOutPermissionBinding, SetOutPermissionViewModel> {

    public SetOutPermissionFragment() {
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_set_out_permission;
    }

    @Override
    public int initVariableId() {
        return 2;
    }

    @Override
    public SetOutPermissionViewModel initViewModel() {
        DataManager dataManager = DataManager.getInstance(getActivity().getApplication());
        return new ViewModelProvider(this, dataManager).get(SetOutPermissionViewModel.class);
    }
}
