package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.dg.vivhapp.R;
import com.dg.vivhapp.ViVhApplication;

/**
 * 引导页: 点 "立即体验" 后记下已看过引导, 进入登录页.
 */
public class GuideFragment extends Fragment {

    public GuideFragment() {
    }

    public static GuideFragment newInstance() {
        return new GuideFragment();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_guide, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        view.findViewById(R.id.guide_start).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DataManager.getInstance(requireActivity().getApplication()).getRepository().setGuide();
                ViVhApplication.getApp().getRouter().newRootScreen(ScreenRegistry.getInstance().getLoginScreen());
            }
        });
    }
}
