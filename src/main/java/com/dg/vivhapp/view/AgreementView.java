package com.dg.vivhapp.view;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.dg.vivhapp.R;
import com.lxj.xpopup.core.BasePopupView;

import org.greenrobot.eventbus.EventBus;

import unnamed.DialogEvent;
import unnamed.PrivacyEvent;

/**
 * The user agreement popup shown at start. The privacy link posts PrivacyEvent; the decline
 * (tv_cancel) and accept (tv_confirm) buttons post a DialogEvent with their view id, which
 * MainActivity handles.
 */
public class AgreementView extends BasePopupView {

    public AgreementView(@NonNull Context context) {
        super(context);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_agreement;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        findViewById(R.id.tv_privacy).setOnClickListener(v -> EventBus.getDefault().post(new PrivacyEvent()));
        View.OnClickListener buttonListener = v -> EventBus.getDefault().post(new DialogEvent(v.getId()));
        findViewById(R.id.tv_cancel).setOnClickListener(buttonListener);
        findViewById(R.id.tv_confirm).setOnClickListener(buttonListener);
    }
}
