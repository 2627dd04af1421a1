/*
 * Holds the change-password form state and its rules. Three ObservableField strings carry the old,
 * new and confirm entries, and three visibility fields drive each entry's clear button.
 * Text-change and focus commands update those visibility fields, and the clear commands empty an
 * entry. Show/hide toggles and messages are not applied here; they are published through the
 * UiEvents SingleLiveEvents for the fragment to act on. submitCommand validates the new password
 * and calls model.changePwd only when every check passes. It then either requests a back
 * navigation or hands the response to StatusBarUtils.processErr.
 */
package com.dg.vivhapp.ui.mine;

import android.app.Application;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ObservableField;

import com.dg.vivhapp.R;
import com.dg.vivhapp.bean.http.EasyInfo;
import com.dg.vivhapp.bean.vo.EncryptVo;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import me.goldze.mvvmhabit.base.BaseViewModel;

import io.reactivex.rxjava3.functions.Consumer;
import unnamed.RxTransformers;
import unnamed.Action;
import unnamed.ToastUtils;
import unnamed.BindingCommand;
import unnamed.ActionConsumer;
import unnamed.SearchDataSource;
import unnamed.SingleLiveEvent;
import unnamed.StatusBarUtils;

public class ChangePwdViewModel extends BaseViewModel<SearchDataSource> {


    public ChangePwdViewModel(Application application, SearchDataSource model) {
        super(application, model);

    }


    /**
     * The three entries start as empty strings, so reads made before any typing see an empty
     * string and not null.
     */
    public ObservableField<String> oldPwd = new ObservableField<>("");
    public ObservableField<String> newPwd = new ObservableField<>("");
    public ObservableField<String> confirmPwd = new ObservableField<>("");

    /**
     * Visibility of each entry's clear button; it stays GONE until the entry has text.
     */
    public ObservableField<Integer> clearOldVisibility = new ObservableField<>(View.GONE);
    public ObservableField<Integer> clearNewVisibility = new ObservableField<>(View.GONE);
    public ObservableField<Integer> clearConfirmVisibility = new ObservableField<>(View.GONE);

    //封装一个界面发生改变的观察者
    public UiEvents events = new UiEvents();

    /**
     * Channels the fragment observes: the three Booleans choose plain or masked text for one field
     * each, and toastMessage carries text shown as a tip popup.
     */
    public class UiEvents {
        public SingleLiveEvent<Boolean> showOldPwd = new SingleLiveEvent<>();
        public SingleLiveEvent<Boolean> showNewPwd = new SingleLiveEvent<>();
        public SingleLiveEvent<Boolean> showConfirmPwd = new SingleLiveEvent<>();
        public SingleLiveEvent<String> toastMessage = new SingleLiveEvent<>();
    }


    /**
     * Shows the old entry's clear button while its text is non-empty and hides it when the text
     * becomes empty; for example, deleting the last character sets GONE.
     */
    public BindingCommand<String> oldPwdChangeCommand = new BindingCommand<>(new ActionConsumer<String>() {
        @Override
        public void call(String s) {
            if (s.length() > 0) {
                clearOldVisibility.set(View.VISIBLE);
            } else {
                clearOldVisibility.set(View.GONE);
            }
        }
    });

    /**
     * Same rule as oldPwdChangeCommand, applied to the new entry's clear button.
     */
    public BindingCommand<String> newPwdChangeCommand = new BindingCommand<>(new ActionConsumer<String>() {
        @Override
        public void call(String s) {
            if (s.length() > 0) {
                clearNewVisibility.set(View.VISIBLE);
            } else {
                clearNewVisibility.set(View.GONE);
            }
        }
    });

    /**
     * Forwards the toggle state unchanged; true leads the fragment to show the old password as
     * plain text.
     */
    public BindingCommand<Boolean> toggleOldPwdCommand = new BindingCommand<Boolean>(new ActionConsumer<Boolean>() {
        @Override
        public void call(Boolean b) {
            events.showOldPwd.setValue(b);
        }
    });

    public BindingCommand<Boolean> toggleNewPwdCommand = new BindingCommand<Boolean>(new ActionConsumer<Boolean>() {
        @Override
        public void call(Boolean b) {
            events.showNewPwd.setValue(b);
        }
    });

    public BindingCommand<Boolean> toggleConfirmPwdCommand = new BindingCommand<Boolean>(new ActionConsumer<Boolean>() {
        @Override
        public void call(Boolean b) {
            events.showConfirmPwd.setValue(b);
        }
    });

    /**
     * Same rule as oldPwdChangeCommand, applied to the confirm entry's clear button.
     */
    public BindingCommand<String> confirmPwdChangeCommand = new BindingCommand<>(new ActionConsumer<String>() {
        @Override
        public void call(String s) {
            if (s.length() > 0) {
                clearConfirmVisibility.set(View.VISIBLE);
            } else {
                clearConfirmVisibility.set(View.GONE);
            }
        }
    });

    /**
     * The clear button shows only when the field gains focus and already holds text; losing focus
     * or focusing an empty field hides it. For example, focus with "abc" gives VISIBLE, and losing
     * focus gives GONE.
     */
    public BindingCommand<Boolean> oldPwdFocusCommand = new BindingCommand<>(new ActionConsumer<Boolean>() {
        @Override
        public void call(Boolean aBoolean) {
            if (aBoolean) {
                if (!TextUtils.isEmpty(oldPwd.get())) {
                    clearOldVisibility.set(View.VISIBLE);
                    return;
                }
            }
            clearOldVisibility.set(View.GONE);
        }
    });

    public BindingCommand<Boolean> newPwdFocusCommand = new BindingCommand<>(new ActionConsumer<Boolean>() {
        @Override
        public void call(Boolean aBoolean) {
            if (aBoolean) {
                if (!TextUtils.isEmpty(newPwd.get())) {
                    clearNewVisibility.set(View.VISIBLE);
                    return;
                }
            }
            clearNewVisibility.set(View.GONE);
        }
    });

    public BindingCommand<Boolean> confirmPwdFocusCommand = new BindingCommand<>(new ActionConsumer<Boolean>() {
        @Override
        public void call(Boolean aBoolean) {
            if (aBoolean) {
                if (!TextUtils.isEmpty(confirmPwd.get())) {
                    clearConfirmVisibility.set(View.VISIBLE);
                    return;
                }
            }
            clearConfirmVisibility.set(View.GONE);
        }
    });

    /**
     * Resets the old entry to an empty string; its clear button's visibility is left to the other
     * commands.
     */
    public BindingCommand clearOldPwdCommand = new BindingCommand(new Action() {
        @Override
        public void call() {
            oldPwd.set("");
        }
    });

    public BindingCommand clearNewPwdCommand = new BindingCommand(new Action() {
        @Override
        public void call() {
            newPwd.set("");
        }
    });

    public BindingCommand clearConfirmPwdCommand = new BindingCommand(new Action() {
        @Override
        public void call() {
            confirmPwd.set("");
        }
    });

    /**
     * Character.isDigit also accepts non-ASCII digits such as full-width ones; null or empty input
     * gives false.
     */
    private boolean containsNumber(String str) {
        if (TextUtils.isEmpty(str))
            return false;
        int length = str.length();
        for (int i = 0; i < length; i++) {
            if (Character.isDigit(str.charAt(i)))
                return true;
        }
        return false;
    }

    /**
     * Matches only ASCII a to z; accented or full-width lowercase letters do not count.
     */
    private boolean containsSmall(String str) {
        if (TextUtils.isEmpty(str))
            return false;
        int length = str.length();
        for (int i = 0; i < length; i++) {
            char c = str.charAt(i);
            if (c >= 'a' && c <= 'z')
                return true;
        }
        return false;
    }

    /**
     * Same as containsSmall, but for ASCII A to Z.
     */
    private boolean containsUp(String str) {
        if (TextUtils.isEmpty(str))
            return false;
        int length = str.length();
        for (int i = 0; i < length; i++) {
            char c = str.charAt(i);
            if (c >= 'A' && c <= 'Z')
                return true;
        }
        return false;
    }

    public boolean containsChinese(String str){//限制不能输入汉字
        // Matches any character in U+4E00 to U+9FA5, the CJK unified ideographs. The pattern is
        // compiled on every call, and str must not be null.
        Pattern p = Pattern.compile("[\u4e00-\u9fa5]");
        Matcher m = p.matcher(str);
        if(m.find()){
            return true;
        }else{
            return false;
        }
    }

    public boolean containsFullWidthChar(String str) {
        // Null gives false. Each char is tested on its own, so a supplementary character arrives
        // as two surrogate chars, which fall outside both ranges.
        if (str == null) return false;

        for (int i = 0; i < str.length(); i++) {
            char c = str.charAt(i);
            //汉字符号、日文字符号
            if (c >= 0x3000 && c <= 0x303F //CJK 符号和标点
                    || c >= 0xFF00 && c <= 0xFFEF) //全角字母、数字和符号
            {
                return true;
            }
        }
        return false;
    }
    public boolean containsSpecialChar(String str) {
        // Any character other than an ASCII letter or digit counts as special, including spaces,
        // ideographs and full-width characters; str must not be null.
        Pattern pattern = Pattern.compile("[^a-zA-Z0-9]");
        Matcher matcher = pattern.matcher(str);
        return matcher.find();
    }
    /**
     * Checks run in this order and stop at the first failure, so one tap shows only one message:
     * old password present, new password present, length, character classes, ideographs, CJK
     * punctuation and full-width forms, confirm present, confirm matches.
     */
    public BindingCommand submitCommand = new BindingCommand(new Action() {
        @Override
        public void call() {
            if (TextUtils.isEmpty(oldPwd.get())) {
                events.toastMessage.setValue(getApplication().getString(R.string.please_input_old_pwd));
                return;
            }
            String newPwdStr = newPwd.get();
            if(TextUtils.isEmpty(newPwdStr)){
                events.toastMessage.setValue(getApplication().getString(R.string.please_input_new_pwd));
                return;
            }
            // 密码不能输入汉字，密码长度在8-16位之间
            int length = newPwdStr.length();
            // Length is counted in UTF-16 chars, and 8 through 16 inclusive passes: 7 fails here
            // and 17 fails on the next check.
            if (length < 8) {
                events.toastMessage.setValue("密码长度不足8个字符，请重新输入！");
                return;
            }
            if (length > 16) {
                events.toastMessage.setValue("密码长度超过16个字符，请重新输入！");
                return;
            }
            // Each character class present adds one point. "Abcdefg1" scores 3 (upper, lower,
            // digit) and passes, while "abcdefgh1" scores 2 and fails.
            int sum = 0;
            if (containsUp(newPwdStr)) sum++;
            if (containsSmall(newPwdStr)) sum++;
            if (containsNumber(newPwdStr)) sum++;
            if (containsSpecialChar(newPwdStr)){
                sum++;
            }
            if (sum < 3) {
                events.toastMessage.setValue("密码必须包含大写字母、小写字母、数字、特殊字符中的3种及以上，请重新输入！");
                return;
            }
            // These checks run after the class count, and containsSpecialChar already counts
            // ideographs and full-width characters. So "abcdefg1中" scores 3 (lower, digit,
            // special) and is rejected only here.
            if (containsChinese(newPwdStr)){
                events.toastMessage.setValue("密码不能包含汉字及全角字符，请重新输入！");
                return;
            }
            if (containsFullWidthChar(newPwdStr)){
                events.toastMessage.setValue("密码不能包含汉字及全角字符，请重新输入！");
                return;
            }

            if (TextUtils.isEmpty(confirmPwd.get())) {
                events.toastMessage.setValue(getApplication().getString(R.string.please_input_new_pwd_again));
                return;
            }

            // The comparison is exact and case-sensitive, and by this point both entries are known
            // to be non-empty.
            if (!newPwd.get().equals(confirmPwd.get())) {
                events.toastMessage.setValue("两次输入的密码不一致，请重新输入！");
                return;
            }
            // 访问接口修改密码，成功后关闭界面
            String upcUserId = model.getUserInfo().getUpcUserId();
            String pwd = oldPwd.get();
            // Here exceptionTransformer is applied before schedulersTransformer, the reverse of
            // the order used in getPublicKey.
            addSubscribe(model.changePwd(upcUserId, newPwdStr, pwd)
                    .compose(RxTransformers.exceptionTransformer())
                    .compose(RxTransformers.schedulersTransformer())
                    .subscribe(new Consumer<EasyInfo.EasyResp<Void>>() {
                        @Override
                        public void accept(EasyInfo.EasyResp<Void> voidEasyResp) throws Throwable {
                            // Success needs both the success flag and non-null data; a successful
                            // response with null data still goes to processErr.
                            if (voidEasyResp.success() && voidEasyResp.getData() != null) {
                                ToastUtils.showLong(R.string.change_pwd_success);
                                // After the success toast, posting the back-pressed UI event
                                // leaves the screen.
                                getUC().getOnBackPressedEvent().setValue(null);
                            } else {
                                StatusBarUtils.processErr(voidEasyResp, model);
                            }
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Throwable {
                            // A failure shows the throwable's own message as a long toast; nothing
                            // is written to toastMessage, so no tip popup appears.
                            throwable.printStackTrace();
                            ToastUtils.showLong(throwable.getMessage());
                        }
                    }));
        }
    });


    /**
     * Key data from the last successful getPublicKey response; it stays null until one arrives.
     */
    public EncryptVo encryptVo;
    public void getPublicKey() {
        addSubscribe(model.getPublicKey()
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .subscribe(new Consumer<EasyInfo.EasyResp<EncryptVo>>() {
                    @Override
                    public void accept(EasyInfo.EasyResp<EncryptVo> easyResp) throws Throwable {
                        // On a non-success response encryptVo keeps its previous value, and errors
                        // are dropped by the empty consumer below.
                        if (easyResp.success()) {
                            encryptVo = easyResp.getData().getData_0();
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Throwable {

                    }
                }));
    }

}
