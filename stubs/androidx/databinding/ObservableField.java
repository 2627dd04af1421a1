// Stand-in for androidx.databinding.ObservableField (data binding runtime): holds one value and
// notifies its callbacks (property id 0) when a different value is set.
package androidx.databinding;

import java.io.Serializable;

public class ObservableField<T> extends BaseObservable implements Serializable {
    private T mValue;

    public ObservableField() {
    }

    public ObservableField(T value) {
        mValue = value;
    }

    public T get() {
        return mValue;
    }

    /** Same instance: nothing happens; otherwise stores the value and calls notifyChange(). */
    public void set(T value) {
        if (value != mValue) {
            mValue = value;
            notifyChange();
        }
    }
}
