// Stand-in for androidx.databinding.BaseObservable (data binding runtime): an Observable that
// notifies its property callbacks.
package androidx.databinding;

public class BaseObservable implements Observable {
    /**
     * The registry is built with each instance here, while the library creates its registry
     * lazily, on the first callback added.
     */
    private final CallbackRegistry<OnPropertyChangedCallback, Observable, Void> mCallbacks = new CallbackRegistry<>(
            new CallbackRegistry.NotifierCallback<OnPropertyChangedCallback, Observable, Void>() {
                @Override
                public void onNotifyCallback(OnPropertyChangedCallback c, Observable sender, int id, Void unused) {
                    c.onPropertyChanged(sender, id);
                }
            });

    @Override
    public void addOnPropertyChangedCallback(OnPropertyChangedCallback callback) {
        mCallbacks.add(callback);
    }

    @Override
    public void removeOnPropertyChangedCallback(OnPropertyChangedCallback callback) {
        mCallbacks.remove(callback);
    }

    public void notifyChange() {
        notifyPropertyChanged(0);
    }

    public void notifyPropertyChanged(int fieldId) {
        mCallbacks.notifyCallbacks(this, fieldId, null);
    }
}
