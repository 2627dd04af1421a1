/*
 * The constructor wires three identical rows in a loop, sending each event to on(k, what, arg).
 * The row index k picks the matching old, new or confirm field or command through of. bind does
 * the reverse: for each row it registers the text field and the clear-visibility field, writes the
 * text into the input, and hands the clear button its visibility. Events are dropped until a view
 * model is set, but bind reads the view model unchecked.
 */
package unnamed;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;

import com.dg.vivhapp.R;
import com.dg.vivhapp.ui.mine.ChangePwdViewModel;

/**
 * Binds the change-password screen (fragment_change_pwd). Row k (0 old, 1 new, 2 confirm) is the
 * input binding_(3k+1) (two-way to its field; changes and focus run its commands), the clear
 * button binding_(3k+2) and the show box binding_(3k+3); binding_10 submits.
 */
public class FragmentChangePwdBinding extends ViewDataBindingBase.Simple<ChangePwdViewModel> {

    public final LayoutChangePwdToolbarBinding toolbarLayout;
    public final EditText oldPwdInput, newPwdInput, confirmPwdInput;
    public final TextView tipText;

    public FragmentChangePwdBinding(DataBindingComponent c, View root) {
        // Six observed fields: 0 to 2 are the three texts, and 3 to 5 are the clear visibilities,
        // as registered in bind.
        super(c, root, 6);
        toolbarLayout = LayoutChangePwdToolbarBinding.bind(root.findViewById(R.id.toolbar_layout));
        tipText = root.findViewById(R.id.tip_text);
        oldPwdInput = v(1);
        newPwdInput = v(4);
        confirmPwdInput = v(7);
        for (int i = 0; i < 3; i++) {
            // This is an effectively final copy, so each row's listeners keep their own k.
            int k = i;
            // The inputs are views 1, 4 and 7. For each row the clear button sits one view after
            // the input and the show box two after.
            EditText in = v(3 * k + 1);
            in.addTextChangedListener(new TextWatcher() {
                public void beforeTextChanged(CharSequence s, int a, int b, int n) {
                }

                public void onTextChanged(CharSequence s, int a, int b, int n) {
                }

                public void afterTextChanged(Editable e) {
                    // The event codes are 0 for text, 1 for focus, 2 for clear and 3 for show.
                    on(k, 0, e.toString());
                }
            });
            in.setOnFocusChangeListener((x, has) -> on(k, 1, has));
            v(3 * k + 2).setOnClickListener(x -> on(k, 2, null));
            ((CompoundButton) v(3 * k + 3)).setOnCheckedChangeListener((x, checked) -> on(k, 3, checked));
        }
        v(10).setOnClickListener(x -> viewModel.submitCommand.execute());
    }

    /**
     * Any k other than 0 or 1 selects the third value.
     */
    private static <X> X of(int k, X a, X b, X c) {
        return k == 0 ? a : k == 1 ? b : c;
    }

    private void on(int k, int what, Object arg) {
        ChangePwdViewModel m = viewModel;
        // Events that arrive before a view model is set are ignored.
        if (m == null) return;
        if (what == 0) {
            ObservableField<String> f = of(k, m.oldPwd, m.newPwd, m.confirmPwd);
            // The field is set only when the text differs. The change command still runs either
            // way, including for text that bind writes. For example, bind setting "ab" fires
            // afterTextChanged, which finds "ab" already in the field and skips the set but still
            // runs the command.
            if (!arg.equals(f.get())) f.set((String) arg);
            of(k, m.oldPwdChangeCommand, m.newPwdChangeCommand, m.confirmPwdChangeCommand).execute((String) arg);
        } else if (what == 1) {
            of(k, m.oldPwdFocusCommand, m.newPwdFocusCommand, m.confirmPwdFocusCommand).execute((Boolean) arg);
        } else if (what == 2) {
            of(k, m.clearOldPwdCommand, m.clearNewPwdCommand, m.clearConfirmPwdCommand).execute();
        } else {
            of(k, m.toggleOldPwdCommand, m.toggleNewPwdCommand, m.toggleConfirmPwdCommand).execute((Boolean) arg);
        }
    }

    @Override
    protected void bind(boolean first) {
        // This assumes a view model is set, because m is dereferenced without a check.
        ChangePwdViewModel m = viewModel;
        for (int k = 0; k < 3; k++) {
            ObservableField<String> f = of(k, m.oldPwd, m.newPwd, m.confirmPwd);
            ObservableField<Integer> clear = of(k, m.clearOldVisibility, m.clearNewVisibility, m.clearConfirmVisibility);
            updateRegistration(k, f);
            updateRegistration(k + 3, clear);
            EditText in = v(3 * k + 1);
            // A null field is shown as empty text.
            String s = f.get() == null ? "" : f.get();
            if (!TextUtils.equals(in.getText(), s)) {
                in.setText(s);
                // The cursor moves to the end of the new text, so "abc" puts it at 3.
                in.setSelection(s.length());
            }
            // Passes the clear button (view 2, 5 or 8) and the row's clear-visibility field to
            // show.
            show(v(3 * k + 2), clear);
        }
    }
}
