// Stand-in for androidx.databinding.MergedDataBinderMapper (data binding runtime): asks each added
// mapper (and, once per class, its dependencies) in turn; the first answer wins.
package androidx.databinding;

import android.view.View;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;

public class MergedDataBinderMapper extends DataBinderMapper {
    private final List<DataBinderMapper> mMappers = new ArrayList<>();

    public void addMapper(DataBinderMapper mapper) {
        for (DataBinderMapper m : mMappers) {
            if (m.getClass() == mapper.getClass()) {
                return;
            }
        }
        mMappers.add(mapper);
        for (DataBinderMapper dependency : mapper.collectDependencies()) {
            addMapper(dependency);
        }
    }

    private <R> R first(Function<DataBinderMapper, R> question) {
        for (DataBinderMapper m : mMappers) {
            R r = question.apply(m);
            if (r != null) {
                return r;
            }
        }
        return null;
    }

    /**
     * Only the single-view form is merged. The View[] form keeps the base class's null here, while
     * the library's merged mapper also asks each mapper for it.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        return first(m -> m.getDataBinder(component, view, layoutId));
    }

    @Override
    public int getLayoutId(String tag) {
        Integer id = first(m -> m.getLayoutId(tag) == 0 ? null : m.getLayoutId(tag));
        return id == null ? 0 : id;
    }

    @Override
    public String convertBrIdToString(int id) {
        return first(m -> m.convertBrIdToString(id));
    }
}
