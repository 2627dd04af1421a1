// Stand-in for MVVMHabit's BaseFragment (me.goldze.mvvmhabit.base), under the placeholder name the
// app's files use: a fragment whose view is a data binding layout bound to its view model.
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.dg.vivhapp.ViVhApplication;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import me.goldze.mvvmhabit.base.BaseViewModel;

/**
 * onCreateView inflates initContentView() into {@link #binding}. onViewCreated gets the view model
 * from initViewModel(), sets it as binding variable initVariableId(), gives the binding the view
 * lifecycle owner, adds the view model as an observer of this fragment's lifecycle, closes the
 * screen (ViVhApplication.exit()) when the view model's back-pressed event fires, then calls
 * initData() and initViewObservable(). onDestroyView stops the binding observing the view model
 * (binding itself stays set).
 */
public abstract class BaseMvvmFragment<V extends ViewDataBinding, VM extends BaseViewModel> extends Fragment {
    public V binding;
    public VM viewModel;

    /** The layout resource id of this screen (a data binding layout). */
    public abstract int initContentView(LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState);

    /** The binding variable id that receives the view model (BR.viewModel = 2). */
    public abstract int initVariableId();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        int layoutId = initContentView(inflater, container, savedInstanceState);
        binding = DataBindingUtil.inflate(inflater, layoutId, container, false);
        if (binding == null) {
            throw new IllegalStateException(getResources().getResourceName(layoutId)
                    + " is not a data binding layout");
        }
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        viewModel = initViewModel();
        binding.setVariable(initVariableId(), viewModel);
        binding.setLifecycleOwner(getViewLifecycleOwner());
        getLifecycle().addObserver(viewModel);
        viewModel.getUC().getOnBackPressedEvent().observe(getViewLifecycleOwner(), new Observer<Void>() {
            @Override
            public void onChanged(Void unused) {
                ViVhApplication.exit();
            }
        });
        viewModel.getUC().getStartFragmentEvent().observe(getViewLifecycleOwner(), new Observer<String[]>() {
            @Override
            public void onChanged(String[] keyAndParam) {
                // Only keys ScreenRegistry.getScreen knows are opened; others are left to the caller.
                Screen screen = ScreenRegistry.getInstance().getScreen(keyAndParam[0]);
                if (screen != null) {
                    ViVhApplication.navigateTo(screen);
                }
            }
        });
        initData();
        initViewObservable();
    }

    /**
     * The view model. Default: the VM type argument of this fragment's class made by a plain
     * ViewModelProvider (works only for view models with an (Application) constructor); screens
     * override it to use their factory.
     */
    @SuppressWarnings("unchecked")
    public VM initViewModel() {
        Class<? extends BaseViewModel> type = BaseViewModel.class;
        for (Class<?> c = getClass(); c != null && c != BaseMvvmFragment.class; c = c.getSuperclass()) {
            Type generic = c.getGenericSuperclass();
            if (generic instanceof ParameterizedType) {
                for (Type argument : ((ParameterizedType) generic).getActualTypeArguments()) {
                    if (argument instanceof Class && BaseViewModel.class.isAssignableFrom((Class<?>) argument)) {
                        type = (Class<? extends BaseViewModel>) argument;
                    }
                }
                if (type != BaseViewModel.class) {
                    break;
                }
            }
        }
        return (VM) new ViewModelProvider(this).get(type);
    }

    /** Called after the view model is bound; nothing by default. */
    public void initData() {
    }

    /** Called last in onViewCreated to observe the view model's events; nothing by default. */
    public void initViewObservable() {
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (binding != null) {
            binding.unbind();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (viewModel != null) {
            getLifecycle().removeObserver(viewModel);
        }
    }
}
