/*
 * Inflates its layout through the Fragment layout-id constructor. In onViewCreated, the start
 * button first writes the guide flag to the repository. The router then makes the login screen the
 * new root, which replaces the whole stack, so back cannot return here.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.dg.vivhapp.R;
import com.dg.vivhapp.ViVhApplication;

/** 引导页: 点 "立即体验" 后记下已看过引导, 进入登录页. */
public class GuideFragment extends Fragment {

    public GuideFragment() {
        super(R.layout.fragment_guide);
    }

    public static GuideFragment newInstance() {
        return new GuideFragment();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        view.findViewById(R.id.guide_start).setOnClickListener(v -> {
            DataManager.getInstance(requireActivity().getApplication()).getRepository().setGuide();
            ViVhApplication.getApp().getRouter().newRootScreen(ScreenRegistry.getInstance().getLoginScreen());
        });
    }
}
