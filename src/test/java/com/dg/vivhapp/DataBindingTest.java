/*
 * Exercises the generated DataBinderMapperImpl directly, and a WorkGroupItemBinding inflated
 * through DataBindingUtil with an AppTheme context. group() builds a WorkGroupVo with a title and
 * a given number of named items. The first test covers lookups for known, foreign, untagged and
 * mistagged layouts, plus the tag-to-id and BR-id tables. The second binds a WorkGroupViewModel
 * and checks that later changes to its field and list reach the views.
 */
package com.dg.vivhapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.view.ContextThemeWrapper;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import com.dg.vivhapp.bean.vo.WorkGroupVo;
import com.dg.vivhapp.bean.vo.WorkItemVo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import unnamed.GridItemViewModel;
import unnamed.ItemTagBinding;
import unnamed.WorkGroupItemBinding;
import unnamed.WorkGroupViewModel;

/** The app's binder mapper and WorkGroupItemBinding, inflated as the app inflates them. */
@RunWith(RobolectricTestRunner.class)
public class DataBindingTest {
    /**
     * The theme wrapper makes theme attributes used by the layouts resolve against AppTheme.
     */
    private final Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);

    private View inflate(int layout) {
        return LayoutInflater.from(context).inflate(layout, null, false);
    }

    private static WorkGroupVo group(String title, int items) {
        WorkGroupVo group = new WorkGroupVo();
        group.setTitle(title);
        List<WorkItemVo> list = new ArrayList<>();
        for (int i = 0; i < items; i++) {
            list.add(item("应用" + i));
        }
        group.setItems(list);
        return group;
    }

    private static WorkItemVo item(String name) {
        WorkItemVo item = new WorkItemVo();
        item.setAppletName(name);
        return item;
    }

    @Test
    public void mapperMapsLayoutsAndTags() {
        DataBinderMapperImpl mapper = new DataBinderMapperImpl();
        assertTrue(mapper.getDataBinder(null, inflate(R.layout.item_tag), R.layout.item_tag) instanceof ItemTagBinding);
        // A plain View paired with activity_main yields null, because that layout is not handled
        // by this mapper.
        assertNull("not a layout of the app's mapper", mapper.getDataBinder(null, new View(context), R.layout.activity_main));
        View untagged = inflate(R.layout.item_tag);
        untagged.setTag(null);
        // The mapper reads the root view's tag. A missing tag throws RuntimeException, and a tag
        // naming a different layout throws IllegalArgumentException.
        assertThrows(RuntimeException.class, () -> mapper.getDataBinder(null, untagged, R.layout.item_tag));
        View wrong = inflate(R.layout.item_tag);
        wrong.setTag("layout/item_grid_0");
        assertThrows(IllegalArgumentException.class, () -> mapper.getDataBinder(null, wrong, R.layout.item_tag));
        // The array overload returns null for this layout when given no views.
        assertNull(mapper.getDataBinder(null, new View[0], R.layout.item_tag));

        // Tags map to layout ids, and a "layout-v26/" tag maps to the same layout. A tag without
        // the "_0" suffix, or null, yields 0.
        assertEquals(R.layout.fragment_home, mapper.getLayoutId("layout/fragment_home_0"));
        assertEquals(R.layout.fragment_msg_detail, mapper.getLayoutId("layout-v26/fragment_msg_detail_0"));
        assertEquals(0, mapper.getLayoutId("layout/fragment_home"));
        assertEquals(0, mapper.getLayoutId(null));
        // BR id 2 is "viewModel", which is why setVariable below uses 2. Id 3 has no name.
        assertEquals("viewModel", mapper.convertBrIdToString(2));
        assertNull(mapper.convertBrIdToString(3));
    }

    @Test
    public void workGroupRowShowsTitleAndFourColumnGridAndRebinds() {
        WorkGroupItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_work_group, null, false);
        WorkGroupViewModel viewModel = new WorkGroupViewModel(group("常用应用", 5));
        binding.setVariable(2, viewModel);
        // Applies the bindings immediately instead of on the next frame, so the first assertions
        // see bound views.
        binding.executePendingBindings();
        assertEquals("常用应用", binding.titleView.getText().toString());
        assertEquals(4, ((GridLayoutManager) binding.gridView.getLayoutManager()).getSpanCount());
        assertEquals(5, binding.gridView.getAdapter().getItemCount());

        // Changing the observable field schedules a rebind on the main looper, so idle() must run
        // before the title is read.
        viewModel.field.set(group("办公", 0));
        AppTestSupport.idle();
        assertEquals("办公", binding.titleView.getText().toString());
        // The count goes from 5 to 6. So replacing field with an empty group left gridItems
        // holding the original 5 entries.
        viewModel.gridItems.add(new GridItemViewModel(item("新应用")));
        AppTestSupport.idle();
        assertEquals(6, binding.gridView.getAdapter().getItemCount());
    }
}
