/*
 * Extends its simple page base with one text view for the name, looked up by id once when the
 * binding is built.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.dg.vivhapp.R;

public class FragmentPersonBinding extends SimplePageBinding {
    public final TextView nameText;

    public FragmentPersonBinding(DataBindingComponent c, View root) {
        super(c, root);
        nameText = root.findViewById(R.id.name_text);
    }
}
