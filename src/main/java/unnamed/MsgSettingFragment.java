package unnamed;

import androidx.fragment.app.Fragment;

import com.dg.vivhapp.R;

/**
 * 消息设置页面: opens its layout.
 */
public class MsgSettingFragment extends Fragment {

    public MsgSettingFragment() {
        super(R.layout.fragment_msg_setting);
    }

    public static MsgSettingFragment newInstance() {
        return new MsgSettingFragment();
    }
}
