package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.dg.vivhapp.R;

/** A list row (item_set_server, item_search_company): its two texts; a tap runs the row's click. */
public class ItemSetServerBinding extends AccountBinding<AccountBinding.Row> {
    public final TextView title = byId(R.id.row_title), sub = byId(R.id.row_sub);

    public ItemSetServerBinding(DataBindingComponent c, View root) {
        super(c, root, 0);
        click(root, () -> viewModel.click.call());
    }

    @Override
    void bind(Row r) {
        title.setText(r.title);
        sub.setText(r.sub);
    }
}
