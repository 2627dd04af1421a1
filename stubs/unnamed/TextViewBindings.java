// Stand-in for the data binding adapters' TextViewBindingAdapter.setText.
package unnamed;

import android.text.Spanned;
import android.widget.TextView;

public final class TextViewBindings {
    /** Sets text unless the view shows the same already (keeps the cursor); null counts as empty. */
    public static void setText(TextView view, CharSequence text) {
        CharSequence old = view.getText();
        if (text == null ? old.length() > 0
                : text instanceof Spanned ? !text.equals(old) : !text.toString().contentEquals(old)) {
            view.setText(text);
        }
    }
}
