/*
 * A page fragment that inflates fragment_setting through SimplePageFragment. It has a no-argument
 * factory that returns a fresh instance.
 */
package com.dg.vivhapp.ui.mine;

import com.dg.vivhapp.R;

import unnamed.FragmentSettingBinding;
import unnamed.SimplePageFragment;

public class SettingFragment extends SimplePageFragment<FragmentSettingBinding> {
    public SettingFragment() {
        super(R.layout.fragment_setting);
    }

    public static SettingFragment newInstance() {
        return new SettingFragment();
    }
}
