/*
 * A SimplePageBinding subclass that adds no views.
 */
package unnamed;

public class FragmentMsgDetailListBinding extends SimplePageBinding {
    public FragmentMsgDetailListBinding(androidx.databinding.DataBindingComponent c, android.view.View root) {
        super(c, root);
    }
}
