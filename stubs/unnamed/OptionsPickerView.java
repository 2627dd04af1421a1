// Stand-in for Android-PickerView's OptionsPickerView: the options as an AlertDialog list instead of a wheel.
package unnamed;

import android.app.AlertDialog;
import android.content.Context;

import java.util.List;

public class OptionsPickerView<T> {

    private final Context context;
    private final OnOptionsSelectListener listener;
    private List<T> options;
    private AlertDialog dialog;

    OptionsPickerView(Context context, OnOptionsSelectListener listener) {
        this.context = context;
        this.listener = listener;
    }

    public void setPicker(List<T> options) {
        this.options = options;
    }

    /** A tap closes the list and calls onOptionsSelect(position, 0, 0, the list view). */
    public void show() {
        String[] labels = new String[options.size()];
        for (int i = 0; i < labels.length; i++) labels[i] = String.valueOf(options.get(i));
        dialog = new AlertDialog.Builder(context)
                .setItems(labels, (d, which) -> listener.onOptionsSelect(which, 0, 0, dialog.getListView()))
                .show();
    }

    public AlertDialog getDialog() {
        return dialog;
    }
}
