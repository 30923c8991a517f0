/*
 * Concrete binding for the live cricket card: it maps the layout's view ids to slots, hands those
 * views to the parent constructor and tracks pending work in a dirty-flag word guarded by this
 * object's lock. invalidateAll sets the flag and requests a rebind, hasPendingBindings reports
 * whether any flag is set, and executeBindings takes the flags and clears them. A view model
 * arrives through setVariable or setViewModel and is stored in the parent's field.
 */
package com.braleria.android.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.braleria.android.R;
import com.braleria.android.ui.activities.tabcontainer.posts.PostItemViewModel;

public class LiveCricketScoreCardBindingImpl extends LiveCricketScoreCardBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id is mapped to the slot its view will occupy in the bindings array. Slot 0 is
        // reserved for the root card, so the values run from 1 to 11.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.match_name, 1);
        sViewsWithIds.put(R.id.series_name_recent, 2);
        sViewsWithIds.put(R.id.stadium_recent, 3);
        sViewsWithIds.put(R.id.team_logo_1_recent, 4);
        sViewsWithIds.put(R.id.sn_team_1_recent, 5);
        sViewsWithIds.put(R.id.score_team1_recent, 6);
        sViewsWithIds.put(R.id.team_logo_2_recent, 7);
        sViewsWithIds.put(R.id.sn_team_2_recent, 8);
        sViewsWithIds.put(R.id.score_team2_recent, 9);
        sViewsWithIds.put(R.id.match_commentry, 10);
        sViewsWithIds.put(R.id.match_type, 11);
    }

    public LiveCricketScoreCardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the slot count: the root in slot 0 plus the eleven ids listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private LiveCricketScoreCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because no observable is tracked, which is why onFieldChange
        // has no cases. Each cast index must agree with sViewsWithIds: for example,
        // match_commentry is put at 10, and bindings[10] becomes matchCommentry.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.support.v7.widget.CardView) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (android.support.v7.widget.AppCompatImageView) bindings[4]
            , (android.support.v7.widget.AppCompatImageView) bindings[7]
            );
        // Only the root card has its tag cleared. setRootTag then associates the root view with
        // this binding.
        this.sportsCardView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2L is the only flag this binding uses. Assigning it, rather than OR-ing it in,
                // replaces the all-ones start value left by the field initializer.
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
        // Any other id returns false, so the caller knows it was not applied.
        if (com.braleria.android.BR.viewModel == variableId) {
            setViewModel((PostItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable PostItemViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and zeroed under the lock, so an invalidateAll that runs concurrently
        // is either seen here or stays pending for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
