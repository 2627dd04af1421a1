/*
 * Profile tab screen. onViewCreated registers with EventBus, makes the status bar transparent and
 * asks the view model for user info and photo. It also observes photoPath to load the avatar with
 * Glide and applies the current theme. onDestroyView clears the binding and unregisters, so events
 * reach the fragment only while its view exists. A ThemeEvent swaps the background image and
 * restyles the title, an AvatarEvent reloads the avatar from a path, and showing a hidden fragment
 * reloads data through initData.
 */
package com.dg.vivhapp.ui.mine;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.dg.vivhapp.R;
import com.dg.vivhapp.ViVhApplication;
import com.dg.vivhapp.ui.ViVhBaseFragment;

import androidx.lifecycle.ViewModelProvider;

import unnamed.DataManager;
import unnamed.FragmentMineBinding;
import org.greenrobot.eventbus.EventBus;
import unnamed.ServerConfig;
import androidx.lifecycle.Observer;
import unnamed.StatusBarUtils;
import unnamed.AvatarEvent;
import org.greenrobot.eventbus.Subscribe;
import unnamed.ThemeEvent;

public class MineFragment extends ViVhBaseFragment<FragmentMineBinding, MineViewModel> {


    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_mine;
    }

    @Override
    public int initVariableId() {
        return 2;
    }

    @Override
    public View getStatusbarView() {
        return binding.statusBarView;
    }

    @Override
    public TextView getTitleView() {
        return binding.titleView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
        EventBus.getDefault().unregister(this);
    }

    public boolean flag = false;
    @Subscribe
    public void onEvent(ThemeEvent event) {
        int theme = ViVhApplication.getApp().getLocalTheme();
        StatusBarUtils.setTransparentStatusbar(this);
        StatusBarUtils.changeTitleColor(this);
        if (theme == 1) {
            binding.backgroundImage.setImageResource(R.mipmap.mine_bg_1);
        } else if (theme == 2) {
            binding.backgroundImage.setImageResource(R.mipmap.mine_bg_2);
        } else if (theme == 3) {
            binding.backgroundImage.setImageResource(R.mipmap.mine_bg_3);
        }
    }

    @Subscribe
    public void onEvent(AvatarEvent event) {
        // Loads the event's path as given, without imageBaseUrl, and falls back to head_icon if
        // loading fails.
        if (binding.avatarImage != null) {
            Glide.with(requireActivity()).load(event.getPath()).error(R.mipmap.head_icon).into(binding.avatarImage);
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Reloads only when the fragment becomes visible again, for example on switching back to
        // it; hiding it does nothing.
        if (!hidden) {
            viewModel.initData();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        flag = false;
        iconSize = getResources().getDimensionPixelSize(R.dimen.dp_60);
        // Registered here and unregistered in onDestroyView, so each view creation pairs with one
        // unregister.
        EventBus.getDefault().register(this);
        StatusBarUtils.setTransparentStatusbar(this);
        viewModel.getUserInfo();
        viewModel.getPhoto();

        viewModel.photoPath.observe(getViewLifecycleOwner(), new Observer<String>() {
            @Override
            public void onChanged(String url) {
                if (!TextUtils.isEmpty(url)) {
                    // The url is treated as relative and prefixed with imageBaseUrl. head_icon
                    // shows while loading and on failure, and an empty url shows head_icon
                    // directly.
                    Glide.with(MineFragment.this).load(ServerConfig.imageBaseUrl + url).error(R.mipmap.head_icon).placeholder(R.mipmap.head_icon).into(binding.avatarImage);
                } else {
                    Glide.with(MineFragment.this).load(R.mipmap.head_icon).into(binding.avatarImage);
                }
            }
        });

        // Calls the handler directly to apply the stored theme when the view is first built,
        // without waiting for a posted event.
        onEvent(new ThemeEvent());
    }


    @Override
    public MineViewModel initViewModel() {
        //使用自定义的ViewModelFactory来创建ViewModel
        DataManager factory = DataManager.getInstance(getActivity().getApplication());
        return new ViewModelProvider(this, factory).get(MineViewModel.class);
    }





    public int iconSize;



}
