/*
 * Keeps the multiview item's text views in step with four ObservableField<String> properties of a
 * MultiViewRecyclerItemViewModel, and routes clicks on the container to the view model's
 * onItemClick. Each property has its own dirty bit, the view model itself has one, and a sixth bit
 * stands for a full invalidate. onFieldChange and setViewModel set bits; executeBindings then
 * snapshots them, re-reads and re-registers only the affected fields, and pushes the strings to
 * their TextViews. Clicks go through a single OnClickListener created in the constructor, which
 * calls back into _internalCallbackOnClick, and every access to mDirtyFlags takes this object's
 * lock.
 */
package com.braleria.android.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.braleria.android.R;
import com.braleria.android.generated.callback.OnClickListener;
import com.braleria.android.ui.activities.tabcontainer.posts.multiviewitem.MultiViewRecyclerItemViewModel;

public class MultiviewRecyclerItemBindingImpl extends MultiviewRecyclerItemBinding implements com.braleria.android.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 6 and 7 come from these ids. The views bound to expressions sit in slots 0 to 5
        // and are not listed here.
        sViewsWithIds.put(R.id.item_image, 6);
        sViewsWithIds.put(R.id.item_title, 7);
    }
    // views
    @NonNull
    private final android.support.v7.widget.CardView mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback11;

    public MultiviewRecyclerItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots: the root card at 0, the five expression views at 1 to 5, and the image and
        // title at 6 and 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private MultiviewRecyclerItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observable slots, one per watched ObservableField, matching cases 0
        // to 3 in onFieldChange. Cast indexes follow the slot layout, for example cardDescTV is
        // bindings[2] and the container is bindings[1].
        super(bindingComponent, root, 4
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        // Tags are cleared on the six views taken from slots 0 to 5; the image and title keep
        // theirs.
        this.cardDescTV.setTag(null);
        this.listingTvNoofshares.setTag(null);
        this.listingTvNoofviews.setTag(null);
        this.mboundView0 = (android.support.v7.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.multiviewContainerLinearLayout.setTag(null);
        this.time.setTag(null);
        setRootTag(root);
        // Created before invalidateAll, so the listener exists when the 0x20 bit installs it on
        // the container during the first executeBindings.
        mCallback11 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 alone is enough for a full refresh. Every mask tested in executeBindings
                // (0x31, 0x32, 0x34, 0x38 and 0x20) contains it, so all four fields are re-read
                // and the click listener is set.
                mDirtyFlags = 0x20L;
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
        // Any id other than BR.viewModel is rejected with false; a value of the wrong type for
        // that id fails the cast.
        boolean variableSet = true;
        if (com.braleria.android.BR.viewModel == variableId) {
            setViewModel((MultiViewRecyclerItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable MultiViewRecyclerItemViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // 0x10 is part of the four field masks but not of 0x20. A new view model therefore
            // re-reads and re-registers author, totalViews, date and totalShares without
            // reinstalling the click listener, which reads this.viewModel at click time anyway.
            mDirtyFlags |= 0x10L;
        }
        // Notifies observers of this binding that its viewModel property changed, then schedules
        // executeBindings.
        notifyPropertyChanged(com.braleria.android.BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration: 0 is author, 1 totalViews, 2 date
        // and 3 totalShares. Returning true signals that a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelAuthor((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelTotalViews((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelDate((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelTotalShares((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelAuthor(android.databinding.ObservableField<java.lang.String> ViewModelAuthor, int fieldId) {
        // BR._all means the whole observable changed, which is what ObservableField.set
        // reports. Other ids are ignored and return false.
        if (fieldId == com.braleria.android.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x2, so only the 0x32 branch runs, re-reading totalViews and updating
     * listingTvNoofviews.
     */
    private boolean onChangeViewModelTotalViews(android.databinding.ObservableField<java.lang.String> ViewModelTotalViews, int fieldId) {
        if (fieldId == com.braleria.android.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 selects the 0x34 branch, which refreshes time with the date text.
     */
    private boolean onChangeViewModelDate(android.databinding.ObservableField<java.lang.String> ViewModelDate, int fieldId) {
        if (fieldId == com.braleria.android.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 selects the 0x38 branch, which refreshes listingTvNoofshares.
     */
    private boolean onChangeViewModelTotalShares(android.databinding.ObservableField<java.lang.String> ViewModelTotalShares, int fieldId) {
        if (fieldId == com.braleria.android.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are snapshot and cleared under the lock; bits set by a change arriving after
        // this point stay pending for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelAuthor = null;
        java.lang.String viewModelTotalViews = null;
        java.lang.String viewModelDate = null;
        // The view model is read once, so every branch below works from the same instance even if
        // setViewModel runs in the meantime.
        com.braleria.android.ui.activities.tabcontainer.posts.multiviewitem.MultiViewRecyclerItemViewModel viewModel = this.viewModel;
        java.lang.String viewModelTotalShares = null;

        // 0x3f covers all six bits, so any dirty bit leads into the reads below.
        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x31 combines author (0x1), viewModel (0x10) and invalidate (0x20). For example,
            // after setViewModel only 0x10 is set; 0x10 & 0x31 is non-zero, so author is re-read.
            if ((dirtyFlags & 0x31L) != 0) {
                    ObservableField<java.lang.String> viewModelAuthorField = null;
                    if (viewModel != null) {
                        // read viewModel.author
                        viewModelAuthorField = viewModel.author;
                    }
                    // Registering again on every read moves the listener to the current field
                    // object. With no view model, null is registered and viewModelAuthor stays
                    // null.
                    updateRegistration(0, viewModelAuthorField);
                    if (viewModelAuthorField != null) {
                        viewModelAuthor = viewModelAuthorField.get();
                    }
            }
            if ((dirtyFlags & 0x32L) != 0) {
                    ObservableField<java.lang.String> viewModelTotalViewsField = null;
                    if (viewModel != null) {
                        // read viewModel.totalViews
                        viewModelTotalViewsField = viewModel.totalViews;
                    }
                    updateRegistration(1, viewModelTotalViewsField);
                    if (viewModelTotalViewsField != null) {
                        viewModelTotalViews = viewModelTotalViewsField.get();
                    }
            }
            if ((dirtyFlags & 0x34L) != 0) {
                    ObservableField<java.lang.String> viewModelDateField = null;
                    if (viewModel != null) {
                        // read viewModel.date
                        viewModelDateField = viewModel.date;
                    }
                    updateRegistration(2, viewModelDateField);
                    if (viewModelDateField != null) {
                        viewModelDate = viewModelDateField.get();
                    }
            }
            if ((dirtyFlags & 0x38L) != 0) {
                    ObservableField<java.lang.String> viewModelTotalSharesField = null;
                    if (viewModel != null) {
                        // read viewModel.totalShares
                        viewModelTotalSharesField = viewModel.totalShares;
                    }
                    updateRegistration(3, viewModelTotalSharesField);
                    if (viewModelTotalSharesField != null) {
                        viewModelTotalShares = viewModelTotalSharesField.get();
                    }
            }
        }
        // Views are written outside the lock from the values read above. Each write uses the same
        // mask as its read, so a view is touched only when its string was refreshed.
        if ((dirtyFlags & 0x31L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.cardDescTV, viewModelAuthor);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.listingTvNoofshares, viewModelTotalShares);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.listingTvNoofviews, viewModelTotalViews);
        }
        // Only the invalidate bit installs the listener; a view model or field change leaves it in
        // place.
        if ((dirtyFlags & 0x20L) != 0) {

            this.multiviewContainerLinearLayout.setOnClickListener(mCallback11);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.time, viewModelDate);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // The view model is looked up at click time, so the most recent setViewModel decides who
        // receives the click. sourceId is not consulted because this binding has a single
        // callback.
        com.braleria.android.ui.activities.tabcontainer.posts.multiviewitem.MultiViewRecyclerItemViewModel viewModel = this.viewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        // With no view model, the click is dropped.
        if (viewModelJavaLangObjectNull) {




            viewModel.onItemClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.author
        flag 1 (0x2L): viewModel.totalViews
        flag 2 (0x4L): viewModel.date
        flag 3 (0x8L): viewModel.totalShares
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
