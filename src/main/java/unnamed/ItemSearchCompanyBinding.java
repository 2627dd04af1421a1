/*
 * Reuses the list-row binding unchanged: the same two texts and the same tap behaviour.
 */
package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class ItemSearchCompanyBinding extends ItemSetServerBinding {
    public ItemSearchCompanyBinding(DataBindingComponent c, View root) {
        super(c, root);
    }
}
