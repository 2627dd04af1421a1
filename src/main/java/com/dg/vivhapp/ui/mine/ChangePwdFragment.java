/*
 * Change-password screen: it inflates the layout, gets a ChangePwdViewModel from a
 * DataManager-backed factory, and reacts to the view model's single-shot events. Three observers
 * switch each password field between masked and plain text. A fourth observer shows each non-empty
 * validation or result message in a ChangePwdTipView popup. The popupView field holds the current
 * popup, so a new message first dismisses the old one, and onDestroyView dismisses whatever is
 * still open.
 */
package com.dg.vivhapp.ui.mine;

import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dg.vivhapp.R;
import com.dg.vivhapp.view.ChangePwdTipView;

import unnamed.BaseMvvmFragment;
import androidx.core.content.ContextCompat;
import unnamed.DialogPopup;
import unnamed.FragmentChangePwdBinding;
import unnamed.StatusBarColorable;
import unnamed.StatusBarUtils;
import unnamed.DataManager;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.Observer;

public class ChangePwdFragment extends BaseMvvmFragment<FragmentChangePwdBinding, ChangePwdViewModel> implements StatusBarColorable {
    public static ChangePwdFragment newInstance() {
        return new ChangePwdFragment();
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_change_pwd;
    }

    @Override
    public int initVariableId() {
        return 2;
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // A true value shows the old password as plain text and false masks it again; the new and
        // confirm observers below follow the same pattern for their own fields.
        viewModel.events.showOldPwd.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean isBool) {
                int length = binding.oldPwdInput.getText().length();
                if (isBool) {
                    binding.oldPwdInput.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                } else {
                    binding.oldPwdInput.setTransformationMethod(PasswordTransformationMethod.getInstance());
                }
                // After the transformation is swapped, the cursor is put back after the last
                // character so typing continues at the end; an empty field is skipped because
                // there is no text to place the cursor after.
                if (length > 0)
                    binding.oldPwdInput.setSelection(length);
            }
        });


        viewModel.events.showNewPwd.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean isBool) {
                int length = binding.newPwdInput.getText().length();
                if (isBool) {
                    binding.newPwdInput.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                } else {
                    binding.newPwdInput.setTransformationMethod(PasswordTransformationMethod.getInstance());
                }
                if (length > 0)
                    binding.newPwdInput.setSelection(length);
            }
        });


        viewModel.events.showConfirmPwd.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean isBool) {
                int length = binding.confirmPwdInput.getText().length();
                if (isBool) {
                    binding.confirmPwdInput.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                } else {
                    binding.confirmPwdInput.setTransformationMethod(PasswordTransformationMethod.getInstance());
                }
                if (length > 0)
                    binding.confirmPwdInput.setSelection(length);
            }
        });

        // This observer uses the view's lifecycle owner, unlike the three toggles above, which
        // observe with the fragment itself; a null or empty message is ignored.
        viewModel.events.toastMessage.observe(getViewLifecycleOwner(), s -> {
            if (!TextUtils.isEmpty(s)) {
                // Only one tip popup is kept: an open one is dismissed and dropped before the next
                // one is built.
                if (popupView != null && popupView.isShow()) {
                    popupView.dismiss();
                    popupView = null;
                }
                ChangePwdTipView changePwdTipView = new ChangePwdTipView(requireActivity());
                popupView = (ChangePwdTipView)
                        new DialogPopup.DialogBuilder(requireActivity())
                                .asCustom(changePwdTipView)
                                .show();
                // The text is set on the tip view after the builder has shown it, through the
                // local reference rather than the cast result.
                changePwdTipView.setTip(s);
            }
        });

    }

    @Override
    public ChangePwdViewModel initViewModel() {
        //使用自定义的ViewModelFactory来创建ViewModel
        DataManager factory = DataManager.getInstance(getActivity().getApplication());
        // The view model is scoped to this fragment. The factory is needed because the constructor
        // takes an Application and a SearchDataSource, which the default factories cannot supply.
        return new ViewModelProvider(this, factory).get(ChangePwdViewModel.class);
    }


    @Override
    public void changeStatusBarColor() {
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Closes a still-showing tip so that it does not outlive the fragment's view.
        if (popupView != null && popupView.isShow()) {
            popupView.dismiss();
            popupView = null;
        }
    }

    /**
     * The popup currently showing a message, or null when none is open.
     */
    private ChangePwdTipView popupView;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        StatusBarUtils.setChangePwdStatusColor(this, binding.toolbarLayout.statusBarView);
        StatusBarUtils.setChangePwdToolbar(this, binding.toolbarLayout.toolbar);

        // 提示语高亮显示
        SpannableString spannableString = new SpannableString(getString(R.string.change_pwd_tip1));
        ForegroundColorSpan span = new ForegroundColorSpan(ContextCompat.getColor(requireContext(), R.color.image_color_red));
        // Colors the characters at index 7 through 10 of the tip string red. The string must be at
        // least 11 characters long or setSpan throws IndexOutOfBoundsException, and
        // INCLUSIVE_INCLUSIVE also colors text inserted later at either edge.
        spannableString.setSpan(span, 7, 11, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        binding.tipText.setText(spannableString);
    }
}
