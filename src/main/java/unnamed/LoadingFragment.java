/*
 * Shows only a ProgressBar created in code, so no layout resource is inflated.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.fragment.app.Fragment;

/** 加载页. */
public class LoadingFragment extends Fragment {

    /**
     * Both parameters are ignored; every call returns a new instance with no arguments.
     */
    public static LoadingFragment newInstance(String param1, String param2) {
        return new LoadingFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return new ProgressBar(getContext());
    }
}
