package com.dg.vivhapp.view;

import android.content.Context;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.dg.vivhapp.R;
import com.lxj.xpopup.core.BasePopupView;

/**
 * Popup showing one tip of the change-password screen, closed by its button. The tip may be set
 * before or after the popup is shown.
 */
public class ChangePwdTipView extends BasePopupView {

    private String tip;
    private TextView tipView;

    public ChangePwdTipView(@NonNull Context context) {
        super(context);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_change_pwd_tip;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        tipView = findViewById(R.id.tv_tip_content);
        tipView.setText(tip);
        findViewById(R.id.tv_tip_ok).setOnClickListener(v -> dismiss());
    }

    public void setTip(String tip) {
        this.tip = tip;
        if (tipView != null) {
            tipView.setText(tip);
        }
    }

    public String getTip() {
        return tip;
    }
}
