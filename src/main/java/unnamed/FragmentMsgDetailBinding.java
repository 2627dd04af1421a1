/*
 * Extends SimplePageBinding with the title_text and content_text views, which MsgDetailFragment
 * fills from its arguments.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.dg.vivhapp.R;

public class FragmentMsgDetailBinding extends SimplePageBinding {
    public final TextView titleText;
    public final TextView contentText;

    public FragmentMsgDetailBinding(DataBindingComponent c, View root) {
        super(c, root);
        titleText = root.findViewById(R.id.title_text);
        contentText = root.findViewById(R.id.content_text);
    }
}
