/*
 * A popup with a single tip text and an OK button that dismisses it. The tip is held in a field so
 * that it can be set before the view exists and applied once onCreate finds the view.
 */
package com.dg.vivhapp.view;

import android.content.Context;
import android.widget.TextView;

import com.dg.vivhapp.R;
import com.lxj.xpopup.core.BasePopupView;

/** Popup with one tip of the change-password screen (set before or after show()). */
public class ChangePwdTipView extends BasePopupView {

    private String tip;
    private TextView tipView;

    public ChangePwdTipView(Context context) {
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
        // This applies a tip that was set before onCreate, when tipView was still null.
        setTip(tip);
        findViewById(R.id.tv_tip_ok).setOnClickListener(v -> dismiss());
    }

    public void setTip(String tip) {
        this.tip = tip;
        // Before onCreate the tip is only stored.
        if (tipView != null) tipView.setText(tip);
    }

    public String getTip() {
        return tip;
    }
}
