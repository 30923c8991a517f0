/*
 * Concrete trending_listing binding that keeps the visibility of the two loaders and the post list
 * in step with a TrendingViewModel. Setting the view model, a change in one of its three
 * observables, or invalidateAll each sets a bit in mDirtyFlags and asks for a rebind. Later,
 * executeBindings takes and clears those bits under the lock and reruns only the steps whose
 * inputs changed. As it runs, it re-registers listeners on the model's list, isFirstPage and
 * isLoading under local ids 0 to 2, and those ids route later change events back through
 * onFieldChange.
 */
package com.braleria.android.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.braleria.android.R;

public class TrendingListingBindingImpl extends TrendingListingBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the no-internet views are found by id; slots 0 to 3 are found through their binding
        // tags, which the constructor then clears with setTag(null).
        sViewsWithIds.put(R.id.noInternetLayout, 4);
        sViewsWithIds.put(R.id.noInternetImageView, 5);
    }
    /**
     * Bits: 0x1 list, 0x2 isFirstPage, 0x4 isLoading, 0x8 view model, 0x10 invalidateAll; the
     * constructor replaces this starting value with 0x10.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public TrendingListingBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private TrendingListingBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 3 matches the ids 0, 1 and 2 used by updateRegistration and
        // onFieldChange.
        super(bindingComponent, root, 3
            , (android.support.v4.widget.ContentLoadingProgressBar) bindings[3]
            , (android.support.v7.widget.RecyclerView) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (android.support.constraint.ConstraintLayout) bindings[4]
            , (android.widget.ProgressBar) bindings[2]
            );
        this.addressLookingUp.setTag(null);
        this.blogRecyclerView.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.trendingFragmentLoader.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough: the list step and the visibility step both test masks that
                // include 0x10, and the isLoading read follows from the visibility step.
                mDirtyFlags = 0x10L;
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
            // A value of any type other than TrendingViewModel fails this cast with
            // ClassCastException; null is accepted.
            setViewModel((com.braleria.android.ui.activities.tabcontainer.trending.TrendingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.braleria.android.ui.activities.tabcontainer.trending.TrendingViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x8 falls in both the 0x19 and the 0x1e masks, so a new model refreshes the list and
            // both loader visibilities on the next pass.
            mDirtyFlags |= 0x8L;
        }
        // Tells observers of this binding's own viewModel property about the change, then
        // schedules executeBindings.
        notifyPropertyChanged(com.braleria.android.BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id that was passed to updateRegistration for the object that
        // changed; returning true lets the base class request a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelBlogObservableArrayList((android.databinding.ObservableList<com.braleria.android.data.network.models.postlisting.Responses.Result>) object, fieldId);
            case 1 :
                return onChangeViewModelIsFirstPage((android.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelIsLoading((android.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelBlogObservableArrayList(android.databinding.ObservableList<com.braleria.android.data.network.models.postlisting.Responses.Result> ViewModelBlogObservableArrayList, int fieldId) {
        // Only BR._all marks the list dirty. Any other id returns false and leaves the flags
        // alone.
        if (fieldId == com.braleria.android.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsFirstPage(android.databinding.ObservableBoolean ViewModelIsFirstPage, int fieldId) {
        if (fieldId == com.braleria.android.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsLoading(android.databinding.ObservableBoolean ViewModelIsLoading, int fieldId) {
        if (fieldId == com.braleria.android.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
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
        // Read once into a local, so every step in this pass uses the same model even if
        // setViewModel runs meanwhile.
        com.braleria.android.ui.activities.tabcontainer.trending.TrendingViewModel viewModel = this.viewModel;
        android.databinding.ObservableList<com.braleria.android.data.network.models.postlisting.Responses.Result> viewModelBlogObservableArrayList = null;
        android.databinding.ObservableBoolean viewModelIsFirstPage = null;
        boolean viewModelIsFirstPageGet = false;
        boolean notViewModelIsFirstPage = false;
        android.databinding.ObservableBoolean viewModelIsLoading = null;
        boolean viewModelIsLoadingGet = false;
        int addressLookingUpVisibility = 0;
        int trendingFragmentLoaderVisibility = 0;

        if ((dirtyFlags & 0x1fL) != 0) {
            if ((dirtyFlags & 0x19L) != 0) {
                if (viewModel != null) {
                    viewModelBlogObservableArrayList = viewModel.blogObservableArrayList;
                }
                // With a null model this passes null, which drops the listener on any list
                // registered before.
                updateRegistration(0, viewModelBlogObservableArrayList);
            }
            if ((dirtyFlags & 0x1eL) != 0) {
                if (viewModel != null) {
                    viewModelIsFirstPage = viewModel.isFirstPage;
                }
                updateRegistration(1, viewModelIsFirstPage);
                if (viewModelIsFirstPage != null) {
                    viewModelIsFirstPageGet = viewModelIsFirstPage.get();
                }
                // Exactly one of 0x100 and 0x1000 is added here: 0x100 when isFirstPage is true,
                // 0x1000 when it is false, so the isLoading read below always runs whenever this
                // block ran.
                if (viewModelIsFirstPageGet) {
                    dirtyFlags |= 0x100L;
                }
                else {
                    dirtyFlags |= 0x80L;
                }
                notViewModelIsFirstPage = !viewModelIsFirstPageGet;
                if (notViewModelIsFirstPage) {
                    dirtyFlags |= 0x1000L;
                }
                else {
                    dirtyFlags |= 0x800L;
                }
            }
        }
        // Reached only through the bits added above, so isLoading is read whenever isFirstPage,
        // isLoading, the model or invalidateAll is dirty.
        if ((dirtyFlags & 0x1100L) != 0) {
            if (viewModel != null) {
                viewModelIsLoading = viewModel.getIsLoading();
            }
            updateRegistration(2, viewModelIsLoading);
            if (viewModelIsLoading != null) {
                viewModelIsLoadingGet = viewModelIsLoading.get();
            }
        }
        // Example: isFirstPage true with isLoading true makes trendingFragmentLoader VISIBLE and
        // addressLookingUp GONE, and isFirstPage false with isLoading true swaps them. isLoading
        // false hides both, and so does a null model.
        if ((dirtyFlags & 0x1eL) != 0) {
            // The full-screen loader shows while the first page loads, the small one while later pages load.
            boolean showTrendingFragmentLoader = viewModelIsFirstPageGet ? viewModelIsLoadingGet : false;
            boolean showAddressLookingUp = notViewModelIsFirstPage ? viewModelIsLoadingGet : false;
            if (showTrendingFragmentLoader) {
                dirtyFlags |= 0x40L;
            }
            else {
                dirtyFlags |= 0x20L;
            }
            if (showAddressLookingUp) {
                dirtyFlags |= 0x400L;
            }
            else {
                dirtyFlags |= 0x200L;
            }
            trendingFragmentLoaderVisibility = showTrendingFragmentLoader ? android.view.View.VISIBLE : android.view.View.GONE;
            addressLookingUpVisibility = showAddressLookingUp ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        if ((dirtyFlags & 0x1eL) != 0) {
            this.addressLookingUp.setVisibility(addressLookingUpVisibility);
            this.trendingFragmentLoader.setVisibility(trendingFragmentLoaderVisibility);
        }
        // Runs when the list, the model or invalidateAll is dirty; with a null model, the list
        // passed here is null.
        if ((dirtyFlags & 0x19L) != 0) {
            com.braleria.android.utils.BindingUtils.addPostItems(this.blogRecyclerView, viewModelBlogObservableArrayList);
        }
    }
}
