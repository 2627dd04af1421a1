/*
 * Extends SimplePageBinding with the content_text view, which MsgDetailContentFragment fills from
 * its "param1" argument.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.dg.vivhapp.R;

public class FragmentMsgDetailContentBinding extends SimplePageBinding {
    public final TextView contentText;

    public FragmentMsgDetailContentBinding(DataBindingComponent c, View root) {
        super(c, root);
        contentText = root.findViewById(R.id.content_text);
    }
}
