/*
 * Binds app_bar_login to LoginViewModel. The constructor wires the views back to the model: typed
 * text sets loginId and password, the three check boxes run their commands, and the text views and
 * the button run theirs. bind writes the five observed fields into the views. Because
 * AccountBinding runs bind with its busy flag set, those writes are not echoed back through the
 * text and check listeners.
 */
package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.dg.vivhapp.R;
import com.dg.vivhapp.ui.login.fragments.LoginViewModel;

import org.greenrobot.eventbus.EventBus;

/** app_bar_login: account and password two-way, the check boxes follow their fields and commands. */
public class AppBarLoginBinding extends AccountBinding<LoginViewModel> {
    public final EditText loginIdInput = byId(R.id.login_id_input), passwordInput = byId(R.id.password_input);
    public final CheckBox rememberCheck = byId(R.id.remember_check), autoLoginCheck = byId(R.id.auto_login_check),
            agreementCheck = byId(R.id.agreement_check);
    public final Button loginButton = byId(R.id.login_button);
    public final TextView registerText = byId(R.id.register_text), serverText = byId(R.id.server_text),
            companyText = byId(R.id.company_text), privacyText = byId(R.id.privacy_text);

    public AppBarLoginBinding(DataBindingComponent c, View root) {
        // There are five observed fields, which match registrations 0 to 4 in bind.
        super(c, root, 5);
        text(loginIdInput, s -> viewModel.loginId.set(s));
        text(passwordInput, s -> viewModel.password.set(s));
        check(rememberCheck, b -> viewModel.rememberChangeCommand.execute(b));
        check(autoLoginCheck, b -> viewModel.autoChangeCommand.execute(b));
        // Unlike the other two boxes, this one also stores its state in agreementChecked before
        // its command runs.
        check(agreementCheck, b -> {
            viewModel.agreementChecked.set(b);
            viewModel.agreementChangeCommand.execute(b);
        });
        click(loginButton, () -> viewModel.loginCommand.execute());
        click(registerText, () -> viewModel.registerCommand.execute());
        click(serverText, () -> viewModel.serverCommand.execute());
        click(companyText, () -> viewModel.companyDialogCommand.execute());
        // The privacy link posts an event instead of going through the view model.
        click(privacyText, () -> EventBus.getDefault().post(new PrivacyEvent()));
    }

    @Override
    void bind(LoginViewModel vm) {
        // The registration indexes are fixed: 0 loginId, 1 password, 2 agreementChecked, 3
        // rememberPassword, 4 autoLogin.
        updateRegistration(0, vm.loginId);
        updateRegistration(1, vm.password);
        updateRegistration(2, vm.agreementChecked);
        updateRegistration(3, vm.rememberPassword);
        updateRegistration(4, vm.autoLogin);
        // put skips identical text, so rebinding leaves the cursor where it is.
        put(loginIdInput, vm.loginId.get());
        put(passwordInput, vm.password.get());
        // Boolean.TRUE.equals treats a null field as unchecked.
        agreementCheck.setChecked(Boolean.TRUE.equals(vm.agreementChecked.get()));
        rememberCheck.setChecked(Boolean.TRUE.equals(vm.rememberPassword.get()));
        autoLoginCheck.setChecked(Boolean.TRUE.equals(vm.autoLogin.get()));
        // The company is not a registered field, so this text changes only when bind runs again.
        companyText.setText(vm.getCompany());
    }
}
