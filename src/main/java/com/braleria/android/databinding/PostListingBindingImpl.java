/*
 * Binds the post list screen to a PostViewModel. The model's observable list of Result items goes,
 * with the RecyclerView, to BindingUtils.addPostItems, and its isLoading flag sets the progress
 * bar to VISIBLE or GONE. The two observables are registered under local ids 0 and 1, and their
 * change callbacks set dirty bits 0x1 and 0x2; setViewModel sets 0x4 and invalidateAll sets 0x8.
 * executeBindings clears the mask, then rereads and re-registers only the parts whose bits match
 * before updating the two views.
 */
package com.braleria.android.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableList;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v4.widget.ContentLoadingProgressBar;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.braleria.android.R;
import com.braleria.android.data.network.models.postlisting.Responses.Result;
import com.braleria.android.ui.activities.tabcontainer.posts.PostViewModel;
import com.braleria.android.utils.BindingUtils;

public class PostListingBindingImpl extends PostListingBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The two no-internet views are found by id into slots 3 and 4. Slots 0 to 2 hold the
        // root, the RecyclerView and the progress bar, which makes the total of 5 slots.
        sViewsWithIds.put(R.id.noInternetLayout, 3);
        sViewsWithIds.put(R.id.noInternetImageView, 4);
    }
    // views
    @NonNull
    private final FrameLayout mboundView0;

    public PostListingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private PostListingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 local fields: id 0 for the post list and id 1 for isLoading.
        super(bindingComponent, root, 2
            , (ContentLoadingProgressBar) bindings[2]
            , (RecyclerView) bindings[1]
            , (ImageView) bindings[4]
            , (ConstraintLayout) bindings[3]
            );
        // Tags are cleared only on the three views the bindings update; the no-internet views are
        // not bound to anything.
        this.addressLookingUp.setTag(null);
        this.blogRecyclerView.setTag(null);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is in both the 0xd and 0xe masks, so a full refresh updates both the list
                // and the progress bar.
                mDirtyFlags = 0x8L;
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
            // Any other variable id returns false; a value of the wrong type throws
            // ClassCastException.
            setViewModel((PostViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable PostViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 also falls in both masks, so a new model refreshes both the list and the loading
            // state.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(com.braleria.android.BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The ids match the updateRegistration calls in executeBindings: 0 is the list and 1 is
        // isLoading.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelBlogObservableArrayList((ObservableList<Result>) object, fieldId);
            case 1 :
                return onChangeViewModelIsLoading((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelBlogObservableArrayList(ObservableList<Result> ViewModelBlogObservableArrayList, int fieldId) {
        // Only BR._all marks the list dirty. Returning true requests a rebind.
        if (fieldId == com.braleria.android.BR._all) {
            synchronized(this) {
                    // Bit 0x1 meets only the 0xd mask, so a list change hands the list to
                    // addPostItems again without touching the progress bar.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsLoading(ObservableBoolean ViewModelIsLoading, int fieldId) {
        if (fieldId == com.braleria.android.BR._all) {
            synchronized(this) {
                    // Bit 0x2 is in 0xe but not in 0xd, so a loading change only updates the
                    // progress bar's visibility and leaves the list alone.
                    mDirtyFlags |= 0x2L;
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
        int viewModelIsLoadingViewVISIBLEViewGONE = 0;
        ObservableList<Result> viewModelBlogObservableArrayList = null;
        PostViewModel viewModel = mViewModel;
        ObservableBoolean viewModelIsLoading = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is 0x1, 0x4 and 0x8 combined: the list changed, the model changed, or a full
            // refresh was asked for. For example, if only isLoading flips, dirtyFlags is 0x2, and
            // 0x2 & 0xd is 0, so the list is neither reread nor passed on.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.blogObservableArrayList
                        viewModelBlogObservableArrayList = viewModel.blogObservableArrayList;
                    }
                    // This runs even for a null list, so after a model swap the old list is no
                    // longer observed.
                    updateRegistration(0, viewModelBlogObservableArrayList);
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isLoading
                        viewModelIsLoading = viewModel.getIsLoading();
                    }
                    // Registering under id 1 routes later changes of this flag to
                    // onChangeViewModelIsLoading.
                    updateRegistration(1, viewModelIsLoading);


                    // read viewModel.isLoading.get()
                    boolean viewModelIsLoadingGet = false;
                    // A missing model or flag counts as not loading, which ends with the bar GONE.
                    if (viewModelIsLoading != null) {
                        viewModelIsLoadingGet = viewModelIsLoading.get();
                    }
                if((dirtyFlags & 0xeL) != 0) {
                    if(viewModelIsLoadingGet) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }


                    // read viewModelIsLoading.get() ? View.VISIBLE : View.GONE
                    viewModelIsLoadingViewVISIBLEViewGONE = ((viewModelIsLoadingGet) ? (View.VISIBLE) : (View.GONE));
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // The visibility is set whenever the loading flag, the model or a full refresh is
            // pending; for example, true gives View.VISIBLE and false gives View.GONE, which also
            // takes the bar out of layout.
            this.addressLookingUp.setVisibility(viewModelIsLoadingViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // The current list, or null when there is no model, is handed to
            // BindingUtils.addPostItems with the RecyclerView.
            BindingUtils.addPostItems(this.blogRecyclerView, viewModelBlogObservableArrayList);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.blogObservableArrayList
        flag 1 (0x2L): viewModel.isLoading
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
        flag 4 (0x10L): viewModel.isLoading.get() ? View.VISIBLE : View.GONE
        flag 5 (0x20L): viewModel.isLoading.get() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
