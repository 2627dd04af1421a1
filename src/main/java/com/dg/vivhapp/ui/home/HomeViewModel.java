package com.dg.vivhapp.ui.home;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;

import com.dg.vivhapp.R;
import com.dg.vivhapp.bean.http.EasyInfo;
import com.dg.vivhapp.bean.vo.HomeVo;
import com.dg.vivhapp.bean.vo.HomeWgtVo;
import com.dg.vivhapp.bean.vo.LoginVo;
import com.dg.vivhapp.bean.vo.WorkGroupVo;
import com.dg.vivhapp.bean.vo.WorkItemVo;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.rxjava3.functions.Consumer;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

import unnamed.RxTransformers;
import unnamed.SearchDataSource;
import unnamed.StatusBarUtils;
import unnamed.ToastUtils;
import unnamed.WorkGroupViewModel;

/**
 * Home tab: the work groups of the current user, one row per group with a grid of its applets.
 */
public class HomeViewModel extends BaseViewModel<SearchDataSource> {

    public ObservableList<WorkGroupViewModel> groups = new ObservableArrayList<>();
    public ItemBinding<WorkGroupViewModel> groupBinding = ItemBinding.of(2, R.layout.item_work_group);

    public HomeViewModel(@NonNull Application application, SearchDataSource model) {
        super(application, model);
    }

    /**
     * Loads the home content and shows each group. A success without data leaves the list as it
     * is; a failure goes to processErr.
     */
    public void getHomeContent() {
        LoginVo user = model.getUserInfo();
        String userId = user == null ? "" : user.getUpcUserId();
        addSubscribe(model.homeContent(userId)
                .compose(RxTransformers.exceptionTransformer())
                .compose(RxTransformers.schedulersTransformer())
                .subscribe(new Consumer<EasyInfo.EasyResp<List<HomeVo>>>() {
                    @Override
                    public void accept(EasyInfo.EasyResp<List<HomeVo>> resp) throws Throwable {
                        if (!resp.success()) {
                            StatusBarUtils.processErr(resp, model);
                            return;
                        }
                        if (resp.getData() == null || resp.getData().getData_0() == null) {
                            return;
                        }
                        List<WorkGroupViewModel> list = new ArrayList<>();
                        for (HomeVo vo : resp.getData().getData_0()) {
                            list.add(new WorkGroupViewModel(toGroup(vo)));
                        }
                        groups.clear();
                        groups.addAll(list);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Throwable {
                        throwable.printStackTrace();
                        ToastUtils.showShort(throwable.getMessage());
                    }
                }));
    }

    private static WorkGroupVo toGroup(HomeVo vo) {
        WorkGroupVo group = new WorkGroupVo();
        group.setTitle(vo.getGroupName());
        List<WorkItemVo> items = new ArrayList<>();
        if (vo.getAppletList() != null) {
            for (HomeWgtVo wgt : vo.getAppletList()) {
                WorkItemVo item = new WorkItemVo();
                item.setAppletId(wgt.getAppletId());
                item.setAppletName(wgt.getAppletName());
                item.setAppletIcon(wgt.getAppletIcon());
                item.setAppletUrl(wgt.getAppletUrl());
                items.add(item);
            }
        }
        group.setItems(items);
        return group;
    }
}
