/*
 * Backs the registration form with observable fields and one-shot events. sendCode checks the
 * phone, asks the server for a code and signals the countdown through sendCodeEvent. submitCommand
 * checks the fields in order, registers with the selected company, and turns the reply status into
 * success, an update prompt or a toast. The company is read from the data source each time.
 */
package com.dg.vivhapp.ui.login.fragments;

import android.app.Application;
import android.text.TextUtils;

import androidx.databinding.ObservableField;

import com.dg.vivhapp.bean.vo.SearchCompanyVo;

import me.goldze.mvvmhabit.base.BaseViewModel;

import unnamed.AccountBinding;
import unnamed.BindingCommand;
import unnamed.SearchDataSource;
import unnamed.SingleLiveEvent;
import unnamed.ToastUtils;

/** 注册页: 姓名、身份证号、手机号、验证码、性别、单位, 提交后在服务端注册账号. */
public class RegisterViewModel extends BaseViewModel<SearchDataSource> {
    public ObservableField<String> name = new ObservableField<>(""), idCard = new ObservableField<>(""),
            phone = new ObservableField<>(""), code = new ObservableField<>(""),
            companyName = new ObservableField<>(""), genderName = new ObservableField<>(""),
            accountName = new ObservableField<>("");
    /**
     * Sent as an empty string when no gender was picked.
     */
    public String genderIndex;
    // 0 新注册, 1 已注册过时确认更新注册信息
    public ObservableField<Integer> identityType = new ObservableField<>(0);
    public ObservableField<Boolean> sendCodeEnabled = new ObservableField<>(true);
    // sendCodeEvent false: 验证码已发送, 开始倒计时; true: 倒计时结束
    public SingleLiveEvent<Boolean> registerSuccess = new SingleLiveEvent<>(), sendCodeEvent = new SingleLiveEvent<>(),
            genderPickEvent = new SingleLiveEvent<>(), privacyEvent = new SingleLiveEvent<>(),
            updateInfoEvent = new SingleLiveEvent<>();

    public RegisterViewModel(Application application, SearchDataSource model) {
        super(application, model);
        // Prefills the company name only when a company is already stored; otherwise it stays
        // empty.
        if (getCompany() != null) companyName.set(getCompany().getOrgShortName());
    }

    public SearchCompanyVo getCompany() {
        return model.getCompany();
    }

    public void sendCode() {
        String num = phone.get();
        // Requires exactly 11 digits: 11 digits pass, while 10 digits or any space fails.
        if (num == null || !num.matches("\\d{11}")) {
            ToastUtils.showShort("请输入正确的手机号");
            return;
        }
        addSubscribe(AccountBinding.call(model.sendMsg(num), r -> {
            // Only a success starts the countdown; a failure shows the server message instead.
            if (r.success()) sendCodeEvent.setValue(false);
            else AccountBinding.toast(r.getMsg());
        }));
    }

    public BindingCommand submitCommand = new BindingCommand(() -> {
        SearchCompanyVo company = getCompany();
        // The first missing field wins: with name and phone both empty, only the name prompt
        // shows. Gender is not checked.
        String tip = TextUtils.isEmpty(name.get()) ? "请输入姓名" : TextUtils.isEmpty(idCard.get()) ? "请输入身份证号"
                : TextUtils.isEmpty(phone.get()) ? "请输入手机号" : TextUtils.isEmpty(code.get()) ? "请输入验证码"
                : company == null ? "请选择单位" : null;
        if (tip != null) {
            ToastUtils.showShort(tip);
            return;
        }
        // Read before the call, so the success handler stores the number that was submitted.
        String mobile = phone.get();
        addSubscribe(AccountBinding.call(model.register(name.get(), idCard.get(), mobile, code.get(), company.getOrgId(),
                genderIndex == null ? "" : genderIndex, identityType.get() == null ? 0 : identityType.get()), r -> {
            // Three outcomes: "0" puts the phone into accountName and fires registerSuccess, "2"
            // fires updateInfoEvent, and any other status shows the message.
            if ("0".equals(r.getStatus())) {
                accountName.set(mobile);
                registerSuccess.setValue(true);
            } else if ("2".equals(r.getStatus())) {
                // 手机号或身份证号已注册, 询问是否更新
                updateInfoEvent.setValue(true);
            } else {
                AccountBinding.toast(r.getMsg());
            }
        }));
    });
}
