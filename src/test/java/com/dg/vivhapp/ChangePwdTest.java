/*
 * Tests the change-password screen, opened after logging in as lisi. submit fills the three
 * fields, clicks the view tagged binding_10 and returns the text of the latest dialog. The tests
 * cover validation order with one tip shown at a time, then the server's answers to a wrong and a
 * right old password, then the show/hide toggle.
 */
package com.dg.vivhapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;

import com.dg.vivhapp.ui.mine.ChangePwdFragment;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import unnamed.FragmentChangePwdBinding;
import unnamed.ScreenRegistry;

/** Change password: the checks in order, one tip at a time, then the server. */
public class ChangePwdTest extends AppTestSupport {
    public MainActivity activity;
    public FragmentChangePwdBinding form;

    private ChangePwdFragment open() {
        activity = loginAs("lisi", "Lisi@123");
        // The screen is pushed on top of whatever login left, and idle() lets the transaction run
        // before top() is read.
        ViVhApplication.navigateTo(ScreenRegistry.genPwdScreen());
        idle();
        ChangePwdFragment fragment = (ChangePwdFragment) top(activity);
        form = fragment.binding;
        return fragment;
    }

    private String submit(String old, String newPwd, String confirm) {
        form.oldPwdInput.setText(old);
        form.newPwdInput.setText(newPwd);
        form.confirmPwdInput.setText(confirm);
        // If no view carries this tag, findViewWithTag returns null and the click throws
        // NullPointerException.
        form.getRoot().findViewWithTag("binding_10").performClick();
        idle();
        return latestDialogText();
    }

    @Test
    public void checksRunInOrderWithOneTipAtATime() {
        open();
        // Each row is old, new, confirm, then the expected substring. Each row satisfies one more
        // check than the row before, so its expected tip comes from the first check that fails.
        // For example, "Ab1!" is 4 characters, "Abcdefgh12345678!" is 17, and "abcdefgh1" mixes
        // only lowercase letters and digits.
        String[][] cases = {
                {"", "", "", app.getString(R.string.please_input_old_pwd)},
                {"Lisi@123", "", "", app.getString(R.string.please_input_new_pwd)},
                {"Lisi@123", "Ab1!", "", "密码长度不足8个字符"},
                {"Lisi@123", "Abcdefgh12345678!", "", "密码长度超过16个字符"},
                {"Lisi@123", "abcdefgh1", "", "3种及以上"},
                {"Lisi@123", "abcdefg1汉", "", "不能包含汉字"},
                {"Lisi@123", "Abcdefg1、", "", "不能包含汉字"},
                {"Lisi@123", "Abcdefg1!", "", app.getString(R.string.please_input_new_pwd_again)},
                {"Lisi@123", "Abcdefg1!", "Abcdefg1?", "两次输入的密码不一致"},
        };
        for (String[] c : cases) {
            assertTrue(c[3], submit(c[0], c[1], c[2]).contains(c[3]));
        }
        // Exactly one dialog is still showing, so each new tip replaces the previous dialog
        // instead of stacking on it.
        int showing = 0;
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            showing += dialog.isShowing() ? 1 : 0;
        }
        assertEquals(1, showing);
    }

    @Test
    public void serverChangesThePasswordOrReportsTheError() {
        open();
        // A wrong old password is reported by the server as a toast, and the screen stays open.
        submit("wrong-old", "Abcdefg1!", "Abcdefg1!");
        assertEquals("原密码错误", ShadowToast.getTextOfLatestToast());
        assertEquals("change_pwd", topKey(activity));

        submit("Lisi@123", "Abcdefg1!", "Abcdefg1!");
        assertEquals(app.getString(R.string.change_pwd_success), ShadowToast.getTextOfLatestToast());
        assertNotEquals("the screen closes", "change_pwd", topKey(activity));
    }

    @Test
    public void showHideKeepsTheCursorAtTheEnd() {
        ChangePwdFragment fragment = open();
        form.newPwdInput.setText("Abcdefg1!");
        // true shows the plain text. The cursor is expected at 9, the length of "Abcdefg1!", after
        // each toggle.
        fragment.viewModel.toggleNewPwdCommand.execute(true);
        idle();
        assertTrue(form.newPwdInput.getTransformationMethod() instanceof HideReturnsTransformationMethod);
        assertEquals(9, form.newPwdInput.getSelectionStart());
        fragment.viewModel.toggleNewPwdCommand.execute(false);
        idle();
        assertTrue(form.newPwdInput.getTransformationMethod() instanceof PasswordTransformationMethod);
        assertEquals(9, form.newPwdInput.getSelectionEnd());
    }
}
