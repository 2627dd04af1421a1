/*
 * A fragment that only inflates fragment_theme; newInstance ignores both arguments and returns a
 * plain instance.
 */
package unnamed;

import androidx.fragment.app.Fragment;

import com.dg.vivhapp.R;

public class ThemeFragment extends Fragment {
    public ThemeFragment() {
        super(R.layout.fragment_theme);
    }

    public static ThemeFragment newInstance(String param1, String param2) {
        return new ThemeFragment();
    }
}
