package com.dg.vivhapp.ui;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.dg.vivhapp.MainActivity;

import me.goldze.mvvmhabit.base.BaseViewModel;

import unnamed.BaseMvvmFragment;
import unnamed.StatusBarHandler;
import unnamed.StatusBarUtils;

/**
 * 基类
 *
 */

public abstract class ViVhBaseFragment<V extends ViewDataBinding, VM extends BaseViewModel> extends BaseMvvmFragment<V, VM>
        implements StatusBarHandler {
    public View sView;
    public boolean find = false;

    public boolean isNormalPage() {
        return true;
    }

    /**
     * These getters return null by default. Subclasses with a toolbar, title or header image
     * override them.
     */
    public Toolbar getToolbar() {
        return null;
    }

    public TextView getTitleView() {
        return null;
    }

    public AppCompatImageView getHeadBg() {
        return null;
    }

    public View getStatusbarView() {
        return null;
    }

    @Override
    public void changeStatusBarColor() {
        StatusBarUtils.setStatusbarColor(this);
    }

    public void changeToolbarColor() {
        StatusBarUtils.setToolbarColor(this);
    }

    /** A screen with a toolbar shows MainActivity's menus on it; subclasses set its back arrow after this. */
    @Override
    public void onResume() {
        super.onResume();
        if (getToolbar() != null) {
            StatusBarUtils.setActionBar(this, getToolbar());
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the support action bar so MainActivity does not keep this fragment's toolbar
        // after the view is gone (a screen shown since keeps its own). The host must be
        // MainActivity, or the cast throws.
        MainActivity mainActivity = (MainActivity) getActivity();
        if (mainActivity != null && mainActivity.actionBarToolbar == getToolbar()) {
            mainActivity.setSupportActionBar(null);
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The header image takes MainActivity's topBarHeight. Pages that return null keep their
        // layout unchanged.
        AppCompatImageView imageView = getHeadBg();
        if (imageView != null) {
            ViewGroup.LayoutParams layoutParams = imageView.getLayoutParams();
            layoutParams.height = ((MainActivity) getActivity()).topBarHeight;
            imageView.setLayoutParams(layoutParams);
        }
    }

}
