// Stand-in for androidx.databinding.ViewDataBinding (data binding runtime): the base of every
// binding. It finds the bound views of an inflated layout (root tag "layout/<name>_0", "binding_N"
// tags, ids), keeps the binding on its root view, watches the Observables / ObservableLists /
// LiveData that executeBindings() registers and schedules a rebind when one of them changes.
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

public abstract class ViewDataBinding extends BaseObservable {
    /** View tag key under which a root view holds its binding (any key with a top byte >= 2 is valid). */
    static final int BINDING_TAG_KEY = 0x7e0d0b01;
    private static final String BINDING_TAG_PREFIX = "binding_";

    private final View mRoot;
    private final DataBindingComponent mBindingComponent;
    private final Registration[] mLocalFieldObservers;
    private final Handler mUiHandler = new Handler(Looper.getMainLooper());
    private final Runnable mRebindRunnable = new Runnable() {
        @Override
        public void run() {
            synchronized (ViewDataBinding.this) {
                mPendingRebind = false;
            }
            executePendingBindings();
        }
    };

    private boolean mPendingRebind;
    private boolean mIsExecutingPendingBindings;
    private boolean mInLiveDataRegisterObserver;
    private List<OnRebindCallback> mRebindCallbacks;
    private LifecycleOwner mLifecycleOwner;
    private OnStartListener mOnStartListener;

    protected ViewDataBinding(Object bindingComponent, View root, int localFieldCount) {
        mBindingComponent = (DataBindingComponent) bindingComponent;
        mRoot = root;
        mLocalFieldObservers = new Registration[localFieldCount];
    }

    public View getRoot() {
        return mRoot;
    }

    /** The component this binding was created with (may be null). */
    public DataBindingComponent getBindingComponent() {
        return mBindingComponent;
    }

    // ---------------------------------------------------------------- abstract part (the bindings)

    protected abstract void executeBindings();

    public abstract boolean hasPendingBindings();

    public abstract void invalidateAll();

    public abstract boolean setVariable(int variableId, Object value);

    /**
     * An observed object registered under localFieldId changed (fieldId: the BR id of the changed
     * property, 0 for ObservableField, ObservableList and LiveData). True marks the binding dirty.
     */
    protected abstract boolean onFieldChange(int localFieldId, Object object, int fieldId);

    // ---------------------------------------------------------------- view mapping

    /** Included layouts of a binding; this app exposes includes through their own bind(View). */
    public static class IncludedLayouts {
    }

    /**
     * Walks the view tree of root: index 0 is the root (tag "layout/..._0"), a view tagged
     * "binding_N" goes to index N, a view whose id is a key of viewsWithIds goes to that value.
     */
    protected static Object[] mapBindings(DataBindingComponent bindingComponent, View root, int numBindings,
            IncludedLayouts includes, SparseIntArray viewsWithIds) {
        Object[] bindings = new Object[numBindings];
        mapBindings(root, bindings, viewsWithIds, true);
        return bindings;
    }

    private static void mapBindings(View view, Object[] bindings, SparseIntArray viewsWithIds, boolean isRoot) {
        if (getBinding(view) != null) {
            // Already bound by another binding.
            return;
        }
        Object objTag = view.getTag();
        String tag = objTag instanceof String ? (String) objTag : null;
        boolean isBound = false;
        if (isRoot && tag != null && tag.startsWith("layout")) {
            int underscore = tag.lastIndexOf('_');
            if (underscore > 0 && isNumeric(tag, underscore + 1)) {
                int index = Integer.parseInt(tag.substring(underscore + 1));
                if (bindings[index] == null) {
                    bindings[index] = view;
                }
                isBound = true;
            }
        } else if (tag != null && tag.startsWith(BINDING_TAG_PREFIX)
                && isNumeric(tag, BINDING_TAG_PREFIX.length())) {
            int index = Integer.parseInt(tag.substring(BINDING_TAG_PREFIX.length()));
            if (bindings[index] == null) {
                bindings[index] = view;
            }
            isBound = true;
        }
        if (!isBound && viewsWithIds != null) {
            int id = view.getId();
            if (id > 0) {
                int index = viewsWithIds.get(id, -1);
                if (index >= 0 && bindings[index] == null) {
                    bindings[index] = view;
                }
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                mapBindings(group.getChildAt(i), bindings, viewsWithIds, false);
            }
        }
    }

    private static boolean isNumeric(String s, int start) {
        if (start >= s.length()) {
            return false;
        }
        for (int i = start; i < s.length(); i++) {
            if (!Character.isDigit(s.charAt(i))) {
                return false;
            }
        }
        return true;
    }

    /** Stores this binding on root, where DataBindingUtil.getBinding(root) finds it. */
    protected void setRootTag(View root) {
        root.setTag(BINDING_TAG_KEY, this);
    }

    protected void setRootTag(View[] roots) {
        for (View root : roots) {
            root.setTag(BINDING_TAG_KEY, this);
        }
    }

    static ViewDataBinding getBinding(View v) {
        if (v != null) {
            Object binding = v.getTag(BINDING_TAG_KEY);
            if (binding instanceof ViewDataBinding) {
                return (ViewDataBinding) binding;
            }
        }
        return null;
    }

    // ---------------------------------------------------------------- rebinding

    /**
     * Schedules executePendingBindings() on the main looper (once while one is pending). With a
     * lifecycle owner that is not at least STARTED nothing is scheduled: the owner's ON_START runs
     * the pending bindings.
     */
    protected void requestRebind() {
        LifecycleOwner owner = mLifecycleOwner;
        if (owner != null && !owner.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
            return;
        }
        synchronized (this) {
            if (mPendingRebind) {
                return;
            }
            mPendingRebind = true;
        }
        mUiHandler.post(mRebindRunnable);
    }

    /**
     * Runs executeBindings() now if hasPendingBindings(). Each OnRebindCallback is asked first;
     * if one answers false the pass is cancelled (onCanceled) and the bindings stay pending.
     */
    @SuppressWarnings("unchecked")
    public void executePendingBindings() {
        if (mIsExecutingPendingBindings) {
            requestRebind();
            return;
        }
        if (!hasPendingBindings()) {
            return;
        }
        mIsExecutingPendingBindings = true;
        try {
            List<OnRebindCallback> callbacks = mRebindCallbacks == null
                    ? null : new ArrayList<>(mRebindCallbacks);
            boolean halted = false;
            if (callbacks != null) {
                for (OnRebindCallback callback : callbacks) {
                    if (!callback.onPreBind(this)) {
                        halted = true;
                    }
                }
                if (halted) {
                    for (OnRebindCallback callback : callbacks) {
                        callback.onCanceled(this);
                    }
                }
            }
            if (!halted) {
                executeBindings();
                if (callbacks != null) {
                    for (OnRebindCallback callback : callbacks) {
                        callback.onBound(this);
                    }
                }
            }
        } finally {
            mIsExecutingPendingBindings = false;
        }
    }

    public void addOnRebindCallback(OnRebindCallback listener) {
        if (mRebindCallbacks == null) {
            mRebindCallbacks = new ArrayList<>();
        }
        mRebindCallbacks.add(listener);
    }

    public void removeOnRebindCallback(OnRebindCallback listener) {
        if (mRebindCallbacks != null) {
            mRebindCallbacks.remove(listener);
        }
    }

    // ---------------------------------------------------------------- lifecycle

    /**
     * LiveData registered by the binding is observed with this owner; while the owner is below
     * STARTED, changes wait for its ON_START.
     */
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        if (mLifecycleOwner == lifecycleOwner) {
            return;
        }
        if (mLifecycleOwner != null && mOnStartListener != null) {
            mLifecycleOwner.getLifecycle().removeObserver(mOnStartListener);
        }
        mLifecycleOwner = lifecycleOwner;
        if (lifecycleOwner != null) {
            if (mOnStartListener == null) {
                mOnStartListener = new OnStartListener(this);
            }
            lifecycleOwner.getLifecycle().addObserver(mOnStartListener);
        }
        for (Registration registration : mLocalFieldObservers) {
            if (registration != null) {
                registration.setLifecycleOwner(lifecycleOwner);
            }
        }
    }

    public LifecycleOwner getLifecycleOwner() {
        return mLifecycleOwner;
    }

    private static class OnStartListener implements DefaultLifecycleObserver {
        private final WeakReference<ViewDataBinding> mBinding;

        OnStartListener(ViewDataBinding binding) {
            mBinding = new WeakReference<>(binding);
        }

        @Override
        public void onStart(LifecycleOwner owner) {
            ViewDataBinding binding = mBinding.get();
            if (binding != null) {
                binding.executePendingBindings();
            }
        }
    }

    // ---------------------------------------------------------------- observed fields

    protected boolean updateRegistration(int localFieldId, Observable observable) {
        return updateRegistration(localFieldId, observable, KIND_PROPERTY);
    }

    protected boolean updateRegistration(int localFieldId, ObservableList<?> observable) {
        return updateRegistration(localFieldId, observable, KIND_LIST);
    }

    protected boolean updateLiveDataRegistration(int localFieldId, LiveData<?> observable) {
        mInLiveDataRegisterObserver = true;
        try {
            return updateRegistration(localFieldId, observable, KIND_LIVE_DATA);
        } finally {
            mInLiveDataRegisterObserver = false;
        }
    }

    /** Stops observing everything this binding registered. */
    public void unbind() {
        for (int i = 0; i < mLocalFieldObservers.length; i++) {
            unregisterFrom(i);
        }
    }

    private static final int KIND_PROPERTY = 0;
    private static final int KIND_LIST = 1;
    private static final int KIND_LIVE_DATA = 2;

    private boolean updateRegistration(int localFieldId, Object observable, int kind) {
        if (observable == null) {
            return unregisterFrom(localFieldId);
        }
        Registration registration = mLocalFieldObservers[localFieldId];
        if (registration != null) {
            if (registration.target == observable) {
                return false;
            }
            unregisterFrom(localFieldId);
        }
        switch (kind) {
            case KIND_LIST:
                registration = new ListRegistration(this, localFieldId, (ObservableList<?>) observable);
                break;
            case KIND_LIVE_DATA:
                registration = new LiveDataRegistration(this, localFieldId, (LiveData<?>) observable);
                break;
            default:
                registration = new PropertyRegistration(this, localFieldId, (Observable) observable);
                break;
        }
        mLocalFieldObservers[localFieldId] = registration;
        registration.setLifecycleOwner(mLifecycleOwner);
        registration.add();
        return true;
    }

    private boolean unregisterFrom(int localFieldId) {
        Registration registration = mLocalFieldObservers[localFieldId];
        if (registration != null) {
            mLocalFieldObservers[localFieldId] = null;
            registration.remove();
            return true;
        }
        return false;
    }

    private void handleFieldChange(int localFieldId, Object object, int fieldId) {
        if (mInLiveDataRegisterObserver) {
            // LiveData hands its current value to a new observer; executeBindings reads it anyway.
            return;
        }
        if (onFieldChange(localFieldId, object, fieldId)) {
            requestRebind();
        }
    }

    /**
     * One observed object. It holds the binding weakly, so a long-lived view model does not keep
     * a dead binding (and its views) alive; once the binding is gone it unregisters itself.
     */
    private abstract static class Registration {
        final WeakReference<ViewDataBinding> binding;
        final int localFieldId;
        final Object target;

        Registration(ViewDataBinding binding, int localFieldId, Object target) {
            this.binding = new WeakReference<>(binding);
            this.localFieldId = localFieldId;
            this.target = target;
        }

        abstract void add();

        abstract void remove();

        void setLifecycleOwner(LifecycleOwner owner) {
        }

        void changed(Object sender, int fieldId) {
            ViewDataBinding b = binding.get();
            if (b == null) {
                remove();
                return;
            }
            if (b.mLocalFieldObservers[localFieldId] == this) {
                b.handleFieldChange(localFieldId, sender, fieldId);
            }
        }
    }

    private static class PropertyRegistration extends Registration {
        private final Observable.OnPropertyChangedCallback callback = new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                changed(sender, propertyId);
            }
        };

        PropertyRegistration(ViewDataBinding binding, int localFieldId, Observable target) {
            super(binding, localFieldId, target);
        }

        @Override
        void add() {
            ((Observable) target).addOnPropertyChangedCallback(callback);
        }

        @Override
        void remove() {
            ((Observable) target).removeOnPropertyChangedCallback(callback);
        }
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    private static class ListRegistration extends Registration {
        private final ObservableList.OnListChangedCallback callback = new ObservableList.OnListChangedCallback() {
            @Override
            public void onChanged(ObservableList sender) {
                changed(sender, 0);
            }

            @Override
            public void onItemRangeChanged(ObservableList sender, int positionStart, int itemCount) {
                changed(sender, 0);
            }

            @Override
            public void onItemRangeInserted(ObservableList sender, int positionStart, int itemCount) {
                changed(sender, 0);
            }

            @Override
            public void onItemRangeMoved(ObservableList sender, int fromPosition, int toPosition, int itemCount) {
                changed(sender, 0);
            }

            @Override
            public void onItemRangeRemoved(ObservableList sender, int positionStart, int itemCount) {
                changed(sender, 0);
            }
        };

        ListRegistration(ViewDataBinding binding, int localFieldId, ObservableList<?> target) {
            super(binding, localFieldId, target);
        }

        @Override
        void add() {
            ((ObservableList) target).addOnListChangedCallback(callback);
        }

        @Override
        void remove() {
            ((ObservableList) target).removeOnListChangedCallback(callback);
        }
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    private static class LiveDataRegistration extends Registration implements Observer {
        private LifecycleOwner owner;

        LiveDataRegistration(ViewDataBinding binding, int localFieldId, LiveData<?> target) {
            super(binding, localFieldId, target);
        }

        @Override
        void setLifecycleOwner(LifecycleOwner newOwner) {
            if (owner == newOwner) {
                return;
            }
            LiveData liveData = (LiveData) target;
            if (owner != null) {
                liveData.removeObserver(this);
            }
            owner = newOwner;
            if (newOwner != null) {
                liveData.observe(newOwner, this);
            }
        }

        @Override
        void add() {
            // Observing needs an owner: setLifecycleOwner starts it (before add, or later).
        }

        @Override
        void remove() {
            ((LiveData) target).removeObserver(this);
            owner = null;
        }

        @Override
        public void onChanged(Object o) {
            changed(target, 0);
        }
    }
}
