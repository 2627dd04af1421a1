package com.dg.vivhapp.ui.login.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;

import com.dg.vivhapp.R;
import com.dg.vivhapp.ui.ViVhBaseFragment;

import unnamed.DataManager;
import unnamed.FragmentSetServerBinding;
import unnamed.StatusBarUtils;

/**
 * 服务器设置: 列出已保存的服务器地址, 点选切换.
 */
public class SetServerFragment extends ViVhBaseFragment<FragmentSetServerBinding, SetServerViewModel> {
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    public SetServerFragment() {
    }

    public static SetServerFragment newInstance(String param1, String param2) {
        SetServerFragment fragment = new SetServerFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    // 添加服务器页返回后 (它叠加在本页之上, 本页不会再走 onResume) 刷新列表
    private final FragmentManager.OnBackStackChangedListener backStackListener = new FragmentManager.OnBackStackChangedListener() {
        @Override
        public void onBackStackChanged() {
            if (binding != null && viewModel != null && isAdded()
                    && getParentFragmentManager().findFragmentById(getId()) == SetServerFragment.this) {
                viewModel.loadServers();
            }
        }
    };

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_set_server;
    }

    @Override
    public int initVariableId() {
        return 2;
    }

    @Override
    public SetServerViewModel initViewModel() {
        DataManager dataManager = DataManager.getInstance(getActivity().getApplication());
        return new ViewModelProvider(this, dataManager).get(SetServerViewModel.class);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        getParentFragmentManager().addOnBackStackChangedListener(backStackListener);
    }

    @Override
    public void onResume() {
        super.onResume();
        StatusBarUtils.darkStatusBar(this);
        StatusBarUtils.setTransparentStatusbar(this, binding.statusBarView);
        StatusBarUtils.setToolbarBlackBack(this, binding.toolbar);
        viewModel.loadServers();
    }

    @Override
    public void onDestroyView() {
        getParentFragmentManager().removeOnBackStackChangedListener(backStackListener);
        super.onDestroyView();
    }
}
