package unnamed;

/** layout-v26/fragment_msg_detail: the same views as the default layout. */
public class FragmentMsgDetailV26Binding extends FragmentMsgDetailBinding {
    public FragmentMsgDetailV26Binding(androidx.databinding.DataBindingComponent c, android.view.View root) {
        super(c, root);
    }
}
