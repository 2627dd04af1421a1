// Stand-in for MVVMHabit's BaseViewModel: a model (the repository), UI events for the base
// fragment, and Rx subscriptions disposed when cleared.
package me.goldze.mvvmhabit.base;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LifecycleObserver;

import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;

import unnamed.SingleLiveEvent;

public class BaseViewModel<M> extends AndroidViewModel implements LifecycleObserver {
    public M model;
    private final UIChangeLiveData uc = new UIChangeLiveData();
    private final CompositeDisposable disposables = new CompositeDisposable();

    public BaseViewModel(Application application) {
        this(application, null);
    }

    public BaseViewModel(Application application, M model) {
        super(application);
        this.model = model;
    }

    public UIChangeLiveData getUC() {
        return uc;
    }

    public void addSubscribe(Disposable d) {
        disposables.add(d);
    }

    /** The base fragment opens the screen ScreenRegistry knows under screenKey (param unused). */
    public void startFragment(String screenKey, String param) {
        uc.startFragmentEvent.setValue(screenKey);
    }

    @Override
    protected void onCleared() {
        disposables.dispose();
    }

    public static class UIChangeLiveData {
        final SingleLiveEvent<String> startFragmentEvent = new SingleLiveEvent<>();
        private final SingleLiveEvent<Void> onBackPressedEvent = new SingleLiveEvent<>();

        /** Any value makes the base fragment close its screen. */
        public SingleLiveEvent<Void> getOnBackPressedEvent() {
            return onBackPressedEvent;
        }

        public SingleLiveEvent<String> getStartFragmentEvent() {
            return startFragmentEvent;
        }
    }
}
