// Stand-in for the getui push SDK's com.igexin.sdk.PushManager: no push connection; a client id per install.
package com.igexin.sdk;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

public class PushManager {

    private static final PushManager INSTANCE = new PushManager();

    private Context app; // the application initialize ran for
    private boolean on;

    public static PushManager getInstance() {
        return INSTANCE;
    }

    private static SharedPreferences prefs(Context context) {
        return context.getApplicationContext().getSharedPreferences("igexin_push", Context.MODE_PRIVATE);
    }

    public synchronized void initialize(Context context) {
        SharedPreferences p = prefs(context);
        if (!p.contains("cid")) p.edit().putString("cid", UUID.randomUUID().toString().replace("-", "")).commit();
        app = context.getApplicationContext();
        on = true;
    }

    public synchronized void turnOnPush(Context context) {
        on = true;
    }

    public synchronized boolean isPushTurnedOn(Context context) {
        return on && app != null && app == context.getApplicationContext();
    }

    /** The install's client id; null until initialize ran for this application. */
    public synchronized String getClientid(Context context) {
        return app != null && app == context.getApplicationContext() ? prefs(context).getString("cid", null) : null;
    }
}
