/*
 * A plain fragment that inflates fragment_collect_face. Its two-string factory returns a new
 * instance without arguments.
 */
package unnamed;

import androidx.fragment.app.Fragment;

import com.dg.vivhapp.R;

public class CollectFaceFragment extends Fragment {
    public CollectFaceFragment() {
        super(R.layout.fragment_collect_face);
    }

    public static CollectFaceFragment newInstance(String param1, String param2) {
        return new CollectFaceFragment();
    }
}
