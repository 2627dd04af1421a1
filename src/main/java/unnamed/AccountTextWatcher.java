package unnamed;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.TextView;

/**
 * Two-way text for the account screens' bindings: the watcher hands the new text to onText, and
 * setText writes a field's value to the view only when it differs (so the cursor stays put).
 */
public abstract class AccountTextWatcher implements TextWatcher {

    public abstract void onText(String text);

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        onText(s.toString());
    }

    public static void setText(TextView view, String text) {
        String value = text == null ? "" : text;
        if (!TextUtils.equals(view.getText(), value)) {
            view.setText(value);
        }
    }
}
