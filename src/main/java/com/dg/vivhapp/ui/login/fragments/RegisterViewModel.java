package com.dg.vivhapp.ui.login.fragments;

import android.app.Application;
import android.text.TextUtils;

import androidx.databinding.ObservableField;

import com.dg.vivhapp.R;
import com.dg.vivhapp.ViVhApplication;
import com.dg.vivhapp.bean.http.EasyInfo.EasyResp;
import com.dg.vivhapp.bean.vo.SearchCompanyVo;

import io.reactivex.rxjava3.functions.Consumer;

import me.goldze.mvvmhabit.base.BaseViewModel;

import unnamed.Action;
import unnamed.BindingCommand;
import unnamed.RxTransformers;
import unnamed.ScreenRegistry;
import unnamed.SearchDataSource;
import unnamed.SingleLiveEvent;
import unnamed.ToastUtils;

/**
 * 注册页: 姓名、身份证号、手机号、验证码、性别、单位, 提交后在服务端注册账号.
 */
public class RegisterViewModel extends BaseViewModel<SearchDataSource> {
    public ObservableField<String> name = new ObservableField<>("");
    public ObservableField<String> idCard = new ObservableField<>("");
    public ObservableField<String> phone = new ObservableField<>("");
    public ObservableField<String> code = new ObservableField<>("");
    public ObservableField<String> companyName = new ObservableField<>("");
    public ObservableField<String> genderName = new ObservableField<>("");
    public String genderIndex;
    public ObservableField<String> accountName = new ObservableField<>("");
    // 0 新注册, 1 已注册过时确认更新注册信息
    public ObservableField<Integer> identityType = new ObservableField<>(0);
    public ObservableField<Boolean> sendCodeEnabled = new ObservableField<>(true);

    public SingleLiveEvent<Boolean> registerSuccess = new SingleLiveEvent<>();
    // false: 验证码已发送, 开始倒计时; true: 倒计时结束
    public SingleLiveEvent<Boolean> sendCodeEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<Boolean> genderPickEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<Boolean> privacyEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<Boolean> updateInfoEvent = new SingleLiveEvent<>();

    public RegisterViewModel(Application application, SearchDataSource model) {
        super(application, model);
        if (getCompany() != null) {
            companyName.set(getCompany().getOrgShortName());
        }
    }

    public SearchCompanyVo getCompany() {
        return model.getCompany();
    }

    public BindingCommand sendCodeCommand = new BindingCommand(new Action() {
        @Override
        public void call() {
            String num = phone.get();
            if (num == null || !num.matches("\\d{11}")) {
                ToastUtils.showShort(R.string.acc_input_right_phone);
                return;
            }
            addSubscribe(model.sendMsg(num)
                    .compose(RxTransformers.schedulersTransformer())
                    .compose(RxTransformers.exceptionTransformer())
                    .subscribe(new Consumer<EasyResp<Void>>() {
                        @Override
                        public void accept(EasyResp<Void> resp) throws Throwable {
                            if (resp.success()) {
                                sendCodeEvent.setValue(false);
                            } else {
                                showMsg(resp.getMsg());
                            }
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Throwable {
                            showMsg(throwable.getMessage());
                        }
                    }));
        }
    });

    public BindingCommand genderCommand = new BindingCommand(new Action() {
        @Override
        public void call() {
            genderPickEvent.setValue(true);
        }
    });

    public BindingCommand companyCommand = new BindingCommand(new Action() {
        @Override
        public void call() {
            ViVhApplication.navigateTo(ScreenRegistry.getInstance().getSearchCompanyScreen());
        }
    });

    public BindingCommand privacyCommand = new BindingCommand(new Action() {
        @Override
        public void call() {
            privacyEvent.setValue(true);
        }
    });

    public BindingCommand submitCommand = new BindingCommand(new Action() {
        @Override
        public void call() {
            submit();
        }
    });

    private void submit() {
        if (TextUtils.isEmpty(name.get())) {
            ToastUtils.showShort(R.string.acc_input_name);
            return;
        }
        if (TextUtils.isEmpty(idCard.get())) {
            ToastUtils.showShort(R.string.acc_input_id_card);
            return;
        }
        if (TextUtils.isEmpty(phone.get())) {
            ToastUtils.showShort(R.string.acc_input_phone);
            return;
        }
        if (TextUtils.isEmpty(code.get())) {
            ToastUtils.showShort(R.string.acc_input_code);
            return;
        }
        SearchCompanyVo company = getCompany();
        if (company == null) {
            ToastUtils.showShort(R.string.acc_choose_company);
            return;
        }
        String sex = genderIndex == null ? "" : genderIndex;
        int confirmFlag = identityType.get() == null ? 0 : identityType.get();
        final String mobile = phone.get();
        addSubscribe(model.register(name.get(), idCard.get(), mobile, code.get(),
                        company.getOrgId(), sex, confirmFlag)
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .subscribe(new Consumer<EasyResp<Void>>() {
                    @Override
                    public void accept(EasyResp<Void> resp) throws Throwable {
                        if ("0".equals(resp.getStatus())) {
                            accountName.set(mobile);
                            registerSuccess.setValue(true);
                        } else if ("2".equals(resp.getStatus())) {
                            // 手机号或身份证号已注册, 询问是否更新
                            updateInfoEvent.setValue(true);
                        } else {
                            showMsg(resp.getMsg());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Throwable {
                        showMsg(throwable.getMessage());
                    }
                }));
    }

    private void showMsg(String msg) {
        if (TextUtils.isEmpty(msg)) {
            ToastUtils.showShort(R.string.acc_request_failed);
        } else {
            ToastUtils.showShort(msg);
        }
    }
}
