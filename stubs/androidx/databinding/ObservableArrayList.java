// Stand-in for androidx.databinding.ObservableArrayList (data binding runtime): an ArrayList that
// reports the inserts and removals the app makes to its list callbacks.
package androidx.databinding;

import java.util.ArrayList;
import java.util.Collection;

/**
 * set, remove(Object), addAll(int, Collection) and removeRange notify no callbacks in this stub.
 * The library's ObservableArrayList reports each of these changes.
 */
public class ObservableArrayList<T> extends ArrayList<T> implements ObservableList<T> {
    private final ListChangeRegistry mListeners = new ListChangeRegistry();

    @Override
    public void addOnListChangedCallback(OnListChangedCallback<? extends ObservableList<T>> listener) {
        mListeners.add(listener);
    }

    @Override
    public void removeOnListChangedCallback(OnListChangedCallback<? extends ObservableList<T>> listener) {
        mListeners.remove(listener);
    }

    @Override
    public boolean add(T object) {
        add(size(), object);
        return true;
    }

    @Override
    public void add(int index, T object) {
        super.add(index, object);
        mListeners.notifyInserted(this, index, 1);
    }

    @Override
    public boolean addAll(Collection<? extends T> collection) {
        int oldSize = size();
        if (!super.addAll(collection)) {
            return false;
        }
        mListeners.notifyInserted(this, oldSize, size() - oldSize);
        return true;
    }

    @Override
    public void clear() {
        int oldSize = size();
        super.clear();
        if (oldSize > 0) {
            mListeners.notifyRemoved(this, 0, oldSize);
        }
    }

    @Override
    public T remove(int index) {
        T val = super.remove(index);
        mListeners.notifyRemoved(this, index, 1);
        return val;
    }
}
