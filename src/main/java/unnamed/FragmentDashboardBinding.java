package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.dg.vivhapp.R;

/** Binding of fragment_dashboard: the three tabs (the tab container is found by id). */
public class FragmentDashboardBinding extends ViewDataBindingBase.Simple<Object> {

    public final TextView tabHome, tabMsg, tabMine;

    public FragmentDashboardBinding(DataBindingComponent c, View root) {
        super(c, root, 0);
        tabHome = root.findViewById(R.id.tab_home);
        tabMsg = root.findViewById(R.id.tab_msg);
        tabMine = root.findViewById(R.id.tab_mine);
    }
}
