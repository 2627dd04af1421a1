/*
 * Page that inflates the collect contract list layout through SimplePageFragment and adds no
 * behaviour.
 */
package com.dg.vivhapp.ui.contract;

import com.dg.vivhapp.R;

import unnamed.FragmentCollectContractListBinding;
import unnamed.SimplePageFragment;

public class CollectContractListFragment extends SimplePageFragment<FragmentCollectContractListBinding> {
    public CollectContractListFragment() {
        super(R.layout.fragment_collect_contract_list);
    }

    /**
     * Both parameters are ignored, and the instance gets no arguments.
     */
    public static CollectContractListFragment newInstance(String param1, String param2) {
        return new CollectContractListFragment();
    }
}
