/*
 * A page fragment that inflates fragment_my_info through SimplePageFragment and adds no behaviour
 * of its own.
 */
package com.dg.vivhapp.ui.mine;

import com.dg.vivhapp.R;

import unnamed.FragmentMyInfoBinding;
import unnamed.SimplePageFragment;

public class MyInfoFragment extends SimplePageFragment<FragmentMyInfoBinding> {
    public MyInfoFragment() {
        super(R.layout.fragment_my_info);
    }
}
