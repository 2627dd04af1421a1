/*
 * External company search: uses its own layout and switches the shared view model to the external
 * search.
 */
package com.dg.vivhapp.ui.login.fragments;

import com.dg.vivhapp.R;

/** 搜索并选择外部单位. */
public class SearchOutCompanyFragment extends SearchCompanyFragment {

    public SearchOutCompanyFragment() {
        layout = R.layout.fragment_search_out_company;
    }

    @Override
    public void initData() {
        viewModel.out = true;
    }
}
