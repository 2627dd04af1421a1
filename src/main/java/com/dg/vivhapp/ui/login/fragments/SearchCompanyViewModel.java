/*
 * Searches companies and fills the bound rows; out picks the external search. Picking a row stores
 * that company in the data source, posts CompanyEvent so the login page can refresh its label, and
 * then leaves the page.
 */
package com.dg.vivhapp.ui.login.fragments;

import android.app.Application;

import androidx.databinding.ObservableArrayList;

import com.dg.vivhapp.R;
import com.dg.vivhapp.ViVhApplication;
import com.dg.vivhapp.bean.vo.SearchCompanyVo;

import org.greenrobot.eventbus.EventBus;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

import unnamed.AccountBinding;
import unnamed.AccountBinding.Row;
import unnamed.CompanyEvent;
import unnamed.SearchDataSource;
import unnamed.ToastUtils;

/** 搜索单位 (out: 外部单位), 选中后保存为当前单位并通知登录/注册页. */
public class SearchCompanyViewModel extends BaseViewModel<SearchDataSource> {
    public ObservableArrayList<Row> items = new ObservableArrayList<>();
    public ItemBinding<Row> itemBinding = ItemBinding.of(2, R.layout.item_search_company);
    /**
     * Set to true by SearchOutCompanyFragment in initData; when false, the internal search is
     * used.
     */
    public boolean out;

    public SearchCompanyViewModel(Application application, SearchDataSource model) {
        super(application, model);
    }

    public void search(String text) {
        addSubscribe(AccountBinding.call(out ? model.searchOutCompany(text) : model.searchCompany(text), r -> {
            // Cleared before the status check, so a failed search also empties the old results.
            items.clear();
            if (!r.success()) {
                AccountBinding.toast(r.getMsg());
                return;
            }
            if (r.getData() != null && r.getData().getData_0() != null) {
                for (SearchCompanyVo vo : r.getData().getData_0()) {
                    // Each row captures its own vo, so a click stores exactly that company.
                    items.add(new Row(vo.getOrgShortName(), vo.getOrgFullName(), () -> {
                        model.setCompany(vo);
                        EventBus.getDefault().post(new CompanyEvent());
                        ViVhApplication.exit();
                    }));
                }
            }
            // Also reached on a success with null data; after a failure the method has already
            // returned.
            if (items.isEmpty()) ToastUtils.showShort("未找到相关单位");
        }));
    }
}
