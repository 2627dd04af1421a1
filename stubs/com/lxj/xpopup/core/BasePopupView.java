// Stand-in for XPopup's com.lxj.xpopup.core.BasePopupView: a popup view shown in an android.app.Dialog.
package com.lxj.xpopup.core;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;

import com.lxj.xpopup.enums.PopupAnimation;

public class BasePopupView extends FrameLayout {

    // Set by the builder before show().
    public boolean dismissOnBackPressed = true, dismissOnTouchOutside = true;
    public PopupAnimation popupAnimation;
    private boolean created;
    private Dialog dialog;

    public BasePopupView(Context context) {
        super(context);
    }

    /** The layout inflated into this view on the first show; 0 for none. */
    protected int getImplLayoutId() {
        return 0;
    }

    /** Called once, after the layout is inflated. */
    protected void onCreate() {
    }

    public BasePopupView show() {
        if (isShow()) return this;
        if (!created) {
            created = true;
            if (getImplLayoutId() != 0) LayoutInflater.from(getContext()).inflate(getImplLayoutId(), this, true);
            onCreate();
        }
        if (getParent() != null) ((ViewGroup) getParent()).removeView(this);
        dialog = new Dialog(getContext());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(this);
        Window w = dialog.getWindow();
        w.setBackgroundDrawable(new ColorDrawable(0));
        if (popupAnimation == PopupAnimation.TranslateFromBottom) w.setWindowAnimations(android.R.style.Animation_InputMethod);
        // Outside touches need a cancelable dialog; back is then swallowed if it may not close it.
        dialog.setCancelable(dismissOnBackPressed || dismissOnTouchOutside);
        dialog.setCanceledOnTouchOutside(dismissOnTouchOutside);
        if (!dismissOnBackPressed) dialog.setOnKeyListener((d, code, e) -> code == KeyEvent.KEYCODE_BACK);
        dialog.show();
        return this;
    }

    public void dismiss() {
        if (isShow()) dialog.dismiss();
    }

    public void delayDismissWith(long delay, Runnable runnable) {
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            dismiss();
            if (runnable != null) runnable.run();
        }, delay);
    }

    public boolean isShow() {
        return dialog != null && dialog.isShowing();
    }

    public Dialog getDialog() {
        return dialog;
    }
}
