package com.dg.vivhapp.ui.contract;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.dg.vivhapp.R;

import unnamed.FragmentSearchPersonBinding;
import unnamed.SimplePageFragment;

/**
 * 搜索联系人页面: opens its layout.
 */
public class SearchPersonFragment extends SimplePageFragment<FragmentSearchPersonBinding> {

    public static SearchPersonFragment newInstance(String param1, String param2) {
        SearchPersonFragment fragment = new SearchPersonFragment();
        Bundle args = new Bundle();
        args.putString("param1", param1);
        args.putString("param2", param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_search_person;
    }
}
