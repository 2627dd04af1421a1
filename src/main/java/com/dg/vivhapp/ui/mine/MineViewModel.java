package com.dg.vivhapp.ui.mine;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;

import com.dg.vivhapp.bean.http.EasyInfo;
import com.dg.vivhapp.bean.vo.LoginVo;

import io.reactivex.rxjava3.functions.Consumer;

import me.goldze.mvvmhabit.base.BaseViewModel;

import unnamed.RxTransformers;
import unnamed.SearchDataSource;

/**
 * Mine tab: the stored user's name and phone, and the avatar path from the server.
 */
public class MineViewModel extends BaseViewModel<SearchDataSource> {

    public ObservableField<String> userName = new ObservableField<>("");
    public ObservableField<String> phone = new ObservableField<>("");

    /** The avatar path relative to ServerConfig.imageBaseUrl; "" when there is none. */
    public MutableLiveData<String> photoPath = new MutableLiveData<>();

    public MineViewModel(@NonNull Application application, SearchDataSource model) {
        super(application, model);
    }

    public void initData() {
        getUserInfo();
        getPhoto();
    }

    /**
     * Reads the stored user into the fields. Without a stored user they are emptied.
     */
    public void getUserInfo() {
        LoginVo user = model.getUserInfo();
        userName.set(user == null ? "" : user.getUserNameCn());
        phone.set(user == null ? "" : user.getMobilePhone());
    }

    /**
     * Posts the server's photo path, or "" when the call fails or has no data.
     */
    public void getPhoto() {
        addSubscribe(model.photoPath()
                .compose(RxTransformers.exceptionTransformer())
                .compose(RxTransformers.schedulersTransformer())
                .subscribe(new Consumer<EasyInfo.EasyResp<String>>() {
                    @Override
                    public void accept(EasyInfo.EasyResp<String> resp) throws Throwable {
                        if (resp.success() && resp.getData() != null && resp.getData().getData_0() != null) {
                            photoPath.postValue(resp.getData().getData_0());
                        } else {
                            photoPath.postValue("");
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Throwable {
                        throwable.printStackTrace();
                        photoPath.postValue("");
                    }
                }));
    }
}
