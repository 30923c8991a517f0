/*
 * Keeps the tab container's toolbar in step with a TabContainerViewModel through one dirty-flag
 * word guarded by this object's lock. setViewModel, invalidateAll and the two field-change
 * handlers only set bits and request a rebind. executeBindings then takes and clears the word, and
 * re-reads and writes only the views whose masks overlap it. The district name and coin total are
 * ObservableFields registered under local ids 0 and 1 during that pass, and that registration is
 * how their later changes come back through onFieldChange. The four click listeners are attached
 * only on a full invalidation, and they look up the view model when a tap arrives.
 */
package com.braleria.android.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.BottomNavigationView;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.braleria.android.R;
import com.braleria.android.generated.callback.OnClickListener;
import com.braleria.android.ui.activities.tabcontainer.TabContainerViewModel;

/**
 * Shows TabContainerViewModel's district name and coin total in the toolbar and sends the taps on
 * the district header, the upload button, the coins and the update strip back to it.
 */
public class ActivityContainerBindingImpl extends ActivityContainerBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These views have ids but no bindings. Slots 0 to 5 are the root and the tagged views;
        // these fill slots 6 to 18.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 6);
        sViewsWithIds.put(R.id.trending_heading, 7);
        sViewsWithIds.put(R.id.toolbar_heading, 8);
        sViewsWithIds.put(R.id.toolbar_image, 9);
        sViewsWithIds.put(R.id.video_upload_image, 10);
        sViewsWithIds.put(R.id.video_upload_text, 11);
        sViewsWithIds.put(R.id.toolbar_share_app, 12);
        sViewsWithIds.put(R.id.share_app_icon, 13);
        sViewsWithIds.put(R.id.frame_container, 14);
        sViewsWithIds.put(R.id.drop_down_container, 15);
        sViewsWithIds.put(R.id.progressBar, 16);
        sViewsWithIds.put(R.id.no_data_text_view, 17);
        sViewsWithIds.put(R.id.navigation, 18);
    }
    // click callbacks
    @Nullable
    private final View.OnClickListener mCallback20;
    @Nullable
    private final View.OnClickListener mCallback21;
    @Nullable
    private final View.OnClickListener mCallback22;
    @Nullable
    private final View.OnClickListener mCallback23;

    public ActivityContainerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 is the number of slots mapBindings fills: the six tagged views in slots 0 to 5 plus
        // the thirteen id'd views in slots 6 to 18. Adding a view to the table above means raising
        // this count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    /**
     * Views that no expression touches, such as the toolbar and the bottom navigation, are still
     * handed to the base constructor alongside the six bound ones.
     */
    private ActivityContainerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observable fields are tracked: districtName in slot 0 and coins in slot 1.
        super(bindingComponent, root, 2
            , (TextView) bindings[4]
            , (RelativeLayout) bindings[0]
            , (LinearLayout) bindings[1]
            , (FrameLayout) bindings[15]
            , (FrameLayout) bindings[14]
            , (BottomNavigationView) bindings[18]
            , (TextView) bindings[17]
            , (ProgressBar) bindings[16]
            , (TextView) bindings[2]
            , (ImageView) bindings[13]
            , (Toolbar) bindings[6]
            , (TextView) bindings[8]
            , (ImageView) bindings[9]
            , (LinearLayout) bindings[12]
            , (TextView) bindings[7]
            , (ShimmerFrameLayout) bindings[5]
            , (LinearLayout) bindings[3]
            , (ImageView) bindings[10]
            , (TextView) bindings[11]
            );
        // Clears the tags on the six bound views once mapBindings has placed them; setRootTag then
        // attaches this binding to the root view.
        this.coinsGainedToday.setTag(null);
        this.container.setTag(null);
        this.districtOption.setTag(null);
        this.selectedDistrict.setTag(null);
        this.updateStrip.setTag(null);
        this.videoUpload.setTag(null);
        setRootTag(root);
        // listeners
        mCallback20 = new OnClickListener(this, 1);
        mCallback21 = new OnClickListener(this, 2);
        mCallback22 = new OnClickListener(this, 3);
        mCallback23 = new OnClickListener(this, 4);
        // Runs after the listeners exist, because the pass it requests attaches them; with no view
        // model yet, that pass writes null to both texts.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 lies in both masks 0xd and 0xe, so a full invalidation re-reads both fields
                // and attaches the listeners.
                mDirtyFlags = 0x8L;
        }
        // Called outside the lock, since only the flag write needs it and the pass that follows
        // takes the same lock in executeBindings.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True from any flag-setting call until executeBindings clears the word, so a caller can
        // tell a rebind is still owed.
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
        // Only the viewModel variable is known here; any other id returns false and leaves the
        // binding untouched.
        if (com.braleria.android.BR.viewModel == variableId) {
            setViewModel((TabContainerViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable TabContainerViewModel ViewModel) {
        // Stores into the viewModel field, which both executeBindings and the click handler read.
        // With null, the next pass writes null to both texts and drops both field registrations.
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x4 lies in both 0xd and 0xe, so a new view model refreshes both texts.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(com.braleria.android.BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration: 0 for districtName and 1 for
        // coins. Any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDistrictName((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeViewModelCoins((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelDistrictName(ObservableField<String> ViewModelDistrictName, int fieldId) {
        // Only a whole-value change (BR._all) marks bit 0x1. A change reported for any other
        // property id returns false, telling the caller no rebind is needed; the coins handler
        // below follows the same rule with 0x2.
        if (fieldId == com.braleria.android.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCoins(ObservableField<String> ViewModelCoins, int fieldId) {
        if (fieldId == com.braleria.android.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshot and clear under the lock, then do the view work outside it; a field change that
        // arrives mid-pass sets fresh bits and is kept for the next pass, not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String viewModelDistrictNameGet = null;
        ObservableField<String> viewModelDistrictName = null;
        String viewModelCoinsGet = null;
        ObservableField<String> viewModelCoins = null;
        // Read once into a local so every step of this pass uses the same model, even if
        // setViewModel runs meanwhile.
        TabContainerViewModel viewModel = this.viewModel;

        // 0xf covers all four flags, and the nested masks split the work. For example, a coins
        // change (0x2) passes 0xe but not 0xd, so only coinsGainedToday is rewritten.
        if ((dirtyFlags & 0xfL) != 0) {


            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.districtName
                        viewModelDistrictName = viewModel.districtName;
                    }
                    // Registered even when null, so swapping or clearing the view model moves the
                    // listener off the old field object.
                    updateRegistration(0, viewModelDistrictName);


                    if (viewModelDistrictName != null) {
                        // read viewModel.districtName.get()
                        viewModelDistrictNameGet = viewModelDistrictName.get();
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.coins
                        viewModelCoins = viewModel.coins;
                    }
                    updateRegistration(1, viewModelCoins);


                    if (viewModelCoins != null) {
                        // read viewModel.coins.get()
                        viewModelCoinsGet = viewModelCoins.get();
                    }
            }
        }
        // The write sits outside the read block but uses the same mask, so it runs with the value
        // just read, or with null when the model or field is missing.
        if ((dirtyFlags & 0xeL) != 0) {

            TextViewBindingAdapter.setText(this.coinsGainedToday, viewModelCoinsGet);
        }
        // Only a full invalidate attaches the listeners; they read this.viewModel at click time.
        if ((dirtyFlags & 0x8L) != 0) {

            this.coinsGainedToday.setOnClickListener(mCallback22);
            this.districtOption.setOnClickListener(mCallback20);
            this.updateStrip.setOnClickListener(mCallback23);
            this.videoUpload.setOnClickListener(mCallback21);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            TextViewBindingAdapter.setText(this.selectedDistrict, viewModelDistrictNameGet);
        }
    }
    // callbacks
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // A click with no view model is dropped.
        switch(sourceId) {
            case 1: {
                // district header
                TabContainerViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.onDistrictHeaderClicked();
                }
                break;
            }
            case 2: {
                // upload button
                TabContainerViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.onUploadClicked();
                }
                break;
            }
            case 3: {
                // coin total
                TabContainerViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.onCoinsClicked();
                }
                break;
            }
            case 4: {
                // update strip
                TabContainerViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.onUpdateClicked();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.districtName
        flag 1 (0x2L): viewModel.coins
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
