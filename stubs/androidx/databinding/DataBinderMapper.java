// Stand-in for androidx.databinding.DataBinderMapper (data binding runtime): maps layout ids and
// root tags to binding classes. One per module; MergedDataBinderMapper joins them.
package androidx.databinding;

import android.view.View;

import java.util.Collections;
import java.util.List;

public abstract class DataBinderMapper {

    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId);

    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] view, int layoutId);

    /** The layout resource id for a root tag such as "layout/fragment_home_0", or 0. */
    public abstract int getLayoutId(String tag);

    /** The name of a BR id, or null when this module does not know it. */
    public abstract String convertBrIdToString(int id);

    /** Mappers of the modules this one depends on. */
    public List<DataBinderMapper> collectDependencies() {
        return Collections.emptyList();
    }
}
