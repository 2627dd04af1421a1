package com.dg.vivhapp.ui.login.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;

import com.dg.vivhapp.R;
import com.dg.vivhapp.ui.ViVhBaseFragment;

import unnamed.DataManager;
import unnamed.FragmentSearchOutCompanyBinding;
import unnamed.StatusBarUtils;

/**
 * 搜索并选择外部单位.
 */
public class SearchOutCompanyFragment extends ViVhBaseFragment<FragmentSearchOutCompanyBinding, SearchOutCompanyViewModel> {

    public SearchOutCompanyFragment() {
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_search_out_company;
    }

    @Override
    public int initVariableId() {
        return 2;
    }

    @Override
    public SearchOutCompanyViewModel initViewModel() {
        DataManager dataManager = DataManager.getInstance(getActivity().getApplication());
        return new ViewModelProvider(this, dataManager).get(SearchOutCompanyViewModel.class);
    }

    @Override
    public void onResume() {
        super.onResume();
        StatusBarUtils.darkStatusBar(this);
        StatusBarUtils.setTransparentStatusbar(this, binding.statusBarView);
        StatusBarUtils.setToolbarBlackBack(this, binding.toolbar);
    }
}
