package unnamed;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;

import com.dg.vivhapp.R;

/**
 * View binding of layout_web_head, the header included in activity_web_page. The included root
 * is the header layout itself (the include's id replaces its own).
 */
public class LayoutWebHeadBinding {

    public final FrameLayout headLayout;
    public final AppCompatImageView headBg;
    public final AppCompatTextView titleText;
    public final Toolbar toolbar;

    private LayoutWebHeadBinding(FrameLayout headLayout, AppCompatImageView headBg,
                                 AppCompatTextView titleText, Toolbar toolbar) {
        this.headLayout = headLayout;
        this.headBg = headBg;
        this.titleText = titleText;
        this.toolbar = toolbar;
    }

    public FrameLayout getRoot() {
        return headLayout;
    }

    public static LayoutWebHeadBinding bind(View root) {
        return new LayoutWebHeadBinding((FrameLayout) root,
                (AppCompatImageView) root.findViewById(R.id.head_bg),
                (AppCompatTextView) root.findViewById(R.id.title_text),
                (Toolbar) root.findViewById(R.id.toolbar));
    }
}
