package com.dg.vivhapp.ui.login.fragments;

import androidx.databinding.ObservableField;

import com.dg.vivhapp.bean.vo.SearchCompanyVo;

import unnamed.Action;
import unnamed.BindingCommand;

/**
 * 单位搜索结果的一行.
 */
public class ItemSearchCompanyViewModel {
    public SearchCompanyViewModel parent;
    public ObservableField<SearchCompanyVo> entity = new ObservableField<>();

    public ItemSearchCompanyViewModel(SearchCompanyViewModel parent, SearchCompanyVo vo) {
        this.parent = parent;
        this.entity.set(vo);
    }

    public BindingCommand itemClick = new BindingCommand(new Action() {
        @Override
        public void call() {
            parent.chooseCompany(entity.get());
        }
    });
}
