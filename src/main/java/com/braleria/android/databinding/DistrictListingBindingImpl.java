package com.braleria.android.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableList;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import com.braleria.android.data.network.models.districtlisting.DistrictResult;
import com.braleria.android.ui.activities.tabcontainer.districtswitcher.DistrictViewModel;
import com.braleria.android.utils.BindingUtils;

/**
 * Feeds DistrictViewModel's district list to the RecyclerView through BindingUtils'
 * districtAdapter, again on every change of the list.
 */
public class DistrictListingBindingImpl extends DistrictListingBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root and slot 1 the tagged RecyclerView; no view is found by id alone.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final FrameLayout mboundView0;

    public DistrictListingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private DistrictListingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 watched observable: the district list in slot 0.
        super(bindingComponent, root, 1
            , (RecyclerView) bindings[1]
            );
        this.districtRecyclerView.setTag(null);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies in the 0x7 mask, so a full invalidation passes the list again.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (com.braleria.android.BR.viewModel == variableId) {
            setViewModel((DistrictViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable DistrictViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.braleria.android.BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDistrictObservableArrayList((ObservableList<DistrictResult>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelDistrictObservableArrayList(ObservableList<DistrictResult> ViewModelDistrictObservableArrayList, int fieldId) {
        // Any change to the list arrives with BR._all and marks the list dirty.
        if (fieldId == com.braleria.android.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableList<DistrictResult> viewModelDistrictObservableArrayList = null;
        DistrictViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.districtObservableArrayList
                    viewModelDistrictObservableArrayList = viewModel.districtObservableArrayList;
                }
                // Re-points slot 0 at the current list. A null view model unregisters it.
                updateRegistration(0, viewModelDistrictObservableArrayList);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            BindingUtils.addDistrictItems(this.districtRecyclerView, viewModelDistrictObservableArrayList);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.districtObservableArrayList
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
