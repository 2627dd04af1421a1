/*
 * Backs the login screen: observable fields hold the login id, password and the remember and
 * auto-login switches, which the constructor restores from the model's current saved login
 * setting, and binding commands from the layout edit them or navigate. login() checks the inputs,
 * blocks re-entry through uiState.loginEnabled, then chains two requests on the model: abcdef gets
 * the Base64-encoded id and password, and its result fields "ab" and "cd" are passed on to
 * model.login. An accepted response stores the agreement flag, user, login setting and token
 * before routing on. getPublicKey and setLoginVo are separate entry points that fill publicKey or
 * reload a stored account.
 */
package com.dg.vivhapp.ui.login.fragments;

import android.app.Application;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import androidx.databinding.ObservableField;

import com.alibaba.fastjson.JSONObject;
import com.dg.vivhapp.R;
import com.dg.vivhapp.ViVhApplication;
import com.dg.vivhapp.bean.http.EasyInfo.EasyResp;
import com.dg.vivhapp.bean.vo.EncryptVo;
import com.dg.vivhapp.bean.vo.LoginSettingVo;
import com.dg.vivhapp.bean.vo.LoginVo;
import com.igexin.sdk.PushManager;

import io.dcloud.common.util.Base64;

import java.util.Objects;

import me.goldze.mvvmhabit.base.BaseViewModel;

import unnamed.ActionConsumer;
import unnamed.Action;
import unnamed.BindingCommand;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Function;
import com.orhanobut.logger.Logger;
import io.reactivex.rxjava3.core.ObservableSource;
import unnamed.RxTransformers;
import unnamed.ScreenRegistry;
import unnamed.SearchDataSource;
import unnamed.SingleLiveEvent;
import unnamed.ToastUtils;

public class LoginViewModel extends BaseViewModel<SearchDataSource> {
    public ObservableField<String> loginId = new ObservableField<>("");
    public ObservableField<String> password = new ObservableField<>("");
    public ObservableField<String> versionName = new ObservableField<>("");

    public ObservableField<Boolean> rememberPassword = new ObservableField<>(true);
    public ObservableField<Boolean> passwordVisible = new ObservableField<>(false);
    public ObservableField<Boolean> clearButtonVisible = new ObservableField<>(false);
    public ObservableField<Boolean> agreementChecked = new ObservableField<>(false);
    public ObservableField<Boolean> autoLogin = new ObservableField<>(true);
    /**
     * Single-delivery events the view observes; the constructor seeds each of them except
     * dialogTrigger.
     */
    public UiState uiState = new UiState();
    /**
     * Null until getPublicKey receives a successful response.
     */
    public EncryptVo publicKey;

    public LoginViewModel(Application application, SearchDataSource model) {
        super(application, model);
        uiState.agreementState.setValue(false);
        uiState.loginIdMaxLength.setValue(8);
        uiState.passwordMaxLength.setValue(8);
        uiState.companyDialogShown.setValue(false);
        uiState.pwdDialogShown.setValue(false);
        // Restored from the model flag that login() sets after an accepted response.
        agreementChecked.set(model.isLoginRigAgreement());
        LoginSettingVo loginSettingVo = model.getCurrentLoginSetting();
        if (loginSettingVo != null) {
            autoLogin.set(loginSettingVo.isAuto());
            rememberPassword.set(loginSettingVo.isRemember());
            // The stored password is restored only when the saved setting had remember on; the
            // login id is restored either way.
            if (rememberPassword.get()) {
                password.set(loginSettingVo.getPwd());
            }
            loginId.set(loginSettingVo.getLoginId());
        }

        // Version name for display; if the lookup fails, versionName keeps its initial empty
        // string.
        PackageManager manager = this.getApplication().getPackageManager();

        try {
            PackageInfo info = manager.getPackageInfo(this.getApplication().getPackageName(), 0);
            versionName.set(info.versionName);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        // Starts true so that the first login() call passes its re-entry check.
        uiState.loginEnabled.setValue(true);

    }

    public BindingCommand<Boolean> agreementChangeCommand = new BindingCommand<>(new ActionConsumer<Boolean>() {
        @Override
        public void call(Boolean aBoolean) {
            uiState.agreementState.setValue(aBoolean);
        }
    });

    public BindingCommand<Boolean> clearButtonCommand = new BindingCommand<>(new ActionConsumer<Boolean>() {
        @Override
        public void call(Boolean aBoolean) {
            clearButtonVisible.set(aBoolean);

        }
    });

    public BindingCommand<Boolean> passwordVisibleCommand = new BindingCommand<>(new ActionConsumer<Boolean>() {
        @Override
        public void call(Boolean aBoolean) {
            passwordVisible.set(aBoolean);
        }
    });

    public BindingCommand clearAllCommand = new BindingCommand(new Action() {
        @Override
        public void call() {
            loginId.set("");
            password.set("");
        }
    });

    public BindingCommand clearPasswordCommand = new BindingCommand(new Action() {
        @Override
        public void call() {
            password.set("");
        }
    });

    public BindingCommand<Boolean> rememberChangeCommand = new BindingCommand<>(new ActionConsumer<Boolean>() {
        @Override
        public void call(Boolean aBoolean) {
            Logger.e("rememberChange" + aBoolean);
            // Turning remember off also turns auto-login off; turning it on leaves autoLogin as it
            // was.
            if (aBoolean == false) {
                autoLogin.set(false);
            }
            rememberPassword.set(aBoolean);
        }
    });

    public BindingCommand<Boolean> autoChangeCommand = new BindingCommand<>(new ActionConsumer<Boolean>() {
        @Override
        public void call(Boolean aBoolean) {
            Logger.e("autoChange" + aBoolean);
            // Auto-login drives remember to the same value, so enabling auto also enables remember
            // and disabling it clears both.
            rememberPassword.set(aBoolean);
            autoLogin.set(aBoolean);
        }
    });

    public BindingCommand serverCommand = new BindingCommand(new Action() {
        @Override
        public void call() {
            ViVhApplication.navigateTo(ScreenRegistry.genServerScreen());
        }
    });

    public BindingCommand loginCommand = new BindingCommand(new Action() {
        @Override
        public void call() {
            login();
        }
    });

    public BindingCommand registerCommand = new BindingCommand(new Action() {
        @Override
        public void call() {
            ViVhApplication.navigateTo(ScreenRegistry.genRegisterScreen());

        }
    });

    public BindingCommand companyDialogCommand = new BindingCommand(new Action() {
        @Override
        public void call() {
            uiState.companyDialogShown.setValue(true);
        }
    });

    public BindingCommand emptyCommand = new BindingCommand(new Action() {
        @Override
        public void call() {

        }
    });

    /**
     * Checks, in order, empty login id, empty password and unchecked agreement, showing the
     * matching toast and stopping at the first failure; a null agreementChecked passes, because
     * only Boolean.FALSE is rejected.
     */
    private void login() {
        if (TextUtils.isEmpty(loginId.get())) {
            ToastUtils.showShort(R.string.please_input_username);
            return;
        }
        if (TextUtils.isEmpty(password.get())) {
            ToastUtils.showShort(R.string.please_input_pwd);
            return;
        }
        if (Boolean.FALSE.equals(agreementChecked.get())) {
            ToastUtils.showShort(R.string.please_check_agree);
            return;
        }

        // Re-entry guard: while a request is in flight loginEnabled is false and the call returns;
        // a null value makes the unboxing throw, and the catch lets the login go ahead.
        try {
            Boolean value = uiState.loginEnabled.getValue();
            if (!value) {
                return;
            }
        } catch (Exception e) {
        }
        // Cleared before subscribing; both the success and the error consumer set it back to true.
        uiState.loginEnabled.setValue(false);

        // exceptionTransformer is applied to the first request before concatMap, and again after
        // the scheduling transformer for the whole chain.
        addSubscribe(model.abcdef(Base64.encode(loginId.get()),
                        Base64.encode(password.get()))
                .compose(RxTransformers.exceptionTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Throwable {

                    }
                })
                .concatMap(new Function<EasyResp<JSONObject>, ObservableSource<EasyResp<LoginVo>>>() {
                    @Override
                    public ObservableSource<EasyResp<LoginVo>> apply(EasyResp<JSONObject> jsonObjectEasyResp) throws Throwable {
                        // A failed first response becomes an exception, so the error consumer
                        // below shows login_failed and re-enables login.
                        if (jsonObjectEasyResp.success()) {
                            // Values "ab" and "cd" from the first response are forwarded unchanged
                            // to model.login together with the fixed "OA" argument.
                            JSONObject jsonObject = jsonObjectEasyResp.getData().getData_0();
                            String encodedId = jsonObject.getString("ab");
                            String encodedPassword = jsonObject.getString("cd");
                            return model.login(encodedId, encodedPassword, "OA");
                        } else {
                            throw new Exception(jsonObjectEasyResp.getMsg());
                        }
                    }
                })
                .compose(RxTransformers.schedulersTransformer())           //线程调度
                .compose(RxTransformers.exceptionTransformer())
                .subscribe(new Consumer<EasyResp<LoginVo>>() {
                    @Override
                    public void accept(EasyResp<LoginVo> loginVoEasyResp) throws Throwable {
                        // Re-enabled first, so every branch below, including the early returns,
                        // leaves login usable again.
                        uiState.loginEnabled.setValue(true);
                        if (loginVoEasyResp != null) {
                            // Statuses "-3" and "-2" are accepted whatever success() returns; any
                            // other status needs success() plus non-null data and a non-null first
                            // item.
                            if (Objects.equals(loginVoEasyResp.getStatus(), "-3") || Objects.equals(loginVoEasyResp.getStatus(), "-2") || (loginVoEasyResp.success() && loginVoEasyResp.getData() != null && loginVoEasyResp.getData().getData_0() != null)) {
                                LoginVo loginVo = loginVoEasyResp.getData().getData_0();
                                Logger.e("登录成功");
                                // The real password is attached to the saved user only when
                                // remember is on.
                                if (rememberPassword.get() != null && rememberPassword.get().equals(true)) {
                                    loginVo.setRealPwd(password.get());
                                }
                                // All persistence here happens before startFragment and the router
                                // calls further down.
                                model.setLoginRigAgreement();
                                model.saveUserInfo(loginVo);
                                LoginSettingVo loginSettingVo = new LoginSettingVo();
                                loginSettingVo.setLoginId(loginId.get());
                                // The password is kept only when the user asked to remember it.
                                loginSettingVo.setPwd(Boolean.TRUE.equals(rememberPassword.get()) ? password.get() : "");
                                loginSettingVo.setAuto(autoLogin.get() != null && autoLogin.get());
                                loginSettingVo.setRemember(rememberPassword.get() != null && rememberPassword.get());
                                loginSettingVo.setSid(loginVo.getSid());
                                model.saveLoginSetting(loginSettingVo);
                                model.setAuth(loginVo.getToken());
                                startFragment("dash", "home");
                                // Push client id, used only by the log upload in the branch where
                                // the status is not "-3".
                                String clientid = PushManager.getInstance().getClientid(getApplication());
                                // Status "-2" sets the permission flag here and routes to the
                                // permission screen below.
                                if (Objects.equals(loginVoEasyResp.getStatus(), "-2")) {
                                    model.setToPermission(true);
                                }
                                // Status "-3" sets the password-dialog flag and shows the dialog,
                                // without further navigation or log upload; any other status
                                // clears the flag, then opens the permission screen for "-2" or
                                // replaces the root with dashboard "1".
                                if (Objects.equals(loginVoEasyResp.getStatus(), "-3")) {
                                    model.setToPwdDialog(true);
                                    uiState.pwdDialogShown.setValue(true);
                                } else {
                                    model.setToPwdDialog(false);
                                    if (Objects.equals(loginVoEasyResp.getStatus(), "-2")) {
                                        ViVhApplication.navigateTo(ScreenRegistry.genOutPermissionScreen());
                                    } else {
                                        ViVhApplication.getApp().getRouter().newRootScreen(ScreenRegistry.genDashboardScreen("1"));
                                    }
                                    // The log upload's consumers are both empty, so its result and
                                    // any error are ignored.
                                    addSubscribe(model.upAppLog("login", clientid, loginVo.getSid())
                                            .compose(RxTransformers.schedulersTransformer())           //线程调度
                                            .compose(RxTransformers.exceptionTransformer())
                                            .subscribe(new Consumer<Object>() {
                                                @Override
                                                public void accept(Object o) throws Throwable {

                                                }
                                            }, new Consumer<Throwable>() {
                                                @Override
                                                public void accept(Throwable throwable) throws Throwable {

                                                }
                                            }));
                                }
                                // Returns so the accepted path never reaches the generic failure
                                // toast.
                                return;
                            } else {
                                Logger.e("登录失败");
                                // A rejected response with a non-empty message shows that message;
                                // otherwise, and also for a null response, control falls through
                                // to login_failed.
                                if (!TextUtils.isEmpty(loginVoEasyResp.getMsg())) {
                                    ToastUtils.showLong(loginVoEasyResp.getMsg());
                                    return;
                                }
                            }
                        }
                        ToastUtils.showLong(R.string.login_failed);
                    }
                }, new Consumer<Throwable>() {
                    // Any error from either request, including the exception thrown in concatMap,
                    // prints its trace, shows login_failed and re-enables login.
                    @Override
                    public void accept(Throwable throwable) throws Throwable {
                        throwable.printStackTrace();
                        ToastUtils.showLong(R.string.login_failed);
                        uiState.loginEnabled.setValue(true);

                    }
                }));
    }

    /**
     * Falls back to the company string resource when the model has no company stored.
     */
    public String getCompany() {
        if (model.getCompany() == null) {
            return getApplication().getString(R.string.company);
        }
        return model.getCompany().getOrgShortName();
    }



    /**
     * The error consumer is empty, so on failure publicKey keeps whatever value it had before.
     */
    public void getPublicKey() {
        addSubscribe(model.getPublicKey()
                .compose(RxTransformers.schedulersTransformer())           //线程调度
                .compose(RxTransformers.exceptionTransformer())
                .subscribe(new Consumer<EasyResp<EncryptVo>>() {
                    @Override
                    public void accept(EasyResp<EncryptVo> statusItemEasyResp) throws Throwable {
                        if (statusItemEasyResp.success()) {
                            publicKey = statusItemEasyResp.getData().getData_0();
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Throwable {

                    }
                }));
    }

    /**
     * Sets the login id, then loads that user's saved setting; with none saved, the password and
     * both switches keep their current values, and the password is replaced only when remember was
     * saved on.
     */
    public void setLoginVo(LoginVo loginVo) {
        loginId.set(loginVo.getUpcUserId());
        LoginSettingVo loginSettingVo = model.getLoginSetting(loginVo.getUpcUserId());
        if (loginSettingVo != null) {
            if (loginSettingVo.isRemember()) {
                password.set(loginSettingVo.getPwd());
            }
            rememberPassword.set(loginSettingVo.isRemember());
            autoLogin.set(loginSettingVo.isAuto());
        }
    }

    public class UiState {
        //协议状态
        public SingleLiveEvent<Boolean> agreementState = new SingleLiveEvent<>();
        public SingleLiveEvent<Integer> loginIdMaxLength = new SingleLiveEvent<>();
        public SingleLiveEvent<Integer> passwordMaxLength = new SingleLiveEvent<>();
        public SingleLiveEvent<Boolean> dialogTrigger = new SingleLiveEvent<>();
        /**
         * Read by login() as its in-flight guard and reset by both result consumers.
         */
        public SingleLiveEvent<Boolean> loginEnabled = new SingleLiveEvent<>();
        public SingleLiveEvent<Boolean> companyDialogShown = new SingleLiveEvent<>();
        /**
         * Set true by the constructor's reset to false and by login() only for status "-3".
         */
        public SingleLiveEvent<Boolean> pwdDialogShown = new SingleLiveEvent<>();

    }

}
