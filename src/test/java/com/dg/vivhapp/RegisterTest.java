/*
 * Walks RegisterFragment's form against the test backend: phone validation and the 60-second
 * resend countdown, the gender and company pickers, the privacy link, and submission with a wrong
 * code, a correct one, and an already registered phone. openRegister sets the agreement and guide
 * flags, launches MainActivity and pushes the register screen. pickCompany searches in
 * SearchCompanyFragment, picks the first row and lands back on the form. Each click that reaches
 * the backend or navigates is followed by idle, so responses and fragment changes arrive before
 * the assertions.
 */
package com.dg.vivhapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.dg.vivhapp.ui.home.WebPageActivity;
import com.dg.vivhapp.ui.login.fragments.RegisterFragment;
import com.dg.vivhapp.ui.login.fragments.SearchCompanyFragment;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import unnamed.FragmentRegisterBinding;
import unnamed.ScreenRegistry;

/** Register against the backend stand-in. */
public class RegisterTest extends AppTestSupport {
    /**
     * The backend keeps the last code sent to each phone, which the tests read back with lastCode.
     */
    private static final String PHONE = "13900000009";
    /**
     * Set by openRegister; pickCompany reads the top screen from it.
     */
    public MainActivity activity;

    private RegisterFragment openRegister() {
        repo.setAgreement();
        repo.setGuide();
        activity = launch();
        ViVhApplication.navigateTo(ScreenRegistry.genRegisterScreen());
        idle();
        return (RegisterFragment) top(activity);
    }

    private void pickCompany(FragmentRegisterBinding form) {
        form.companyText.performClick();
        idle();
        SearchCompanyFragment search = (SearchCompanyFragment) top(activity);
        search.binding.searchInput.setText("东港");
        search.binding.searchButton.performClick();
        idle();
        // The search must return exactly two companies before the first row is picked.
        assertEquals(2, search.binding.companyList.getAdapter().getItemCount());
        row(search.binding.companyList, 0).performClick();
        idle();
    }

    @Test
    public void sendCodeCountsDownFromSixtyAndEnablesAgain() {
        FragmentRegisterBinding form = openRegister().binding;
        // Three digits are rejected with a toast before any request is made.
        form.phoneInput.setText("139");
        form.sendCodeButton.performClick();
        assertEquals("请输入正确的手机号", ShadowToast.getTextOfLatestToast());

        form.phoneInput.setText(PHONE);
        form.sendCodeButton.performClick();
        idle();
        // The button shows 60s and is disabled right after sending; after 59 s of main-looper time
        // it reads 1s, and one more second restores the resend text and enables it.
        assertEquals("60s", form.sendCodeButton.getText().toString());
        assertFalse(form.sendCodeButton.isEnabled());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(59));
        assertEquals("1s", form.sendCodeButton.getText().toString());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals("重新发送", form.sendCodeButton.getText().toString());
        assertTrue(form.sendCodeButton.isEnabled());
    }

    @Test
    public void genderCompanyAndPrivacyLinks() {
        RegisterFragment register = openRegister();
        FragmentRegisterBinding form = register.binding;
        form.genderText.performClick();
        idle();
        // Picking item 1 in the gender dialog shows the second option, and the view model stores
        // the index as the string "1".
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        idle();
        assertEquals("女", form.genderText.getText().toString());
        assertEquals("1", register.viewModel.genderIndex);

        pickCompany(form);
        assertEquals("register", topKey(activity));
        assertEquals("东港集团", form.companyText.getText().toString());

        form.privacyText.performClick();
        idle();
        // The privacy link opens WebPageActivity at the backend's base URL plus securityH5/.
        Intent web = shadowOf(activity).getNextStartedActivity();
        assertEquals(WebPageActivity.class.getName(), web.getComponent().getClassName());
        assertEquals(backend.baseUrl() + "securityH5/", web.getStringExtra("url"));
    }

    @Test
    public void submitRegistersAndAnAlreadyRegisteredPhoneAsksToUpdate() {
        FragmentRegisterBinding form = openRegister().binding;
        // With an empty form the name is the first field checked.
        form.submitButton.performClick();
        assertEquals("请输入姓名", ShadowToast.getTextOfLatestToast());
        form.nameInput.setText("赵六");
        form.idCardInput.setText("110101199505055678");
        form.phoneInput.setText(PHONE);
        form.sendCodeButton.performClick();
        idle();
        pickCompany(form);
        // Chooses a code that surely differs from the one sent: 111111 if the last code was
        // 000000, otherwise 000000.
        form.etCode.setText("000000".equals(backend.lastCode(PHONE)) ? "111111" : "000000");
        form.submitButton.performClick();
        idle();
        assertEquals("验证码错误", ShadowToast.getTextOfLatestToast());

        form.etCode.setText(backend.lastCode(PHONE));
        form.submitButton.performClick();
        idle();
        assertTrue(latestDialogText().contains("恭喜！注册成功"));
        assertTrue(latestDialogText().contains("账号：" + PHONE));
        clickInDialog("确定");
        assertEquals("back where register was opened from", "login", topKey(activity));

        // The second attempt reuses the same phone and skips the company picker; the backend
        // reports it as already registered, and confirming that dialog must lead to a success
        // dialog.
        ViVhApplication.navigateTo(ScreenRegistry.genRegisterScreen());
        idle();
        form = ((RegisterFragment) top(activity)).binding;
        form.nameInput.setText("赵六");
        form.idCardInput.setText("110101199505055678");
        form.phoneInput.setText(PHONE);
        form.sendCodeButton.performClick();
        idle();
        form.etCode.setText(backend.lastCode(PHONE));
        form.submitButton.performClick();
        idle();
        assertTrue(latestDialogText().contains("已经注册过"));
        clickInDialog("确定");
        assertTrue("resubmitted with identityType 1", latestDialogText().contains("恭喜！注册成功"));
    }
}
