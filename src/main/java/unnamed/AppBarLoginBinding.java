package unnamed;

import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dg.vivhapp.R;
import com.dg.vivhapp.ui.login.fragments.LoginViewModel;

/**
 * Binding of app_bar_login (the login screen) to LoginViewModel: account and password two-way,
 * the password show/hide toggle, clear buttons, the three check boxes, the login button (enabled
 * from uiState.loginEnabled) and the register / server / company / version texts.
 */
public class AppBarLoginBinding extends ViewDataBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.privacy_text, 14);
    }

    // bit 0: an observed field changed, bit 1: view model set or full rebind
    public long mDirtyFlags = -1L;
    public LoginViewModel viewModel;
    // true while executeBindings writes to the views, so the listeners do not echo back
    private boolean mBinding;
    private Boolean mAppliedPasswordVisible;

    public final View rootLayout;
    public final EditText loginIdInput;
    public final TextView clearAllButton;
    public final EditText passwordInput;
    public final TextView clearPasswordButton;
    public final CheckBox passwordToggle;
    public final CheckBox rememberCheck;
    public final CheckBox autoLoginCheck;
    public final Button loginButton;
    public final CheckBox agreementCheck;
    public final TextView registerText;
    public final TextView serverText;
    public final TextView companyText;
    public final TextView versionText;
    public final TextView privacyText;

    public AppBarLoginBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    private AppBarLoginBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // nine observed fields: see executeBindings
        super(bindingComponent, root, 9);
        this.rootLayout = (View) bindings[0];
        this.rootLayout.setTag(null);
        this.loginIdInput = (EditText) bindings[1];
        this.loginIdInput.setTag(null);
        this.clearAllButton = (TextView) bindings[2];
        this.clearAllButton.setTag(null);
        this.passwordInput = (EditText) bindings[3];
        this.passwordInput.setTag(null);
        this.clearPasswordButton = (TextView) bindings[4];
        this.clearPasswordButton.setTag(null);
        this.passwordToggle = (CheckBox) bindings[5];
        this.passwordToggle.setTag(null);
        this.rememberCheck = (CheckBox) bindings[6];
        this.rememberCheck.setTag(null);
        this.autoLoginCheck = (CheckBox) bindings[7];
        this.autoLoginCheck.setTag(null);
        this.loginButton = (Button) bindings[8];
        this.loginButton.setTag(null);
        this.agreementCheck = (CheckBox) bindings[9];
        this.agreementCheck.setTag(null);
        this.registerText = (TextView) bindings[10];
        this.registerText.setTag(null);
        this.serverText = (TextView) bindings[11];
        this.serverText.setTag(null);
        this.companyText = (TextView) bindings[12];
        this.companyText.setTag(null);
        this.versionText = (TextView) bindings[13];
        this.versionText.setTag(null);
        this.privacyText = (TextView) bindings[14];
        setRootTag(root);
        setListeners();
        invalidateAll();
    }

    private boolean ready() {
        return viewModel != null && !mBinding;
    }

    private void setListeners() {
        loginIdInput.addTextChangedListener(new AccountTextWatcher() {
            @Override
            public void onText(String text) {
                if (ready()) viewModel.loginId.set(text);
            }
        });
        passwordInput.addTextChangedListener(new AccountTextWatcher() {
            @Override
            public void onText(String text) {
                if (ready()) viewModel.password.set(text);
            }
        });
        View.OnFocusChangeListener focus = new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (ready()) viewModel.clearButtonCommand.execute(hasFocus);
            }
        };
        loginIdInput.setOnFocusChangeListener(focus);
        passwordInput.setOnFocusChangeListener(focus);
        clearAllButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ready()) viewModel.clearAllCommand.execute();
            }
        });
        clearPasswordButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ready()) viewModel.clearPasswordCommand.execute();
            }
        });
        passwordToggle.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (ready()) viewModel.passwordVisibleCommand.execute(isChecked);
            }
        });
        rememberCheck.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (ready()) viewModel.rememberChangeCommand.execute(isChecked);
            }
        });
        autoLoginCheck.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (ready()) viewModel.autoChangeCommand.execute(isChecked);
            }
        });
        agreementCheck.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (ready()) {
                    viewModel.agreementChecked.set(isChecked);
                    viewModel.agreementChangeCommand.execute(isChecked);
                }
            }
        });
        loginButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ready()) viewModel.loginCommand.execute();
            }
        });
        registerText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ready()) viewModel.registerCommand.execute();
            }
        });
        serverText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ready()) viewModel.serverCommand.execute();
            }
        });
        companyText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ready()) viewModel.companyDialogCommand.execute();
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
        LoginViewModel vm = this.viewModel;
        if (vm == null) {
            return;
        }
        mBinding = true;
        try {
            if ((dirtyFlags & 2) != 0) {
                updateRegistration(0, vm.loginId);
                updateRegistration(1, vm.password);
                updateRegistration(2, vm.passwordVisible);
                updateRegistration(3, vm.clearButtonVisible);
                updateRegistration(4, vm.agreementChecked);
                updateRegistration(5, vm.rememberPassword);
                updateRegistration(6, vm.autoLogin);
                updateRegistration(7, vm.versionName);
                updateLiveDataRegistration(8, vm.uiState.loginEnabled);
                // getCompany() is not observable: the fragment refreshes it on CompanyEvent
                TextViewBindings.setText(companyText, vm.getCompany());
            }
            AccountTextWatcher.setText(loginIdInput, vm.loginId.get());
            AccountTextWatcher.setText(passwordInput, vm.password.get());

            boolean visible = Boolean.TRUE.equals(vm.passwordVisible.get());
            if (mAppliedPasswordVisible == null || mAppliedPasswordVisible != visible) {
                mAppliedPasswordVisible = visible;
                passwordInput.setTransformationMethod(visible
                        ? HideReturnsTransformationMethod.getInstance()
                        : PasswordTransformationMethod.getInstance());
                passwordInput.setSelection(passwordInput.getText().length());
            }
            passwordToggle.setChecked(visible);

            int clearVisibility = Boolean.TRUE.equals(vm.clearButtonVisible.get()) ? View.VISIBLE : View.INVISIBLE;
            clearAllButton.setVisibility(clearVisibility);
            clearPasswordButton.setVisibility(clearVisibility);

            agreementCheck.setChecked(Boolean.TRUE.equals(vm.agreementChecked.get()));
            rememberCheck.setChecked(Boolean.TRUE.equals(vm.rememberPassword.get()));
            autoLoginCheck.setChecked(Boolean.TRUE.equals(vm.autoLogin.get()));
            loginButton.setEnabled(!Boolean.FALSE.equals(vm.uiState.loginEnabled.getValue()));
            TextViewBindings.setText(versionText, vm.versionName.get());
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
        if (localFieldId >= 0 && localFieldId <= 8) {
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
            setViewModel((LoginViewModel) variable);
            return true;
        }
        return false;
    }

    public void setViewModel(LoginViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 2;
        }
        notifyPropertyChanged(2);
        requestRebind();
    }
}
