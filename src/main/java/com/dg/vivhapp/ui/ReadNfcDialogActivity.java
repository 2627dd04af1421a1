/*
 * Shows a bottom sheet over a half-width, full-height window and waits for an NFC tag, then either
 * reads a text record from it or writes the caller's text to it. The launching intent sets the
 * mode, the text and a flag that is echoed back in the posted events. Foreground dispatch is
 * enabled in onResume and disabled in onPause, and it delivers each tag intent to this same
 * instance through onNewIntent, which passes it to resolveIntent. Results leave only through
 * EventBus events and toasts, and every dismissal of the sheet finishes the activity.
 */
package com.dg.vivhapp.ui;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.PendingIntent;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Point;
import android.nfc.NdefMessage;
import android.nfc.NdefRecord;
import android.nfc.NfcAdapter;
import android.nfc.Tag;
import android.nfc.tech.Ndef;
import android.os.Bundle;
import android.os.Parcelable;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.WindowManager;
import android.widget.TextView;

import com.dg.vivhapp.R;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import unnamed.NfcReadEvent;
import unnamed.NfcWriteEvent;
import unnamed.ToastUtils;
import org.greenrobot.eventbus.EventBus;

/**
 * Dialog-style activity that reads or writes a text record on an NFC tag.
 */
public class ReadNfcDialogActivity extends Activity {

    /**
     * writeMode, writeValue and flag are filled from the launching intent's extras in onCreate and
     * read by resolveIntent for every tag.
     */
    public boolean writeMode;
    public String writeValue, flag;
    public NfcAdapter nfcAdapter;
    /**
     * Built in onCreate and handed to enableForegroundDispatch, so that a tag intent comes back to
     * this activity.
     */
    public PendingIntent pendingIntent;
    public Point screenSize;


    /**
     * Stores a standard text record with an empty record id: a status byte, the language code, then
     * the UTF-8 text. parseTextRecord reads the same layout, so the two must change together.
     */
    public static NdefRecord createTextRecord(String payload) {
        //创建NdefRecord对象
        return NdefRecord.createTextRecord(null, payload);
    }

    /**
     * Returns null when the record is not of the well-known type. Any failure while slicing the
     * payload, such as an empty payload, surfaces as IllegalArgumentException.
     */
    public static String parseTextRecord(NdefRecord ndefRecord) {
        if (ndefRecord.getTnf() != NdefRecord.TNF_WELL_KNOWN) {
            return null;
        }
        try {
            // The status byte gives the encoding (bit 7) and the language code's length (bits 0-5).
            byte[] payload = ndefRecord.getPayload();
            String encoding = (payload[0] & 0x80) == 0 ? "UTF-8" : "UTF-16";
            int languageLength = payload[0] & 0x3f;
            // Skips the status byte and the language code. Example: status 0x02 means UTF-8 with a
            // two-byte code such as "en", so the text starts at index 3 and is payload.length - 3
            // bytes long.
            return new String(payload, 1 + languageLength, payload.length - 1 - languageLength, encoding);
        } catch (Exception e) {
            throw new IllegalArgumentException();
        }
    }

    /**
     * Reads only the first record of the first NDEF message that the system has already parsed
     * into the intent; nothing is read from the tag connection itself.
     */
    private void readNfcTag(Intent intent) {
        if (NfcAdapter.ACTION_NDEF_DISCOVERED.equals(intent.getAction())
                || NfcAdapter.ACTION_TAG_DISCOVERED.equals(intent.getAction())) {
            Parcelable[] rawMessages = intent.getParcelableArrayExtra(NfcAdapter.EXTRA_NDEF_MESSAGES);
            if (null != rawMessages) {
                NdefMessage[] messages = new NdefMessage[rawMessages.length];
                for (int i = 0; i < rawMessages.length; i++) {
                    messages[i] = (NdefMessage) rawMessages[i];
                }

                if (null != messages) {
                    try {
                        NdefMessage mNdefMsg = messages[0];
                        NdefRecord[] records = mNdefMsg.getRecords();
                        NdefRecord record = records[0];
                        String data = parseTextRecord(record);
                        // On success the text goes out trimmed with the caller's flag and the
                        // sheet is dismissed, which finishes the activity. Empty text or a parse
                        // failure leaves the sheet open so another tag can be tried.
                        if (!TextUtils.isEmpty(data)) {
                            EventBus.getDefault().post(new NfcReadEvent(data.trim(), flag));
                            bottomSheetDialog.dismiss();
                        }
                    } catch (Exception ignored) {
                    }
                }
            }
        }
    }

    private void resolveIntent(Intent intent) {
        // A null tag in write mode reaches writeTag, which reports it as a failed write.
        Tag mTag = intent.getParcelableExtra(NfcAdapter.EXTRA_TAG);
        if (writeMode) {
            // With nothing to write, the sheet is closed at once, ending the activity before any
            // tag is touched.
            if (TextUtils.isEmpty(writeValue)){
                ToastUtils.showShort(getString(R.string.no_write_nfc_data));
                bottomSheetDialog.dismiss();
                return;
            }
            NdefMessage message = new NdefMessage(new NdefRecord[]{createTextRecord(writeValue)});
            // A failed write only shows a toast and keeps the sheet open, so the user can hold the
            // tag to the device again. Success posts an NfcWriteEvent with an empty middle
            // argument.
            if (writeTag(message, mTag)) {
                bottomSheetDialog.dismiss();
                ToastUtils.showShort(getString(R.string.write_nfc_success));
                EventBus.getDefault().post(new NfcWriteEvent(writeValue, "", flag));
            } else {
                ToastUtils.showShort(getString(R.string.write_nfc_failed));
            }

        } else {
            if (mTag == null) {
                ToastUtils.showShort(getString(R.string.no_detect_nfc));
            } else {
                // In read mode, tags without NDEF support are ignored without any message.
                Ndef ndef = Ndef.get(mTag);
                if (ndef != null) {
                    readNfcTag(intent);
                }
            }
        }
    }

    /**
     * Any failure gives false instead of throwing, including a null tag or a tag without NDEF
     * support. The connection is closed either way.
     */
    public static boolean writeTag(NdefMessage message, Tag tag) {
        try (Ndef ndef = Ndef.get(tag)) {
            ndef.connect();
            ndef.writeNdefMessage(message);
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Shown from onResume when the adapter exists but is switched off. OK opens the wireless
     * settings and leaves this activity running; Cancel finishes it.
     */
    private void showWirelessSettingsDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage(R.string.nfc_disabled);
        builder.setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int id) {
                Intent intent = new Intent(Settings.ACTION_WIRELESS_SETTINGS);
                startActivity(intent);
            }
        });
        builder.setNegativeButton(android.R.string.cancel, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int id) {
                finish();
            }
        });
        builder.create().show();
    }

    /**
     * Makes the window half the display width and the full display height. Example: on a 1080 x
     * 2340 display the window is 540 x 2340.
     */
    private void showWindows() {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.width = screenSize.x / 2;
        lp.height = screenSize.y;
        getWindow().setAttributes(lp);
    }

    public BottomSheetDialog bottomSheetDialog;

    @SuppressLint("MissingInflatedId")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_read_writ_nfc_dialog);

        // Every dismissal of the sheet, whether by the code or by the user, runs the listener
        // below and finishes the activity.
        bottomSheetDialog = new BottomSheetDialog(this, R.style.CustomBottomSheetDialogTheme);
        bottomSheetDialog.setContentView(R.layout.dialog_nfc);
        TextView tvTip = bottomSheetDialog.findViewById(R.id.tv_tip);
        TextView tvTip1 = bottomSheetDialog.findViewById(R.id.tv_tip1);
        bottomSheetDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                finish();
            }
        });

        // Touches outside this window pass through to the windows behind it instead of being
        // consumed here.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL, WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL);

        screenSize = new Point();
        getWindowManager().getDefaultDisplay().getSize(screenSize);

        WindowManager.LayoutParams lp = getWindow().getAttributes();
        // Shifts the window by half the display in each direction before showWindows sizes it. On
        // a 1080 x 2340 display the offsets are -540 and -1170.
        lp.x = -screenSize.x / 2;
        lp.y = -screenSize.y / 2;
        getWindow().setAttributes(lp);
        showWindows();

        bottomSheetDialog.show();
        nfcAdapter = NfcAdapter.getDefaultAdapter(this);
        // Without NFC hardware the activity ends here and pendingIntent stays null. onResume and
        // onPause check nfcAdapter, so they skip dispatch in that case.
        if (nfcAdapter == null) {
            ToastUtils.showShort(getString(R.string.no_nfc));
            finish();
            return;
        }
        Intent intent = getIntent();
        if (intent != null) {
            writeMode = intent.getBooleanExtra("is_write", false);
            writeValue = intent.getStringExtra("write_value");
            flag = intent.getStringExtra("flag");
        }
        if (writeMode){
            tvTip.setText(R.string.write_nfc_data);
            tvTip1.setText(R.string.will_write_nfc_data);
        }
        // FLAG_ACTIVITY_SINGLE_TOP makes the tag intent reach this running instance through
        // onNewIntent instead of starting a new one. FLAG_MUTABLE lets the system add the tag
        // extras to it.
        pendingIntent = PendingIntent.getActivity(
                this, 0, new Intent(this, getClass()).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP), PendingIntent.FLAG_MUTABLE);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        resolveIntent(intent);
    }

    @Override
    public void onPause() {
        super.onPause();
        if (nfcAdapter != null) {
            // Foreground dispatch has to be switched off before the activity leaves the
            // foreground; onResume turns it back on.
            nfcAdapter.disableForegroundDispatch(this);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (nfcAdapter != null) {
            if (!nfcAdapter.isEnabled()) {
                showWirelessSettingsDialog();
            }
            // Null filters and tech lists send every discovered tag to this activity while it is
            // in the foreground, even after the settings prompt has been shown.
            nfcAdapter.enableForegroundDispatch(this, pendingIntent, null, null);
        }
    }
}
