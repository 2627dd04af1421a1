/*
 * The static bind() finds the status bar view and the toolbar under the given root once and stores
 * them in a new instance. An id that is absent under that root leaves its field null.
 */
package unnamed;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import com.dg.vivhapp.R;

/** View binding of layout_change_pwd_toolbar, the title bar included in fragment_change_pwd. */
public class LayoutChangePwdToolbarBinding {

    public View statusBarView;
    public Toolbar toolbar;

    public static LayoutChangePwdToolbarBinding bind(View root) {
        LayoutChangePwdToolbarBinding b = new LayoutChangePwdToolbarBinding();
        b.statusBarView = root.findViewById(R.id.status_bar_view);
        b.toolbar = root.findViewById(R.id.toolbar);
        return b;
    }
}
