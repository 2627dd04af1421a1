// Stand-in for androidx.databinding.OnRebindCallback (data binding runtime): told before and after
// a binding executes its pending bindings. onPreBind returning false cancels that pass and calls
// onCanceled (bindingcollectionadapter's RecyclerView adapter uses this to rebind during layout).
package androidx.databinding;

public abstract class OnRebindCallback<T extends ViewDataBinding> {

    public boolean onPreBind(T binding) {
        return true;
    }

    public void onCanceled(T binding) {
    }

    public void onBound(T binding) {
    }
}
