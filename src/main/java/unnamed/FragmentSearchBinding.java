package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.dg.vivhapp.R;
import com.dg.vivhapp.ui.home.SearchViewModel;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;

/**
 * Binds the search screen (fragment_search): the list and the empty view and their visibility.
 * The flex layout manager is set on the first pass only (SearchFragment swaps it later).
 */
public class FragmentSearchBinding extends ViewDataBindingBase.Simple<SearchViewModel> {

    public final RecyclerView recyclerView;
    public final LayoutSearchHeadBinding head;
    public final View noData;

    public FragmentSearchBinding(DataBindingComponent c, View root) {
        super(c, root, 2);
        recyclerView = v(1);
        head = LayoutSearchHeadBinding.bind(root.findViewById(R.id.head));
        noData = root.findViewById(R.id.no_data);
    }

    @Override
    protected void bind(boolean first) {
        SearchViewModel vm = viewModel;
        updateRegistration(0, vm.searchVisibility);
        updateRegistration(1, vm.emptyVisibility);
        show(recyclerView, vm.searchVisibility);
        show(noData, vm.emptyVisibility);
        if (first) {
            RecyclerViewLayoutBindings.setLayoutManager(recyclerView, SearchViewModel.flex());
            BindingRecyclerViewAdapters.setAdapter(recyclerView, vm.itemBinding, vm.items, null, null, null, null);
        }
    }
}
