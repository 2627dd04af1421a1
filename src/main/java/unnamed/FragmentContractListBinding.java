/*
 * A SimplePageBinding subclass that adds no views.
 */
package unnamed;

public class FragmentContractListBinding extends SimplePageBinding {
    public FragmentContractListBinding(androidx.databinding.DataBindingComponent c, android.view.View root) {
        super(c, root);
    }
}
