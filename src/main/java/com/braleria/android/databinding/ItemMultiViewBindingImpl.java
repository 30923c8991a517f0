/*
 * Binds a layout whose root LinearLayout holds a title TextView, a RecyclerView and a clickable
 * seeMore TextView to a PostItemViewModel. Changes are kept as bits in mDirtyFlags: setViewModel
 * sets 0x1, invalidateAll sets 0x2, and executeBindings takes and clears them under the object
 * lock. Only the 0x2 bit changes a view, by attaching mCallback1 to seeMore. A click then reaches
 * _internalCallbackOnClick, which reads the view model at click time, so a model set later still
 * gets the clicks.
 */
package com.braleria.android.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.braleria.android.R;
import com.braleria.android.generated.callback.OnClickListener;
import com.braleria.android.ui.activities.tabcontainer.posts.PostItemViewModel;

public class ItemMultiViewBindingImpl extends ItemMultiViewBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // The value is the view's slot in the bindings array, so category_title lands at 2 and
        // multi_item_recycler_view at 3, while slots 0 and 1 hold the root and seeMore.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.category_title, 2);
        sViewsWithIds.put(R.id.multi_item_recycler_view, 3);
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces it with 0x2.
     */
    private long mDirtyFlags = -1L;
    @Nullable
    private final View.OnClickListener mCallback1;

    public ItemMultiViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Fills a four-slot array with the layout's views and passes it to the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ItemMultiViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextView) bindings[2]
                , (RecyclerView) bindings[3]
                , (LinearLayout) bindings[0]
                , (TextView) bindings[1]
        );
        // Clears the tags on the two views that sViewsWithIds does not list.
        this.multiviewContainerLinearLayout.setTag(null);
        this.seeMore.setTag(null);
        setRootTag(root);
        // Built before invalidateAll, so the first executeBindings attaches a non-null listener;
        // the id 1 comes back as sourceId.
        mCallback1 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so a pending 0x1 is dropped, but 0x2 alone still
            // re-attaches the click listener.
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
        // Any other id returns false and changes nothing.
        if (com.braleria.android.BR.viewModel == variableId) {
            setViewModel((PostItemViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable PostItemViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            // Example: right after construction the flags are 0x2, and this makes them 0x3, so
            // executeBindings sees 0x2 and attaches the listener. A later call leaves only 0x1,
            // which changes no view.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.braleria.android.BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the local field count is 0), so there is nothing to
        // handle here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // The flags are read and reset in one locked step, so a bit set by another thread
            // after this point starts a new pass instead of being lost.
            mDirtyFlags = 0;
        }
        PostItemViewModel viewModel = this.viewModel;
        if ((dirtyFlags & 0x2L) != 0) {
            this.seeMore.setOnClickListener(mCallback1);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // localize variables for thread safety
        PostItemViewModel viewModel = this.viewModel;
        boolean viewModelJavaLangObjectNull = false;

        // A null view model makes the click do nothing, and sourceId is not checked because
        // seeMore is the only callback.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.onSeeMoreClicked();
        }
    }
}
