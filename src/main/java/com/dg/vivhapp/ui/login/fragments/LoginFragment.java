package com.dg.vivhapp.ui.login.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.dg.vivhapp.R;
import com.dg.vivhapp.ViVhApplication;
import com.dg.vivhapp.ui.ViVhBaseFragment;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import unnamed.AppBarLoginBinding;
import unnamed.CompanyEvent;
import unnamed.ConfirmListener;
import unnamed.DataManager;
import unnamed.DialogPopup;
import unnamed.PrivacyEvent;
import unnamed.ScreenRegistry;

/**
 * 登录页. 登录逻辑在 LoginViewModel, 这里只处理弹窗、跳转和单位变更.
 */
public class LoginFragment extends ViVhBaseFragment<AppBarLoginBinding, LoginViewModel> {

    private boolean publicKeyRequested = false;

    public LoginFragment() {
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.app_bar_login;
    }

    @Override
    public int initVariableId() {
        return 2;
    }

    @Override
    public LoginViewModel initViewModel() {
        DataManager dataManager = DataManager.getInstance(getActivity().getApplication());
        return new ViewModelProvider(this, dataManager).get(LoginViewModel.class);
    }

    @Override
    public void initData() {
        super.initData();
        if (!publicKeyRequested) {
            publicKeyRequested = true;
            viewModel.getPublicKey();
        }
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.uiState.companyDialogShown.observe(getViewLifecycleOwner(), new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean shown) {
                if (Boolean.TRUE.equals(shown)) {
                    ViVhApplication.navigateTo(ScreenRegistry.getInstance().getSearchCompanyScreen());
                }
            }
        });
        viewModel.uiState.pwdDialogShown.observe(getViewLifecycleOwner(), new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean shown) {
                if (Boolean.TRUE.equals(shown)) {
                    new DialogPopup.DialogBuilder(requireContext())
                            .asConfirm(getString(R.string.warm_tip), getString(R.string.acc_must_change_pwd),
                                    new ConfirmListener() {
                                        @Override
                                        public void onConfirm() {
                                            ViVhApplication.navigateTo(ScreenRegistry.genPwdScreen());
                                        }
                                    })
                            .show();
                }
            }
        });
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.privacyText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventBus.getDefault().post(new PrivacyEvent());
            }
        });
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onDestroyView() {
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }

    @Subscribe
    public void onEvent(CompanyEvent event) {
        if (binding != null && viewModel != null) {
            binding.companyText.setText(viewModel.getCompany());
        }
    }
}
