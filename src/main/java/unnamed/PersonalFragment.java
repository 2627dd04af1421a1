/*
 * Inflates a fixed layout and adds no behaviour; newInstance ignores both string arguments.
 */
package unnamed;

import androidx.fragment.app.Fragment;

import com.dg.vivhapp.R;

public class PersonalFragment extends Fragment {
    public PersonalFragment() {
        super(R.layout.fragment_personal);
    }

    public static PersonalFragment newInstance(String param1, String param2) {
        return new PersonalFragment();
    }
}
