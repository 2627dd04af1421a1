/*
 * Subclasses pass a layout and get a screen backed by PageViewModel; args fills any fragment's
 * arguments with string pairs and returns that same fragment.
 */
package unnamed;

import android.os.Bundle;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import com.dg.vivhapp.ui.login.fragments.AccountFragment;

/** A screen that opens its binding layout with the shared PageViewModel. */
public abstract class SimplePageFragment<V extends ViewDataBinding> extends AccountFragment<V, PageViewModel> {

    public SimplePageFragment(int layout) {
        super(layout, PageViewModel.class);
    }

    /**
     * kv alternates keys and values, so args(f, "title", "T", "url", "U") stores title=T and
     * url=U; an odd count reads past the end and throws.
     */
    public static <F extends Fragment> F args(F f, String... kv) {
        Bundle b = new Bundle();
        for (int i = 0; i < kv.length; i += 2) {
            b.putString(kv[i], kv[i + 1]);
        }
        f.setArguments(b);
        return f;
    }
}
