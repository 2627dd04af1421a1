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
    public final EditText nameInput = v(R.id.name_input), idCardInput = v(R.id.id_card_input),
            phoneInput = v(R.id.phone_input), etCode = v(R.id.et_code);
    public final TextView genderText = v(R.id.gender_text), companyText = v(R.id.company_text),
            privacyText = v(R.id.privacy_text);
    public final Button sendCodeButton = v(R.id.send_code_button), submitButton = v(R.id.submit_button);
    public final View statusBarView = v(R.id.status_bar_view);
    public final Toolbar toolbar = v(R.id.toolbar);

    public FragmentRegisterBinding(DataBindingComponent c, View root) {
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
        sendCodeButton.setEnabled(!Boolean.FALSE.equals(vm.sendCodeEnabled.get()));
    }
}
