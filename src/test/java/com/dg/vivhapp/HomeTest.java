/*
 * Tests the Home tab after logging in as zhangsan. The dashboard's child fragment tagged "home"
 * lists the work groups that the backend returns. row() lays out the outer list so the nested
 * grids bind. assertShown checks that a view's text matches and that it is visible with a nonzero
 * size. The second test replaces the stored token with one the server does not know, then
 * refreshes.
 */
package com.dg.vivhapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.dg.vivhapp.ui.home.HomeFragment;
import com.dg.vivhapp.ui.login.fragments.LoginFragment;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import unnamed.WorkGroupItemBinding;

/** Home tab: the user's work groups from the server. */
public class HomeTest extends AppTestSupport {

    private static HomeFragment home(MainActivity activity) {
        // Home is a child fragment of the dashboard, which is the top screen after login.
        return (HomeFragment) top(activity).getChildFragmentManager().findFragmentByTag("home");
    }

    private static void assertShown(View v, String text) {
        assertEquals(text, ((TextView) v).getText().toString());
        // Width and height are nonzero only after a layout pass, which row() performs. isShown
        // also requires every ancestor to be visible.
        assertTrue(text + " is on screen", v.isShown() && v.getWidth() > 0 && v.getHeight() > 0);
    }

    @Test
    public void loggingInShowsTheGroupsWithTheirApplets() {
        RecyclerView list = home(loginAs("zhangsan", "Abc@1234")).binding.recyclerView;
        assertEquals(2, list.getAdapter().getItemCount());
        WorkGroupItemBinding first = DataBindingUtil.getBinding(row(list, 0));
        assertShown(first.titleView, "常用申请");
        RecyclerView grid = first.gridView;
        // The grid inside the first row was laid out together with the outer list, so its view
        // holders exist without a separate row() call.
        assertEquals(2, grid.getAdapter().getItemCount());
        assertShown(grid.findViewHolderForAdapterPosition(0).itemView, "请假申请");
        assertShown(grid.findViewHolderForAdapterPosition(1).itemView, "用车申请");
        WorkGroupItemBinding second = DataBindingUtil.getBinding(row(list, 1));
        assertShown(second.titleView, "会议");
        assertShown(second.gridView.findViewHolderForAdapterPosition(0).itemView, "会议室申请");
    }

    @Test
    public void aTokenTheServerNoLongerKnowsGoesBackToLogin() {
        MainActivity activity = loginAs("zhangsan", "Abc@1234");
        // The server rejects the "stale" token on the refresh. The app then toasts, routes to
        // LoginFragment and clears the stored user info.
        repo.setAuth("stale");
        home(activity).viewModel.getHomeContent();
        idle();
        assertEquals(app.getString(R.string.token_invalid), ShadowToast.getTextOfLatestToast());
        assertTrue(top(activity) instanceof LoginFragment);
        assertNull(repo.getUserInfo());
    }
}
