package com.dg.vivhapp.view;

import android.content.Context;
import android.view.View;

import com.dg.vivhapp.R;
import com.lxj.xpopup.core.BasePopupView;

import org.greenrobot.eventbus.EventBus;

import unnamed.DialogEvent;
import unnamed.PrivacyEvent;

/**
 * The agreement popup shown at start: the privacy link posts PrivacyEvent, decline (tv_cancel)
 * and accept (tv_confirm) post a DialogEvent with their view id for MainActivity.
 */
public class AgreementView extends BasePopupView {

    public AgreementView(Context context) {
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
        View.OnClickListener l = v -> EventBus.getDefault().post(new DialogEvent(v.getId()));
        findViewById(R.id.tv_cancel).setOnClickListener(l);
        findViewById(R.id.tv_confirm).setOnClickListener(l);
    }
}
