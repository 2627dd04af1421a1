package unnamed;

import android.view.LayoutInflater;
import android.view.View;

import com.dg.vivhapp.R;

/** View binding of activity_main: its root is the container every screen is shown in. */
public class MainActivityBinding {

    private View root;

    public View getRoot() {
        return root;
    }

    public static MainActivityBinding inflate(LayoutInflater inflater) {
        MainActivityBinding b = new MainActivityBinding();
        b.root = inflater.inflate(R.layout.activity_main, null);
        return b;
    }
}
