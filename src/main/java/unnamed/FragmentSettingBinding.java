package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of fragment_setting: root only, nothing to bind.
 */
public class FragmentSettingBinding extends SimplePageBinding {

    public FragmentSettingBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }
}
