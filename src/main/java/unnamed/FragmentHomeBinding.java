/*
 * Binds the home tab to HomeViewModel. The constructor finds the views and gives the list a linear
 * layout manager once. bind attaches the view model's groups to the list with its groupBinding
 * item binding. No fields are observed, so the adapter is attached only when bind runs.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.dg.vivhapp.R;
import com.dg.vivhapp.ui.home.HomeViewModel;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;

/** Binds the home tab (fragment_home): the work group list. */
public class FragmentHomeBinding extends ViewDataBindingBase.Simple<HomeViewModel> {

    public final RecyclerView recyclerView;
    public final AppCompatImageView headBg;
    public final View statusBarView;
    public final Toolbar toolbar;
    public final TextView titleView;
    public final TextView searchEntry;

    public FragmentHomeBinding(DataBindingComponent c, View root) {
        // Zero observed fields: bind registers nothing.
        super(c, root, 0);
        recyclerView = v(1);
        headBg = root.findViewById(R.id.head_bg);
        statusBarView = root.findViewById(R.id.status_bar_view);
        toolbar = root.findViewById(R.id.toolbar);
        titleView = root.findViewById(R.id.title_view);
        searchEntry = root.findViewById(R.id.search_entry);
        // The layout manager is set here once, not on every bind.
        RecyclerViewLayoutBindings.setLayoutManager(recyclerView, LayoutManagers.linear());
    }

    @Override
    protected void bind(boolean first) {
        // No custom adapter, item ids, view-holder factory or diff config are passed.
        BindingRecyclerViewAdapters.setAdapter(recyclerView, viewModel.groupBinding, viewModel.groups,
                null, null, null, null);
    }
}
