// Stand-in for the expandablelayout library's net.cachapa.expandablelayout.ExpandableLayout: always expanded.
package net.cachapa.expandablelayout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class ExpandableLayout extends FrameLayout {
    public ExpandableLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
