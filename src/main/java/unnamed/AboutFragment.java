/*
 * A plain fragment that inflates fragment_about.
 */
package unnamed;

import androidx.fragment.app.Fragment;

import com.dg.vivhapp.R;

public class AboutFragment extends Fragment {
    public AboutFragment() {
        super(R.layout.fragment_about);
    }
}
