package com.dg.vivhapp.ui.contract;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dg.vivhapp.R;

import unnamed.FragmentContractDetailListBinding;
import unnamed.SimplePageFragment;

/**
 * 联系人列表页面: shows the contract type and code it was opened with.
 */
public class ContractDetailListFragment extends SimplePageFragment<FragmentContractDetailListBinding> {

    public static ContractDetailListFragment newInstance(int contractType, String code) {
        ContractDetailListFragment fragment = new ContractDetailListFragment();
        Bundle args = new Bundle();
        args.putInt("contractType", contractType);
        args.putString("code", code);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_contract_detail_list;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Bundle args = getArguments();
        if (args != null) {
            binding.typeText.setText(getString(R.string.page_contract_type, args.getInt("contractType")));
            binding.codeText.setText(getString(R.string.page_contract_code, args.getString("code")));
        }
    }
}
