// Stand-in for androidx.databinding.DataBindingComponent (generated): no adapters need one here.
package androidx.databinding;

public interface DataBindingComponent {
}
