/*
 * Arguments fill the title and starting page once the view exists, and onBackPressed returns true
 * only when the WebView stepped back through its own history.
 */
package unnamed;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.dg.vivhapp.R;

/** Shows the "title" argument and loads the "url" argument, keeping links in its WebView. */
public class WebFragment extends Fragment implements BackPressHandler {
    public WebFragment() {
        super(R.layout.fragment_web);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Arguments are required: a fragment created without them throws here, so build it through
        // SimplePageFragment.args or setArguments.
        Bundle a = getArguments();
        ((TextView) view.findViewById(R.id.title_text)).setText(a.getString("title"));
        String url = a.getString("url");
        // An empty or missing url leaves the WebView blank instead of loading.
        if (!TextUtils.isEmpty(url)) {
            WebView web = view.findViewById(R.id.web_view);
            web.setWebViewClient(new WebViewClient());
            web.loadUrl(url);
        }
    }

    /** Back walks the followed links first. */
    @Override
    public boolean onBackPressed() {
        // Relies on the view existing; before onViewCreated or after the view is destroyed
        // getView() is null.
        WebView web = getView().findViewById(R.id.web_view);
        if (web.canGoBack()) {
            web.goBack();
            return true;
        }
        // False hands the back press to the host.
        return false;
    }
}
