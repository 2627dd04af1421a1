package unnamed;

import androidx.fragment.app.Fragment;

import com.dg.vivhapp.R;

public class AppletManageFragment extends Fragment {
    public AppletManageFragment() {
        super(R.layout.fragment_applet_manage);
    }

    public static AppletManageFragment newInstance(String param1, String param2) {
        return new AppletManageFragment();
    }
}
