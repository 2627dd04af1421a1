package unnamed;

import androidx.fragment.app.Fragment;

import com.dg.vivhapp.R;

/**
 * 二维码页面: opens its layout.
 */
public class QrCodeFragment extends Fragment {

    public QrCodeFragment() {
        super(R.layout.fragment_qr_code);
    }
}
