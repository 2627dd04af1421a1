// Stand-in for bindingcollectionadapter's LayoutManagers: layout manager factories for bindings.
package unnamed;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public final class LayoutManagers {
    public interface LayoutManagerFactory {
        RecyclerView.LayoutManager create(RecyclerView recyclerView);
    }

    public static LayoutManagerFactory linear() {
        return rv -> new LinearLayoutManager(rv.getContext());
    }

    public static LayoutManagerFactory grid(int spanCount) {
        return rv -> new GridLayoutManager(rv.getContext(), spanCount);
    }
}
