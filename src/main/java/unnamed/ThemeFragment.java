package unnamed;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.dg.vivhapp.R;

/**
 * 主题设置页面: opens its layout.
 */
public class ThemeFragment extends Fragment {

    public ThemeFragment() {
        super(R.layout.fragment_theme);
    }

    public static ThemeFragment newInstance(String param1, String param2) {
        ThemeFragment fragment = new ThemeFragment();
        Bundle args = new Bundle();
        args.putString("param1", param1);
        args.putString("param2", param2);
        fragment.setArguments(args);
        return fragment;
    }
}
