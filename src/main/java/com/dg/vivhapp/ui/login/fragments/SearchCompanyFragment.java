package com.dg.vivhapp.ui.login.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;

import com.dg.vivhapp.R;
import com.dg.vivhapp.ui.ViVhBaseFragment;

import unnamed.DataManager;
import unnamed.FragmentSearchCompanyBinding;
import unnamed.StatusBarUtils;

/**
 * 搜索并选择单位.
 */
public class SearchCompanyFragment extends ViVhBaseFragment<FragmentSearchCompanyBinding, SearchCompanyViewModel> {
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    public SearchCompanyFragment() {
    }

    public static SearchCompanyFragment newInstance(String param1, String param2) {
        SearchCompanyFragment fragment = new SearchCompanyFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_search_company;
    }

    @Override
    public int initVariableId() {
        return 2;
    }

    @Override
    public SearchCompanyViewModel initViewModel() {
        DataManager dataManager = DataManager.getInstance(getActivity().getApplication());
        return new ViewModelProvider(this, dataManager).get(SearchCompanyViewModel.class);
    }

    @Override
    public void onResume() {
        super.onResume();
        StatusBarUtils.darkStatusBar(this);
        StatusBarUtils.setTransparentStatusbar(this, binding.statusBarView);
        StatusBarUtils.setToolbarBlackBack(this, binding.toolbar);
    }
}
