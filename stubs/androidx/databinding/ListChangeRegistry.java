// Stand-in for androidx.databinding.ListChangeRegistry (data binding runtime): the callbacks of an
// ObservableList. Changes travel as {start, to, count}.
package androidx.databinding;

public class ListChangeRegistry extends CallbackRegistry<ObservableList.OnListChangedCallback, ObservableList, int[]> {
    private static final NotifierCallback<ObservableList.OnListChangedCallback, ObservableList, int[]> NOTIFIER =
            new NotifierCallback<ObservableList.OnListChangedCallback, ObservableList, int[]>() {
                @SuppressWarnings("unchecked")
                @Override
                public void onNotifyCallback(ObservableList.OnListChangedCallback c, ObservableList l, int type, int[] a) {
                    if (type == 1) {
                        c.onItemRangeChanged(l, a[0], a[2]);
                    } else if (type == 2) {
                        c.onItemRangeInserted(l, a[0], a[2]);
                    } else if (type == 3) {
                        c.onItemRangeMoved(l, a[0], a[1], a[2]);
                    } else if (type == 4) {
                        c.onItemRangeRemoved(l, a[0], a[2]);
                    } else {
                        c.onChanged(l);
                    }
                }
            };

    public ListChangeRegistry() {
        super(NOTIFIER);
    }

    public void notifyChanged(ObservableList list) {
        notifyCallbacks(list, 0, null);
    }

    public void notifyChanged(ObservableList list, int start, int count) {
        // A fresh array is made on each call here, while the library takes these start, to and
        // count records from a pool and releases them after notifying.
        notifyCallbacks(list, 1, new int[]{start, 0, count});
    }

    public void notifyInserted(ObservableList list, int start, int count) {
        notifyCallbacks(list, 2, new int[]{start, 0, count});
    }

    public void notifyMoved(ObservableList list, int from, int to, int count) {
        notifyCallbacks(list, 3, new int[]{from, to, count});
    }

    public void notifyRemoved(ObservableList list, int start, int count) {
        notifyCallbacks(list, 4, new int[]{start, 0, count});
    }
}
