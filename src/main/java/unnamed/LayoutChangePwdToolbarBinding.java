package unnamed;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;

import com.dg.vivhapp.R;

/**
 * View binding of layout_change_pwd_toolbar, the title bar included in fragment_change_pwd.
 */
public class LayoutChangePwdToolbarBinding {

    public final LinearLayout rootView;
    public final View statusBarView;
    public final Toolbar toolbar;

    private LayoutChangePwdToolbarBinding(LinearLayout rootView, View statusBarView, Toolbar toolbar) {
        this.rootView = rootView;
        this.statusBarView = statusBarView;
        this.toolbar = toolbar;
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    public static LayoutChangePwdToolbarBinding bind(View root) {
        return new LayoutChangePwdToolbarBinding((LinearLayout) root,
                root.findViewById(R.id.status_bar_view),
                (Toolbar) root.findViewById(R.id.toolbar));
    }
}
