/*
 * inflate builds the whole tree and resolves the included header and the container by id in one
 * pass; the fields are set only there.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.dg.vivhapp.R;

/** View binding of activity_web_page: the included header and the web view's container. */
public class WebPageBinding {

    public View root;
    public LayoutWebHeadBinding head;
    public FrameLayout webContainer;

    public View getRoot() {
        return root;
    }

    public static WebPageBinding inflate(LayoutInflater inflater) {
        WebPageBinding b = new WebPageBinding();
        // With a null parent the root's own layout_ attributes are not applied until it is
        // attached somewhere.
        b.root = inflater.inflate(R.layout.activity_web_page, null);
        // The included layout is wrapped by its own binding class through its root view.
        b.head = LayoutWebHeadBinding.bind(b.root.findViewById(R.id.head));
        b.webContainer = b.root.findViewById(R.id.web_container);
        return b;
    }
}
