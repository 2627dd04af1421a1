package com.dg.vivhapp.ui.mine;

import android.app.Application;

import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;

import com.dg.vivhapp.bean.vo.LoginVo;

import me.goldze.mvvmhabit.base.BaseViewModel;

import unnamed.RxTransformers;
import unnamed.SearchDataSource;

/** Mine tab: the stored user's name and phone, and the avatar path from the server. */
public class MineViewModel extends BaseViewModel<SearchDataSource> {

    public ObservableField<String> userName = new ObservableField<>("");
    public ObservableField<String> phone = new ObservableField<>("");
    /** The avatar path relative to ServerConfig.imageBaseUrl; "" when there is none. */
    public MutableLiveData<String> photoPath = new MutableLiveData<>();

    public MineViewModel(Application application, SearchDataSource model) {
        super(application, model);
    }

    public void initData() {
        getUserInfo();
        getPhoto();
    }

    public void getUserInfo() {
        LoginVo user = model.getUserInfo();
        userName.set(user == null ? "" : user.getUserNameCn());
        phone.set(user == null ? "" : user.getMobilePhone());
    }

    /** Posts the server's photo path, or "" when the call fails or has no data. */
    public void getPhoto() {
        addSubscribe(model.photoPath()
                .compose(RxTransformers.exceptionTransformer())
                .compose(RxTransformers.schedulersTransformer())
                .subscribe(resp -> photoPath.postValue(resp.success() && resp.getData() != null
                                && resp.getData().getData_0() != null ? resp.getData().getData_0() : ""),
                        e -> photoPath.postValue("")));
    }
}
