package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dg.vivhapp.R;
import com.dg.vivhapp.ui.login.fragments.RegisterViewModel;

/**
 * Binding of fragment_register to RegisterViewModel: name, id card, phone and code two-way, the
 * gender and company texts (tapping them runs their commands), the send-code button (enabled from
 * sendCodeEnabled; its text is the fragment's countdown), the privacy link and the submit button.
 */
public class FragmentRegisterBinding extends ViewDataBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.status_bar_view, 10);
        sViewsWithIds.put(R.id.toolbar, 11);
    }

    // bit 0: an observed field changed, bit 1: view model set or full rebind
    public long mDirtyFlags = -1L;
    public RegisterViewModel viewModel;
    private boolean mBinding;

    public final View rootLayout;
    public final EditText nameInput;
    public final TextView genderText;
    public final EditText idCardInput;
    public final EditText phoneInput;
    public final EditText etCode;
    public final Button sendCodeButton;
    public final TextView companyText;
    public final TextView privacyText;
    public final Button submitButton;
    public final View statusBarView;
    public final Toolbar toolbar;

    public FragmentRegisterBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private FragmentRegisterBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 7);
        this.rootLayout = (View) bindings[0];
        this.rootLayout.setTag(null);
        this.nameInput = (EditText) bindings[1];
        this.nameInput.setTag(null);
        this.genderText = (TextView) bindings[2];
        this.genderText.setTag(null);
        this.idCardInput = (EditText) bindings[3];
        this.idCardInput.setTag(null);
        this.phoneInput = (EditText) bindings[4];
        this.phoneInput.setTag(null);
        this.etCode = (EditText) bindings[5];
        this.etCode.setTag(null);
        this.sendCodeButton = (Button) bindings[6];
        this.sendCodeButton.setTag(null);
        this.companyText = (TextView) bindings[7];
        this.companyText.setTag(null);
        this.privacyText = (TextView) bindings[8];
        this.privacyText.setTag(null);
        this.submitButton = (Button) bindings[9];
        this.submitButton.setTag(null);
        this.statusBarView = (View) bindings[10];
        this.toolbar = (Toolbar) bindings[11];
        setRootTag(root);
        setListeners();
        invalidateAll();
    }

    private boolean ready() {
        return viewModel != null && !mBinding;
    }

    private void setListeners() {
        nameInput.addTextChangedListener(new AccountTextWatcher() {
            @Override
            public void onText(String text) {
                if (ready()) viewModel.name.set(text);
            }
        });
        idCardInput.addTextChangedListener(new AccountTextWatcher() {
            @Override
            public void onText(String text) {
                if (ready()) viewModel.idCard.set(text);
            }
        });
        phoneInput.addTextChangedListener(new AccountTextWatcher() {
            @Override
            public void onText(String text) {
                if (ready()) viewModel.phone.set(text);
            }
        });
        etCode.addTextChangedListener(new AccountTextWatcher() {
            @Override
            public void onText(String text) {
                if (ready()) viewModel.code.set(text);
            }
        });
        genderText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ready()) viewModel.genderCommand.execute();
            }
        });
        sendCodeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ready()) viewModel.sendCodeCommand.execute();
            }
        });
        companyText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ready()) viewModel.companyCommand.execute();
            }
        });
        privacyText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ready()) viewModel.privacyCommand.execute();
            }
        });
        submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ready()) viewModel.submitCommand.execute();
            }
        });
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        RegisterViewModel vm = this.viewModel;
        if (vm == null) {
            return;
        }
        mBinding = true;
        try {
            if ((dirtyFlags & 2) != 0) {
                updateRegistration(0, vm.name);
                updateRegistration(1, vm.idCard);
                updateRegistration(2, vm.phone);
                updateRegistration(3, vm.code);
                updateRegistration(4, vm.genderName);
                updateRegistration(5, vm.companyName);
                updateRegistration(6, vm.sendCodeEnabled);
            }
            AccountTextWatcher.setText(nameInput, vm.name.get());
            AccountTextWatcher.setText(idCardInput, vm.idCard.get());
            AccountTextWatcher.setText(phoneInput, vm.phone.get());
            AccountTextWatcher.setText(etCode, vm.code.get());
            TextViewBindings.setText(genderText, vm.genderName.get());
            TextViewBindings.setText(companyText, vm.companyName.get());
            sendCodeButton.setEnabled(!Boolean.FALSE.equals(vm.sendCodeEnabled.get()));
        } finally {
            mBinding = false;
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
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId >= 0 && localFieldId <= 6) {
            synchronized (this) {
                mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (2 == variableId) {
            setViewModel((RegisterViewModel) variable);
            return true;
        }
        return false;
    }

    public void setViewModel(RegisterViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 2;
        }
        notifyPropertyChanged(2);
        requestRebind();
    }
}
