// Stand-in for MVVMHabit's SingleLiveEvent (me.goldze.mvvmhabit.bus.event), under the placeholder
// name the app's files use: a MutableLiveData whose each value is delivered once (to the first
// active observer), e.g. navigation or dialog events that must not repeat on re-subscription.
package unnamed;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import java.util.IdentityHashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

public class SingleLiveEvent<T> extends MutableLiveData<T> {
    private final AtomicBoolean pending = new AtomicBoolean(false);
    private final Map<Observer<? super T>, Observer<T>> wrappers = new IdentityHashMap<>();

    @MainThread
    @Override
    public void observe(@NonNull LifecycleOwner owner, @NonNull Observer<? super T> observer) {
        super.observe(owner, wrap(observer));
    }

    @MainThread
    @Override
    public void observeForever(@NonNull Observer<? super T> observer) {
        super.observeForever(wrap(observer));
    }

    @SuppressWarnings("unchecked")
    @MainThread
    @Override
    public void removeObserver(@NonNull Observer<? super T> observer) {
        Observer<T> wrapper = wrappers.remove(observer);
        if (wrapper == null && wrappers.containsValue(observer)) {
            // LiveData removes the wrapper itself when its owner is destroyed.
            wrappers.values().remove(observer);
            wrapper = (Observer<T>) observer;
        }
        super.removeObserver(wrapper != null ? wrapper : observer);
    }

    @MainThread
    @Override
    public void setValue(@Nullable T t) {
        pending.set(true);
        super.setValue(t);
    }

    /** Sends a null value (for events that carry no data). */
    @MainThread
    public void call() {
        setValue(null);
    }

    private Observer<T> wrap(Observer<? super T> observer) {
        Observer<T> wrapper = wrappers.get(observer);
        if (wrapper == null) {
            wrapper = new Observer<T>() {
                @Override
                public void onChanged(T t) {
                    if (pending.compareAndSet(true, false)) {
                        observer.onChanged(t);
                    }
                }
            };
            wrappers.put(observer, wrapper);
        }
        return wrapper;
    }
}
