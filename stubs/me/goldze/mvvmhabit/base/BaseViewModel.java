// Stand-in for me.goldze.mvvmhabit.base.BaseViewModel (MVVMHabit library): an AndroidViewModel
// with a model (the repository), UI change events for its fragment and the Rx subscriptions it
// disposes when cleared.
package me.goldze.mvvmhabit.base;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LifecycleObserver;

import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;

import unnamed.SingleLiveEvent;

public class BaseViewModel<M> extends AndroidViewModel implements LifecycleObserver {
    public M model;
    private UIChangeLiveData uc;
    private final CompositeDisposable disposables = new CompositeDisposable();

    public BaseViewModel(@NonNull Application application) {
        this(application, null);
    }

    public BaseViewModel(@NonNull Application application, M model) {
        super(application);
        this.model = model;
    }

    /** The events the base fragment observes. */
    public UIChangeLiveData getUC() {
        if (uc == null) {
            uc = new UIChangeLiveData();
        }
        return uc;
    }

    /** Keeps d until the view model is cleared, then disposes it. */
    public void addSubscribe(Disposable d) {
        disposables.add(d);
    }

    /** Asks the fragment to open the screen registered under screenKey; param is its argument. */
    public void startFragment(String screenKey, String param) {
        getUC().getStartFragmentEvent().setValue(new String[]{screenKey, param});
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        disposables.dispose();
    }

    public static class UIChangeLiveData {
        private SingleLiveEvent<Void> onBackPressedEvent;
        private SingleLiveEvent<String[]> startFragmentEvent;

        /** Screen key and argument of the screen to open (the base fragment opens it). */
        public SingleLiveEvent<String[]> getStartFragmentEvent() {
            if (startFragmentEvent == null) {
                startFragmentEvent = new SingleLiveEvent<>();
            }
            return startFragmentEvent;
        }

        /** Setting it (any value) makes the base fragment close its screen. */
        public SingleLiveEvent<Void> getOnBackPressedEvent() {
            if (onBackPressedEvent == null) {
                onBackPressedEvent = new SingleLiveEvent<>();
            }
            return onBackPressedEvent;
        }
    }
}
