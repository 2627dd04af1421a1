/*
 * Robolectric checks of MainActivity's first-run consent flow, using launch, idle, app, repo and
 * backend inherited from AppTestSupport. Accepting must run DCUniMPSDK, CrashHelper and
 * PushManager setup, store the agreement and request notification permission. A stored agreement
 * skips the popup. Declining closes the popup after 300 ms and then finishes and exits, and a
 * PrivacyEvent opens the privacy page.
 */
package com.dg.vivhapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.dg.vivhapp.ui.home.WebPageActivity;
import com.igexin.sdk.PushManager;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;

import java.lang.reflect.Field;
import java.time.Duration;

import io.dcloud.feature.sdk.DCUniMPSDK;
import unnamed.CrashHelper;
import unnamed.PrivacyEvent;

/** Agreement popup and privacy link. */
public class AgreementTest extends AppTestSupport {

    @Test
    public void acceptingTheAgreementRunsTheHeldBackSetup() throws Exception {
        // Forcing the private flag back to false means the later isInitialize() check can only
        // pass if the confirm click ran the setup.
        Field initialized = DCUniMPSDK.class.getDeclaredField("initialized");
        initialized.setAccessible(true);
        initialized.set(DCUniMPSDK.getInstance(), false);

        MainActivity activity = launch();
        assertTrue(activity.agreementPopup.isShow());
        // Not cancelable, so back or an outside tap cannot bypass the choice.
        assertFalse(shadowOf(activity.agreementPopup.getDialog()).isCancelable());
        // No push client id before consent shows push setup is held back until acceptance.
        assertNull(PushManager.getInstance().getClientid(app));

        activity.agreementPopup.findViewById(R.id.tv_confirm).performClick();
        // Runs the work the click posted to the main looper before checking its effects.
        idle();
        assertFalse(activity.agreementPopup.isShow());
        assertTrue(DCUniMPSDK.getInstance().isInitialize());
        assertTrue(CrashHelper.isSetup());
        assertNotNull(PushManager.getInstance().getClientid(app));
        assertTrue(repo.getAgreement());
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        // After acceptance the activity asks for POST_NOTIFICATIONS as the first permission, under
        // request code 100.
        assertEquals(100, request.requestCode);
        assertEquals("android.permission.POST_NOTIFICATIONS", request.requestedPermissions[0]);
    }

    @Test
    public void storedAgreementStartsPushWithoutPopup() {
        repo.setAgreement();
        MainActivity activity = launch();
        assertNull(activity.agreementPopup);
        assertTrue(PushManager.getInstance().isPushTurnedOn(app));
    }

    @Test
    public void decliningClosesThePopupAfter300msThenEndsTheProcess() {
        MainActivity activity = launch();
        activity.agreementPopup.findViewById(R.id.tv_cancel).performClick();
        // At 299 ms the delayed step has not fired; one more millisecond reaches 300 and the exit
        // surfaces as ExitException.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(299));
        assertTrue(activity.agreementPopup.isShow());
        try {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
            fail("the process should end");
        } catch (ExitException expected) {
            // System.exit(0) after finish()
        }
        assertFalse(activity.agreementPopup.isShow());
        assertTrue(activity.isFinishing());
        // Declining stores nothing, so a new launch shows the popup again, as in the declining
        // test's own launch.
        assertFalse(repo.getAgreement());
    }

    @Test
    public void privacyEventOpensThePrivacyPage() {
        MainActivity activity = launch();
        EventBus.getDefault().post(new PrivacyEvent());
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(WebPageActivity.class.getName(), intent.getComponent().getClassName());
        // The privacy page address is the backend base URL plus "securityH5/".
        assertEquals(backend.baseUrl() + "securityH5/", intent.getStringExtra("url"));
        assertEquals("隐私保护协议", intent.getStringExtra("title"));
    }
}
