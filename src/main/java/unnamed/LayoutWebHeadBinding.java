/*
 * bind() makes one findViewById call per view and fills a new instance with the header layout, its
 * background, the title text and the toolbar. An id absent under the root leaves the matching
 * field null.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.dg.vivhapp.R;

/** View binding of layout_web_head, the header included in activity_web_page. */
public class LayoutWebHeadBinding {

    public View headLayout, headBg;
    public TextView titleText;
    public Toolbar toolbar;

    public static LayoutWebHeadBinding bind(View root) {
        LayoutWebHeadBinding b = new LayoutWebHeadBinding();
        b.headLayout = root.findViewById(R.id.head_layout);
        b.headBg = root.findViewById(R.id.head_bg);
        b.titleText = root.findViewById(R.id.title_text);
        b.toolbar = root.findViewById(R.id.toolbar);
        return b;
    }
}
