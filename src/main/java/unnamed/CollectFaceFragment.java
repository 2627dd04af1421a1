package unnamed;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.dg.vivhapp.R;

/**
 * 人脸采集页面: opens its layout.
 */
public class CollectFaceFragment extends Fragment {

    public CollectFaceFragment() {
        super(R.layout.fragment_collect_face);
    }

    public static CollectFaceFragment newInstance(String param1, String param2) {
        CollectFaceFragment fragment = new CollectFaceFragment();
        Bundle args = new Bundle();
        args.putString("param1", param1);
        args.putString("param2", param2);
        fragment.setArguments(args);
        return fragment;
    }
}
