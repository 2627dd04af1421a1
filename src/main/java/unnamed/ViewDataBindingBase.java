package unnamed;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import net.cachapa.expandablelayout.ExpandableLayout;

/** Base of the work group row binding (item_work_group). */
public abstract class ViewDataBindingBase extends ViewDataBinding {

    public final FrameLayout cellContentView;
    public final ExpandableLayout expandableLayout;
    public final AppCompatImageView ivDragIcon;
    public final AppCompatImageView ivExpand;
    public WorkGroupViewModel viewModel;

    protected ViewDataBindingBase(DataBindingComponent c, View root, int n, FrameLayout cellContentView,
                                  ExpandableLayout expandableLayout, AppCompatImageView ivDragIcon,
                                  AppCompatImageView ivExpand) {
        super(c, root, n);
        this.cellContentView = cellContentView;
        this.expandableLayout = expandableLayout;
        this.ivDragIcon = ivDragIcon;
        this.ivExpand = ivExpand;
    }

    public abstract void setViewModel(WorkGroupViewModel viewModel);

    /**
     * Base of the other hand-written bindings: variable 2 is the view model; any change of an
     * observed field rebinds all through bind(first), first being true on the first pass only.
     * v(N) is the view tagged "binding_N". A quiet one clears the root's tag, queues no first pass
     * and sends no notice of a new view model.
     */
    public abstract static class Simple<T> extends ViewDataBinding {
        public T viewModel;
        private final boolean quiet;
        private boolean dirty, first = true;

        protected Simple(DataBindingComponent c, View root, int fields) {
            this(c, root, fields, false);
        }

        protected Simple(DataBindingComponent c, View root, int fields, boolean quiet) {
            super(c, root, fields);
            this.quiet = quiet;
            setRootTag(root);
            if (quiet) root.setTag(null);
            else invalidateAll();
        }

        protected <V extends View> V v(int i) {
            return getRoot().findViewWithTag("binding_" + i);
        }

        protected void bind(boolean first) {
        }

        protected static void show(View v, ObservableField<Integer> f) {
            if (f.get() != null) v.setVisibility(f.get());
        }

        @Override
        protected void executeBindings() {
            dirty = false;
            if (viewModel != null) {
                bind(first);
                first = false;
            }
        }

        @Override
        public boolean hasPendingBindings() {
            return dirty;
        }

        @Override
        public void invalidateAll() {
            dirty = true;
            requestRebind();
        }

        @Override
        protected boolean onFieldChange(int id, Object o, int f) {
            return dirty = true;
        }

        @SuppressWarnings("unchecked")
        @Override
        public boolean setVariable(int id, Object v) {
            if (id != 2) return false;
            viewModel = (T) v;
            invalidateAll();
            if (!quiet) notifyPropertyChanged(2);
            return true;
        }
    }
}
