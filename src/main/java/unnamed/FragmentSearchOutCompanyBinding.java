/*
 * Reuses the company-search binding unchanged: same views, same tap handling and same list setup.
 */
package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class FragmentSearchOutCompanyBinding extends FragmentSearchCompanyBinding {
    public FragmentSearchOutCompanyBinding(DataBindingComponent c, View root) {
        super(c, root);
    }
}
