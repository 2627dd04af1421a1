// Stand-in for DCloud uni-push's io.dcloud.feature.unipush.GTNormalIntentService: callbacks the app overrides.
package io.dcloud.feature.unipush;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

import com.igexin.sdk.message.GTCmdMessage;
import com.igexin.sdk.message.GTNotificationMessage;
import com.igexin.sdk.message.GTTransmitMessage;

public class GTNormalIntentService extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    /**
     * Empty, and nothing here calls them; in the push SDK, received push events arrive through
     * these methods.
     */
    public void onReceiveServicePid(Context context, int pid) {}
    public void onReceiveClientId(Context context, String clientId) {}
    public void onReceiveCommandResult(Context context, GTCmdMessage cmdMessage) {}
    public void onNotificationMessageArrived(Context context, GTNotificationMessage message) {}
    public void onNotificationMessageClicked(Context context, GTNotificationMessage message) {}
    public void onReceiveMessageData(Context context, GTTransmitMessage message) {}
    public void onReceiveOnlineState(Context context, boolean online) {}
}
