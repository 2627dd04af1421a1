/*
 * Shows a contract's type and code: newInstance stores them in the arguments Bundle, and initData
 * reads them back into two text views.
 */
package com.dg.vivhapp.ui.contract;

import android.os.Bundle;

import com.dg.vivhapp.R;

import unnamed.FragmentContractDetailListBinding;
import unnamed.SimplePageFragment;

public class ContractDetailListFragment extends SimplePageFragment<FragmentContractDetailListBinding> {
    public ContractDetailListFragment() {
        super(R.layout.fragment_contract_detail_list);
    }

    public static ContractDetailListFragment newInstance(int contractType, String code) {
        ContractDetailListFragment f = args(new ContractDetailListFragment(), "code", code);
        // putInt assumes that args attached a Bundle; a null Bundle would throw here.
        f.getArguments().putInt("contractType", contractType);
        return f;
    }

    @Override
    public void initData() {
        Bundle a = getArguments();
        // A missing contractType reads as 0, and a missing code as null, which shows as the text
        // "null".
        binding.typeText.setText("类型：" + a.getInt("contractType"));
        binding.codeText.setText("编号：" + a.getString("code"));
    }
}
