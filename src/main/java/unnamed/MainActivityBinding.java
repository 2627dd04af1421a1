package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.dg.vivhapp.R;

/**
 * View binding of activity_main: the root and the fragment container every screen is shown in.
 */
public class MainActivityBinding {

    public final FrameLayout rootView;
    public final FrameLayout fContainer;

    private MainActivityBinding(FrameLayout rootView, FrameLayout fContainer) {
        this.rootView = rootView;
        this.fContainer = fContainer;
    }

    public FrameLayout getRoot() {
        return rootView;
    }

    public static MainActivityBinding inflate(LayoutInflater inflater) {
        View root = inflater.inflate(R.layout.activity_main, null, false);
        return bind(root);
    }

    public static MainActivityBinding bind(View root) {
        FrameLayout fContainer = root.findViewById(R.id.f_container);
        if (fContainer == null) {
            throw new NullPointerException("Missing required view with ID: f_container");
        }
        return new MainActivityBinding((FrameLayout) root, fContainer);
    }
}
