/*
 * Drives the applet search screen through its binding and view model. Each test saves history
 * records through repo, logs in, and taps the home fragment's search entry. It then types and
 * clicks, and checks both the list the view model holds and the records stored in repo. The
 * assertions show the list as a header item followed by entries: a linear layout for results and a
 * flexbox layout for history tags. History is stored newest first, and a searched tag moves to the
 * front. open must run before search or names, since both read the screen and fragment fields that
 * open sets.
 */
package com.dg.vivhapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.dg.vivhapp.bean.vo.HomeWgtVo;
import com.dg.vivhapp.ui.home.HomeFragment;
import com.dg.vivhapp.ui.home.SearchFragment;
import com.google.android.flexbox.FlexboxLayoutManager;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import unnamed.FragmentSearchBinding;
import unnamed.ItemTagHeaderBinding;

/** Applet search with its history. */
public class SearchTest extends AppTestSupport {
    public FragmentSearchBinding screen;
    public SearchFragment fragment;

    /**
     * Records are saved before login so the search screen finds them when it opens. The final
     * idleFor moves the main looper's clock 300 ms ahead, so tasks posted with a delay up to that
     * long run before the test reads the list.
     */
    private void open(String... history) {
        List<HomeWgtVo> records = new ArrayList<>();
        for (String name : history) {
            HomeWgtVo vo = new HomeWgtVo();
            vo.setAppletName(name);
            records.add(vo);
        }
        repo.saveSearchRecords(records);
        MainActivity activity = loginAs("zhangsan", "Abc@1234");
        ((HomeFragment) top(activity).getChildFragmentManager().findFragmentByTag("home")).binding.searchEntry.performClick();
        idle();
        fragment = (SearchFragment) top(activity);
        screen = fragment.binding;
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
    }

    private void search(String text) {
        screen.head.searchInput.setText(text);
        screen.head.searchButton.performClick();
        idle();
    }

    /**
     * Reads every item in the view model, header items included, so index 0 is the section
     * header's name and size counts the header too.
     */
    private List<String> names() {
        List<String> names = new ArrayList<>();
        for (int i = 0; i < fragment.getViewModel().items.size(); i++) {
            names.add(fragment.getViewModel().items.get(i).entity.get().getAppletName());
        }
        return names;
    }

    /**
     * Keeps the stored order, so assertions can check newest-first history.
     */
    private static List<String> stored(List<HomeWgtVo> records) {
        List<String> names = new ArrayList<>();
        for (HomeWgtVo vo : records) {
            names.add(vo.getAppletName());
        }
        return names;
    }

    @Test
    public void searchingSavesTheTextAndShowsResultsUnderAHeader() {
        open();
        assertEquals(View.VISIBLE, screen.noData.getVisibility());
        assertEquals(View.GONE, screen.recyclerView.getVisibility());
        // An empty query only shows a toast. The later check that history holds just 申请 shows the
        // empty text was not stored.
        search("");
        assertEquals("请输入搜索内容", ShadowToast.getTextOfLatestToast());

        search("申请");
        assertEquals("搜索结果", names().get(0));
        // Four items are one header plus three results.
        assertEquals(4, names().size());
        assertTrue(screen.recyclerView.getLayoutManager() instanceof LinearLayoutManager);
        assertEquals(View.VISIBLE, screen.recyclerView.getVisibility());
        assertEquals(List.of("申请"), stored(repo.getSearchRecords()));

        // No server listens on port 1 of localhost, so the next search fails to connect.
        repo.setCurrServer("http://localhost:1/");
        search("报销");
        assertEquals("网络连接失败", ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, screen.noData.getVisibility());
        // The failed search still stored its text ahead of the older one, giving 报销 then 申请.
        assertEquals("a second search keeps the history, not the results", List.of("报销", "申请"),
                stored(repo.getSearchRecords()));
    }

    @Test
    public void historyKeepsTenNewestFirstAndATagSearchesAgain() {
        open("h0", "h1", "h2", "h3", "h4", "h5", "h6", "h7", "h8", "h9");
        assertEquals("搜索历史", names().get(0));
        // Ten seeded tags plus the header give 11 items.
        assertEquals(11, names().size());
        assertTrue(screen.recyclerView.getLayoutManager() instanceof FlexboxLayoutManager);

        // Row 0 is the header, so rows 1, 2 and 3 are h0, h1 and h2. Clicking row 3 searches h2.
        row(screen.recyclerView, 3).performClick();
        idle();
        assertEquals("h2", screen.head.searchInput.getText().toString());
        assertEquals("搜索结果", names().get(0));
        List<String> history = stored(repo.getSearchRecords());
        // The size stays at 10 because h2 moves to the front instead of being added again.
        assertEquals(10, history.size());
        assertEquals("a searched tag moves to the front", "h2", history.get(0));

        search("新的");
        history = stored(repo.getSearchRecords());
        assertEquals("新的", history.get(0));
    }

    @Test
    public void clearingTheHistoryAsksFirst() {
        open("h0", "h1");
        // The header row's binding is read from its root view.
        ItemTagHeaderBinding header = androidx.databinding.DataBindingUtil.getBinding(row(screen.recyclerView, 0));
        header.clearButton.performClick();
        idle();
        // After the clear button the header and both tags are still listed, so the clear waits for
        // the dialog.
        assertEquals(3, names().size());
        // Confirming empties both the list and storage, and brings back the empty view.
        clickInDialog("确定");
        assertEquals(0, names().size());
        assertTrue(repo.getSearchRecords().isEmpty());
        assertEquals(View.VISIBLE, screen.noData.getVisibility());
    }
}
