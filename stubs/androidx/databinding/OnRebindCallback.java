// Stand-in for androidx.databinding.OnRebindCallback (data binding runtime): onPreBind returning
// false cancels a rebind pass and calls onCanceled (bindingcollectionadapter uses it).
package androidx.databinding;

public abstract class OnRebindCallback<T extends ViewDataBinding> {
    public boolean onPreBind(T binding) {
        return true;
    }

    public void onCanceled(T binding) {
    }
}
