package com.dg.vivhapp.ui.login.fragments;

import android.app.Application;

import com.dg.vivhapp.bean.http.EasyInfo.EasyResp;
import com.dg.vivhapp.bean.vo.SearchCompanyVo;

import java.util.List;

import io.reactivex.rxjava3.core.Observable;

import unnamed.SearchDataSource;

/**
 * 搜索外部单位: 与搜索单位相同, 只是查询外部单位.
 */
public class SearchOutCompanyViewModel extends SearchCompanyViewModel {

    public SearchOutCompanyViewModel(Application application, SearchDataSource model) {
        super(application, model);
    }

    @Override
    protected Observable<EasyResp<List<SearchCompanyVo>>> searchCall(String text) {
        return model.searchOutCompany(text);
    }
}
