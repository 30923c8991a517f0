/*
 * Binding for the two-option voting card in the carousel. mapBindings walks the inflated tree once
 * and fills a 13-slot array, with the tagged root in slot 0 and each id'd view at the slot
 * sViewsWithIds gives it. The private constructor passes those views to the superclass fields,
 * then schedules a first pass through invalidateAll. The dirty flags are the only mutable state
 * here, guarded by synchronized(this): invalidateAll sets them and executeBindings takes and
 * zeroes them.
 */
package com.braleria.android.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.braleria.android.R;
import com.braleria.android.ui.activities.tabcontainer.posts.PostItemViewModel;

/**
 * Binds nothing from the view model: CarouselAdapter sets the title, photos, vote buttons and
 * results itself, so executeBindings only clears the dirty flags.
 */
public class CarouselItemVotingBindingImpl extends CarouselItemVotingBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the tagged root. The id'd views below fill the remaining slots of the 13
        // passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        // These slot numbers must match the bindings[] indices the private constructor casts; for
        // example, item_one_button at 10 becomes bindings[10], cast to Button.
        sViewsWithIds.put(R.id.voting_title, 1);
        sViewsWithIds.put(R.id.item_one_image, 2);
        sViewsWithIds.put(R.id.item_one_tint_selected, 3);
        sViewsWithIds.put(R.id.item_one_tint_not_selected, 4);
        sViewsWithIds.put(R.id.item_one_result, 5);
        sViewsWithIds.put(R.id.item_two_image, 6);
        sViewsWithIds.put(R.id.item_two_tint_selected, 7);
        sViewsWithIds.put(R.id.item_two_tint_not_selected, 8);
        sViewsWithIds.put(R.id.item_two_result, 9);
        sViewsWithIds.put(R.id.item_one_button, 10);
        sViewsWithIds.put(R.id.item_two_button, 11);
        sViewsWithIds.put(R.id.share_vote_result, 12);
    }

    public CarouselItemVotingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the array length: the root plus the twelve ids above. Adding a view needs both a
        // new entry and a larger count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private CarouselItemVotingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable field is registered.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[0]
            , (Button) bindings[10]
            , (ImageView) bindings[2]
            , (TextView) bindings[5]
            , (View) bindings[4]
            , (View) bindings[3]
            , (Button) bindings[11]
            , (ImageView) bindings[6]
            , (TextView) bindings[9]
            , (View) bindings[8]
            , (View) bindings[7]
            , (ImageView) bindings[12]
            , (TextView) bindings[1]
            );
        this.carouselItemVotingContainer.setTag(null);
        setRootTag(root);
        // Queues a first pass, so hasPendingBindings reports true until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets flag 1 (0x2), the whole-layout flag. The field already starts with every
                // bit set, so hasPendingBindings is true even before this call.
                mDirtyFlags = 0x2L;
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
        // Only BR.viewModel (2) is accepted, and any other id, such as BR.manager, returns false.
        // A value that is not a PostItemViewModel fails the cast with ClassCastException.
        if (com.braleria.android.BR.viewModel == variableId) {
            setViewModel((PostItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable PostItemViewModel ViewModel) {
        // Stores the reference only. No view here reads the model, so no rebind is requested.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is ever registered, so every call falls through to false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and zeroed together under the lock. The copy is not used afterwards
        // because no view depends on the model.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
