/*
 * Binds a ProfileViewModel to the author profile layout. It locates the layout's 30 views, copies
 * profile and post-list data into them, keeps the follow button's background in step with the
 * follow state, and forwards six button clicks to the view model. Replacing the view model, or a
 * change in one of its three watched observables, sets a bit in mDirtyFlags and requests a rebind.
 * executeBindings later takes those bits, re-reads only the affected data, moves its observers to
 * the current observables and updates the matching views. Clicks reach _internalCallbackOnClick
 * through OnClickListener objects that each carry a numeric source id.
 */
package com.braleria.android.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableList;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.braleria.android.R;
import com.braleria.android.data.network.models.postlisting.Responses.Result;
import com.braleria.android.data.network.models.postlisting.Responses.User;
import com.braleria.android.data.network.models.useProfile.Responses.ProfileResult;
import com.braleria.android.generated.callback.OnClickListener;
import com.braleria.android.ui.activities.tabcontainer.profile.ProfileViewModel;
import com.braleria.android.utils.BindingUtils;

public class AuthorProfileBindingImpl extends AuthorProfileBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no bound expression sit at indexes 17 to 29 of the array
        // mapBindings fills. The views with bound expressions, whose tags the constructor clears,
        // take indexes 0 to 16.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.videoPlaceholderRL, 17);
        sViewsWithIds.put(R.id.authorProfile, 18);
        sViewsWithIds.put(R.id.progress_bar, 19);
        sViewsWithIds.put(R.id.edit_layout, 20);
        sViewsWithIds.put(R.id.plus, 21);
        sViewsWithIds.put(R.id.uploadPhoto, 22);
        sViewsWithIds.put(R.id.firstNameRL, 23);
        sViewsWithIds.put(R.id.descRL, 24);
        sViewsWithIds.put(R.id.saveBtnTV, 25);
        sViewsWithIds.put(R.id.profile_user_layout, 26);
        sViewsWithIds.put(R.id.verifiedAuthorButtons, 27);
        sViewsWithIds.put(R.id.dislikeIV, 28);
        sViewsWithIds.put(R.id.followTV, 29);
    }
    // views
    @NonNull
    private final NestedScrollView rootScrollView;
    // variables
    private long mDirtyFlags = -1L;
    // OnClickListener
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;

    /**
     * 30 is the size of the bindings array (indexes 0 to 29), which mapBindings fills from root.
     * sIncludes is null because no included binding layouts are mapped.
     */
    public AuthorProfileBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    private AuthorProfileBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observable slots: 0 is isFollowed, 1 is authorProfileData and 2 is
        // blogObservableArrayList. These match onFieldChange and the updateRegistration calls in
        // executeBindings.
        super(bindingComponent, root, 3
            , (ImageView) bindings[1]
            , (TextView) bindings[6]
            , (TextView) bindings[2]
            , (LinearLayout) bindings[18]
            , (RecyclerView) bindings[16]
            , (EditText) bindings[10]
            , (RelativeLayout) bindings[24]
            , (ImageView) bindings[28]
            , (LinearLayout) bindings[20]
            , (LinearLayout) bindings[15]
            , (EditText) bindings[8]
            , (LinearLayout) bindings[23]
            , (LinearLayout) bindings[12]
            , (LinearLayout) bindings[3]
            , (TextView) bindings[29]
            , (TextView) bindings[4]
            , (EditText) bindings[9]
            , (LinearLayout) bindings[14]
            , (TextView) bindings[21]
            , (RelativeLayout) bindings[26]
            , (ProgressBar) bindings[19]
            , (RelativeLayout) bindings[11]
            , (TextView) bindings[25]
            , (TextView) bindings[22]
            , (LinearLayout) bindings[7]
            , (LinearLayout) bindings[27]
            , (TextView) bindings[5]
            , (RelativeLayout) bindings[17]
            , (LinearLayout) bindings[13]
            );
        // The tags mapBindings used to find the bound views are cleared so that no leftover tag
        // stays on them.
        this.authorID2.setTag(null);
        this.authorIntro.setTag(null);
        this.authorName.setTag(null);
        this.blogRecyclerView.setTag(null);
        this.descET.setTag(null);
        this.editProfileButton.setTag(null);
        this.firstNameET.setTag(null);
        this.followButton.setTag(null);
        this.followLinearLayout.setTag(null);
        this.followerCount.setTag(null);
        this.lastNameET.setTag(null);
        this.loginButton.setTag(null);
        // Index 0 is the layout root, a NestedScrollView. It is kept in a private field because
        // the base class has no field for it.
        this.rootScrollView = (NestedScrollView) bindings[0];
        this.rootScrollView.setTag(null);
        this.saveBtnRL.setTag(null);
        this.uploadPhotoRL.setTag(null);
        this.videoCount.setTag(null);
        this.whatsappButton.setTag(null);
        // Stores this binding on the root view, so a later bind or DataBindingUtil.getBinding on
        // that view returns this instance instead of mapping again.
        setRootTag(root);
        // listeners
        mCallback2 = new OnClickListener(this, 1);
        // Each field's suffix is one above the source id passed here: mCallback7 carries id 6 and
        // mCallback2 carries id 1. _internalCallbackOnClick switches on that id.
        mCallback7 = new OnClickListener(this, 6);
        mCallback6 = new OnClickListener(this, 5);
        mCallback5 = new OnClickListener(this, 4);
        mCallback4 = new OnClickListener(this, 3);
        mCallback3 = new OnClickListener(this, 2);
        // Schedules the first pass, which attaches the click listeners. No view model is set yet,
        // so every bound value in that pass is null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit layout of mDirtyFlags: 0x1 is isFollowed, 0x2 is authorProfileData, 0x4 is
                // blogObservableArrayList, 0x8 is the view model itself and 0x10 is a full rebind.
                // 0x10 appears in every mask executeBindings tests, so this single bit redoes
                // every view and the listeners. Plain assignment is enough because this one bit
                // already covers everything the other bits would.
                mDirtyFlags = 0x10L;
        }
        // requestRebind only schedules the pass. executeBindings runs on a later frame, or sooner
        // if executePendingBindings is called.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass was requested but executeBindings has not yet taken the
            // flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id is reported as not set and ignored.
        if (com.braleria.android.BR.viewModel == variableId) {
            setViewModel((com.braleria.android.ui.activities.tabcontainer.profile.ProfileViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.braleria.android.ui.activities.tabcontainer.profile.ProfileViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 falls inside all three observable masks. The next pass therefore re-reads
            // isFollowed, authorProfileData and blogObservableArrayList from the new instance and
            // moves the observer registrations to them.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(com.braleria.android.BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings. Returning true
        // makes the base class request a rebind; returning false leaves the views as they are.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsFollowed((ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelAuthorProfileData((ObservableField<ProfileResult>) object, fieldId);
            case 2 :
                return onChangeViewModelBlogObservableArrayList((ObservableList<Result>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsFollowed(ObservableBoolean ViewModel, int fieldId) {
        // Only BR._all marks the slot dirty; any other id is ignored.
        if (fieldId == com.braleria.android.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAuthorProfileData(ObservableField<ProfileResult> ViewModel, int fieldId) {
        // This follows the same rule as the isFollowed handler. Bit 0x2 reruns only the
        // profile-data reads and the view updates that depend on them.
        if (fieldId == com.braleria.android.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBlogObservableArrayList(ObservableList<Result> ViewModel, int fieldId) {
        // Bit 0x4 only passes the list reference to BindingUtils.addPostItems again; the list
        // contents are not read here.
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
        // The flags are taken and cleared under the lock. Any change that arrives during this pass
        // then sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableBoolean viewModelIsFollowed = null;
        // mViewModel is read once into a local, so a setViewModel call during the pass cannot
        // switch instances halfway. A null view model leaves every value below at null, 0 or
        // false.
        ProfileViewModel viewModel = mViewModel;
        ProfileResult viewModelAuthorProfileDataGet = null;
        ObservableList<Result> viewModelBlogObservableArrayList = null;
        java.lang.String viewModelAuthorProfileDataGetFullName = null;
        ObservableField<ProfileResult> viewModelAuthorProfileData = null;
        int authorProfileDataFollowersCountStringViewVISIBLEViewGONE = 0;
        java.lang.String authorProfileDataUserLastName = null;
        java.lang.String authorProfileDataFollowersCountString = null;
        java.lang.String authorProfileDataUserFirstName = null;
        java.lang.String authorProfileDataTotalVideosString = null;
        boolean authorProfileDataFollowersCountStringNotNull = false;
        User authorProfileDataUser = null;
        java.lang.String authorProfileDataIntro = null;
        java.lang.String authorProfileDataProfilePic = null;

        // 0x1f covers bits 0x1 through 0x10. The reading step runs only when at least one of them
        // is set.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 is 0x10 | 0x8 | 0x1: a full rebind, a new view model, or an isFollowed change.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isFollowed
                        viewModelIsFollowed = viewModel.isFollowed;
                    }
                    // Moves the slot-0 observer to the current ObservableBoolean. Passing null
                    // drops the previous registration, so a replaced view model's field no longer
                    // triggers rebinds.
                    updateRegistration(0, viewModelIsFollowed);


                    if (viewModelIsFollowed != null) {
                        // read viewModel.isFollowed.get()
                        viewModelIsFollowed.get();
                    }
            }
            // 0x1a is 0x10 | 0x8 | 0x2. Each getter below is behind a null check, so a missing
            // ProfileResult or User leaves the matching values null.
            if ((dirtyFlags & 0x1aL) != 0) {


                    if (viewModel != null) {
                        // read viewModel.authorProfileData
                        viewModelAuthorProfileData = viewModel.authorProfileData;
                    }
                    updateRegistration(1, viewModelAuthorProfileData);


                    if (viewModelAuthorProfileData != null) {
                        // read viewModel.authorProfileData.get()
                        viewModelAuthorProfileDataGet = viewModelAuthorProfileData.get();
                    }


                    if (viewModelAuthorProfileDataGet != null) {
                        // read viewModel.authorProfileData.get().followersCountString
                        authorProfileDataFollowersCountString = viewModelAuthorProfileDataGet.getFollowersCountString();
                        // read viewModel.authorProfileData.get().totalVideosString
                        authorProfileDataTotalVideosString = viewModelAuthorProfileDataGet.getTotalVideosString();
                        // read viewModel.authorProfileData.get().followersCountString
                        authorProfileDataFollowersCountString = viewModelAuthorProfileDataGet.getFollowersCountString();
                        // read viewModel.authorProfileData.get().user
                        authorProfileDataUser = viewModelAuthorProfileDataGet.getUser();
                        // read viewModel.authorProfileData.get().intro
                        authorProfileDataIntro = viewModelAuthorProfileDataGet.getIntro();
                        // read viewModel.authorProfileData.get().profilePic
                        authorProfileDataProfilePic = viewModelAuthorProfileDataGet.getProfilePic();
                    }


                    // read viewModel.authorProfileData.get().followersCountString != null
                    authorProfileDataFollowersCountStringNotNull = (authorProfileDataFollowersCountString) != (null);
                if((dirtyFlags & 0x1aL) != 0) {
                    if(authorProfileDataFollowersCountStringNotNull) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }


                    if (authorProfileDataUser != null) {
                        // read viewModel.authorProfileData.get().user.lastName
                        authorProfileDataUserLastName = authorProfileDataUser.getLastName();
                        // read viewModel.authorProfileData.get().user.fullName
                        viewModelAuthorProfileDataGetFullName = authorProfileDataUser.getFullName();
                        // read viewModel.authorProfileData.get().user.firstName
                        authorProfileDataUserFirstName = authorProfileDataUser.getFirstName();
                    }
                    // read viewModel.authorProfileData.get().followersCountString != null ? View.VISIBLE : View.GONE
                    authorProfileDataFollowersCountStringViewVISIBLEViewGONE = ((authorProfileDataFollowersCountStringNotNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0x1c is 0x10 | 0x8 | 0x4. Only the list reference is read and observed here.
            if ((dirtyFlags & 0x1cL) != 0) {


                    if (viewModel != null) {
                        // read viewModel.blogObservableArrayList
                        viewModelBlogObservableArrayList = viewModel.blogObservableArrayList;
                    }
                    updateRegistration(2, viewModelBlogObservableArrayList);
            }
        }
        // This uses the same mask as the reading step, so every value written below was computed
        // in this pass.
        if ((dirtyFlags & 0x1aL) != 0) {

            // The profile picture goes through BindingUtils.setImageUrlCircular, which decides how
            // a null URL is shown.
            BindingUtils.setImageUrlCircular(this.authorID2, authorProfileDataProfilePic);
            TextViewBindingAdapter.setText(this.authorIntro, authorProfileDataIntro);
            TextViewBindingAdapter.setText(this.authorName, viewModelAuthorProfileDataGetFullName);
            // The edit form is prefilled from the same data shown above: descET gets the intro
            // shown in authorIntro, and firstNameET and lastNameET get the user's names.
            TextViewBindingAdapter.setText(this.descET, authorProfileDataIntro);
            TextViewBindingAdapter.setText(this.firstNameET, authorProfileDataUserFirstName);
            // followLinearLayout is VISIBLE only when followersCountString is non-null. For
            // example, when no ProfileResult is loaded, the value stays null and the row gets
            // GONE.
            this.followLinearLayout.setVisibility(authorProfileDataFollowersCountStringViewVISIBLEViewGONE);
            TextViewBindingAdapter.setText(this.followerCount, authorProfileDataFollowersCountString);
            TextViewBindingAdapter.setText(this.lastNameET, authorProfileDataUserLastName);
            TextViewBindingAdapter.setText(this.videoCount, authorProfileDataTotalVideosString);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // This reruns on a new list instance or a new view model. Changes inside the list
            // arrive through slot 2's observer, which sets 0x4 and leads back here.
            BindingUtils.addPostItems(this.blogRecyclerView, viewModelBlogObservableArrayList);
        }
        // Only invalidateAll sets 0x10, and the constructor calls it, so the six listeners are
        // attached on the first pass. They read mViewModel at click time, so a new view model
        // needs no new listeners.
        if ((dirtyFlags & 0x10L) != 0) {

            this.editProfileButton.setOnClickListener(mCallback7);
            this.followButton.setOnClickListener(mCallback4);
            this.loginButton.setOnClickListener(mCallback6);
            this.saveBtnRL.setOnClickListener(mCallback3);
            this.uploadPhotoRL.setOnClickListener(mCallback2);
            this.whatsappButton.setOnClickListener(mCallback5);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // The adapter receives the ObservableBoolean itself, not its value. It is null when
            // there is no view model.
            BindingUtils.setFollowBackground(this.followButton, viewModelIsFollowed);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case reads mViewModel when the click happens and does nothing if it is null. Source
        // ids: 1 uploadPhotoRL, 2 saveBtnRL, 3 followButton, 4 whatsappButton, 5 loginButton, 6
        // editProfileButton.
        switch(sourceId) {
            case 1: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.braleria.android.ui.activities.tabcontainer.profile.ProfileViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.pickImageFromGallery();
                }
                break;
            }
            case 2: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.braleria.android.ui.activities.tabcontainer.profile.ProfileViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.saveAuthorProfile();
                }
                break;
            }
            case 3: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.braleria.android.ui.activities.tabcontainer.profile.ProfileViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.toggleFollow();
                }
                break;
            }
            case 4: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.braleria.android.ui.activities.tabcontainer.profile.ProfileViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // The share action is the only one that receives the clicked view, which here
                    // is whatsappButton.
                    viewModel.onShareClicked(callbackArg_0);
                }
                break;
            }
            case 5: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.braleria.android.ui.activities.tabcontainer.profile.ProfileViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.initiateLogin();
                }
                break;
            }
            case 6: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.braleria.android.ui.activities.tabcontainer.profile.ProfileViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.editProfileButton();
                }
                break;
            }
        }
    }
}
