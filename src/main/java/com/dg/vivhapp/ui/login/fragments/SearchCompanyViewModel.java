package com.dg.vivhapp.ui.login.fragments;

import android.app.Application;
import android.text.TextUtils;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import com.dg.vivhapp.R;
import com.dg.vivhapp.ViVhApplication;
import com.dg.vivhapp.bean.http.EasyInfo.EasyResp;
import com.dg.vivhapp.bean.vo.SearchCompanyVo;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.Consumer;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

import unnamed.Action;
import unnamed.BindingCommand;
import unnamed.CompanyEvent;
import unnamed.RxTransformers;
import unnamed.SearchDataSource;
import unnamed.ToastUtils;

/**
 * 搜索单位, 选中后保存为当前单位并通知登录/注册页.
 */
public class SearchCompanyViewModel extends BaseViewModel<SearchDataSource> {
    public ObservableField<String> searchText = new ObservableField<>("");
    public ObservableList<ItemSearchCompanyViewModel> items = new ObservableArrayList<>();
    public ItemBinding<ItemSearchCompanyViewModel> itemBinding = ItemBinding.of(2, R.layout.item_search_company);

    public SearchCompanyViewModel(Application application, SearchDataSource model) {
        super(application, model);
    }

    protected Observable<EasyResp<List<SearchCompanyVo>>> searchCall(String text) {
        return model.searchCompany(text);
    }

    public BindingCommand searchCommand = new BindingCommand(new Action() {
        @Override
        public void call() {
            search(searchText.get() == null ? "" : searchText.get().trim());
        }
    });

    public void search(String text) {
        addSubscribe(searchCall(text)
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .subscribe(new Consumer<EasyResp<List<SearchCompanyVo>>>() {
                    @Override
                    public void accept(EasyResp<List<SearchCompanyVo>> resp) throws Throwable {
                        items.clear();
                        if (resp.success()) {
                            if (resp.getData() != null && resp.getData().getData_0() != null) {
                                for (SearchCompanyVo vo : resp.getData().getData_0()) {
                                    items.add(new ItemSearchCompanyViewModel(SearchCompanyViewModel.this, vo));
                                }
                            }
                            if (items.isEmpty()) {
                                ToastUtils.showShort(R.string.acc_no_company);
                            }
                        } else {
                            showMsg(resp.getMsg());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Throwable {
                        showMsg(throwable.getMessage());
                    }
                }));
    }

    public void chooseCompany(SearchCompanyVo vo) {
        model.setCompany(vo);
        EventBus.getDefault().post(new CompanyEvent());
        ViVhApplication.exit();
    }

    private void showMsg(String msg) {
        if (TextUtils.isEmpty(msg)) {
            ToastUtils.showShort(R.string.acc_request_failed);
        } else {
            ToastUtils.showShort(msg);
        }
    }
}
