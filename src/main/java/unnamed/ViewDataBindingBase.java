package unnamed;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import net.cachapa.expandablelayout.ExpandableLayout;

/**
 * Base of the work group row binding (item_work_group): holds the views found by id and the row's
 * view model.
 */
public abstract class ViewDataBindingBase extends ViewDataBinding {

    public final FrameLayout cellContentView;
    public final ExpandableLayout expandableLayout;
    public final AppCompatImageView ivDragIcon;
    public final AppCompatImageView ivExpand;

    public WorkGroupViewModel viewModel;

    protected ViewDataBindingBase(DataBindingComponent bindingComponent, View root, int localFieldCount,
                                  FrameLayout cellContentView, ExpandableLayout expandableLayout,
                                  AppCompatImageView ivDragIcon, AppCompatImageView ivExpand) {
        super(bindingComponent, root, localFieldCount);
        this.cellContentView = cellContentView;
        this.expandableLayout = expandableLayout;
        this.ivDragIcon = ivDragIcon;
        this.ivExpand = ivExpand;
    }

    public abstract void setViewModel(WorkGroupViewModel viewModel);
}
