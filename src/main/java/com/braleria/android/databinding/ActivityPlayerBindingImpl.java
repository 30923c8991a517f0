/*
 * Binds the player screen layout to a PlayerViewModel, pushing its title, view count, share count
 * and post list into the views and routing five taps back to it. A long bitmask records what must
 * be refreshed. Bits 0x1, 0x2, 0x4 and 0x8 stand for the observed title, post list, total views
 * and total shares, 0x10 for a newly set view model, and 0x20 for a full rebind. onFieldChange,
 * setViewModel and invalidateAll only set bits and request a rebind. executeBindings later
 * consumes those bits, rereads just the affected fields and updates just their views. Each click
 * listener carries a source id that _internalCallbackOnClick turns into a view model call, and a
 * tap does nothing while no view model is set.
 */
package com.braleria.android.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableField;
import android.databinding.ObservableList;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.exoplayer2.ui.PlayerView;
import com.braleria.android.R;
import com.braleria.android.data.network.models.postlisting.Responses.Result;
import com.braleria.android.generated.callback.OnClickListener;
import com.braleria.android.ui.activities.player.activity.PlayerViewModel;
import com.braleria.android.utils.BindingUtils;

/**
 * Implementing OnClickListener.Listener lets every wrapped click listener call back into this
 * binding with its own source id.
 */
public class ActivityPlayerBindingImpl extends ActivityPlayerBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.player_gesture_layer, 11);
        sViewsWithIds.put(R.id.player_cl_view, 12);
        sViewsWithIds.put(R.id.header, 13);
        sViewsWithIds.put(R.id.player_video_container, 14);
        sViewsWithIds.put(R.id.video_view, 15);
        sViewsWithIds.put(R.id.player_progress_bar, 16);
        sViewsWithIds.put(R.id.player_cv_views, 17);
        sViewsWithIds.put(R.id.eyeviews, 18);
        sViewsWithIds.put(R.id.viewscount, 19);
        sViewsWithIds.put(R.id.video_shares, 20);
        sViewsWithIds.put(R.id.sharescount, 21);
        sViewsWithIds.put(R.id.player_ll_social, 22);
        sViewsWithIds.put(R.id.relativelayout, 23);
        sViewsWithIds.put(R.id.share_linear_layout, 24);
        sViewsWithIds.put(R.id.player_share_shimmer_view, 25);
        sViewsWithIds.put(R.id.shares, 26);
        sViewsWithIds.put(R.id.player_cv_more, 27);
        sViewsWithIds.put(R.id.div_white, 28);
        sViewsWithIds.put(R.id.container_nextpost, 29);
        sViewsWithIds.put(R.id.next_title, 30);
        sViewsWithIds.put(R.id.next_author, 31);
        sViewsWithIds.put(R.id.div_black, 32);
        sViewsWithIds.put(R.id.expanded_title, 33);
        sViewsWithIds.put(R.id.next_post, 34);
    }
    /**
     * Starts at -1L, so every bit is set and hasPendingBindings is true until the constructor's
     * invalidateAll replaces the mask with 0x20.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView6;
    @NonNull
    private final LinearLayout mboundView8;
    /**
     * The suffix in each field name differs from its source id: mCallback1 is id 2, mCallback2 is
     * 3, mCallback3 is 1, mCallback4 is 5 and mCallback5 is 4.
     */
    @Nullable
    private final View.OnClickListener mCallback4;
    @Nullable
    private final View.OnClickListener mCallback2;
    @Nullable
    private final View.OnClickListener mCallback5;
    @Nullable
    private final View.OnClickListener mCallback3;
    @Nullable
    private final View.OnClickListener mCallback1;

    public ActivityPlayerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and fills a 35-slot array, one slot for each numbered
        // view from 0 to 34.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
    }
    private ActivityPlayerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 4 reserves one observer slot for each view model field watched through
        // updateRegistration: title, post list, total views and total shares.
        super(bindingComponent, root, 4
            , (RecyclerView) bindings[10]
            , (ImageView) bindings[9]
            , (LinearLayout) bindings[29]
            , (LinearLayout) bindings[32]
            , (LinearLayout) bindings[28]
            , (TextView) bindings[33]
            , (ImageView) bindings[18]
            , (RelativeLayout) bindings[13]
            , (TextView) bindings[31]
            , (TextView) bindings[34]
            , (ImageView) bindings[7]
            , (TextView) bindings[30]
            , (ImageView) bindings[1]
            , (LinearLayout) bindings[12]
            , (CardView) bindings[27]
            , (CardView) bindings[5]
            , (CardView) bindings[17]
            , (FrameLayout) bindings[11]
            , (LinearLayout) bindings[22]
            , (ProgressBar) bindings[16]
            , (CoordinatorLayout) bindings[0]
            , (ShimmerFrameLayout) bindings[25]
            , (TextView) bindings[4]
            , (FrameLayout) bindings[14]
            , (RelativeLayout) bindings[23]
            , (LinearLayout) bindings[24]
            , (TextView) bindings[26]
            , (TextView) bindings[21]
            , (CardView) bindings[20]
            , (PlayerView) bindings[15]
            , (TextView) bindings[19]
            );
        this.blogRecyclerView.setTag(null);
        this.bottomNavArrow.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.nextThumbnail.setTag(null);
        this.playerCivClose.setTag(null);
        this.playerCvShare.setTag(null);
        this.playerRoot.setTag(null);
        this.playerTvTitle.setTag(null);
        // Links the root view to this binding so a later lookup of the binding by its root view
        // can find it.
        setRootTag(root);
        // listeners
        mCallback4 = new OnClickListener(this, 5);
        mCallback2 = new OnClickListener(this, 3);
        mCallback5 = new OnClickListener(this, 4);
        mCallback3 = new OnClickListener(this, 1);
        mCallback1 = new OnClickListener(this, 2);
        // Sets bit 0x20, so the first executeBindings reads every field and attaches all the
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Any pending bits are dropped, but nothing is lost,
                // because 0x20 appears in every mask that executeBindings tests.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false so the caller knows it was not applied.
        if (com.braleria.android.BR.viewModel == variableId) {
            setViewModel((PlayerViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Bit 0x10 appears in the masks 0x31, 0x32, 0x34 and 0x38, so a new view model rereads and
     * re-registers all four fields. It leaves out 0x20, so the listeners are not reattached, and
     * they read mViewModel at tap time anyway.
     */
    public void setViewModel(@Nullable PlayerViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        // Tells callbacks registered on this binding that the viewModel property changed; the
        // rebind itself is requested on the next line.
        notifyPropertyChanged(com.braleria.android.BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings: 0 for title, 1
        // for the post list, 2 for total views and 3 for total shares. Any other slot reports no
        // change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTitle((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeViewModelBlogObservableArrayList((ObservableList<Result>) object, fieldId);
            case 2 :
                return onChangeViewModelTotalViews((ObservableField<String>) object, fieldId);
            case 3 :
                return onChangeViewModelTotalShares((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTitle(ObservableField<String> ViewModelTitle, int fieldId) {
        // Only BR._all marks the title dirty. Any other id returns false and schedules nothing.
        if (fieldId == com.braleria.android.BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Setting 0x2 makes the next pass reread the list and hand it to BindingUtils again.
     */
    private boolean onChangeViewModelBlogObservableArrayList(ObservableList<Result> ViewModelBlogObservableArrayList, int fieldId) {
        if (fieldId == com.braleria.android.BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Setting 0x4 refreshes only mboundView2 on the next pass.
     */
    private boolean onChangeViewModelTotalViews(ObservableField<String> ViewModelTotalViews, int fieldId) {
        if (fieldId == com.braleria.android.BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Setting 0x8 refreshes both TextViews that show the share count.
     */
    private boolean onChangeViewModelTotalShares(ObservableField<String> ViewModelTotalShares, int fieldId) {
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
        // Snapshots and clears the flags under the lock, so a change arriving while views are
        // being updated sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String viewModelTotalViewsGet = null;
        ObservableField<String> viewModelTotalShares = null;
        String viewModelTotalSharesGet = null;
        PlayerViewModel viewModel = mViewModel;
        String viewModelTitleGet = null;
        ObservableField<String> viewModelTitle = null;
        ObservableList<Result> viewModelBlogObservableArrayList = null;
        ObservableField<String> viewModelTotalViews = null;

        // 0x3f covers all six bits, so any nonzero snapshot enters this block.
        if ((dirtyFlags & 0x3fL) != 0) {


            // For example, a title change alone sets 0x1. Since 0x1 & 0x31 is nonzero, the title
            // is reread. The tests against 0x32, 0x34 and 0x38 all give 0, so the other fields and
            // their views are left untouched.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.title
                        viewModelTitle = viewModel.title;
                    }
                    // Runs even when viewModelTitle is null, so the previous view model's title
                    // stops being observed.
                    updateRegistration(0, viewModelTitle);


                    if (viewModelTitle != null) {
                        // read ViewModel.title.get()
                        viewModelTitleGet = viewModelTitle.get();
                    }
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.blogObservableArrayList
                        viewModelBlogObservableArrayList = viewModel.blogObservableArrayList;
                    }
                    // The list is registered as a whole and never read item by item here; the full
                    // list goes to BindingUtils below.
                    updateRegistration(1, viewModelBlogObservableArrayList);
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.totalViews
                        viewModelTotalViews = viewModel.totalViews;
                    }
                    updateRegistration(2, viewModelTotalViews);


                    // When the view model or the field is null, the value stays null and null is
                    // what gets passed to the TextView.
                    if (viewModelTotalViews != null) {
                        // read ViewModel.totalViews.get()
                        viewModelTotalViewsGet = viewModelTotalViews.get();
                    }
            }
            if ((dirtyFlags & 0x38L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.totalShares
                        viewModelTotalShares = viewModel.totalShares;
                    }
                    updateRegistration(3, viewModelTotalShares);


                    if (viewModelTotalShares != null) {
                        // read ViewModel.totalShares.get()
                        viewModelTotalSharesGet = viewModelTotalShares.get();
                    }
            }
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // With no view model, this still runs and receives a null list.
            BindingUtils.addPostItemsToPlayerBottomSheet(this.blogRecyclerView, viewModelBlogObservableArrayList);
        }
        // Listeners are attached only on a full rebind, which the constructor's invalidateAll
        // triggers; setViewModel alone never reaches this block.
        if ((dirtyFlags & 0x20L) != 0) {

            this.bottomNavArrow.setOnClickListener(mCallback4);
            this.mboundView8.setOnClickListener(mCallback5);
            this.nextThumbnail.setOnClickListener(mCallback2);
            this.playerCivClose.setOnClickListener(mCallback3);
            this.playerCvShare.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView2, viewModelTotalViewsGet);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // The same share count is shown in two separate TextViews.
            TextViewBindingAdapter.setText(this.mboundView3, viewModelTotalSharesGet);
            TextViewBindingAdapter.setText(this.mboundView6, viewModelTotalSharesGet);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            TextViewBindingAdapter.setText(this.playerTvTitle, viewModelTitleGet);
        }
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        PlayerViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // Ids 3 and 4 both call onPlayListCalled, one from nextThumbnail and one from mboundView8.
        // Cases 1 to 3 reread mViewModel into their own local, while cases 4 and 5 use the copy
        // read on entry. Either way, the view model is checked and called through a local, so a
        // concurrent setViewModel(null) cannot clear it between the check and the call.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                PlayerViewModel viewModel_1 = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull_1 = false;

                viewModelJavaLangObjectNull_1 = (viewModel_1) != (null);
                if (viewModelJavaLangObjectNull_1) {




                    viewModel_1.closeButtonClicked(callbackArg_0);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                PlayerViewModel viewModel_1 = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull_1 = false;

                viewModelJavaLangObjectNull_1 = (viewModel_1) != (null);
                if (viewModelJavaLangObjectNull_1) {




                    viewModel_1.onShareButtonClicked(callbackArg_0);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                PlayerViewModel viewModel_1 = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull_1 = false;

                viewModelJavaLangObjectNull_1 = (viewModel_1) != (null);
                if (viewModelJavaLangObjectNull_1) {




                    viewModel_1.onPlayListCalled();
                }
                break;
            }
            case 4: {

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onPlayListCalled();
                }
                break;

            }
            case 5: {

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.expandBottomNavigation();
                }
                break;
            }
        }
    }
}
