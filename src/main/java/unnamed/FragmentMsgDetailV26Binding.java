package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of layout-v26/fragment_msg_detail. The layout has the same views as the default one,
 * so it shares FragmentMsgDetailBinding's fields and MsgDetailFragment can use either.
 */
public class FragmentMsgDetailV26Binding extends FragmentMsgDetailBinding {

    public FragmentMsgDetailV26Binding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
