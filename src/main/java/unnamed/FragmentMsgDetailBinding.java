package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.dg.vivhapp.R;

/**
 * Binding of fragment_msg_detail: nothing is bound; the text views the screen fills are found by id.
 */
public class FragmentMsgDetailBinding extends SimplePageBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_text, 1);
        sViewsWithIds.put(R.id.content_text, 2);
    }

    public final TextView titleText;
    public final TextView contentText;

    public FragmentMsgDetailBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private FragmentMsgDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, bindings);
        this.titleText = (TextView) bindings[1];
        this.contentText = (TextView) bindings[2];
    }
}
