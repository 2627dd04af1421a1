package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binds one history tag (item_tag): its name; a tap searches it again. */
public class ItemTagBinding extends ItemSearchResultBinding {

    public ItemTagBinding(DataBindingComponent c, View root) {
        super(c, root);
        root.setOnClickListener(v -> viewModel.itemClick.execute());
    }
}
