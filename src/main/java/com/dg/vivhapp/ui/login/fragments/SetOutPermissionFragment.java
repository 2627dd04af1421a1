/*
 * Binds fragment_set_out_permission to a PageViewModel through AccountFragment, with no data
 * loading or handlers.
 */
package com.dg.vivhapp.ui.login.fragments;

import com.dg.vivhapp.R;

import unnamed.FragmentSetOutPermissionBinding;
import unnamed.PageViewModel;

/** 外部人员权限设置页 (只显示标题). */
public class SetOutPermissionFragment extends AccountFragment<FragmentSetOutPermissionBinding, PageViewModel> {

    public SetOutPermissionFragment() {
        super(R.layout.fragment_set_out_permission, PageViewModel.class);
    }
}
