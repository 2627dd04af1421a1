package unnamed;

import androidx.fragment.app.Fragment;

import com.dg.vivhapp.R;

public class AppletManageFragment extends Fragment {
    public AppletManageFragment() {
        super(R.layout.fragment_applet_manage);
    }

    /** Its toolbar shows the home menu that MainActivity adds on this screen. */
    @Override
    public void onResume() {
        super.onResume();
        StatusBarUtils.setActionBar(this, getView().findViewById(R.id.toolbar));
    }

    public static AppletManageFragment newInstance(String param1, String param2) {
        return new AppletManageFragment();
    }
}
