/*
 * Binds the item_post_empty layout, with a root LinearLayout, a retry Button, an ImageView and a
 * message TextView, to a PostEmptyItemViewModel. setViewModel sets bit 0x1 in mDirtyFlags and
 * invalidateAll sets 0x2. executeBindings reads and clears these bits under the object lock. Only
 * 0x2 has an effect, by attaching mCallback10 to btnRetry. A click then goes to
 * _internalCallbackOnClick, which calls onRetryClick on whatever model is set at that moment.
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
import com.braleria.android.generated.callback.OnClickListener;
import com.braleria.android.ui.activities.tabcontainer.posts.PostEmptyItemViewModel;

public class ItemPostEmptyBindingImpl extends ItemPostEmptyBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The value is the view's slot in the bindings array, so imageViewEmpty lands at 2 and
        // tv_message at 3, while slots 0 and 1 hold the root LinearLayout and btnRetry.
        sViewsWithIds.put(R.id.imageViewEmpty, 2);
        sViewsWithIds.put(R.id.tv_message, 3);
    }
    /**
     * Every bit is set until the constructor's invalidateAll narrows it to 0x2.
     */
    private long mDirtyFlags = -1L;
    @Nullable
    private final View.OnClickListener mCallback10;

    public ItemPostEmptyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects four views into the array that the private constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ItemPostEmptyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (Button) bindings[1]
                , (ImageView) bindings[2]
                , (LinearLayout) bindings[0]
                , (TextView) bindings[3]
        );
        // Clears the tags on the two views that sViewsWithIds does not list.
        this.btnRetry.setTag(null);
        this.linearLayoutView.setTag(null);
        setRootTag(root);
        // Created before invalidateAll so the listener exists when the first executeBindings
        // attaches it; id 1 is passed back as sourceId.
        mCallback10 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites the flags, so a pending 0x1 is dropped, but 0x2 by itself re-attaches the
            // retry listener.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Other ids return false.
        if (com.braleria.android.BR.viewModel == variableId) {
            setViewModel((PostEmptyItemViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable PostEmptyItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Example: on a fresh binding the flags go from 0x2 to 0x3, and executeBindings
            // attaches the listener because 0x2 is set. A later call leaves only 0x1, so no view
            // changes.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.braleria.android.BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 nothing is observed, so no field change is reported as
        // handled.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Reading and zeroing together under the lock means a bit set afterward by another
            // thread triggers another pass.
            mDirtyFlags = 0;
        }
        PostEmptyItemViewModel viewModel = mViewModel;
        if ((dirtyFlags & 0x2L) != 0) {
            this.btnRetry.setOnClickListener(mCallback10);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // localize variables for thread safety
        PostEmptyItemViewModel viewModel = mViewModel;
        boolean viewModelJavaLangObjectNull = false;

        // With no view model the tap is ignored; sourceId is not checked because btnRetry holds
        // the only callback.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.onRetryClick();
        }
    }
}
