/*
 * Binds one card of a multi-view list to its item view model. Four observable text fields feed
 * four TextViews, and a click on the inner RelativeLayout calls the model's onItemClick. All state
 * passes through one bitmask, mDirtyFlags. setViewModel, invalidateAll and the four field-change
 * handlers set bits in it under the object's lock. executeBindings takes and clears the mask, then
 * rereads, re-registers and redraws only the fields whose bits are set. Bits 0x1 to 0x8 stand for
 * the four fields, 0x10 for a new model and 0x20 for a full refresh that also attaches the click
 * listener.
 */
package com.braleria.android.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.braleria.android.R;
import com.braleria.android.generated.callback.OnClickListener;
import com.braleria.android.ui.activities.tabcontainer.posts.multiviewitem.MultiViewRecyclerItemViewModel;

/**
 * The class is its own click target: the single OnClickListener made in the constructor routes
 * every click back into _internalCallbackOnClick, with source id 1.
 */
public class MultiviewRecyclerItemFirstBindingImpl extends MultiviewRecyclerItemFirstBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only two views are looked up by id, into slots 6 and 7 of the bindings array. Slots 0 to
        // 5 hold the layout's bound views, which is why mapBindings is asked for 8 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.item_image, 6);
        sViewsWithIds.put(R.id.item_title, 7);
    }
    // views
    @NonNull
    private final CardView mboundView0;
    // variables
    @Nullable
    private final View.OnClickListener mCallback19;

    public MultiviewRecyclerItemFirstBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private MultiviewRecyclerItemFirstBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the count of observable fields this binding watches, matching local ids 0 to 3 in
        // updateRegistration and onFieldChange. The casts must follow the superclass constructor's
        // parameter order, or views land in the wrong fields.
        super(bindingComponent, root, 4
            , (TextView) bindings[2]
            , (ImageView) bindings[6]
            , (TextView) bindings[7]
            , (TextView) bindings[5]
            , (TextView) bindings[4]
            , (RelativeLayout) bindings[1]
            , (TextView) bindings[3]
            );
        // Each bound view's tag is reset to null once it has been mapped; setRootTag then marks
        // the root with this binding.
        this.cardDescTV.setTag(null);
        this.listingTvNoofshares.setTag(null);
        this.listingTvNoofviews.setTag(null);
        this.mboundView0 = (CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.multiviewContainerLinearLayout.setTag(null);
        this.time.setTag(null);
        setRootTag(root);
        // listeners
        mCallback19 = new OnClickListener(this, 1);
        // invalidateAll must come last, after every view and the callback are assigned, because it
        // schedules executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so it replaces the all-ones starting value. 0x20
                // alone is enough: every test mask in executeBindings (0x31, 0x32, 0x34, 0x38,
                // 0x3f) contains it, so all four texts and the click listener are redone.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This stays true from any change until the next executeBindings clears the mask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false and leaves this binding unchanged.
        if (com.braleria.android.BR.viewModel == variableId) {
            // A variable of another type throws ClassCastException here; null passes and clears
            // the model.
            setViewModel((MultiViewRecyclerItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable MultiViewRecyclerItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 is in all four field masks, so a new model rereads every text. It is not in
            // the 0x20 test, so the click listener is not re-set, which it needn't be, since
            // clicks read mViewModel at click time.
            mDirtyFlags |= 0x10L;
        }
        // Observers of this binding's viewModel property are told before the rebind is requested.
        notifyPropertyChanged(com.braleria.android.BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index given to updateRegistration in executeBindings: 0 author, 1
        // totalViews, 2 date, 3 totalShares. Any other id causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelAuthor((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeViewModelTotalViews((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeViewModelDate((ObservableField<String>) object, fieldId);
            case 3 :
                return onChangeViewModelTotalShares((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelAuthor(ObservableField<String> ViewModelAuthor, int fieldId) {
        // Only BR._all marks the text dirty. Returning true tells the caller a rebind is needed.
        if (fieldId == com.braleria.android.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTotalViews(ObservableField<String> ViewModelTotalViews, int fieldId) {
        if (fieldId == com.braleria.android.BR._all) {
            synchronized(this) {
                    // Bit 0x2 is picked up by the 0x32 mask in executeBindings, which rereads
                    // totalViews and updates listingTvNoofviews only.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDate(ObservableField<String> ViewModelDate, int fieldId) {
        if (fieldId == com.braleria.android.BR._all) {
            synchronized(this) {
                    // Bit 0x4 is matched by the 0x34 mask, which rereads date and redraws the time
                    // view.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTotalShares(ObservableField<String> ViewModelTotalShares, int fieldId) {
        if (fieldId == com.braleria.android.BR._all) {
            synchronized(this) {
                    // Bit 0x8 is matched by the 0x38 mask, which rereads totalShares and redraws
                    // listingTvNoofshares.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The mask is copied and cleared inside the lock, so a change that arrives while the
            // views are updating sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String viewModelAuthorGet = null;
        String viewModelTotalSharesGet = null;
        String viewModelTotalViewsGet = null;
        ObservableField<String> viewModelAuthor = null;
        MultiViewRecyclerItemViewModel viewModel = mViewModel;
        String viewModelDateGet = null;
        ObservableField<String> viewModelTotalViews = null;
        ObservableField<String> viewModelDate = null;
        ObservableField<String> viewModelTotalShares = null;

        // 0x3f is the union of all six bits; when none is set, no field is read.
        if ((dirtyFlags & 0x3fL) != 0) {

                // For example, a change to author alone leaves dirtyFlags at 0x1: only this block
                // and the cardDescTV update run, because 0x1 misses 0x32, 0x34 and 0x38. A new
                // model (0x10) matches all four blocks.
                if ((dirtyFlags & 0x31L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.author
                        viewModelAuthor = viewModel.author;
                    }
                    // This runs even when the field is null, so after a model swap the old author
                    // field stops being observed and the new one is watched under id 0.
                    updateRegistration(0, viewModelAuthor);
                    if (viewModelAuthor != null) {
                        // read viewModel.author.get()
                        viewModelAuthorGet = viewModelAuthor.get();
                    }
                }
                if ((dirtyFlags & 0x32L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.totalViews
                        viewModelTotalViews = viewModel.totalViews;
                    }
                    // Re-registering under id 1 keeps onFieldChange's case 1 tied to the current
                    // model's totalViews.
                    updateRegistration(1, viewModelTotalViews);
                    if (viewModelTotalViews != null) {
                        // read viewModel.totalViews.get()
                        viewModelTotalViewsGet = viewModelTotalViews.get();
                    }
                }
                if ((dirtyFlags & 0x34L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.date
                        viewModelDate = viewModel.date;
                    }
                    updateRegistration(2, viewModelDate);
                    if (viewModelDate != null) {
                        // read viewModel.date.get()
                        viewModelDateGet = viewModelDate.get();
                    }
                }
                if ((dirtyFlags & 0x38L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.totalShares
                        viewModelTotalShares = viewModel.totalShares;
                    }
                    updateRegistration(3, viewModelTotalShares);
                    if (viewModelTotalShares != null) {
                        // read viewModel.totalShares.get()
                        viewModelTotalSharesGet = viewModelTotalShares.get();
                    }
                }
        }
        // With no model or no author field, viewModelAuthorGet stays null and null is what goes to
        // setText.
        if ((dirtyFlags & 0x31L) != 0) {
            TextViewBindingAdapter.setText(this.cardDescTV, viewModelAuthorGet);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            TextViewBindingAdapter.setText(this.listingTvNoofshares, viewModelTotalSharesGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            TextViewBindingAdapter.setText(this.listingTvNoofviews, viewModelTotalViewsGet);
        }
        // Only a full invalidation (0x20) sets the click listener; field or model changes never
        // touch it.
        if ((dirtyFlags & 0x20L) != 0) {
            this.multiviewContainerLinearLayout.setOnClickListener(mCallback19);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            TextViewBindingAdapter.setText(this.time, viewModelDateGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        MultiViewRecyclerItemViewModel viewModel = mViewModel;

        // The model is looked up when the click happens, so a click made with no model set does
        // nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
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
        flag 5 (0x20L): viewModel.onItemClick() -> _internalCallbackOnClick(1, viewModel)
    flag mapping end*/
}
