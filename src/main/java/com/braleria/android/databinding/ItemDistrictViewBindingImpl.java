/*
 * Keeps a district item's heading in step with its DistrictItemViewModel. setViewModel and
 * invalidateAll mark bits in mDirtyFlags and request a rebind, and executeBindings reads the
 * model's districtTitle and writes it into the heading TextView. Only the title is bound; the
 * RecyclerView is just located by id. Since districtTitle is read as a plain field, a later change
 * to it appears only after another setViewModel or invalidateAll.
 */
package com.braleria.android.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import com.braleria.android.R;
import com.braleria.android.ui.activities.tabcontainer.districtswitcher.DistrictItemViewModel;

public class ItemDistrictViewBindingImpl extends ItemDistrictViewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The RecyclerView carries no expression, so it is located by id into slot 2 of the
        // three-slot array.
        sViewsWithIds.put(R.id.district_item_recycler_view, 2);
    }

    /**
     * 0x1 marks a new model and 0x2 a full invalidate; executeBindings checks both through the 0x3
     * mask.
     */
    private long mDirtyFlags = -1L;

    public ItemDistrictViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ItemDistrictViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root CardView and slot 1 the heading. The count is 0 because no observable
        // field is registered.
        super(bindingComponent, root, 0
                , (TextView) bindings[1]
                , (RecyclerView) bindings[2]
                , (CardView) bindings[0]
        );
        districtHeadingTv.setTag(null);
        districtIvContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the invalidate bit. It lies inside the 0x3 mask in executeBindings(), so the title is
            // written again.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.viewModel is accepted; for any other id false is returned and nothing changes.
        boolean variableSet = true;
        if (com.braleria.android.BR.viewModel == variableId) {
            setViewModel((DistrictItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable DistrictItemViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.braleria.android.BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelDistrictTitle = null;
        DistrictItemViewModel viewModel = this.viewModel;

        if ((dirtyFlags & 0x3L) != 0) {
            if (viewModel != null) {
                // read viewModel.districtTitle
                viewModelDistrictTitle = viewModel.districtTitle;
            }
        }
        // With no model, the title stays null and that null is still passed to setText.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.districtHeadingTv, viewModelDistrictTitle);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
