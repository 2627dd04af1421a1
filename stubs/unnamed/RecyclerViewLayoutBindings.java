// Stand-in for the binding adapter that sets a RecyclerView's layout manager from a
// LayoutManagers factory (bindingcollectionadapter's "layoutManager" attribute), under the
// placeholder name the app's files use.
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

public final class RecyclerViewLayoutBindings {
    private RecyclerViewLayoutBindings() {
    }

    /** Sets factory.create(recyclerView) as the layout manager; a null factory changes nothing. */
    public static void setLayoutManager(RecyclerView recyclerView, LayoutManagers.LayoutManagerFactory factory) {
        if (factory != null) {
            recyclerView.setLayoutManager(factory.create(recyclerView));
        }
    }
}
