/*
 * Page that inflates the contract list layout and adds no behaviour.
 */
package com.dg.vivhapp.ui.contract;

import com.dg.vivhapp.R;

import unnamed.FragmentContractListBinding;
import unnamed.SimplePageFragment;

public class ContractListFragment extends SimplePageFragment<FragmentContractListBinding> {
    public ContractListFragment() {
        super(R.layout.fragment_contract_list);
    }

    /**
     * Both parameters are ignored; no arguments are set.
     */
    public static ContractListFragment newInstance(String param1, String param2) {
        return new ContractListFragment();
    }
}
