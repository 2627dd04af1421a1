/*
 * Hosts three tabs in one container as child fragments. onViewCreated wires each tab view to
 * showTab and opens the first tab. showTab runs one transaction that hides every other child and
 * then adds or shows the chosen one, and afterwards restyles the tab texts. screens() builds a new
 * ordered array from ScreenRegistry on each call, and its order must match the tabs array.
 */
package com.dg.vivhapp.ui.dashboard;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;

import com.dg.vivhapp.R;
import com.dg.vivhapp.ui.ViVhBaseFragment;

import unnamed.DataManager;
import unnamed.FragmentDashboardBinding;
import unnamed.PageViewModel;
import unnamed.Screen;
import unnamed.ScreenRegistry;

/**
 * The home, messages and mine tabs: child fragments (tag = screen key) made on first choice,
 * then shown or hidden. The "screen" argument picks the first tab: "2" messages, "3" mine, else home.
 */
public class DashboardFragment extends ViVhBaseFragment<FragmentDashboardBinding, PageViewModel> {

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
    public PageViewModel initViewModel() {
        // The view model is scoped to this fragment and built by the DataManager factory, so it
        // lives across configuration changes.
        return new ViewModelProvider(this, DataManager.getInstance(getActivity().getApplication())).get(PageViewModel.class);
    }

    /**
     * Tab views in the same order as screens(): home, messages, mine. They are set in
     * onViewCreated, so showTab fails if it runs before then.
     */
    private TextView[] tabs;

    private Screen[] screens() {
        ScreenRegistry r = ScreenRegistry.getInstance();
        return new Screen[]{r.getHomeScreen(), r.getMsgScreen(), r.getMineScreen()};
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        tabs = new TextView[]{binding.tabHome, binding.tabMsg, binding.tabMine};
        for (int i = 0; i < 3; i++) {
            // Copies the loop index into an effectively final local, so each lambda captures its
            // own index.
            int k = i;
            tabs[i].setOnClickListener(v -> showTab(screens()[k]));
        }
        String code = getArguments() == null ? null : getArguments().getString(ARG_SCREEN);
        showTab(screens()["2".equals(code) ? 1 : "3".equals(code) ? 2 : 0]);
    }

    /** Shows the tab of the screen and hides the others (a tab shown again gets onHiddenChanged). */
    public void showTab(Screen screen) {
        String key = screen.getScreenKey();
        FragmentManager fm = getChildFragmentManager();
        FragmentTransaction t = fm.beginTransaction();
        for (Fragment f : fm.getFragments()) {
            // Children with a null tag are hidden too, because key.equals(null) is false.
            if (!key.equals(f.getTag())) t.hide(f);
        }
        Fragment target = fm.findFragmentByTag(key);
        // The first visit builds the fragment through the manager's factory and tags it with the
        // key, so later visits find it and show it instead of adding a duplicate.
        if (target == null) {
            t.add(R.id.dash_container, screen.createFragment(fm.getFragmentFactory()), key);
        } else {
            t.show(target);
        }
        // commit is asynchronous, so the child change applies after this method returns, while the
        // tab styling below applies at once.
        t.commit();
        Screen[] s = screens();
        for (int i = 0; i < 3; i++) {
            // Only the tab whose screen key matches is selected and gets color_active; the other
            // two get c_6.
            boolean on = key.equals(s[i].getScreenKey());
            tabs[i].setSelected(on);
            tabs[i].setTextColor(getResources().getColor(on ? R.color.color_active : R.color.c_6, null));
        }
    }
}
