package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.dg.vivhapp.R;

/**
 * View binding of activity_web_page: the included header and the container the web view is put
 * into.
 */
public class WebPageBinding {

    public final LinearLayout rootView;
    public final LayoutWebHeadBinding head;
    public final FrameLayout webContainer;

    private WebPageBinding(LinearLayout rootView, LayoutWebHeadBinding head, FrameLayout webContainer) {
        this.rootView = rootView;
        this.head = head;
        this.webContainer = webContainer;
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    public static WebPageBinding inflate(LayoutInflater inflater) {
        View root = inflater.inflate(R.layout.activity_web_page, null, false);
        return bind(root);
    }

    public static WebPageBinding bind(View root) {
        View head = root.findViewById(R.id.head);
        FrameLayout webContainer = root.findViewById(R.id.web_container);
        if (head == null || webContainer == null) {
            throw new NullPointerException("Missing required view in activity_web_page");
        }
        return new WebPageBinding((LinearLayout) root, LayoutWebHeadBinding.bind(head), webContainer);
    }
}
