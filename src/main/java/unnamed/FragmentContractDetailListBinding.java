package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.dg.vivhapp.R;

/**
 * Binding of fragment_contract_detail_list: nothing is bound; the text views the screen fills are found by id.
 */
public class FragmentContractDetailListBinding extends SimplePageBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.type_text, 1);
        sViewsWithIds.put(R.id.code_text, 2);
    }

    public final TextView typeText;
    public final TextView codeText;

    public FragmentContractDetailListBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private FragmentContractDetailListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, bindings);
        this.typeText = (TextView) bindings[1];
        this.codeText = (TextView) bindings[2];
    }
}
