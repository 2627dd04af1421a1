/*
 * Binds a server list to SetServerViewModel. bind() installs a linear layout manager and an
 * adapter over the view model's items and item binding. No observables are watched, since 0 is
 * passed to super, so the list changes only through the adapter.
 */
package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.dg.vivhapp.R;
import com.dg.vivhapp.ui.login.fragments.SetServerViewModel;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;

public class FragmentSetServerBinding extends AccountBinding<SetServerViewModel> {
    public final RecyclerView serverList = byId(R.id.server_list);

    public FragmentSetServerBinding(DataBindingComponent c, View root) {
        super(c, root, 0);
    }

    @Override
    void bind(SetServerViewModel vm) {
        RecyclerViewLayoutBindings.setLayoutManager(serverList, LayoutManagers.linear());
        BindingRecyclerViewAdapters.setAdapter(serverList, vm.itemBinding, vm.items, null, null, null, null);
    }
}
