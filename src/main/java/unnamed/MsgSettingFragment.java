/*
 * Inflates its fixed layout through the Fragment layout-id constructor and adds no behaviour;
 * newInstance just calls that constructor.
 */
package unnamed;

import androidx.fragment.app.Fragment;

import com.dg.vivhapp.R;

public class MsgSettingFragment extends Fragment {
    public MsgSettingFragment() {
        super(R.layout.fragment_msg_setting);
    }

    public static MsgSettingFragment newInstance() {
        return new MsgSettingFragment();
    }
}
