/*
 * A SimplePageBinding subclass that adds no views.
 */
package unnamed;

public class FragmentCollectContractListBinding extends SimplePageBinding {
    public FragmentCollectContractListBinding(androidx.databinding.DataBindingComponent c, android.view.View root) {
        super(c, root);
    }
}
