// Stand-in for MVVMHabit's BaseFragment: a fragment whose view is a data binding layout bound to
// its view model (variable initVariableId()); the view model's events close or open screens.
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import com.dg.vivhapp.ViVhApplication;

import me.goldze.mvvmhabit.base.BaseViewModel;

public abstract class BaseMvvmFragment<V extends ViewDataBinding, VM extends BaseViewModel> extends Fragment {
    public V binding;
    public VM viewModel;

    public abstract int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);

    public abstract int initVariableId();

    /** Screens make their view model with their factory (DataManager). */
    public abstract VM initViewModel();

    public void initData() {
    }

    public void initViewObservable() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, initContentView(inflater, container, savedInstanceState),
                container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        viewModel = initViewModel();
        binding.setVariable(initVariableId(), viewModel);
        binding.setLifecycleOwner(getViewLifecycleOwner());
        getLifecycle().addObserver(viewModel);
        // Back events call ViVhApplication.exit() here, where MVVMHabit's fragment calls its
        // activity's onBackPressed().
        viewModel.getUC().getOnBackPressedEvent().observe(getViewLifecycleOwner(), v -> ViVhApplication.exit());
        // MVVMHabit opens its container activity by fragment class name; here the key goes through
        // ScreenRegistry and an unknown key does nothing.
        viewModel.getUC().getStartFragmentEvent().observe(getViewLifecycleOwner(), key -> {
            Screen screen = ScreenRegistry.getInstance().getScreen((String) key);
            if (screen != null) {
                ViVhApplication.navigateTo(screen);
            }
        });
        initData();
        initViewObservable();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding.unbind();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (viewModel != null) {
            getLifecycle().removeObserver(viewModel);
        }
    }
}
