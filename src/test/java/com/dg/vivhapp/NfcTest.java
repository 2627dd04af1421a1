/*
 * Drives ReadNfcDialogActivity with synthetic NFC intents and checks the EventBus events, toasts
 * and finishing that result. Before each test NFC hardware and the system feature are switched on
 * and the test registers on the default EventBus; afterwards it unregisters and resets the adapter
 * shadow. Read and write events are collected in arrival order in events. Tags are built around a
 * dynamic proxy for the tag service, so the read and write paths run through real android.nfc
 * classes without a device.
 */
package com.dg.vivhapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.nfc.INfcTag;
import android.nfc.NdefMessage;
import android.nfc.NdefRecord;
import android.nfc.NfcAdapter;
import android.nfc.Tag;
import android.nfc.tech.TagTechnology;
import android.os.Bundle;
import android.provider.Settings;

import com.dg.vivhapp.ui.ReadNfcDialogActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowNfcAdapter;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import unnamed.NfcReadEvent;
import unnamed.NfcWriteEvent;

/** NFC read and write sheet. */
public class NfcTest extends AppTestSupport {
    /**
     * Filled by the subscriber methods below. With EventBus's default posting thread mode they run
     * on the posting thread, so index 0 is the first event posted.
     */
    public final List<Object> events = new ArrayList<>();

    @Subscribe
    public void on(NfcReadEvent event) {
        events.add(event);
    }

    @Subscribe
    public void on(NfcWriteEvent event) {
        events.add(event);
    }

    @Before
    public void register() {
        // Both the shadow's hardware flag and the package feature are set; tests that need NFC
        // missing or off override them after this.
        ShadowNfcAdapter.setNfcHardwareExists(true);
        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_NFC, true);
        EventBus.getDefault().register(this);
    }

    @After
    public void unregister() {
        EventBus.getDefault().unregister(this);
        // Reset so that a test that turned the hardware off cannot leak that state into the next
        // test.
        ShadowNfcAdapter.reset();
    }

    /**
     * An NDEF tag whose tag service answers every call with success (0 / true), already connected
     * to NDEF (Robolectric's connect() only flags its shadow).
     */
    private static Tag ndefTag(boolean writable) throws Exception {
        // Methods returning int answer 0, except ndefWrite, which answers -1 when the tag is not
        // writable; methods returning boolean answer true; everything else returns null. So
        // ndefTag(false) drives the write-failure path and ndefTag(true) the success path.
        INfcTag service = (INfcTag) Proxy.newProxyInstance(INfcTag.class.getClassLoader(),
                new Class<?>[]{INfcTag.class}, (proxy, method, args) -> {
                    Class<?> type = method.getReturnType();
                    if (type == int.class) {
                        return method.getName().equals("ndefWrite") && !writable ? -1 : 0;
                    }
                    return type == boolean.class ? Boolean.TRUE : null;
                });
        // One-byte id, with NDEF as the only technology and an empty extras bundle.
        Tag tag = new Tag(new byte[]{1}, new int[]{TagTechnology.NDEF}, new Bundle[]{new Bundle()}, 1, 0L, service);
        Tag.class.getMethod("setConnectedTechnology", int.class).invoke(tag, TagTechnology.NDEF);
        return tag;
    }

    private ReadNfcDialogActivity start(Intent intent) {
        ActivityController<ReadNfcDialogActivity> controller =
                Robolectric.buildActivity(ReadNfcDialogActivity.class, intent).setup();
        // Kept in the support class's controllers list alongside those started by other helpers.
        controllers.add(controller);
        return controller.get();
    }

    /** A tag intent carrying a standard text record, as any app writes it. */
    private static Intent tagIntent(Tag tag, String text) {
        Intent intent = new Intent(NfcAdapter.ACTION_NDEF_DISCOVERED);
        intent.putExtra(NfcAdapter.EXTRA_TAG, tag);
        // With null text the intent carries only the tag, which is what the write tests use.
        if (text != null) {
            intent.putExtra(NfcAdapter.EXTRA_NDEF_MESSAGES,
                    new NdefMessage[]{new NdefMessage(NdefRecord.createTextRecord("en", text))});
        }
        return intent;
    }

    @Test
    public void readingATextTagPostsTheTrimmedTextAndCloses() throws Exception {
        // The "flag" extra is expected back on the read event.
        ReadNfcDialogActivity activity = start(new Intent().putExtra("flag", "f1"));
        assertTrue(activity.bottomSheetDialog.isShowing());
        // Text " A12 " must arrive as "A12" together with flag f1, and the activity must finish;
        // idling lets the posted work complete first.
        activity.onNewIntent(tagIntent(ndefTag(true), " A12 "));
        idle();
        NfcReadEvent event = (NfcReadEvent) events.get(0);
        assertEquals("A12", event.getText());
        assertEquals("f1", event.getFlag());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void writeModeWritesPostsAndToastsOrStaysOnFailure() throws Exception {
        ReadNfcDialogActivity activity = start(new Intent().putExtra("is_write", true).putExtra("write_value", "V1"));
        // The first tag rejects the write: a failure toast appears, and the sheet stays open for
        // another tag without posting an event, so events.get(0) below is the successful write.
        activity.onNewIntent(tagIntent(ndefTag(false), null));
        assertEquals(app.getString(R.string.write_nfc_failed), ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());

        // A writable tag yields the success toast, a write event carrying "V1", and finishing.
        activity.onNewIntent(tagIntent(ndefTag(true), null));
        idle();
        assertEquals(app.getString(R.string.write_nfc_success), ShadowToast.getTextOfLatestToast());
        assertEquals("V1", ((NfcWriteEvent) events.get(0)).getValue());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void emptyWriteValueToastsAndCloses() throws Exception {
        // Write mode without write_value: tapping a tag toasts that there is no data, closes, and
        // posts nothing.
        ReadNfcDialogActivity activity = start(new Intent().putExtra("is_write", true));
        activity.onNewIntent(tagIntent(ndefTag(true), null));
        idle();
        assertEquals(app.getString(R.string.no_write_nfc_data), ShadowToast.getTextOfLatestToast());
        assertTrue(activity.isFinishing());
        assertTrue(events.isEmpty());
    }

    @Test
    public void withoutNfcItToastsAndCloses() {
        // Hardware is switched off before start, so the toast and finish happen during creation.
        ShadowNfcAdapter.setNfcHardwareExists(false);
        ReadNfcDialogActivity activity = start(new Intent());
        assertEquals(app.getString(R.string.no_nfc), ShadowToast.getTextOfLatestToast());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void nfcOffOffersTheSettings() {
        ShadowNfcAdapter nfc = shadowOf(NfcAdapter.getDefaultAdapter(app));
        // Hardware present but disabled must bring up an alert with the nfc_disabled message, and
        // its positive button must open the wireless settings.
        nfc.setEnabled(false);
        ReadNfcDialogActivity activity = start(new Intent());
        ShadowAlertDialog dialog = shadowOf(ShadowAlertDialog.getLatestAlertDialog());
        assertNotNull(dialog);
        assertEquals(app.getString(R.string.nfc_disabled), dialog.getMessage().toString());
        ShadowAlertDialog.getLatestAlertDialog().getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals(Settings.ACTION_WIRELESS_SETTINGS, shadowOf(activity).getNextStartedActivity().getAction());
    }
}
