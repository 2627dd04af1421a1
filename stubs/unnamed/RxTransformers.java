// Stand-in for MVVMHabit's RxUtils transformers (me.goldze.mvvmhabit.utils.RxUtils), under the
// placeholder name the app's files use: thread switching for requests, and errors turned into an
// exception whose message can be shown to the user.
package unnamed;

import com.alibaba.fastjson.JSONException;

import java.io.InterruptedIOException;
import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.core.ObservableTransformer;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.schedulers.Schedulers;

import retrofit2.HttpException;

public final class RxTransformers {
    private RxTransformers() {
    }

    /** Subscribes on the io scheduler and delivers on the main thread. */
    public static <T> ObservableTransformer<T, T> schedulersTransformer() {
        return new ObservableTransformer<T, T>() {
            @Override
            public ObservableSource<T> apply(Observable<T> upstream) {
                return upstream.subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread());
            }
        };
    }

    /** Passes items on; an error becomes a ResponseThrowable (see readable()). */
    public static <T> ObservableTransformer<T, T> exceptionTransformer() {
        return new ObservableTransformer<T, T>() {
            @Override
            public ObservableSource<T> apply(Observable<T> upstream) {
                return upstream.onErrorResumeNext(new Function<Throwable, ObservableSource<? extends T>>() {
                    @Override
                    public ObservableSource<? extends T> apply(Throwable throwable) {
                        return Observable.error(readable(throwable));
                    }
                });
            }
        };
    }

    /**
     * HTTP errors: "HTTP <code> 错误"; no connection or unknown host: "网络连接失败"; timeouts:
     * "网络连接超时"; unreadable JSON: "数据解析错误"; anything else keeps its own message (or
     * "未知错误" when it has none). A ResponseThrowable passes unchanged.
     */
    public static ResponseThrowable readable(Throwable e) {
        if (e instanceof ResponseThrowable) {
            return (ResponseThrowable) e;
        }
        String message;
        if (e instanceof HttpException) {
            message = "HTTP " + ((HttpException) e).code() + " 错误";
        } else if (e instanceof ConnectException || e instanceof UnknownHostException) {
            message = "网络连接失败";
        } else if (e instanceof SocketTimeoutException || e instanceof InterruptedIOException) {
            message = "网络连接超时";
        } else if (e instanceof JSONException) {
            message = "数据解析错误";
        } else if (e.getMessage() != null && !e.getMessage().isEmpty()) {
            message = e.getMessage();
        } else {
            message = "未知错误";
        }
        return new ResponseThrowable(message, e);
    }

    /** An error with a message meant for the user; the original error is its cause. */
    public static class ResponseThrowable extends Exception {
        public ResponseThrowable(String message, Throwable cause) {
            super(message, cause);
        }
    }
}
