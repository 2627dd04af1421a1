/*
 * Home tab: binds fragment_home to a HomeViewModel built by the DataManager factory, and hands its
 * header views to the base class and StatusBarUtils through the overridden getters. onViewCreated
 * wires the search entry and applies the status bar, head background, title and search button
 * styling. initData asks the view model to load the work groups.
 */
package com.dg.vivhapp.ui.home;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.ViewModelProvider;

import com.dg.vivhapp.MainActivity;
import com.dg.vivhapp.R;
import com.dg.vivhapp.ViVhApplication;
import com.dg.vivhapp.ui.ViVhBaseFragment;

import unnamed.DataManager;
import unnamed.FragmentHomeBinding;
import unnamed.ScreenRegistry;
import unnamed.StatusBarUtils;

/** Home tab: a title bar with the search entry, and the work groups. */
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

    /**
     * This getter and the three below read binding, so they return views only once the binding
     * exists.
     */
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
        viewModel.getHomeContent();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Creates the home menu provider that MainActivity adds for search and applet management.
        ((MainActivity) requireActivity()).getHomeProvider();
        // A tap navigates to the search screen that ScreenRegistry supplies.
        binding.searchEntry.setOnClickListener(v -> ViVhApplication.navigateTo(ScreenRegistry.getInstance().getSearchScreen()));
        // These calls take this fragment and reach its header views through the getters above.
        StatusBarUtils.setTransparentStatusbar(this);
        StatusBarUtils.setHeadBg(this);
        StatusBarUtils.changeTitleColor(this);
        StatusBarUtils.setSearchBtnColor(binding.searchEntry);
    }
}
