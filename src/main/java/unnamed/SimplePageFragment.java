package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.dg.vivhapp.ui.ViVhBaseFragment;

/** A screen that opens its binding layout with the shared PageViewModel. */
public abstract class SimplePageFragment<V extends ViewDataBinding> extends ViVhBaseFragment<V, PageViewModel> {
    private final int layout;

    public SimplePageFragment(int layout) {
        this.layout = layout;
    }

    public static <F extends Fragment> F args(F f, String... kv) {
        Bundle b = new Bundle();
        for (int i = 0; i < kv.length; i += 2) {
            b.putString(kv[i], kv[i + 1]);
        }
        f.setArguments(b);
        return f;
    }

    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return layout;
    }

    public int initVariableId() {
        return 2;
    }

    public PageViewModel initViewModel() {
        return new ViewModelProvider(this, DataManager.getInstance(getActivity().getApplication())).get(PageViewModel.class);
    }
}
