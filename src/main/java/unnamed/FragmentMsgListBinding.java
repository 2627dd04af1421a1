/*
 * A SimplePageBinding subclass that adds no views.
 */
package unnamed;

public class FragmentMsgListBinding extends SimplePageBinding {
    public FragmentMsgListBinding(androidx.databinding.DataBindingComponent c, android.view.View root) {
        super(c, root);
    }
}
