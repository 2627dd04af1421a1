// Stand-in for the getui push SDK's com.igexin.sdk.PushService: a service that cannot be bound.
package com.igexin.sdk;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class PushService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
