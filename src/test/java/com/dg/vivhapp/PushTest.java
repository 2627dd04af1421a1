/*
 * Feeds MyPushIntentService the push SDK's transmit, notification and command message objects,
 * then checks the EventBus events, notifications and logout handling that follow. The service is
 * created through Robolectric before each test, and the test subscribes for MsgDetailEvent and
 * EventMessage until it unregisters afterwards.
 */
package com.dg.vivhapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.NotificationManager;
import android.content.Context;

import com.dg.vivhapp.bean.vo.LoginVo;
import com.dg.vivhapp.service.MyPushIntentService;
import com.igexin.sdk.message.GTCmdMessage;
import com.igexin.sdk.message.GTNotificationMessage;
import com.igexin.sdk.message.GTTransmitMessage;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import unnamed.EventMessage;
import unnamed.MsgDetailEvent;

/** Push messages delivered to MyPushIntentService the way the push SDK delivers them. */
public class PushTest extends AppTestSupport {
    /**
     * groupSid 42 is expected to become the notification channel id, and historySid 7 the sid of
     * the posted message detail.
     */
    private static final String MESSAGE =
            "{\"groupSid\":42,\"historySid\":7,\"transmission\":{\"title\":\"会议通知\",\"content\":\"明天开会\"}}";
    private static final String LOGOUT = "{\"groupSid\":42,\"transmission\":{\"logout\":\"1\"}}";
    public final List<Object> events = new ArrayList<>();
    public MyPushIntentService service;

    @Subscribe
    public void on(MsgDetailEvent event) {
        events.add(event);
    }

    @Subscribe
    public void on(EventMessage event) {
        events.add(event);
    }

    @Before
    public void startService() {
        EventBus.getDefault().register(this);
        service = Robolectric.setupService(MyPushIntentService.class);
    }

    @After
    public void unregister() {
        EventBus.getDefault().unregister(this);
    }

    private void transmit(String payload) {
        // Transmitted payloads arrive as UTF-8 bytes, the same form the SDK hands over.
        service.onReceiveMessageData(app, new GTTransmitMessage(payload.getBytes(StandardCharsets.UTF_8)));
    }

    private NotificationManager notifications() {
        return (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
    }

    @Test
    public void transmittedMessagePostsEventAndNotifiesWhenAllowed() {
        // Without POST_NOTIFICATIONS the event is still posted but nothing is shown. After the
        // grant the second delivery posts again and shows one notification on channel "42" with
        // the message content as its text.
        transmit(MESSAGE);
        assertEquals(Long.valueOf(7), ((MsgDetailEvent) events.get(0)).getMsgDetailVo().getSid());
        assertTrue("no permission, no notification", shadowOf(notifications()).getAllNotifications().isEmpty());

        shadowOf(app).grantPermissions("android.permission.POST_NOTIFICATIONS");
        transmit(MESSAGE);
        assertEquals(2, events.size());
        assertEquals(1, shadowOf(notifications()).getAllNotifications().size());
        assertNotNull(notifications().getNotificationChannel("42"));
        assertEquals("明天开会", shadowOf(shadowOf(notifications()).getAllNotifications().get(0)).getContentText());
    }

    @Test
    public void notificationPayloadPostsEventWithThePayload() {
        // On the notification path the raw payload string is kept whole as the push content.
        service.onNotificationMessageArrived(app, new GTNotificationMessage(MESSAGE, "会议通知", "", "明天开会", ""));
        assertEquals(MESSAGE, ((MsgDetailEvent) events.get(0)).getMsgDetailVo().getPushContent());
    }

    @Test
    public void commandResultsOtherThanSetTagAreTaken() {
        // Only checks that a default command message is handled without throwing.
        service.onReceiveCommandResult(app, new GTCmdMessage());
    }

    @Test
    public void badPayloadPostsNothing() {
        // Neither non-JSON data nor an empty JSON object may post any event.
        transmit("not json");
        service.onNotificationMessageArrived(app, new GTNotificationMessage("{}", "", "", "", ""));
        assertTrue(events.isEmpty());
    }

    @Test
    public void logoutPushClearsTheUserAndOpensLogin() {
        // A user holding only an id is saved directly instead of going through the login form, and
        // that is enough for isLogin to report true.
        repo.setGuide();
        MainActivity activity = launch();
        LoginVo user = new LoginVo();
        user.setUpcUserId("zhangsan");
        repo.saveUserInfo(user);
        assertTrue(repo.isLogin());

        // Logout while logged in must clear the user, put login on top, toast that the token is
        // invalid, and post an EventMessage; idling lets the navigation land.
        transmit(LOGOUT);
        idle();
        assertFalse(repo.isLogin());
        assertEquals("login", topKey(activity));
        assertEquals(app.getString(R.string.token_invalid), ShadowToast.getTextOfLatestToast());
        assertTrue(events.get(0) instanceof EventMessage);

        events.clear();
        // The same payload arriving by the notification path once already logged out posts
        // nothing.
        service.onNotificationMessageArrived(app, new GTNotificationMessage(LOGOUT, "", "", "", ""));
        assertTrue("not logged in: only cleared again", events.isEmpty());
    }
}
