/*
 * Keeps one post card's views in step with a PostItemViewModel and sends taps on the card back to
 * that model. A call to setViewModel, or a change notice from any of the model's twelve observable
 * fields, sets a bit in mDirtyFlags and asks for a rebind. executeBindings later takes and clears
 * those bits under the object lock and re-reads only the fields whose bits are set. It
 * re-subscribes to those fields and pushes their values into text views or into the BindingUtils
 * image and like setters. The six click listeners are built once in the constructor and attached
 * on a full bind, and _internalCallbackOnClick maps each listener's id to one view-model method.
 */
package com.braleria.android.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mikhaellopez.circularimageview.CircularImageView;
import com.braleria.android.R;
import com.braleria.android.generated.callback.OnClickListener;
import com.braleria.android.ui.activities.tabcontainer.posts.PostItemViewModel;
import com.braleria.android.utils.BindingUtils;

/**
 * Acts as the target of its own click listeners through OnClickListener.Listener, so one object
 * both binds the data and handles the taps.
 */
public class ItemPostViewBindingImpl extends ItemPostViewBinding  implements OnClickListener.Listener {

    /**
     * Stays null because this layout pulls in no included layouts for mapBindings to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Lists views that have an id but no binding expression, so mapBindings can still place them
     * in the bindings array at a fixed slot.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 18 to 28 come after the tagged, expression-bound views in slots 0 to 17, which
        // together fill the 29-slot array requested in the public constructor.
        sViewsWithIds.put(R.id.topWebViewFL, 18);
        sViewsWithIds.put(R.id.topWebView, 19);
        sViewsWithIds.put(R.id.webViewProgressBar, 20);
        sViewsWithIds.put(R.id.player_view, 21);
        sViewsWithIds.put(R.id.video_play_icon, 22);
        sViewsWithIds.put(R.id.tags_recycler_view, 23);
        sViewsWithIds.put(R.id.listing_iv_views, 24);
        sViewsWithIds.put(R.id.listing_tv_placeholder, 25);
        sViewsWithIds.put(R.id.share, 26);
        sViewsWithIds.put(R.id.download, 27);
        sViewsWithIds.put(R.id.fb_share_image, 28);
    }
    // views
    @NonNull
    private final CardView mboundView0;
    /**
     * Slots 12, 14, 16, 5 and 9 have no public field in the base class; they are kept here only to
     * receive click listeners, as is the root card in slot 0.
     */
    @NonNull
    private final RelativeLayout mboundView12;
    @NonNull
    private final RelativeLayout mboundView14;
    @NonNull
    private final RelativeLayout mboundView16;
    @NonNull
    private final RelativeLayout mboundView5;
    @NonNull
    private final RelativeLayout mboundView9;
    // click callbacks
    @Nullable
    private final View.OnClickListener mCallback15;
    /**
     * Each listener is created with this binding and a fixed id from 1 to 6, and that id is the
     * case _internalCallbackOnClick runs.
     */
    @Nullable
    private final View.OnClickListener mCallback16;
    @Nullable
    private final View.OnClickListener mCallback13;
    @Nullable
    private final View.OnClickListener mCallback14;
    @Nullable
    private final View.OnClickListener mCallback12;
    @Nullable
    private final View.OnClickListener mCallback17;

    /**
     * Finds the layout's views under root and passes them on as a 29-element array whose indices
     * match the casts in the private constructor.
     */
    public ItemPostViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    private ItemPostViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 12 is the number of observable slots, and it must cover localFieldId 0 to 11 used by
        // onFieldChange and updateRegistration.
        super(bindingComponent, root, 12
            , (TextView) bindings[7]
            , (TextView) bindings[4]
            , (ImageView) bindings[27]
            , (TextView) bindings[17]
            , (ImageView) bindings[28]
            , (CircularImageView) bindings[6]
            , (AppCompatImageView) bindings[10]
            , (ImageView) bindings[24]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            , (TextView) bindings[25]
            , (TextView) bindings[15]
            , (TextView) bindings[11]
            , (TextView) bindings[13]
            , (ConstraintLayout) bindings[21]
            , (ImageView) bindings[26]
            , (RecyclerView) bindings[23]
            , (TextView) bindings[8]
            , (WebView) bindings[19]
            , (FrameLayout) bindings[18]
            , (ImageView) bindings[22]
            , (AppCompatImageView) bindings[1]
            , (ProgressBar) bindings[20]
            );
        // Clears the tags mapBindings used to find each view, so a later bind of the same views
        // does not see them as still unbound.
        this.cardDescTV.setTag(null);
        this.cardNameTV.setTag(null);
        this.fbShareCount.setTag(null);
        this.journalistIV.setTag(null);
        this.like.setTag(null);
        this.listingTvDuration.setTag(null);
        this.listingTvNoofviews.setTag(null);
        this.mboundView0 = (CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView12 = (RelativeLayout) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView14 = (RelativeLayout) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView16 = (RelativeLayout) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView5 = (RelativeLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView9 = (RelativeLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.noofdownloads.setTag(null);
        this.nooflikes.setTag(null);
        this.noofshares.setTag(null);
        this.time.setTag(null);
        this.videoThumbnail.setTag(null);
        // Links the root view to this binding so the binding can be fetched back from the view.
        setRootTag(root);
        // listeners
        mCallback15 = new OnClickListener(this, 4);
        // The second argument is the callback id, for example 4 leads to onShareButtonClicked and
        // 6 to onFBShareClicked.
        mCallback16 = new OnClickListener(this, 5);
        mCallback13 = new OnClickListener(this, 2);
        mCallback14 = new OnClickListener(this, 3);
        mCallback12 = new OnClickListener(this, 1);
        mCallback17 = new OnClickListener(this, 6);
        // Schedules the first full bind, which is the only pass that attaches the click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs. Any pending bits are dropped, but no view update is lost,
        // because every mask in executeBindings also contains 0x2000.
        synchronized(this) {
                mDirtyFlags = 0x2000L;
        }
        requestRebind();
    }

    /**
     * Reports true while any dirty bit is set, that is, between a change or setViewModel call and
     * the next executeBindings.
     */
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
        // Only BR.viewModel is accepted. Any other id returns false and leaves the binding
        // unchanged.
        boolean variableSet = true;
        if (com.braleria.android.BR.viewModel == variableId) {
            setViewModel((PostItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Marks bit 0x1000, which every field mask in executeBindings includes, so a new model, or
     * null, makes all twelve values be read again and re-subscribed.
     */
    @Override
    public void setViewModel(@Nullable PostItemViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        // Lets observers of this binding's own viewModel property learn of the swap before the
        // views are rebound.
        notifyPropertyChanged(com.braleria.android.BR.viewModel);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot number passed to updateRegistration in executeBindings. Slot n sets
     * flag bit 1 << n, so slot 5 (totalFacebookShares) sets 0x20. An unknown slot returns false,
     * and no rebind follows.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTitle((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeViewModelTotalLikes((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeViewModelAuthor((ObservableField<String>) object, fieldId);
            case 3 :
                return onChangeViewModelIsLiked((ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeViewModelTotalViews((ObservableField<String>) object, fieldId);
            case 5 :
                return onChangeViewModelTotalFacebookShares((ObservableField<String>) object, fieldId);
            case 6 :
                return onChangeViewModelDate((ObservableField<String>) object, fieldId);
            case 7 :
                return onChangeViewModelTotalDuration((ObservableField<String>) object, fieldId);
            case 8 :
                return onChangeViewModelImageUrl((ObservableField<String>) object, fieldId);
            case 9 :
                return onChangeViewModelAuthorProfileimageUrl((ObservableField<String>) object, fieldId);
            case 10 :
                return onChangeViewModelTotalShares((ObservableField<String>) object, fieldId);
            case 11 :
                return onChangeViewModelTotalDownloads((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    /**
     * Sets the dirty bit only when the notice carries BR._all; any other fieldId returns false and
     * nothing is marked. The eleven handlers below follow the same rule, each with its own bit.
     */
    private boolean onChangeViewModelTitle(ObservableField<String> ViewModelTitle, int fieldId) {
        if (fieldId == com.braleria.android.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 here leads executeBindings to refresh only nooflikes, and every other text view
     * keeps its value.
     */
    private boolean onChangeViewModelTotalLikes(ObservableField<String> ViewModelTotalLikes, int fieldId) {
        if (fieldId == com.braleria.android.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAuthor(ObservableField<String> ViewModelAuthor, int fieldId) {
        if (fieldId == com.braleria.android.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsLiked(ObservableBoolean ViewModelIsLiked, int fieldId) {
        if (fieldId == com.braleria.android.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTotalViews(ObservableField<String> ViewModelTotalViews, int fieldId) {
        if (fieldId == com.braleria.android.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTotalFacebookShares(ObservableField<String> ViewModelTotalFacebookShares, int fieldId) {
        if (fieldId == com.braleria.android.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDate(ObservableField<String> ViewModelDate, int fieldId) {
        if (fieldId == com.braleria.android.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTotalDuration(ObservableField<String> ViewModelTotalDuration, int fieldId) {
        if (fieldId == com.braleria.android.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelImageUrl(ObservableField<String> ViewModelImageUrl, int fieldId) {
        if (fieldId == com.braleria.android.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAuthorProfileimageUrl(ObservableField<String> ViewModelAuthorProfileimageUrl, int fieldId) {
        if (fieldId == com.braleria.android.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTotalShares(ObservableField<String> ViewModelTotalShares, int fieldId) {
        if (fieldId == com.braleria.android.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTotalDownloads(ObservableField<String> ViewModelTotalDownloads, int fieldId) {
        if (fieldId == com.braleria.android.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs in two phases. It first reads the dirty observables into locals and re-registers them,
     * then writes to each view whose mask matches, so a view is touched only when its own field,
     * the model or invalidateAll changed.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags under the lock means that a change arriving while views are
        // being written sets fresh bits and leads to another pass, instead of being wiped out.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the field once into a local, so a setViewModel call on another thread cannot
        // switch models partway through this pass.
        PostItemViewModel viewModel = this.viewModel;
        String viewModelTitle = null;
        // Stays false when the model or its isLiked field is null, so the like button then gets
        // the not-liked state.
        boolean viewModelIsLiked = false;
        ObservableBoolean viewModelIsLiked1 = null;
        String viewModelTotalLikes = null;
        String viewModelTotalViews = null;
        String viewModelTotalFacebookShares = null;
        String viewModelDate = null;
        String viewModelTotalDuration = null;
        String viewModelAuthor = null;
        String viewModelImageUrl = null;
        String viewModelAuthorProfileimageUrl = null;
        String viewModelTotalShares = null;
        ObservableField<String> viewModelTitle1 = null;
        ObservableField<String> viewModelTotalLikes1 = null;
        ObservableField<String> viewModelAuthor1 = null;
        ObservableField<String> viewModelTotalViews1 = null;
        ObservableField<String> viewModelTotalFacebookShares1 = null;
        ObservableField<String> viewModelDate1 = null;
        ObservableField<String> viewModelTotalDuration1 = null;
        ObservableField<String> viewModelImageUrl1 = null;
        ObservableField<String> viewModelAuthorProfileimageUrl1 = null;
        ObservableField<String> viewModelTotalShares1 = null;
        String viewModelTotalDownloads = null;
        ObservableField<String> viewModelTotalDownloads1 = null;

        // 0x3fff covers all fourteen bits, so this test passes whenever anything at all is dirty;
        // the finer masks below then pick the fields.
        if ((dirtyFlags & 0x3fffL) != 0) {



                // With a null model every local stays null. The registrations below are then
                // cleared and the text views get null.
                if (viewModel != null) {
                    // read viewModel.title
                    viewModelTitle1 = viewModel.title;
                    // read viewModel.totalLikes
                    viewModelTotalLikes1 = viewModel.totalLikes;
                    // read viewModel.author
                    viewModelAuthor1 = viewModel.author;
                    // read viewModel.isLiked
                    viewModelIsLiked1 = viewModel.isLiked;
                    // read viewModel.totalViews
                    viewModelTotalViews1 = viewModel.totalViews;
                    // read viewModel.totalFacebookShares
                    viewModelTotalFacebookShares1 = viewModel.totalFacebookShares;
                    // read viewModel.date
                    viewModelDate1 = viewModel.date;
                    // read viewModel.totalDuration
                    viewModelTotalDuration1 = viewModel.totalDuration;
                    // read viewModel.imageUrl
                    viewModelImageUrl1 = viewModel.imageUrl;
                    // read viewModel.authorProfileimageUrl
                    viewModelAuthorProfileimageUrl1 = viewModel.authorProfileimageUrl;
                    // read viewModel.totalShares
                    viewModelTotalShares1 = viewModel.totalShares;
                    // read viewModel.totalDownloads
                    viewModelTotalDownloads1 = viewModel.totalDownloads;
                }
                // Example: a title change alone gives dirtyFlags 0x1, and 0x1 & 0x3001 is not
                // zero, so the title is read. 0x1 & 0x3002 is zero, so totalLikes is skipped.
                if ((dirtyFlags & 0x3001L) != 0) {
                        // Points slot 0 at the current title observable, so a swapped model stops
                        // the old one's notices from marking this binding, and the new one's
                        // notices start to.
                        updateRegistration(0, viewModelTitle1);

                        if (viewModelTitle1 != null) {
                            // read viewModel.title.get()
                            viewModelTitle = viewModelTitle1.get();
                        }
                }
                if ((dirtyFlags & 0x3002L) != 0) {
                        updateRegistration(1, viewModelTotalLikes1);

                        if (viewModelTotalLikes1 != null) {
                            // read viewModel.totalLikes.get()
                            viewModelTotalLikes = viewModelTotalLikes1.get();
                        }
                }
                if ((dirtyFlags & 0x3004L) != 0) {
                        updateRegistration(2, viewModelAuthor1);

                        if (viewModelAuthor1 != null) {
                            // read viewModel.author.get()
                            viewModelAuthor = viewModelAuthor1.get();
                        }
                }
                if ((dirtyFlags & 0x3008L) != 0) {
                        // Slot 3 holds an ObservableBoolean; onFieldChange casts it as that type,
                        // and it sets bit 0x8.
                        updateRegistration(3, viewModelIsLiked1);

                        if (viewModelIsLiked1 != null) {
                            // read viewModel.isLiked.get()
                            viewModelIsLiked = viewModelIsLiked1.get();
                        }
                }
                if ((dirtyFlags & 0x3010L) != 0) {
                        updateRegistration(4, viewModelTotalViews1);

                        if (viewModelTotalViews1 != null) {
                            // read viewModel.totalViews.get()
                            viewModelTotalViews = viewModelTotalViews1.get();
                        }
                }
                if ((dirtyFlags & 0x3020L) != 0) {
                        updateRegistration(5, viewModelTotalFacebookShares1);

                        if (viewModelTotalFacebookShares1 != null) {
                            // read viewModel.totalFacebookShares.get()
                            viewModelTotalFacebookShares = viewModelTotalFacebookShares1.get();
                        }
                }
                if ((dirtyFlags & 0x3040L) != 0) {
                        updateRegistration(6, viewModelDate1);

                        if (viewModelDate1 != null) {
                            // read viewModel.date.get()
                            viewModelDate = viewModelDate1.get();
                        }
                }
                if ((dirtyFlags & 0x3080L) != 0) {
                        updateRegistration(7, viewModelTotalDuration1);

                        if (viewModelTotalDuration1 != null) {
                            // read viewModel.totalDuration.get()
                            viewModelTotalDuration = viewModelTotalDuration1.get();
                        }
                }
                if ((dirtyFlags & 0x3100L) != 0) {
                        updateRegistration(8, viewModelImageUrl1);

                        if (viewModelImageUrl1 != null) {
                            // read viewModel.imageUrl.get()
                            viewModelImageUrl = viewModelImageUrl1.get();
                        }
                }
                if ((dirtyFlags & 0x3200L) != 0) {
                        updateRegistration(9, viewModelAuthorProfileimageUrl1);

                        if (viewModelAuthorProfileimageUrl1 != null) {
                            // read viewModel.authorProfileimageUrl.get()
                            viewModelAuthorProfileimageUrl = viewModelAuthorProfileimageUrl1.get();
                        }
                }
                if ((dirtyFlags & 0x3400L) != 0) {
                        updateRegistration(10, viewModelTotalShares1);

                        if (viewModelTotalShares1 != null) {
                            // read viewModel.totalShares.get()
                            viewModelTotalShares = viewModelTotalShares1.get();
                        }
                }
                if ((dirtyFlags & 0x3800L) != 0) {
                        updateRegistration(11, viewModelTotalDownloads1);

                        if (viewModelTotalDownloads1 != null) {
                            // read viewModel.totalDownloads.get()
                            viewModelTotalDownloads = viewModelTotalDownloads1.get();
                        }
                }
        }
        // The write phase repeats the masks of the read phase, so each view gets exactly the value
        // fetched above and nothing else.
        if ((dirtyFlags & 0x3004L) != 0) {

            TextViewBindingAdapter.setText(this.cardDescTV, viewModelAuthor);
        }
        if ((dirtyFlags & 0x3001L) != 0) {

            TextViewBindingAdapter.setText(this.cardNameTV, viewModelTitle);
        }
        if ((dirtyFlags & 0x3020L) != 0) {

            TextViewBindingAdapter.setText(this.fbShareCount, viewModelTotalFacebookShares);
        }
        if ((dirtyFlags & 0x3200L) != 0) {

            // Author photos go through the circular image setter, unlike the post thumbnail
            // further down, which uses setImageUrl.
            BindingUtils.setImageUrlCircular(this.journalistIV, viewModelAuthorProfileimageUrl);
        }
        if ((dirtyFlags & 0x3008L) != 0) {

            // Receives a primitive boolean, so a missing model or field reaches the like button as
            // false, not as null.
            BindingUtils.setLikeDrawable(this.like, viewModelIsLiked);
        }
        if ((dirtyFlags & 0x3080L) != 0) {

            TextViewBindingAdapter.setText(this.listingTvDuration, viewModelTotalDuration);
        }
        if ((dirtyFlags & 0x3010L) != 0) {

            TextViewBindingAdapter.setText(this.listingTvNoofviews, viewModelTotalViews);
        }
        // Only the invalidateAll bit attaches listeners. The listeners never change, so
        // setViewModel and field changes do not attach them again, and because the listeners read
        // this.viewModel at tap time they always use the current model.
        if ((dirtyFlags & 0x2000L) != 0) {

            this.mboundView0.setOnClickListener(mCallback12);
            this.mboundView12.setOnClickListener(mCallback15);
            this.mboundView14.setOnClickListener(mCallback16);
            this.mboundView16.setOnClickListener(mCallback17);
            this.mboundView5.setOnClickListener(mCallback13);
            this.mboundView9.setOnClickListener(mCallback14);
        }
        if ((dirtyFlags & 0x3800L) != 0) {

            TextViewBindingAdapter.setText(this.noofdownloads, viewModelTotalDownloads);
        }
        if ((dirtyFlags & 0x3002L) != 0) {

            TextViewBindingAdapter.setText(this.nooflikes, viewModelTotalLikes);
        }
        if ((dirtyFlags & 0x3400L) != 0) {

            TextViewBindingAdapter.setText(this.noofshares, viewModelTotalShares);
        }
        if ((dirtyFlags & 0x3040L) != 0) {

            TextViewBindingAdapter.setText(this.time, viewModelDate);
        }
        if ((dirtyFlags & 0x3100L) != 0) {

            BindingUtils.setImageUrl(this.videoThumbnail, viewModelImageUrl);
        }
    }
    // callbacks
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // Ids 1 to 6 match the listeners made in the constructor: the root card opens the item,
        // slot 5 the author, slot 9 like, slot 12 share, slot 14 download, and slot 16 the
        // Facebook share.
        switch(sourceId) {
            case 1: {
                PostItemViewModel viewModel = this.viewModel;
                boolean viewModelJavaLangObjectNull = false;



                // A tap that comes before any model is set, or after it is set to null, does
                // nothing.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onItemClick();
                }
                break;
            }
            case 2: {
                boolean viewModelJavaLangObjectNull = false;
                PostItemViewModel viewModel = this.viewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onAuthorClicked();
                }
                break;
            }
            case 3: {
                boolean viewModelJavaLangObjectNull = false;
                PostItemViewModel viewModel = this.viewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onLikeButtonClicked();
                }
                break;
            }
            case 4: {
                boolean viewModelJavaLangObjectNull = false;
                PostItemViewModel viewModel = this.viewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onShareButtonClicked();
                }
                break;
            }
            case 5: {
                boolean viewModelJavaLangObjectNull = false;
                PostItemViewModel viewModel = this.viewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onDownloadClicked();
                }
                break;
            }
            case 6: {
                boolean viewModelJavaLangObjectNull = false;
                PostItemViewModel viewModel = this.viewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onFBShareClicked();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.title
        flag 1 (0x2L): viewModel.totalLikes
        flag 2 (0x4L): viewModel.author
        flag 3 (0x8L): viewModel.isLiked
        flag 4 (0x10L): viewModel.totalViews
        flag 5 (0x20L): viewModel.totalFacebookShares
        flag 6 (0x40L): viewModel.date
        flag 7 (0x80L): viewModel.totalDuration
        flag 8 (0x100L): viewModel.imageUrl
        flag 9 (0x200L): viewModel.authorProfileimageUrl
        flag 10 (0x400L): viewModel.totalShares
        flag 11 (0x800L): viewModel.totalDownloads
        flag 12 (0x1000L): viewModel
        flag 13 (0x2000L): invalidateAll
    flag mapping end*/
}
