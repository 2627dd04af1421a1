package com.dg.vivhapp.ui.contract;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.dg.vivhapp.R;

import unnamed.FragmentContractListBinding;
import unnamed.SimplePageFragment;

/**
 * 通讯录页面: opens its layout.
 */
public class ContractListFragment extends SimplePageFragment<FragmentContractListBinding> {

    public static ContractListFragment newInstance(String param1, String param2) {
        ContractListFragment fragment = new ContractListFragment();
        Bundle args = new Bundle();
        args.putString("param1", param1);
        args.putString("param2", param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_contract_list;
    }
}
