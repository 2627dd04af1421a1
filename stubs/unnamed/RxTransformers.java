// Stand-in for MVVMHabit's RxUtils transformers: io/main thread switching, and errors turned into
// an exception whose message can be shown to the user (the original error is its cause).
package unnamed;

import com.alibaba.fastjson.JSONException;

import java.io.IOException;
import java.net.SocketTimeoutException;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableTransformer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import retrofit2.HttpException;

public final class RxTransformers {
    public static <T> ObservableTransformer<T, T> schedulersTransformer() {
        return up -> up.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    public static <T> ObservableTransformer<T, T> exceptionTransformer() {
        return up -> up.onErrorResumeNext(e -> Observable.error(new Exception(
                e instanceof HttpException ? "HTTP " + ((HttpException) e).code() + " 错误"
                        : e instanceof SocketTimeoutException ? "网络连接超时"
                        : e instanceof IOException ? "网络连接失败"
                        : e instanceof JSONException ? "数据解析错误"
                        : e.getMessage() != null ? e.getMessage() : "未知错误", e)));
    }
}
