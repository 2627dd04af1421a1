/*
 * Tests server choice end to end against two local backends: the default one from the test support
 * and a second one started here from a copy of the stub data file. The test opens the server list
 * from login, adds the second server through the add form and picks it. It then logs in and
 * compares both backends' logs to show the request reached only the chosen server. The second
 * backend is stopped in finally, so a failing assertion does not leave it running.
 */
package com.dg.vivhapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.dg.vivhapp.ui.login.fragments.AddServerFragment;
import com.dg.vivhapp.ui.login.fragments.LoginFragment;
import com.dg.vivhapp.ui.login.fragments.SetServerFragment;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.Arrays;

import backend.VivhBackend;
import unnamed.ServerConfig;
import unnamed.AppBarLoginBinding;

/** List, add and choose the server; requests then go to the chosen one. */
public class ServerTest extends AppTestSupport {

    /**
     * Reads the row_title text of the server list row at that position.
     */
    private static String title(SetServerFragment list, int position) {
        return ((TextView) row(list.binding.serverList, position).findViewById(R.id.row_title)).getText().toString();
    }

    @Test
    public void addedServerIsListedAndChosenAndRequestsGoThere() throws Exception {
        // A temp copy gives the second backend its own data file rather than the one under stubs.
        File data = File.createTempFile("vivh-data-2", ".json");
        Files.copy(new File("stubs/backend/vivh-data.json").toPath(), data.toPath(), StandardCopyOption.REPLACE_EXISTING);
        VivhBackend second = VivhBackend.start(data);
        try {
            // Agreement and guide are marked done so that launch lands on the login fragment.
            repo.setAgreement();
            repo.setGuide();
            MainActivity activity = launch();
            ((LoginFragment) top(activity)).binding.serverText.performClick();
            idle();
            SetServerFragment list = (SetServerFragment) top(activity);
            // Row 0 is the default backend, marked 当前 in its subtitle.
            assertEquals(backend.baseUrl(), title(list, 0));
            assertEquals("当前", ((TextView) row(list.binding.serverList, 0).findViewById(R.id.row_sub)).getText().toString());

            // The list's menu offers only 添加; the add form shows no menu items.
            assertEquals(Arrays.asList("添加"), items(activity));
            tap(activity, R.id.add);
            assertEquals(Arrays.asList(), items(activity));
            AddServerFragment add = (AddServerFragment) top(activity);
            // Saving an empty address only shows a toast.
            add.binding.saveButton.performClick();
            assertEquals("请输入服务器地址", ShadowToast.getTextOfLatestToast());
            String address = second.baseUrl().replace("http://", "").replaceAll("/$", "");
            add.binding.addressInput.setText(address);
            add.binding.saveButton.performClick();
            idle();
            assertEquals("add_server", topKey(activity));
            assertEquals(Arrays.asList("添加"), items(activity));
            assertTrue(repo.getServerList().contains(second.baseUrl()));
            // The added server is expected as the last row.
            int count = list.binding.serverList.getAdapter().getItemCount();
            assertEquals("the list shows the added server", second.baseUrl(), title(list, count - 1));

            // Choosing that row returns to login and sets both ServerConfig.baseUrl and the stored
            // current server.
            row(list.binding.serverList, count - 1).performClick();
            idle();
            assertEquals("login", topKey(activity));
            assertEquals(second.baseUrl(), ServerConfig.baseUrl);
            assertEquals(second.baseUrl(), repo.getCurrServer());

            AppBarLoginBinding form = ((LoginFragment) top(activity)).binding;
            form.loginIdInput.setText("zhangsan");
            form.passwordInput.setText("Abc@1234");
            form.agreementCheck.performClick();
            form.loginButton.performClick();
            idle();
            assertEquals("dash", topKey(activity));
            // One log entry on the second backend and none on the default one show the login went
            // to the chosen server.
            assertEquals(1, second.logs().size());
            assertTrue(backend.logs().isEmpty());
        } finally {
            second.stop();
        }
    }
}
