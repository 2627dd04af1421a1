/*
 * Ties a search box, a button and a result list to SearchCompanyViewModel. A button tap hands the
 * typed text to search(). bind() gives the list a linear layout manager and an adapter built from
 * the view model's item binding and items. It watches no observables, since 0 is passed to super.
 */
package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.dg.vivhapp.R;
import com.dg.vivhapp.ui.login.fragments.SearchCompanyViewModel;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;

public class FragmentSearchCompanyBinding extends AccountBinding<SearchCompanyViewModel> {
    public final EditText searchInput = byId(R.id.search_input);
    public final Button searchButton = byId(R.id.search_button);
    public final RecyclerView companyList = byId(R.id.company_list);

    public FragmentSearchCompanyBinding(DataBindingComponent c, View root) {
        super(c, root, 0);
        // Trimmed, so surrounding spaces never reach the search; an all-space entry searches an
        // empty string.
        click(searchButton, () -> viewModel.search(searchInput.getText().toString().trim()));
    }

    @Override
    void bind(SearchCompanyViewModel vm) {
        RecyclerViewLayoutBindings.setLayoutManager(companyList, LayoutManagers.linear());
        BindingRecyclerViewAdapters.setAdapter(companyList, vm.itemBinding, vm.items, null, null, null, null);
    }
}
