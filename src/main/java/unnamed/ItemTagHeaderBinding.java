/*
 * Adds a clear button to the result row. A tap on it runs the view model's clear command, and its
 * visibility follows clearVisibility. That field is watched under id 1, beside the base's id 0.
 */
package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binds a header row (item_tag_header): its title and the clear-history button. */
public class ItemTagHeaderBinding extends ItemSearchResultBinding {

    public final View clearButton;

    public ItemTagHeaderBinding(DataBindingComponent c, View root) {
        super(c, root);
        clearButton = v(2);
        clearButton.setOnClickListener(v -> viewModel.clearCommand.execute());
    }

    @Override
    protected void bind(boolean first) {
        super.bind(first);
        updateRegistration(1, viewModel.clearVisibility);
        show(clearButton, viewModel.clearVisibility);
    }
}
