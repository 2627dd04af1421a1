package unnamed;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.dg.vivhapp.R;

/**
 * 个人中心页面: opens its layout.
 */
public class PersonalFragment extends Fragment {

    public PersonalFragment() {
        super(R.layout.fragment_personal);
    }

    public static PersonalFragment newInstance(String param1, String param2) {
        PersonalFragment fragment = new PersonalFragment();
        Bundle args = new Bundle();
        args.putString("param1", param1);
        args.putString("param2", param2);
        fragment.setArguments(args);
        return fragment;
    }
}
