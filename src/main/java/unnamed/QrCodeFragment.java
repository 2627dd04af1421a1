/*
 * Only inflates its fixed layout through the layout-id constructor.
 */
package unnamed;

import androidx.fragment.app.Fragment;

import com.dg.vivhapp.R;

public class QrCodeFragment extends Fragment {
    public QrCodeFragment() {
        super(R.layout.fragment_qr_code);
    }
}
