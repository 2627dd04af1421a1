/*
 * Extends SimplePageBinding with two text views found by id: type_text and code_text.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.dg.vivhapp.R;

public class FragmentContractDetailListBinding extends SimplePageBinding {
    public final TextView typeText;
    public final TextView codeText;

    public FragmentContractDetailListBinding(DataBindingComponent c, View root) {
        super(c, root);
        typeText = root.findViewById(R.id.type_text);
        codeText = root.findViewById(R.id.code_text);
    }
}
