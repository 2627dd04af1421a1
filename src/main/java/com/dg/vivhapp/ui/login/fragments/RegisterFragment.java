/*
 * Registration screen fragment that reacts to single-shot events from RegisterViewModel: it shows
 * the success and update-confirm dialogs, opens the gender picker and the privacy page, and runs a
 * 60-second resend countdown for the verification code. The countdown is a Runnable posted on the
 * code input view once a second; a sendCodeEvent of false starts it, and reaching zero resets it
 * and posts true. EventBus registration in onViewCreated is paired with unregistering in
 * onDestroyView, where a pending countdown tick is also removed.
 */
package com.dg.vivhapp.ui.login.fragments;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import com.dg.vivhapp.R;
import com.dg.vivhapp.ViVhApplication;
import com.dg.vivhapp.ui.ViVhBaseFragment;
import com.dg.vivhapp.ui.home.WebPageActivity;

import java.util.ArrayList;

import unnamed.CompanyEvent;
import unnamed.ConfirmListener;
import unnamed.DataManager;
import unnamed.DialogPopup;
import org.greenrobot.eventbus.EventBus;
import unnamed.FragmentRegisterBinding;
import androidx.lifecycle.Observer;
import unnamed.OnOptionsSelectListener;
import unnamed.OptionsPickerBuilder;
import unnamed.OptionsPickerView;
import unnamed.ServerConfig;
import unnamed.StatusBarUtils;
import org.greenrobot.eventbus.Subscribe;
import androidx.lifecycle.ViewModelProvider;

public class RegisterFragment extends ViVhBaseFragment<FragmentRegisterBinding,RegisterViewModel> {


    /**
     * Seconds left in the resend countdown; reset to 60 at zero, so a later start counts from 60
     * again.
     */
    private int leftTime = 60;

    @Override
    public void onDestroyView() {
        // Hides the keyboard, then removes any pending countdown tick so it does not run after the
        // view is destroyed.
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(getView().getWindowToken(), 0);
        super.onDestroyView();
        binding.etCode.removeCallbacks(sendCode);
        EventBus.getDefault().unregister(this);

    }
    /**
     * Each tick decrements first, so the tick one second after the start shows 59s; at 0 the
     * button reads resend, sending is enabled, sendCodeEvent gets true and the counter goes back
     * to 60, otherwise the next tick is posted one second later.
     */
    public Runnable sendCode = new Runnable() {
        @Override
        public void run() {
            leftTime--;
            binding.sendCodeButton.setText(leftTime + "s");
            if (leftTime <= 0) {
                binding.sendCodeButton.setText("重新发送");
                viewModel.sendCodeEnabled.set(true);
                viewModel.sendCodeEvent.setValue(true);
                leftTime = 60;
            } else {
                binding.etCode.postDelayed(sendCode, 1000);
            }
        }
    };

    /**
     * Updates the shown company name only when the view model has a company.
     */
    @Subscribe
    public void onEvent(CompanyEvent event) {
        if (viewModel.getCompany() != null) {
            viewModel.companyName.set(viewModel.getCompany().getOrgShortName());
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        StatusBarUtils.darkStatusBar(this);
        StatusBarUtils.setTransparentStatusbar(this, binding.statusBarView);
        StatusBarUtils.setToolbarBlackBack(this, binding.toolbar);
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_register;
    }

    @Override
    public int initVariableId() {
        return 2;
    }

    @Override
    public RegisterViewModel initViewModel() {
        // The DataManager instance serves as the ViewModelProvider factory, and the view model is
        // scoped to this fragment.
        DataManager dataManager = DataManager.getInstance(getActivity().getApplication());
        return new ViewModelProvider(this, dataManager).get(RegisterViewModel.class);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Registered here and unregistered in onDestroyView.
        EventBus.getDefault().register(this);

        binding.etCode.requestFocus();
        // The keyboard is requested 500 ms after focusing the code input.
        binding.etCode.postDelayed(new Runnable() {
            @Override
            public void run() {
                InputMethodManager imm = (InputMethodManager) binding.etCode.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.showSoftInput(binding.etCode, 0);
            }
        }, 500);
        viewModel.registerSuccess.observe(getViewLifecycleOwner(), new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // The success dialog shows the account name; confirming exits through the router.
                if (aBoolean) {
                    new DialogPopup.DialogBuilder(requireContext())
                            .asConfirm("恭喜！注册成功",
                                    "账号：" + viewModel.accountName.get()+"\n密码：<default_password>",
                                    new ConfirmListener() {
                                        @Override
                                        public void onConfirm() {
                                            ViVhApplication.getApp().getRouter().exit();
                                        }
                                    })
                            .show();
                }
            }
        });
        viewModel.sendCodeEvent.observe(getViewLifecycleOwner(), new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // Only false starts the countdown, showing the current leftTime, disabling sending
                // and posting the first tick in one second; the true posted when the countdown
                // ends is ignored here.
                if (!aBoolean) {
                    binding.sendCodeButton.setText(leftTime + "s");
                    viewModel.sendCodeEnabled.set(false);
                    binding.etCode.postDelayed(sendCode, 1000);
                }
            }
        });
        // Picker positions map to genderIndex as strings, so picking the second entry stores "1".
        ArrayList<String> genders = new ArrayList<String>();
        genders.add("男");
        genders.add("女");
        viewModel.genderPickEvent.observe(getViewLifecycleOwner(), new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                if (aBoolean) {
                    OptionsPickerView pvOptions = new OptionsPickerBuilder(getActivity(), new OnOptionsSelectListener() {
                        @Override
                        public void onOptionsSelect(int options1, int option2, int options3, View v) {
                            viewModel.genderName.set(genders.get(options1));
                            viewModel.genderIndex = options1 + "";
                        }
                    }).build();
                    pvOptions.setPicker(genders);
                    pvOptions.show();
                    // Set back to false after showing; the observer runs again with false and does
                    // nothing.
                    viewModel.genderPickEvent.setValue(false);
                }
            }
        });
        viewModel.privacyEvent.observe(getViewLifecycleOwner(), new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                if (aBoolean) {
                    Intent intent_main = new Intent(requireContext(), WebPageActivity.class);
                    // The privacy page URL is the server base URL followed by "securityH5/".
                    intent_main.putExtra("url", ServerConfig.baseUrl + "securityH5/");
                    intent_main.putExtra("title", "隐私保护协议");
                    requireContext().startActivity(intent_main);
                    viewModel.privacyEvent.setValue(false);
                }
            }
        });

        viewModel.updateInfoEvent.observe(getViewLifecycleOwner(), new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // Confirming the update dialog sets identityType to 1 and runs submitCommand
                // again.
                if (aBoolean) {
                    new DialogPopup.DialogBuilder(requireContext())
                            .asConfirm(getString(R.string.warm_tip), "该手机号或身份证号已经注册过，是否更新注册信息", new ConfirmListener() {
                                @Override
                                public void onConfirm() {
                                    viewModel.identityType.set(1);
                                    viewModel.submitCommand.execute();
                                }
                            }).show();
                }
            }
        });
    }

}
