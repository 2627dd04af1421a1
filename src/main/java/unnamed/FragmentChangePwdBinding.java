package unnamed;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.dg.vivhapp.R;
import com.dg.vivhapp.ui.mine.ChangePwdViewModel;

/**
 * Binds the change-password screen (fragment_change_pwd): the three inputs two-way to the view
 * model's fields (each change also runs the field's change command, focus runs its focus
 * command), the clear buttons' visibility and clicks, the show/hide boxes and the submit button.
 */
public class FragmentChangePwdBinding extends ViewDataBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tip_text, 11);
        sViewsWithIds.put(R.id.toolbar_layout, 12);
    }

    // bits 0-5: observed fields (see executeBindings), bit 6: view model set, bit 7: full rebind
    public long mDirtyFlags = -1L;
    public final LinearLayout rootLayout;
    public final LayoutChangePwdToolbarBinding toolbarLayout;
    public final AppCompatEditText oldPwdInput;
    public final AppCompatImageView clearOldButton;
    public final AppCompatCheckBox showOldPwdBox;
    public final AppCompatEditText newPwdInput;
    public final AppCompatImageView clearNewButton;
    public final AppCompatCheckBox showNewPwdBox;
    public final AppCompatEditText confirmPwdInput;
    public final AppCompatImageView clearConfirmButton;
    public final AppCompatCheckBox showConfirmPwdBox;
    public final AppCompatTextView submitButton;
    public final AppCompatTextView tipText;
    public ChangePwdViewModel viewModel;

    public FragmentChangePwdBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private FragmentChangePwdBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Six observed fields: 0 oldPwd, 1 newPwd, 2 confirmPwd, 3-5 the clear buttons' visibility.
        super(bindingComponent, root, 6);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.oldPwdInput = (AppCompatEditText) bindings[1];
        this.clearOldButton = (AppCompatImageView) bindings[2];
        this.showOldPwdBox = (AppCompatCheckBox) bindings[3];
        this.newPwdInput = (AppCompatEditText) bindings[4];
        this.clearNewButton = (AppCompatImageView) bindings[5];
        this.showNewPwdBox = (AppCompatCheckBox) bindings[6];
        this.confirmPwdInput = (AppCompatEditText) bindings[7];
        this.clearConfirmButton = (AppCompatImageView) bindings[8];
        this.showConfirmPwdBox = (AppCompatCheckBox) bindings[9];
        this.submitButton = (AppCompatTextView) bindings[10];
        this.tipText = (AppCompatTextView) bindings[11];
        this.toolbarLayout = LayoutChangePwdToolbarBinding.bind((View) bindings[12]);
        for (int i = 1; i <= 10; i++) {
            ((View) bindings[i]).setTag(null);
        }

        // old password
        oldPwdInput.addTextChangedListener(new InputWatcher() {
            @Override
            void onText(ChangePwdViewModel vm, String s) {
                if (!s.equals(vm.oldPwd.get())) {
                    vm.oldPwd.set(s);
                }
                vm.oldPwdChangeCommand.execute(s);
            }
        });
        oldPwdInput.setOnFocusChangeListener((v, hasFocus) -> {
            if (viewModel != null) viewModel.oldPwdFocusCommand.execute(hasFocus);
        });
        clearOldButton.setOnClickListener(v -> {
            if (viewModel != null) viewModel.clearOldPwdCommand.execute();
        });
        showOldPwdBox.setOnCheckedChangeListener((CompoundButton b, boolean isChecked) -> {
            if (viewModel != null) viewModel.toggleOldPwdCommand.execute(isChecked);
        });

        // new password
        newPwdInput.addTextChangedListener(new InputWatcher() {
            @Override
            void onText(ChangePwdViewModel vm, String s) {
                if (!s.equals(vm.newPwd.get())) {
                    vm.newPwd.set(s);
                }
                vm.newPwdChangeCommand.execute(s);
            }
        });
        newPwdInput.setOnFocusChangeListener((v, hasFocus) -> {
            if (viewModel != null) viewModel.newPwdFocusCommand.execute(hasFocus);
        });
        clearNewButton.setOnClickListener(v -> {
            if (viewModel != null) viewModel.clearNewPwdCommand.execute();
        });
        showNewPwdBox.setOnCheckedChangeListener((CompoundButton b, boolean isChecked) -> {
            if (viewModel != null) viewModel.toggleNewPwdCommand.execute(isChecked);
        });

        // confirm password
        confirmPwdInput.addTextChangedListener(new InputWatcher() {
            @Override
            void onText(ChangePwdViewModel vm, String s) {
                if (!s.equals(vm.confirmPwd.get())) {
                    vm.confirmPwd.set(s);
                }
                vm.confirmPwdChangeCommand.execute(s);
            }
        });
        confirmPwdInput.setOnFocusChangeListener((v, hasFocus) -> {
            if (viewModel != null) viewModel.confirmPwdFocusCommand.execute(hasFocus);
        });
        clearConfirmButton.setOnClickListener(v -> {
            if (viewModel != null) viewModel.clearConfirmPwdCommand.execute();
        });
        showConfirmPwdBox.setOnCheckedChangeListener((CompoundButton b, boolean isChecked) -> {
            if (viewModel != null) viewModel.toggleConfirmPwdCommand.execute(isChecked);
        });

        submitButton.setOnClickListener(v -> {
            if (viewModel != null) viewModel.submitCommand.execute();
        });

        setRootTag(root);
        invalidateAll();
    }

    /**
     * Writes the typed text back to the view model while one is set.
     */
    private abstract class InputWatcher implements TextWatcher {
        abstract void onText(ChangePwdViewModel vm, String s);

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            ChangePwdViewModel vm = viewModel;
            if (vm != null) {
                onText(vm, s.toString());
            }
        }
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        ChangePwdViewModel vm = this.viewModel;
        ObservableField<String> oldPwd = vm != null ? vm.oldPwd : null;
        ObservableField<String> newPwd = vm != null ? vm.newPwd : null;
        ObservableField<String> confirmPwd = vm != null ? vm.confirmPwd : null;
        ObservableField<Integer> clearOld = vm != null ? vm.clearOldVisibility : null;
        ObservableField<Integer> clearNew = vm != null ? vm.clearNewVisibility : null;
        ObservableField<Integer> clearConfirm = vm != null ? vm.clearConfirmVisibility : null;
        updateRegistration(0, oldPwd);
        updateRegistration(1, newPwd);
        updateRegistration(2, confirmPwd);
        updateRegistration(3, clearOld);
        updateRegistration(4, clearNew);
        updateRegistration(5, clearConfirm);
        setInput(oldPwdInput, oldPwd);
        setInput(newPwdInput, newPwd);
        setInput(confirmPwdInput, confirmPwd);
        setVisibility(clearOldButton, clearOld);
        setVisibility(clearNewButton, clearNew);
        setVisibility(clearConfirmButton, clearConfirm);
    }

    /** Sets the text only when it differs, so the cursor and the watcher are left alone otherwise. */
    private static void setInput(EditText input, ObservableField<String> field) {
        String value = field != null && field.get() != null ? field.get() : "";
        if (!TextUtils.equals(input.getText(), value)) {
            input.setText(value);
            input.setSelection(value.length());
        }
    }

    private static void setVisibility(View view, ObservableField<Integer> field) {
        if (field != null && field.get() != null) {
            view.setVisibility(field.get());
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 128;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId >= 0 && localFieldId <= 5) {
            synchronized (this) {
                mDirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (2 == variableId) {
            setViewModel((ChangePwdViewModel) variable);
            return true;
        }
        return false;
    }

    public void setViewModel(ChangePwdViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 64;
        }
        notifyPropertyChanged(2);
        requestRebind();
    }
}
