/*
 * Binds the mine tab to MineViewModel. It observes userName and phone and writes them into views 1
 * and 2 on each bind. The other views are only looked up by id for the fragment to use.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.dg.vivhapp.R;
import com.dg.vivhapp.ui.mine.MineViewModel;

/** Binds the mine tab (fragment_mine): name and phone; MineFragment sets avatar and background. */
public class FragmentMineBinding extends ViewDataBindingBase.Simple<MineViewModel> {

    public final TextView userNameView, phoneView, titleView;
    public final ImageView backgroundImage, avatarImage;
    public final View statusBarView;

    public FragmentMineBinding(DataBindingComponent c, View root) {
        // Two observed fields, registered as 0 for userName and 1 for phone.
        super(c, root, 2);
        userNameView = v(1);
        phoneView = v(2);
        titleView = root.findViewById(R.id.title_view);
        backgroundImage = root.findViewById(R.id.background_image);
        avatarImage = root.findViewById(R.id.avatar_image);
        statusBarView = root.findViewById(R.id.status_bar_view);
    }

    @Override
    protected void bind(boolean first) {
        updateRegistration(0, viewModel.userName);
        updateRegistration(1, viewModel.phone);
        // The text is written from the current field values every time bind runs.
        TextViewBindings.setText(userNameView, viewModel.userName.get());
        TextViewBindings.setText(phoneView, viewModel.phone.get());
    }
}
