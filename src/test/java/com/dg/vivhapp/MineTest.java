/*
 * Tests the Mine tab. openMine clicks the dashboard's mine tab and returns the child fragment
 * tagged "mine". The first test uploads a photo through VivhApiClient and checks that getPhoto
 * returns that path and sets imageBaseUrl to the backend URL. An unreachable server then resets
 * the path to "". The second test checks that the background resource follows the local theme on a
 * ThemeEvent, and that showing the tab again reloads the user name from the repository.
 */
package com.dg.vivhapp;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import com.dg.vivhapp.bean.vo.LoginVo;
import com.dg.vivhapp.ui.dashboard.DashboardFragment;
import com.dg.vivhapp.ui.mine.MineFragment;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;

import java.io.File;
import java.nio.file.Files;

import unnamed.ServerConfig;
import unnamed.ThemeEvent;

/** Mine tab, reached through the dashboard after logging in. */
public class MineTest extends AppTestSupport {

    private MineFragment openMine(MainActivity activity) {
        DashboardFragment dash = (DashboardFragment) top(activity);
        dash.binding.tabMine.performClick();
        idle();
        return (MineFragment) dash.getChildFragmentManager().findFragmentByTag("mine");
    }

    @Test
    public void avatarPathComesFromTheServer() throws Exception {
        MainActivity activity = loginAs("zhangsan", "Abc@1234");
        MineFragment mine = openMine(activity);
        assertEquals("no photo yet: the default icon", "", mine.viewModel.photoPath.getValue());
        assertEquals("张三", mine.binding.userNameView.getText().toString());

        File photo = new File(app.getCacheDir(), "me.png");
        Files.write(photo.toPath(), new byte[]{(byte) 0x89, 'P', 'N', 'G'});
        // blockingFirst waits for the first emission. getData_0 holds the stored path that
        // getPhoto is expected to return.
        String path = unnamed.VivhApiClient.instance.uploadPhoto(photo.getPath(), "photo").blockingFirst().getData().getData_0();
        mine.viewModel.getPhoto();
        idle();
        assertEquals(path, mine.viewModel.photoPath.getValue());
        assertEquals(backend.baseUrl(), ServerConfig.imageBaseUrl);

        repo.setCurrServer("http://localhost:1/");
        mine.viewModel.getPhoto();
        idle();
        assertEquals("a failing call falls back to the default icon", "", mine.viewModel.photoPath.getValue());
    }

    @Test
    public void backgroundFollowsTheThemeAndShowingTheTabAgainReloads() {
        MainActivity activity = loginAs("zhangsan", "Abc@1234");
        MineFragment mine = openMine(activity);
        assertEquals(R.mipmap.mine_bg_1, shadowOf(mine.binding.backgroundImage.getDrawable()).getCreatedFromResId());
        app.setLocalTheme(3);
        // The assertion follows without idle(), so the background must change during the post
        // itself.
        EventBus.getDefault().post(new ThemeEvent());
        assertEquals(R.mipmap.mine_bg_3, shadowOf(mine.binding.backgroundImage.getDrawable()).getCreatedFromResId());

        LoginVo user = repo.getUserInfo();
        user.userNameCn = "张三丰";
        // The changed name goes only to the repository. Switching to home and back to mine makes
        // the fragment read it again.
        repo.saveUserInfo(user);
        DashboardFragment dash = (DashboardFragment) top(activity);
        dash.binding.tabHome.performClick();
        idle();
        dash.binding.tabMine.performClick();
        idle();
        assertEquals("张三丰", mine.binding.userNameView.getText().toString());
    }
}
