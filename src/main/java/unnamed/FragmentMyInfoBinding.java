/*
 * A SimplePageBinding subclass that adds no views.
 */
package unnamed;

public class FragmentMyInfoBinding extends SimplePageBinding {
    public FragmentMyInfoBinding(androidx.databinding.DataBindingComponent c, android.view.View root) {
        super(c, root);
    }
}
