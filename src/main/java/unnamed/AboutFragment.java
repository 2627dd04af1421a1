package unnamed;

import androidx.fragment.app.Fragment;

import com.dg.vivhapp.R;

/**
 * 关于我们页面: opens its layout.
 */
public class AboutFragment extends Fragment {

    public AboutFragment() {
        super(R.layout.fragment_about);
    }
}
