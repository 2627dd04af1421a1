/*
 * Company search page that binds fragment_search_company to SearchCompanyViewModel through
 * AccountFragment; newInstance ignores both parameters.
 */
package com.dg.vivhapp.ui.login.fragments;

import com.dg.vivhapp.R;

import unnamed.FragmentSearchCompanyBinding;

/** 搜索并选择单位. */
public class SearchCompanyFragment extends AccountFragment<FragmentSearchCompanyBinding, SearchCompanyViewModel> {

    public SearchCompanyFragment() {
        super(R.layout.fragment_search_company, SearchCompanyViewModel.class);
    }

    public static SearchCompanyFragment newInstance(String param1, String param2) {
        return new SearchCompanyFragment();
    }
}
