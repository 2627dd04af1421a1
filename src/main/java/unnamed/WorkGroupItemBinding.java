/*
 * Binds a work-group row layout to a WorkGroupViewModel: the title text comes from the model's
 * observable field, and a RecyclerView is filled from its observable grid list using its item
 * binding. Observable callbacks routed through onFieldChange, setViewModel and invalidateAll each
 * set bits in mDirtyFlags. executeBindings later takes and clears those bits under the lock and
 * refreshes only the views whose bits are set. The constructor maps the seven inflated views,
 * clears the tags on the three bound ones and forces a first full pass.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dg.vivhapp.R;
import com.dg.vivhapp.bean.vo.WorkGroupVo;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

import net.cachapa.expandablelayout.ExpandableLayout;

public class WorkGroupItemBinding extends ViewDataBindingBase {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to indices in the array built by mapBindings. Indices 3 to 6 are views found
     * by id and passed to the superclass, while 0 to 2 are the bound views kept here.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_expand, 3);
        sViewsWithIds.put(R.id.iv_drag_icon, 4);
        sViewsWithIds.put(R.id.expandable_layout, 5);
        sViewsWithIds.put(R.id.cell_content_view, 6);
    }

    // bit 0: grid items changed, bit 1: field changed, bit 2: view model set, bit 3: full rebind
    public long mDirtyFlags = -1L;
    public final AppCompatTextView titleView;
    public final RecyclerView gridView;
    public final ConstraintLayout rootLayout;

    public WorkGroupItemBinding(DataBindingComponent bindingComponent, View root) {
        // Seven is the length of the bindings array; the private constructor reads indices 0 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    /**
     * Only fieldId 0 sets bit 1 and returns true. Any other id leaves the flags alone and reports
     * no change.
     */
    private boolean onChangeViewModelField(ObservableField<WorkGroupVo> object, int mFieldId) {
        switch (mFieldId) {
            case 0:
                synchronized (this) {
                    mDirtyFlags |= 2L;
                }
                return true;
            default:
                return false;
        }
    }

    /**
     * Follows the same rule for the grid list, but sets bit 0 so the next pass resets the adapter.
     */
    private boolean onChangeViewModelGridItems(ObservableList<GridItemViewModel> object, int mFieldId) {
        switch (mFieldId) {
            case 0:
                synchronized (this) {
                    mDirtyFlags |= 1L;
                }
                return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copying and clearing under the lock means a change that arrives during the pass sets
            // fresh bits for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String tempMTitle = null;
        ObservableList<GridItemViewModel> viewModelGridItems = null;
        ObservableField<WorkGroupVo> viewModelField = null;
        ItemBinding<GridItemViewModel> viewModelAdapter = null;
        WorkGroupVo viewModelFieldGet = null;
        WorkGroupViewModel viewModel = this.viewModel;

        if ((dirtyFlags & 15) != 0) {


            // Mask 13 covers bits 0, 2 and 3. After setViewModel alone the flags are 4, and 4 & 13
            // = 4, so the adapter and the list are read again.
            if ((dirtyFlags & 13) != 0) {

                if (viewModel != null) {
                    // read viewModel.adapter
                    viewModelAdapter = viewModel.adapter;
                    // read viewModel.gridItems
                    viewModelGridItems = viewModel.gridItems;
                }
                // Registers slot 0 on the current list. With a null view model, null is passed
                // both here and later to setAdapter.
                updateRegistration(0, viewModelGridItems);
            }
            // Mask 14 covers bits 1, 2 and 3. A grid-list change alone (flags 1) skips this block,
            // because 1 & 14 = 0.
            if ((dirtyFlags & 14) != 0) {

                if (viewModel != null) {
                    // read viewModel.field
                    viewModelField = viewModel.field;
                }
                updateRegistration(1, viewModelField);


                // Each of these null checks leaves tempMTitle null, so a missing model, field or
                // value sets the title to null.
                if (viewModelField != null) {
                    // read viewModel.field.get()
                    viewModelFieldGet = viewModelField.get();
                }


                if (viewModelFieldGet != null) {
                    // read viewModel.field.get().getTitle()
                    tempMTitle = viewModelFieldGet.getTitle();
                }
            }
        }
        if ((dirtyFlags & 14) != 0) {

            TextViewBindings.setText(this.titleView, tempMTitle);
        }
        // Only bit 3 sets the layout manager, so this runs on the first pass and after
        // invalidateAll, not on every view model change.
        if ((dirtyFlags & 8) != 0) {

            RecyclerViewLayoutBindings.setLayoutManager(this.gridView, LayoutManagers.grid(4));
        }
        if ((dirtyFlags & 13) != 0) {

            BindingRecyclerViewAdapters.setAdapter(this.gridView, viewModelAdapter, viewModelGridItems, null, null, null, null);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This is a plain assignment, not an OR: pending bits are replaced by the full-rebind
            // bit, which all three masks include.
            mDirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // These slot ids match the updateRegistration calls, where 0 is the grid list and 1 is the
        // field.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelGridItems((ObservableList<GridItemViewModel>) object, fieldId);
            case 1:
                return onChangeViewModelField((ObservableField<WorkGroupVo>) object, fieldId);
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Variable id 2 is the only one accepted; any other id returns false, so the caller knows
        // nothing was set.
        if (2 == variableId) {
            setViewModel((WorkGroupViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(WorkGroupViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 4;
        }
        // Observers of this binding are notified with the same id 2 that setVariable accepts.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    private WorkGroupItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
                , (FrameLayout) bindings[6]
                , (ExpandableLayout) bindings[5]
                , (AppCompatImageView) bindings[4]
                , (AppCompatImageView) bindings[3]
        );
        this.titleView = (AppCompatTextView) bindings[1];
        this.titleView.setTag(null);
        this.gridView = (RecyclerView) bindings[2];
        this.gridView.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // invalidateAll sets the flags to 8, so the first executeBindings passes every mask and
        // sets the title, layout manager and adapter.
        invalidateAll();
    }


}
