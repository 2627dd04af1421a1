package unnamed;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.dg.vivhapp.ui.ViVhBaseFragment;

/**
 * Base of the screens that only open their data-binding layout. Subclasses give the layout in
 * initContentView; the view model is the shared PageViewModel.
 */
public abstract class SimplePageFragment<V extends ViewDataBinding> extends ViVhBaseFragment<V, PageViewModel> {

    @Override
    public int initVariableId() {
        return 2;
    }

    @Override
    public PageViewModel initViewModel() {
        return new ViewModelProvider(this, DataManager.getInstance(getActivity().getApplication())).get(PageViewModel.class);
    }
}
