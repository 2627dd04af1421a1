package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.dg.vivhapp.R;

/**
 * Binding of fragment_msg_detail_content: nothing is bound; the text views the screen fills are found by id.
 */
public class FragmentMsgDetailContentBinding extends SimplePageBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.content_text, 1);
    }

    public final TextView contentText;

    public FragmentMsgDetailContentBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private FragmentMsgDetailContentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, bindings);
        this.contentText = (TextView) bindings[1];
    }
}
