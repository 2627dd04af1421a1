package unnamed;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;

/**
 * Base of the account screens' bindings: a quiet Simple whose views are found by id, bind(vm) writes
 * the view model to the views (registering what it reads), the helpers wire the views back. Also
 * holds the list row and the request helpers the account view models share.
 */
public class AccountBinding<VM> extends ViewDataBindingBase.Simple<VM> {
    boolean busy;

    public AccountBinding(DataBindingComponent c, View root, int fields) {
        super(c, root, fields, true);
    }

    <T extends View> T byId(int id) {
        return getRoot().findViewById(id);
    }

    void bind(VM vm) {
    }

    /** Binds with busy set, so what bind writes to the views is not echoed back. */
    @Override
    protected void bind(boolean first) {
        busy = true;
        bind(viewModel);
        busy = false;
    }

    void click(View view, Action a) {
        view.setOnClickListener(x -> {
            if (viewModel != null) a.call();
        });
    }

    void check(CompoundButton view, ActionConsumer<Boolean> c) {
        view.setOnCheckedChangeListener((x, on) -> {
            if (viewModel != null && !busy) c.call(on);
        });
    }

    /** Typed text goes to c; texts bind writes are not echoed back. */
    void text(TextView view, ActionConsumer<String> c) {
        view.addTextChangedListener(new TextWatcher() {
            public void beforeTextChanged(CharSequence s, int a, int b, int n) {
            }

            public void onTextChanged(CharSequence s, int a, int b, int n) {
            }

            public void afterTextChanged(Editable s) {
                if (viewModel != null && !busy) c.call(s.toString());
            }
        });
    }

    /** Sets the text only when it differs, so the cursor stays put. */
    static void put(TextView view, String s) {
        if (!TextUtils.equals(view.getText(), s == null ? "" : s)) view.setText(s);
    }

    public static void toast(String msg) {
        ToastUtils.showShort(TextUtils.isEmpty(msg) ? "请求失败，请稍后重试" : msg);
    }

    /** Runs o off the main thread; ok gets its result, an error toasts. */
    public static <T> Disposable call(Observable<T> o, Consumer<T> ok) {
        return o.compose(RxTransformers.<T>schedulersTransformer())
                .compose(RxTransformers.<T>exceptionTransformer())
                .subscribe(ok, e -> toast(e.getMessage()));
    }

    /** A list row (server address, company): two texts and what a tap does. */
    public static class Row {
        public final String title, sub;
        public final Action click;

        public Row(String title, String sub, Action click) {
            this.title = title;
            this.sub = sub;
            this.click = click;
        }
    }
}
