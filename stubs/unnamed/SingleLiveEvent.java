// Stand-in for MVVMHabit's SingleLiveEvent: a MutableLiveData whose each value reaches only the
// first active observer, once (events that must not repeat on re-subscription).
package unnamed;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import java.util.IdentityHashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

public class SingleLiveEvent<T> extends MutableLiveData<T> {
    private final AtomicBoolean pending = new AtomicBoolean();
    private final Map<Observer<? super T>, Observer<T>> wrappers = new IdentityHashMap<>();

    @Override
    public void observe(@NonNull LifecycleOwner owner, @NonNull Observer<? super T> observer) {
        super.observe(owner, wrappers.computeIfAbsent(observer, o -> t -> {
            if (pending.compareAndSet(true, false)) {
                o.onChanged(t);
            }
        }));
    }

    @Override
    public void removeObserver(@NonNull Observer<? super T> observer) {
        // Called with the caller's observer, or with the wrapper when the owner is destroyed.
        Observer<T> wrapper = wrappers.remove(observer);
        wrappers.values().remove(observer);
        super.removeObserver(wrapper != null ? wrapper : observer);
    }

    @Override
    public void setValue(T t) {
        pending.set(true);
        super.setValue(t);
    }

    public void call() {
        setValue(null);
    }
}
