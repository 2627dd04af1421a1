/*
 * Server list page. It registers a back stack listener on the parent manager in initData and
 * removes it in onDestroyView, so every back stack change reloads the list while the view exists.
 */
package com.dg.vivhapp.ui.login.fragments;

import androidx.fragment.app.FragmentManager;

import com.dg.vivhapp.R;

import unnamed.FragmentSetServerBinding;

/** 服务器设置: 列出已保存的服务器地址, 点选切换. */
public class SetServerFragment extends AccountFragment<FragmentSetServerBinding, SetServerViewModel> {
    // 添加服务器页叠加在本页之上, 返回后刷新列表
    final FragmentManager.OnBackStackChangedListener refresh = () -> viewModel.loadServers();

    public SetServerFragment() {
        super(R.layout.fragment_set_server, SetServerViewModel.class);
    }

    public static SetServerFragment newInstance(String param1, String param2) {
        return new SetServerFragment();
    }

    @Override
    public void initData() {
        // Paired with the removal in onDestroyView, so a recreated view registers the listener
        // again without leaving the old one.
        getParentFragmentManager().addOnBackStackChangedListener(refresh);
    }

    @Override
    public void onDestroyView() {
        getParentFragmentManager().removeOnBackStackChangedListener(refresh);
        super.onDestroyView();
    }
}
