// Stand-in for androidx.databinding.ViewDataBinding (data binding runtime): maps the tagged views
// of a layout, keeps the binding on its root, and rebinds when a registered Observable,
// ObservableList or LiveData changes.
package androidx.databinding;

import android.os.Handler;
import android.os.Looper;
import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"rawtypes", "unchecked"})
public abstract class ViewDataBinding extends BaseObservable {
    static final int BINDING_TAG_KEY = 0x7e0d0b01;

    private final View mRoot;
    private final Reg[] mRegs;
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final Runnable mRebind = () -> {
        mPendingRebind = false;
        executePendingBindings();
    };
    private final DefaultLifecycleObserver mOnStart = new DefaultLifecycleObserver() {
        @Override
        public void onStart(LifecycleOwner owner) {
            executePendingBindings();
        }
    };
    private volatile boolean mPendingRebind;
    private boolean mExecuting, mRegisteringLiveData;
    private final List<OnRebindCallback> mRebindCallbacks = new ArrayList<>();
    private LifecycleOwner mOwner;

    protected ViewDataBinding(Object bindingComponent, View root, int localFieldCount) {
        mRoot = root;
        mRegs = new Reg[localFieldCount];
    }

    public View getRoot() {
        return mRoot;
    }

    protected abstract void executeBindings();

    public abstract boolean hasPendingBindings();

    public abstract void invalidateAll();

    public abstract boolean setVariable(int variableId, Object value);

    protected abstract boolean onFieldChange(int localFieldId, Object object, int fieldId);

    public static class IncludedLayouts {
    }

    /** Index 0: the root (tag "layout/..._0"); "binding_N" tags: N; ids in viewsWithIds: their value. */
    protected static Object[] mapBindings(DataBindingComponent bindingComponent, View root, int numBindings,
            IncludedLayouts includes, SparseIntArray viewsWithIds) {
        // includes is ignored in this stub, so included layouts get no child bindings. The
        // library's mapBindings binds them.
        Object[] bindings = new Object[numBindings];
        map(root, bindings, viewsWithIds, true);
        return bindings;
    }

    private static void map(View view, Object[] bindings, SparseIntArray ids, boolean isRoot) {
        if (getBinding(view) != null) {
            return;
        }
        String tag = view.getTag() instanceof String ? (String) view.getTag() : "";
        int i = -1;
        if (isRoot && tag.startsWith("layout")) {
            i = index(tag.substring(tag.lastIndexOf('_') + 1));
        } else if (tag.startsWith("binding_")) {
            i = index(tag.substring(8));
        }
        if (i < 0 && ids != null && view.getId() > 0) {
            i = ids.get(view.getId(), -1);
        }
        if (i >= 0 && bindings[i] == null) {
            bindings[i] = view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int c = 0; c < group.getChildCount(); c++) {
                map(group.getChildAt(c), bindings, ids, false);
            }
        }
    }

    private static int index(String s) {
        try {
            return Integer.parseInt(s);
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    protected void setRootTag(View root) {
        root.setTag(BINDING_TAG_KEY, this);
    }

    static ViewDataBinding getBinding(View v) {
        Object b = v == null ? null : v.getTag(BINDING_TAG_KEY);
        return b instanceof ViewDataBinding ? (ViewDataBinding) b : null;
    }

    /** Posts executePendingBindings() once; below STARTED the owner's ON_START runs it instead. */
    protected void requestRebind() {
        if (mOwner != null && !mOwner.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)
                || mPendingRebind) {
            return;
        }
        mPendingRebind = true;
        // This stub posts to the main-thread Handler; the library schedules the rebind on the next
        // Choreographer frame on current Android versions.
        mHandler.post(mRebind);
    }

    /** Runs executeBindings() if pending, unless an OnRebindCallback cancels the pass. */
    public void executePendingBindings() {
        if (mExecuting) {
            requestRebind();
            return;
        }
        if (!hasPendingBindings()) {
            return;
        }
        mExecuting = true;
        try {
            List<OnRebindCallback> callbacks = new ArrayList<>(mRebindCallbacks);
            for (OnRebindCallback c : callbacks) {
                // The stub stops calling onPreBind at the first false, and never calls onBound
                // after executeBindings. In the library every callback's onPreBind still runs
                // before onCanceled, and a completed pass ends with onBound.
                if (!c.onPreBind(this)) {
                    for (OnRebindCallback d : callbacks) {
                        d.onCanceled(this);
                    }
                    return;
                }
            }
            executeBindings();
        } finally {
            mExecuting = false;
        }
    }

    public void addOnRebindCallback(OnRebindCallback listener) {
        mRebindCallbacks.add(listener);
    }

    public void setLifecycleOwner(LifecycleOwner owner) {
        if (mOwner != null) {
            mOwner.getLifecycle().removeObserver(mOnStart);
        }
        mOwner = owner;
        if (owner != null) {
            owner.getLifecycle().addObserver(mOnStart);
        }
        for (Reg r : mRegs) {
            if (r != null) {
                r.setOwner(owner);
            }
        }
    }

    public LifecycleOwner getLifecycleOwner() {
        return mOwner;
    }

    protected boolean updateRegistration(int localFieldId, Observable observable) {
        return register(localFieldId, observable);
    }

    protected boolean updateRegistration(int localFieldId, ObservableList<?> observable) {
        return register(localFieldId, observable);
    }

    protected boolean updateLiveDataRegistration(int localFieldId, LiveData<?> observable) {
        mRegisteringLiveData = true;
        try {
            return register(localFieldId, observable);
        } finally {
            mRegisteringLiveData = false;
        }
    }

    public void unbind() {
        for (int i = 0; i < mRegs.length; i++) {
            unregister(i);
        }
    }

    private boolean register(int id, Object target) {
        if (target == null) {
            return unregister(id);
        }
        if (mRegs[id] != null && mRegs[id].target == target) {
            return false;
        }
        unregister(id);
        Reg r = mRegs[id] = new Reg(this, id, target);
        if (target instanceof ObservableList) {
            ((ObservableList) target).addOnListChangedCallback(r);
        } else if (target instanceof Observable) {
            ((Observable) target).addOnPropertyChangedCallback(r.property);
        }
        r.setOwner(mOwner);
        return true;
    }

    private boolean unregister(int id) {
        Reg r = mRegs[id];
        mRegs[id] = null;
        if (r != null) {
            r.remove();
        }
        return r != null;
    }

    /** One observed object; holds the binding weakly so a view model does not keep dead views. */
    private static class Reg extends ObservableList.OnListChangedCallback implements Observer {
        final WeakReference<ViewDataBinding> binding;
        final int id;
        final Object target;
        LifecycleOwner owner;
        final Observable.OnPropertyChangedCallback property = new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int fieldId) {
                changed(fieldId);
            }
        };

        Reg(ViewDataBinding binding, int id, Object target) {
            this.binding = new WeakReference<>(binding);
            this.id = id;
            this.target = target;
        }

        void setOwner(LifecycleOwner newOwner) {
            if (target instanceof LiveData && owner != newOwner) {
                ((LiveData) target).removeObserver(this);
                owner = newOwner;
                if (newOwner != null) {
                    ((LiveData) target).observe(newOwner, this);
                }
            }
        }

        void remove() {
            if (target instanceof LiveData) {
                ((LiveData) target).removeObserver(this);
                owner = null;
            } else if (target instanceof ObservableList) {
                ((ObservableList) target).removeOnListChangedCallback(this);
            } else {
                ((Observable) target).removeOnPropertyChangedCallback(property);
            }
        }

        void changed(int fieldId) {
            ViewDataBinding b = binding.get();
            if (b == null) {
                remove();
            } else if (b.mRegs[id] == this && !b.mRegisteringLiveData && b.onFieldChange(id, target, fieldId)) {
                b.requestRebind();
            }
        }

        @Override
        public void onChanged(Object o) {
            changed(0);
        }

        @Override
        public void onChanged(ObservableList sender) {
            changed(0);
        }

        @Override
        public void onItemRangeChanged(ObservableList sender, int start, int count) {
            changed(0);
        }

        @Override
        public void onItemRangeInserted(ObservableList sender, int start, int count) {
            changed(0);
        }

        @Override
        public void onItemRangeMoved(ObservableList sender, int from, int to, int count) {
            changed(0);
        }

        @Override
        public void onItemRangeRemoved(ObservableList sender, int start, int count) {
            changed(0);
        }
    }
}
