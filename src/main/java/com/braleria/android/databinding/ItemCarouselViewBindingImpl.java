/*
 * Binds a carousel item layout to a PostItemViewModel. A root LinearLayout, a TabLayout and a
 * ViewPager are found once at construction, and each rebind hands the model's results list to
 * BindingUtils.addCarouselItems for the ViewPager. setViewModel and invalidateAll set bits in
 * mDirtyFlags under the object's lock and request a rebind. executeBindings later takes and clears
 * those bits, and it acts only when 0x1 or 0x2 is among them. No observable fields are watched, so
 * a change inside the model reaches the ViewPager only after another setViewModel or invalidateAll
 * call.
 */
package com.braleria.android.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.braleria.android.R;
import com.braleria.android.data.network.models.postlisting.Responses.Result;
import com.braleria.android.ui.activities.tabcontainer.posts.PostItemViewModel;
import com.braleria.android.utils.BindingUtils;

import java.util.List;

public class ItemCarouselViewBindingImpl extends ItemCarouselViewBinding   {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The tab container has no binding expression, so it is found by id and put in slot 2 of
        // the array built by mapBindings.
        sViewsWithIds.put(R.id.tabs_container, 2);
    }

    /**
     * Starts with every bit set, so the first pass in executeBindings() treats everything as dirty.
     */
    private long mDirtyFlags = -1L;

    public ItemCarouselViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ItemCarouselViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No local observable fields are registered here, which is why onFieldChange returns false
        // for every id.
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[0]
                , (TabLayout) bindings[2]
                , (ViewPager) bindings[1]
        );
        // The tags used to find these two views are cleared once the views are held in fields.
        carouselLinearLayout.setTag(null);
        viewpager.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 has no variable of its own, but it falls inside the 0x3 mask in executeBindings(), so the
            // results are pushed again.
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
        boolean variableSet = true;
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
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.braleria.android.BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and cleared under the lock, so a setViewModel that lands mid-pass
        // leaves fresh bits and another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        List<Result> viewModelResults = null;
        PostItemViewModel viewModel = this.viewModel;

        if ((dirtyFlags & 0x3L) != 0) {
            if (viewModel != null) {
                // read viewModel.results
                viewModelResults = viewModel.results;
            }
            // This call runs even with no model. In that case viewModelResults stays null, and
            // that null is what addCarouselItems receives.
            BindingUtils.addCarouselItems(this.viewpager, viewModelResults);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
