package unnamed;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.dg.vivhapp.R;

/**
 * 应用管理页面: opens its layout.
 */
public class AppletManageFragment extends Fragment {

    public AppletManageFragment() {
        super(R.layout.fragment_applet_manage);
    }

    public static AppletManageFragment newInstance(String param1, String param2) {
        AppletManageFragment fragment = new AppletManageFragment();
        Bundle args = new Bundle();
        args.putString("param1", param1);
        args.putString("param2", param2);
        fragment.setArguments(args);
        return fragment;
    }
}
