/*
 * Generic base for the account screens. Subclasses pass a layout id and a view model class;
 * initContentView returns the layout, and initViewModel asks a fragment-scoped ViewModelProvider
 * with the DataManager factory for that class. Each resume looks up the toolbar and styles the
 * status bar and back arrow only when the toolbar exists.
 */
package com.dg.vivhapp.ui.login.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.dg.vivhapp.R;
import com.dg.vivhapp.ui.ViVhBaseFragment;

import me.goldze.mvvmhabit.base.BaseViewModel;

import unnamed.DataManager;
import unnamed.StatusBarUtils;

/**
 * Base of the account screens: layout and view model class come from the constructor; a screen
 * with a toolbar gets the dark status bar and a back arrow.
 */
public class AccountFragment<V extends ViewDataBinding, VM extends BaseViewModel> extends ViVhBaseFragment<V, VM> {
    /**
     * Not final, so a subclass constructor can replace the layout before initContentView reads it,
     * as SearchOutCompanyFragment does.
     */
    int layout;
    final Class<VM> type;

    public AccountFragment(int layout, Class<VM> type) {
        this.layout = layout;
        this.type = type;
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return layout;
    }

    @Override
    public int initVariableId() {
        return 2;
    }

    @Override
    public VM initViewModel() {
        return new ViewModelProvider(this, DataManager.getInstance(requireActivity().getApplication())).get(type);
    }

    @Override
    public Toolbar getToolbar() {
        // Looks the toolbar up by id on each call and returns null when the layout has none;
        // getView() must not be null at that point.
        return getView().findViewById(R.id.toolbar);
    }

    @Override
    public void onResume() {
        // Runs on every resume, so returning to the screen applies the styling again.
        super.onResume();
        Toolbar toolbar = getToolbar();
        if (toolbar != null) {
            StatusBarUtils.darkStatusBar(this);
            StatusBarUtils.setTransparentStatusbar(this, getView().findViewById(R.id.status_bar_view));
            StatusBarUtils.setToolbarBlackBack(this, toolbar);
        }
    }
}
