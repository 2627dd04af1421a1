package com.dg.vivhapp.ui.dashboard;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;

import com.dg.vivhapp.R;
import com.dg.vivhapp.ui.ViVhBaseFragment;

import unnamed.DataManager;
import unnamed.FragmentDashboardBinding;
import unnamed.Screen;
import unnamed.ScreenRegistry;

/**
 * Holds the home, messages and mine tabs. Each tab is a child fragment made from its screen
 * (tag = screen key) the first time it is chosen, then only shown or hidden. The "screen"
 * argument picks the first tab: "2" messages, "3" mine, anything else home.
 */
public class DashboardFragment extends ViVhBaseFragment<FragmentDashboardBinding, DashboardViewModel> {

    public static final String ARG_SCREEN = "screen";

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_dashboard;
    }

    @Override
    public int initVariableId() {
        return 2;
    }

    @Override
    public DashboardViewModel initViewModel() {
        return new ViewModelProvider(this, DataManager.getInstance(getActivity().getApplication())).get(DashboardViewModel.class);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.tabHome.setOnClickListener(v -> showTab(ScreenRegistry.getInstance().getHomeScreen()));
        binding.tabMsg.setOnClickListener(v -> showTab(ScreenRegistry.getInstance().getMsgScreen()));
        binding.tabMine.setOnClickListener(v -> showTab(ScreenRegistry.getInstance().getMineScreen()));

        String code = getArguments() == null ? null : getArguments().getString(ARG_SCREEN);
        Screen first;
        if ("2".equals(code)) {
            first = ScreenRegistry.getInstance().getMsgScreen();
        } else if ("3".equals(code)) {
            first = ScreenRegistry.getInstance().getMineScreen();
        } else {
            first = ScreenRegistry.getInstance().getHomeScreen();
        }
        showTab(first);
    }

    /**
     * Shows the tab of the screen and hides the others. A hidden tab that is shown again gets
     * onHiddenChanged(false).
     */
    public void showTab(Screen screen) {
        String key = screen.getScreenKey();
        FragmentManager fm = getChildFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        for (Fragment fragment : fm.getFragments()) {
            if (!key.equals(fragment.getTag()) && !fragment.isHidden()) {
                transaction.hide(fragment);
            }
        }
        Fragment target = fm.findFragmentByTag(key);
        if (target == null) {
            target = screen.createFragment(fm.getFragmentFactory());
            transaction.add(R.id.dash_container, target, key);
        } else if (target.isHidden()) {
            transaction.show(target);
        }
        transaction.commit();
        selectTab(key);
    }

    private void selectTab(String key) {
        String homeKey = ScreenRegistry.getInstance().getHomeScreen().getScreenKey();
        String msgKey = ScreenRegistry.getInstance().getMsgScreen().getScreenKey();
        String mineKey = ScreenRegistry.getInstance().getMineScreen().getScreenKey();
        setTabSelected(binding.tabHome, homeKey.equals(key));
        setTabSelected(binding.tabMsg, msgKey.equals(key));
        setTabSelected(binding.tabMine, mineKey.equals(key));
    }

    private void setTabSelected(TextView tab, boolean selected) {
        tab.setSelected(selected);
        tab.setTextColor(ContextCompat.getColor(requireContext(),
                selected ? R.color.color_active : R.color.tab_normal));
    }
}
