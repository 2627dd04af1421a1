/*
 * Receives callbacks from the Getui push SDK through the uni-push GTNormalIntentService base and
 * turns push payloads into app actions. Both payload paths parse the JSON into PushMsgVo with
 * fastjson. A transmission logout flag of "1" sends control to clearAndLogin; otherwise a
 * MsgDetailEvent marked unread is posted on the default EventBus. Pass-through data also shows a
 * local notification on a channel named by the group sid, while notification messages keep the raw
 * payload in the event. Any parse or null failure is caught and only printed, so a bad payload is
 * dropped.
 */
package com.dg.vivhapp.service;

import android.Manifest;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.dg.vivhapp.R;
import com.dg.vivhapp.ViVhApplication;
import com.dg.vivhapp.bean.vo.MsgDetailVo;
import com.dg.vivhapp.bean.vo.MsgVo;
import com.dg.vivhapp.bean.vo.PushMsgVo;
import com.igexin.sdk.message.GTCmdMessage;
import com.igexin.sdk.message.GTNotificationMessage;
import com.igexin.sdk.message.GTTransmitMessage;
import com.igexin.sdk.message.SetTagCmdMessage;
import com.tencent.mmkv.MMKV;
import com.tencent.mmkv.MMKVLogLevel;

import io.dcloud.feature.unipush.GTNormalIntentService;

import java.io.File;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.ContextCompat;

import com.orhanobut.logger.Logger;

import org.greenrobot.eventbus.EventBus;

import unnamed.DataManager;
import unnamed.ScreenRegistry;
import unnamed.EventMessage;
import unnamed.ToastUtils;
import unnamed.SearchDataSource;
import unnamed.UserStorage;
import unnamed.MsgDetailEvent;

public class MyPushIntentService extends GTNormalIntentService {

    @Override
    public void onCreate() {
        super.onCreate();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Ends the local session after a logout push. With a reachable repository and a logged-in
     * user, it replaces the router's root with the login screen, shows a token-invalid toast and
     * posts an empty EventMessage. Whenever the repository exists, its user info is cleared and
     * the method returns, even if the app or router is missing. Only when DataManager or its
     * repository is null does it fall back to clearing MMKV storage directly.
     */
    private void clearAndLogin(Context context) {
        DataManager dataManager = DataManager.getInstance((Application) context.getApplicationContext());
        if (dataManager != null) {
            SearchDataSource dataSource = dataManager.getRepository();
            if (dataSource != null) {
                if (ViVhApplication.getApp() != null) {
                    if (ViVhApplication.getApp().getRouter() != null) {
                        if (dataSource.isLogin()) {
                            ViVhApplication.getApp().getRouter().newRootScreen(ScreenRegistry.genLoginScreen());
                            ToastUtils.showShort(R.string.token_invalid);
                            EventMessage eventMessage = new EventMessage();
                            EventBus.getDefault().post(eventMessage);
                        }
                    }
                }
                dataSource.clearUserInfo();
                return;
            }
        }
        // 无可用仓库时直接清除本地存储的用户信息
        File cacheDir = getExternalCacheDir();
        MMKV.initialize(
                context,
                (cacheDir != null ? cacheDir : getCacheDir()).getPath(),
                MMKVLogLevel.LevelDebug);
        // defaultMMKV() needs the initialize call above, which uses the external cache directory
        // (the internal one while shared storage is unavailable) as its root.
        UserStorage.clearUserInfo(MMKV.defaultMMKV());
    }

    /**
     * Posts a local notification with the message title and content. Each group sid gets its own
     * low-importance channel named "channel" plus that id; a null group sid gives the channel id
     * "null". Every call uses notification id 100, so a new message replaces the one still shown.
     */
    private void createNotification(Context context, String channelId, MsgVo msgVo) {
        NotificationManagerCompat manager = NotificationManagerCompat.from(context);
        // Channels exist only from Android 8.0 (API 26); before that the builder's channel id is
        // ignored.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            //设置通道id、通道名称、等级
            NotificationChannel mChannel = new NotificationChannel(
                    channelId, "channel" + channelId, NotificationManager.IMPORTANCE_LOW);
            //设置描述
            mChannel.setDescription("description" + channelId);
            // Calling this again for an id that already has a channel does not make a second
            // channel.
            manager.createNotificationChannel(mChannel);
        }

        // Vibrate pattern: wait 0 ms, vibrate 1000 ms, pause 1000 ms, vibrate 1000 ms.
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, channelId)
                .setContentText(msgVo.getContent())
                .setContentTitle(msgVo.getTitle())
                .setSmallIcon(R.drawable.push_small)
                .setLargeIcon(BitmapFactory.decodeResource(context.getResources(), R.drawable.push))
                .setPriority(NotificationCompat.PRIORITY_DEFAULT)
                .setVibrate(new long[]{0, 1000, 1000, 1000})
                .setDefaults(Notification.DEFAULT_ALL)
                .setAutoCancel(true);
        // 显示通知之前检查通知权限
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED) {
            // Without the POST_NOTIFICATIONS permission nothing is shown. The check uses this
            // service as context rather than the context passed in.
            return;
        }
        // 使用生成的 Notification 对象触发通知
        manager.notify(100, builder.build());
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public boolean onUnbind(Intent intent) {
        return super.onUnbind(intent);
    }

    @Override
    public void onReceiveServicePid(Context context, int pid) {
    }

    /**
     * 自定义接受cid方法
     */
    @Override
    public void onReceiveClientId(Context context, String cid) {
        // The client id is only logged here, under the same tag as the set-tag results; it is
        // neither stored nor sent.
        Log.d("=======================", "settag result sn = " + cid);
    }

    /**
     * 状态反馈
     */
    @Override
    public void onReceiveCommandResult(Context context, GTCmdMessage gtCmdMessage) {
        super.onReceiveCommandResult(context, gtCmdMessage);
        // Other commands, such as alias binding, report their results here too.
        if (gtCmdMessage instanceof SetTagCmdMessage) {
            SetTagCmdMessage setTagCmdMsg = (SetTagCmdMessage) gtCmdMessage;
            Log.d("=======================", "settag result sn = " + setTagCmdMsg.getSn() + ", code = " + setTagCmdMsg.getCode());
        }
    }

    /**
     * 自定义通知弹窗
     */
    @Override
    public void onNotificationMessageArrived(Context context, GTNotificationMessage gtNotificationMessage) {
        super.onNotificationMessageArrived(context, gtNotificationMessage);
        // Log refuses a null message, and a notification often has no URL, intent URI or title.
        Log.e("=======================", String.valueOf(gtNotificationMessage.getPayload()));
        Log.e("=======================", String.valueOf(gtNotificationMessage.getTitle()));
        Log.e("=======================", String.valueOf(gtNotificationMessage.getUrl()));
        Log.e("=======================", String.valueOf(gtNotificationMessage.getContent()));
        Log.e("=======================", String.valueOf(gtNotificationMessage.getIntentUri()));
        // The payload is the same JSON format that onReceiveMessageData handles. Unlike that path,
        // this one keeps the raw payload as the event's push content and shows no notification of
        // its own.
        String payload = gtNotificationMessage.getPayload();
        Log.e("=======================", String.valueOf(payload));
        try {
            PushMsgVo pushMsgVo = JSON.parseObject(payload, PushMsgVo.class);
            MsgVo msgVo = pushMsgVo.getTransmission();
            // Comparing from the literal side keeps a missing logout value from throwing; any
            // value other than "1" falls through to normal handling.
            if ("1".equals(msgVo.getLogout())) {
                clearAndLogin(context);
                return;
            }
            if (!TextUtils.isEmpty(msgVo.getContent())) {
                Logger.e(msgVo.getContent());
            }
            MsgDetailVo msgDetailVo = new MsgDetailVo();
            // "0" marks the message unread. Its sid is the payload's historySid, which is null
            // when the payload has none.
            msgDetailVo.setReadFlag("0");
            msgDetailVo.setSid(pushMsgVo.getHistorySid());
            msgDetailVo.setPushContent(payload);
            MsgDetailEvent event = new MsgDetailEvent(msgDetailVo, true);
            EventBus.getDefault().post(event);
        } catch (Exception e) {
            // Any failure, from malformed JSON to a missing transmission, ends here; nothing is
            // retried or shown.
            e.printStackTrace();
        }
    }

    /**
     * 自定义通知弹窗点击
     */
    @Override
    public void onNotificationMessageClicked(Context context, GTNotificationMessage gtNotificationMessage) {
        super.onNotificationMessageClicked(context, gtNotificationMessage);
    }

    /**
     * 自定义 透传信息接收
     */
    @Override
    public void onReceiveMessageData(Context context, GTTransmitMessage gtTransmitMessage) {
        super.onReceiveMessageData(context, gtTransmitMessage);
        byte[] payload = gtTransmitMessage.getPayload();
        // new String uses the platform default charset, which is UTF-8 on Android, so the pushed
        // JSON must be UTF-8 encoded.
        String payloadStr = new String(payload);
        Log.e("=======================", payloadStr);
        try {
            PushMsgVo pushMsgVo = JSON.parseObject(payloadStr, PushMsgVo.class);
            MsgVo msgVo = pushMsgVo.getTransmission();
            // A logout push clears the session and returns before any event or notification, so
            // the user sees only the login screen.
            if ("1".equals(msgVo.getLogout())) {
                clearAndLogin(context);
                return;
            }
            if (!TextUtils.isEmpty(msgVo.getContent())) {
                Logger.e(msgVo.getContent());
            }
            MsgDetailVo msgDetailVo = new MsgDetailVo();
            msgDetailVo.setReadFlag("0");
            msgDetailVo.setSid(pushMsgVo.getHistorySid());
            MsgDetailEvent event = new MsgDetailEvent(msgDetailVo, true);
            EventBus.getDefault().post(event);
            // This runs only after the event has been posted. For example, group sid 42 gives
            // channel id "42", named "channel42".
            createNotification(context, String.valueOf(pushMsgVo.getGroupSid()), msgVo);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 上下线
     */
    @Override
    public void onReceiveOnlineState(Context context, boolean online) {
        super.onReceiveOnlineState(context, online);
    }


}
