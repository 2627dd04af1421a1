/*
 * Login screen shell. The first initData requests the public key, and each initData subscribes to
 * EventBus if not yet subscribed. It observes the view model's dialog flags to open the company
 * search screen or a password-change confirm dialog, and on CompanyEvent it refreshes the shown
 * company name.
 */
package com.dg.vivhapp.ui.login.fragments;

import com.dg.vivhapp.R;
import com.dg.vivhapp.ViVhApplication;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import unnamed.AppBarLoginBinding;
import unnamed.CompanyEvent;
import unnamed.DialogPopup;
import unnamed.ScreenRegistry;

/** 登录页. 登录逻辑在 LoginViewModel, 这里只处理弹窗、跳转和单位变更. */
public class LoginFragment extends AccountFragment<AppBarLoginBinding, LoginViewModel> {
    /**
     * An instance field, so the key is requested once per fragment instance even when initData
     * runs again.
     */
    private boolean publicKeyRequested;

    public LoginFragment() {
        super(R.layout.app_bar_login, LoginViewModel.class);
    }

    @Override
    public void initData() {
        if (!publicKeyRequested) {
            publicKeyRequested = true;
            viewModel.getPublicKey();
        }
        // Guarded because EventBus throws when a subscriber registers twice.
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this);
    }

    @Override
    public void initViewObservable() {
        // Observers are bound to the view lifecycle, so they stop with the view and are added
        // again with a new one.
        viewModel.uiState.companyDialogShown.observe(getViewLifecycleOwner(), shown -> {
            if (shown) ViVhApplication.navigateTo(ScreenRegistry.getInstance().getSearchCompanyScreen());
        });
        viewModel.uiState.pwdDialogShown.observe(getViewLifecycleOwner(), shown -> {
            if (shown) new DialogPopup.DialogBuilder(requireContext()).asConfirm(getString(R.string.warm_tip),
                    "您的密码需要修改，请修改密码后再使用", () -> ViVhApplication.navigateTo(ScreenRegistry.genPwdScreen())).show();
        });
    }

    @Override
    public void onDestroyView() {
        // Unregisters when the view goes, while registration happens in initData.
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }

    @Subscribe
    public void onEvent(CompanyEvent event) {
        // binding can be null once the view is gone, and then the event is ignored.
        if (binding != null) binding.companyText.setText(viewModel.getCompany());
    }
}
