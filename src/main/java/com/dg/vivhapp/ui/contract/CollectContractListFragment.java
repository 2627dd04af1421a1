package com.dg.vivhapp.ui.contract;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.dg.vivhapp.R;

import unnamed.FragmentCollectContractListBinding;
import unnamed.SimplePageFragment;

/**
 * 常用联系人页面: opens its layout.
 */
public class CollectContractListFragment extends SimplePageFragment<FragmentCollectContractListBinding> {

    public static CollectContractListFragment newInstance(String param1, String param2) {
        CollectContractListFragment fragment = new CollectContractListFragment();
        Bundle args = new Bundle();
        args.putString("param1", param1);
        args.putString("param2", param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_collect_contract_list;
    }
}
