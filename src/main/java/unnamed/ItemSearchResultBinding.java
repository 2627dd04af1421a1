/*
 * Shows the applet name of the row's HomeWgtVo, or null when the entity is empty. bind() registers
 * the entity field under id 0 so the name can follow changes.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.dg.vivhapp.bean.vo.HomeWgtVo;

/** Binds one search result (item_search_result, the root is the name); base of the tag rows. */
public class ItemSearchResultBinding extends ViewDataBindingBase.Simple<ItemSearchViewModel> {

    public final TextView nameView;

    public ItemSearchResultBinding(DataBindingComponent c, View root) {
        // Two slots: id 0 is used here and id 1 by the header subclass for the clear button's
        // visibility.
        super(c, root, 2);
        TextView name = v(1);
        // Falls back to the root view as the name view when the lookup returns null.
        nameView = name != null ? name : (TextView) root;
    }

    @Override
    protected void bind(boolean first) {
        updateRegistration(0, viewModel.entity);
        HomeWgtVo vo = viewModel.entity.get();
        TextViewBindings.setText(nameView, vo != null ? vo.getAppletName() : null);
    }
}
