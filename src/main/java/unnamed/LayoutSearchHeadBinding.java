package unnamed;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;

import com.dg.vivhapp.R;

/**
 * View binding of layout_search_head, the header included in fragment_search.
 */
public class LayoutSearchHeadBinding {

    public final FrameLayout rootView;
    public final AppCompatImageView headBg;
    public final View statusBar;
    public final Toolbar toolbar;
    public final AppCompatEditText searchInput;
    public final AppCompatTextView searchButton;

    private LayoutSearchHeadBinding(FrameLayout rootView, AppCompatImageView headBg, View statusBar,
                                    Toolbar toolbar, AppCompatEditText searchInput,
                                    AppCompatTextView searchButton) {
        this.rootView = rootView;
        this.headBg = headBg;
        this.statusBar = statusBar;
        this.toolbar = toolbar;
        this.searchInput = searchInput;
        this.searchButton = searchButton;
    }

    public FrameLayout getRoot() {
        return rootView;
    }

    public static LayoutSearchHeadBinding bind(View root) {
        return new LayoutSearchHeadBinding((FrameLayout) root,
                (AppCompatImageView) root.findViewById(R.id.head_bg),
                root.findViewById(R.id.status_bar),
                (Toolbar) root.findViewById(R.id.toolbar),
                (AppCompatEditText) root.findViewById(R.id.search_input),
                (AppCompatTextView) root.findViewById(R.id.search_button));
    }
}
