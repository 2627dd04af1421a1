/*
 * Looks up the address input and the save button by id. It has no observed fields and writes
 * nothing to the views.
 */
package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.databinding.DataBindingComponent;

import com.dg.vivhapp.R;

/** fragment_add_server: AddServerFragment reads the input on a save tap. */
public class FragmentAddServerBinding extends AccountBinding<Object> {
    public final EditText addressInput = byId(R.id.address_input);
    public final Button saveButton = byId(R.id.save_button);

    public FragmentAddServerBinding(DataBindingComponent c, View root) {
        // Zero observed fields, so nothing is registered.
        super(c, root, 0);
    }
}
