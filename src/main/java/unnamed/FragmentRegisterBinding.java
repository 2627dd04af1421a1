/*
 * Connects the registration form to RegisterViewModel. As the user types, edits in the four inputs
 * are written into the view model's fields; this runs one way only, because bind() never writes
 * them back. Taps set events, call the view model, or navigate straight to the company search
 * screen. bind() copies the gender name, the company name and the send-code enabled state onto
 * their views. The field initialisers look up the views by id before the constructor body attaches
 * listeners to them.
 */
package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;

import com.dg.vivhapp.R;
import com.dg.vivhapp.ViVhApplication;
import com.dg.vivhapp.ui.login.fragments.RegisterViewModel;

/** fragment_register: inputs to the view model; the send-code button's text is the fragment's countdown. */
public class FragmentRegisterBinding extends AccountBinding<RegisterViewModel> {
    public final EditText nameInput = byId(R.id.name_input), idCardInput = byId(R.id.id_card_input),
            phoneInput = byId(R.id.phone_input), etCode = byId(R.id.et_code);
    public final TextView genderText = byId(R.id.gender_text), companyText = byId(R.id.company_text),
            privacyText = byId(R.id.privacy_text);
    public final Button sendCodeButton = byId(R.id.send_code_button), submitButton = byId(R.id.submit_button);
    public final View statusBarView = byId(R.id.status_bar_view);
    public final Toolbar toolbar = byId(R.id.toolbar);

    public FragmentRegisterBinding(DataBindingComponent c, View root) {
        // The 3 is the number of watched observables; bind() registers exactly ids 0, 1 and 2.
        super(c, root, 3);
        text(nameInput, s -> viewModel.name.set(s));
        text(idCardInput, s -> viewModel.idCard.set(s));
        text(phoneInput, s -> viewModel.phone.set(s));
        text(etCode, s -> viewModel.code.set(s));
        click(genderText, () -> viewModel.genderPickEvent.setValue(true));
        click(sendCodeButton, () -> viewModel.sendCode());
        click(companyText, () -> ViVhApplication.navigateTo(ScreenRegistry.getInstance().getSearchCompanyScreen()));
        click(privacyText, () -> viewModel.privacyEvent.setValue(true));
        click(submitButton, () -> viewModel.submitCommand.execute());
    }

    @Override
    void bind(RegisterViewModel vm) {
        updateRegistration(0, vm.genderName);
        updateRegistration(1, vm.companyName);
        updateRegistration(2, vm.sendCodeEnabled);
        genderText.setText(vm.genderName.get());
        companyText.setText(vm.companyName.get());
        // Only an explicit false disables the button: null gives enabled, and FALSE gives
        // disabled.
        sendCodeButton.setEnabled(!Boolean.FALSE.equals(vm.sendCodeEnabled.get()));
    }
}
