package unnamed;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.dg.vivhapp.R;

/**
 * Web page screen: shows the "title" argument and loads the "url" argument in a WebView.
 */
public class WebFragment extends Fragment {

    public WebFragment() {
        super(R.layout.fragment_web);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Bundle args = getArguments();
        if (args == null) {
            return;
        }
        TextView titleText = view.findViewById(R.id.title_text);
        titleText.setText(args.getString("title"));
        String url = args.getString("url");
        if (!TextUtils.isEmpty(url)) {
            WebView webView = view.findViewById(R.id.web_view);
            // Links stay in this WebView instead of opening a browser.
            webView.setWebViewClient(new WebViewClient());
            webView.loadUrl(url);
        }
    }
}
