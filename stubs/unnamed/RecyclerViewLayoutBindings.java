// Stand-in for bindingcollectionadapter's "layoutManager" binding adapter.
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

public final class RecyclerViewLayoutBindings {
    public static void setLayoutManager(RecyclerView recyclerView, LayoutManagers.LayoutManagerFactory factory) {
        if (factory != null) {
            recyclerView.setLayoutManager(factory.create(recyclerView));
        }
    }
}
