/*
 * Loads the home workbench for the current user and turns the reply into WorkGroupViewModel rows.
 * Each HomeVo becomes a WorkGroupVo titled with its group name, with one WorkItemVo per applet.
 * groups is the bound list, and groupBinding maps each row to item_work_group with variable id 2.
 */
package com.dg.vivhapp.ui.home;

import android.app.Application;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;

import com.dg.vivhapp.R;
import com.dg.vivhapp.bean.vo.HomeVo;
import com.dg.vivhapp.bean.vo.HomeWgtVo;
import com.dg.vivhapp.bean.vo.LoginVo;
import com.dg.vivhapp.bean.vo.WorkGroupVo;
import com.dg.vivhapp.bean.vo.WorkItemVo;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

import unnamed.RxTransformers;
import unnamed.SearchDataSource;
import unnamed.StatusBarUtils;
import unnamed.ToastUtils;
import unnamed.WorkGroupViewModel;

/** Home tab: the user's work groups, each a row with a grid of its applets. */
public class HomeViewModel extends BaseViewModel<SearchDataSource> {

    /**
     * Replaced as a whole only on a successful reply with data; any other reply leaves the current
     * rows.
     */
    public ObservableList<WorkGroupViewModel> groups = new ObservableArrayList<>();
    public ItemBinding<WorkGroupViewModel> groupBinding = ItemBinding.of(2, R.layout.item_work_group);

    public HomeViewModel(Application application, SearchDataSource model) {
        super(application, model);
    }

    /** Shows the home content; a success without data keeps the list, a failure goes to processErr. */
    public void getHomeContent() {
        // With no stored user, an empty id is sent instead of null.
        LoginVo user = model.getUserInfo();
        addSubscribe(model.homeContent(user == null ? "" : user.getUpcUserId())
                .compose(RxTransformers.exceptionTransformer())
                .compose(RxTransformers.schedulersTransformer())
                .subscribe(resp -> {
                    if (!resp.success()) {
                        StatusBarUtils.processErr(resp, model);
                    } else if (resp.getData() != null && resp.getData().getData_0() != null) {
                        // For example, two groups with 3 and 0 applets give two rows, the second
                        // with an empty grid.
                        List<WorkGroupViewModel> list = new ArrayList<>();
                        for (HomeVo vo : resp.getData().getData_0()) {
                            WorkGroupVo group = new WorkGroupVo();
                            group.setTitle(vo.getGroupName());
                            List<WorkItemVo> items = new ArrayList<>();
                            // A group with a null applet list still appears, with no items.
                            if (vo.getAppletList() != null) {
                                for (HomeWgtVo wgt : vo.getAppletList()) {
                                    WorkItemVo item = new WorkItemVo();
                                    // Only the name is copied; the item's id, icon and url stay
                                    // null.
                                    item.setAppletName(wgt.getAppletName());
                                    items.add(item);
                                }
                            }
                            group.setItems(items);
                            list.add(new WorkGroupViewModel(group));
                        }
                        // Cleared only after the new list is fully built, so an error while
                        // mapping leaves the old rows.
                        groups.clear();
                        groups.addAll(list);
                    }
                }, e -> ToastUtils.showShort(e.getMessage())));
    }
}
