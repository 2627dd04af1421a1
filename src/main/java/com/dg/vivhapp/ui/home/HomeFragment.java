package com.dg.vivhapp.ui.home;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.ViewModelProvider;

import com.dg.vivhapp.MainActivity;
import com.dg.vivhapp.R;
import com.dg.vivhapp.ui.ViVhBaseFragment;

import unnamed.DataManager;
import unnamed.FragmentHomeBinding;
import unnamed.StatusBarUtils;

/**
 * Home tab of the dashboard: a title bar and the list of work groups. It makes sure the home menu
 * provider exists, so the screens that show the home menu (search, applet management) find it.
 */
public class HomeFragment extends ViVhBaseFragment<FragmentHomeBinding, HomeViewModel> {

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_home;
    }

    @Override
    public int initVariableId() {
        return 2;
    }

    @Override
    public HomeViewModel initViewModel() {
        return new ViewModelProvider(this, DataManager.getInstance(getActivity().getApplication())).get(HomeViewModel.class);
    }

    @Override
    public AppCompatImageView getHeadBg() {
        return binding.headBg;
    }

    @Override
    public View getStatusbarView() {
        return binding.statusBarView;
    }

    @Override
    public Toolbar getToolbar() {
        return binding.toolbar;
    }

    @Override
    public TextView getTitleView() {
        return binding.titleView;
    }

    @Override
    public void initData() {
        super.initData();
        viewModel.getHomeContent();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Creates the home menu provider (menu_home or menu_home1 by theme); MainActivity adds it
        // for the search and applet management screens.
        ((MainActivity) requireActivity()).getHomeProvider();
        StatusBarUtils.setTransparentStatusbar(this);
        StatusBarUtils.setHeadBg(this);
        StatusBarUtils.changeTitleColor(this);
    }
}
