/*
 * The static bind() searches the given root for the background image, status bar, toolbar, search
 * input and search button, and stores each in a new instance. Nothing is looked up again later, so
 * callers keep the returned object. Any id missing under the root leaves its field null.
 */
package unnamed;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;

import com.dg.vivhapp.R;

/** View binding of layout_search_head, the header included in fragment_search. */
public class LayoutSearchHeadBinding {

    public AppCompatImageView headBg;
    public View statusBar;
    public Toolbar toolbar;
    public EditText searchInput;
    public TextView searchButton;

    public static LayoutSearchHeadBinding bind(View root) {
        LayoutSearchHeadBinding b = new LayoutSearchHeadBinding();
        b.headBg = root.findViewById(R.id.head_bg);
        b.statusBar = root.findViewById(R.id.status_bar);
        b.toolbar = root.findViewById(R.id.toolbar);
        b.searchInput = root.findViewById(R.id.search_input);
        b.searchButton = root.findViewById(R.id.search_button);
        return b;
    }
}
