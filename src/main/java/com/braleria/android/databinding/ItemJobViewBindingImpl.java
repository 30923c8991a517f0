/*
 * Binds a job item layout to a PostItemViewModel and keeps it live. Title, like count, like state,
 * image URL and content are each an observable on the model, registered in listener slots 0 to 4.
 * A change to any of them sets its own bit in mDirtyFlags, so the next executeBindings re-reads
 * and rewrites only the matching views. setViewModel sets bit 0x20 and invalidateAll sets bit
 * 0x40; both fall in every field mask, so either one rebinds all five. A click on the
 * RelativeLayout row goes through mCallback18 to _internalCallbackOnClick and on to the model's
 * onLikeButtonClicked.
 */
package com.braleria.android.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.CardView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.braleria.android.generated.callback.OnClickListener;
import com.braleria.android.ui.activities.tabcontainer.posts.PostItemViewModel;
import com.braleria.android.utils.BindingUtils;

/**
 * Implementing the Listener interface lets the OnClickListener wrapper built in the constructor
 * call back into _internalCallbackOnClick with its source id.
 */
public class ItemJobViewBindingImpl extends ItemJobViewBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final CardView mboundView0;
    /**
     * The clickable row. It has no public field in the base class, so it is kept here to receive
     * mCallback18.
     */
    @NonNull
    private final RelativeLayout mboundView4;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback18;

    /**
     * Bit meanings follow the flag mapping at the end of the class. Every read or write outside
     * executeBindings's local copy happens under synchronized(this).
     */
    private long mDirtyFlags = -1L;

    public ItemJobViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots, in order: the CardView root, thumbnail, title, description, the
        // RelativeLayout row, the like icon and the like count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ItemJobViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 matches the local field ids 0 to 4 handled in the switch of onFieldChange(int, Object, int).
        super(bindingComponent, root, 5
                , (TextView) bindings[3]
                , (TextView) bindings[2]
                , (AppCompatImageView) bindings[5]
                , (TextView) bindings[6]
                , (ImageView) bindings[1]
        );
        jobTvDescription.setTag(null);
        jobTvTitle.setTag(null);
        like.setTag(null);
        // The root and the row are kept in private fields because the base class has no fields for
        // them.
        mboundView0 = (CardView) bindings[0];
        mboundView0.setTag(null);
        mboundView4 = (RelativeLayout) bindings[4];
        mboundView4.setTag(null);
        nooflikes.setTag(null);
        videoThumbnail.setTag(null);
        setRootTag(root);
        // listeners
        mCallback18 = new OnClickListener(this, 1);
        // Runs last, once every view field and mCallback18 are set, so the first bind finds them
        // all in place.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x40 is flag 6. Every mask in executeBindings() includes it, so all views are rebound and the
            // click listener is attached again.
            mDirtyFlags = 0x40L;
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
            // 0x20 sits in all five field masks. A new model therefore makes executeBindings
            // re-read every field and move each listener slot over to the new model's observables.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(com.braleria.android.BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // These ids must match the first argument of each updateRegistration(n, field) call in executeBindings(): 0 title, 1
        // totalLikes, 2 isLiked, 3 imageUrl, 4 content.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTitle((ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelTotalLikes((ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelIsLiked((ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelImageUrl((ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelContent((ObservableField<java.lang.String>) object, fieldId);
        }
        // Any other slot id reports no change and triggers no rebind.
        return false;
    }
    private boolean onChangeViewModelTitle(ObservableField<java.lang.String> viewModelTitle, int fieldId) {
        // Only BR._all marks the title dirty. Any other id returns false and sets nothing.
        if (fieldId == com.braleria.android.BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * A notifyChange on totalLikes arrives here for slot 1 with BR._all, sets 0x2 and returns true
     * so a rebind is requested. That pass enters only the 0x62 blocks and rewrites nooflikes.
     */
    private boolean onChangeViewModelTotalLikes(ObservableField<java.lang.String> viewModelTotalLikes, int fieldId) {
        if (fieldId == com.braleria.android.BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 leads executeBindings to reapply the like drawable through the 0x64 mask.
     */
    private boolean onChangeViewModelIsLiked(ObservableBoolean viewModelIsLiked, int fieldId) {
        if (fieldId == com.braleria.android.BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 leads to a new setImageUrl call on the thumbnail through the 0x68 mask.
     */
    private boolean onChangeViewModelImageUrl(ObservableField<java.lang.String> viewModelImageUrl, int fieldId) {
        if (fieldId == com.braleria.android.BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 covers both the description text and its visibility through the 0x70 mask.
     */
    private boolean onChangeViewModelContent(ObservableField<java.lang.String> viewModelContent, int fieldId) {
        if (fieldId == com.braleria.android.BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and clearing under the lock means a change reported during this pass sets new
        // bits and schedules another pass instead of being wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PostItemViewModel viewModel = this.viewModel;
        java.lang.String viewModelTotalLikesGet = null;
        java.lang.String viewModelImageUrlGet = null;
        java.lang.String viewModelContentGet = null;
        int viewModelContentVisibility = 0;
        boolean viewModelIsLikedGet = false;
        java.lang.String viewModelTitleGet = null;

        // 0x7f spans flags 0 to 6. Each inner mask pairs one field bit with 0x60. For the title,
        // 0x61 = 0x1 | 0x20 | 0x40, so a new model or an invalidate also refreshes it.
        if ((dirtyFlags & 0x7fL) != 0) {
            if ((dirtyFlags & 0x61L) != 0) {
                ObservableField<java.lang.String> viewModelTitle = null;
                if (viewModel != null) {
                    // read viewModel.title
                    viewModelTitle = viewModel.title;
                }
                // Moves listener slot 0 onto this observable, dropping the one from any earlier
                // model. With no model, null clears the slot so no stale field can mark this
                // binding dirty.
                updateRegistration(0, viewModelTitle);

                if (viewModelTitle != null) {
                    // read viewModel.title.get()
                    viewModelTitleGet = viewModelTitle.get();
                }
            }
            if ((dirtyFlags & 0x62L) != 0) {
                ObservableField<java.lang.String> viewModelTotalLikes = null;
                if (viewModel != null) {
                    // read viewModel.totalLikes
                    viewModelTotalLikes = viewModel.totalLikes;
                }
                updateRegistration(1, viewModelTotalLikes);

                if (viewModelTotalLikes != null) {
                    // read viewModel.totalLikes.get()
                    viewModelTotalLikesGet = viewModelTotalLikes.get();
                }
            }
            if ((dirtyFlags & 0x64L) != 0) {
                ObservableBoolean viewModelIsLiked = null;
                if (viewModel != null) {
                    // read viewModel.isLiked
                    viewModelIsLiked = viewModel.isLiked;
                }
                // Slot 2 holds an ObservableBoolean, matching the cast in case 2 of onFieldChange.
                updateRegistration(2, viewModelIsLiked);

                if (viewModelIsLiked != null) {
                    // read viewModel.isLiked.get()
                    viewModelIsLikedGet = viewModelIsLiked.get();
                }
            }
            if ((dirtyFlags & 0x68L) != 0) {
                ObservableField<java.lang.String> viewModelImageUrl = null;
                if (viewModel != null) {
                    // read viewModel.imageUrl
                    viewModelImageUrl = viewModel.imageUrl;
                }
                updateRegistration(3, viewModelImageUrl);

                if (viewModelImageUrl != null) {
                    // read viewModel.imageUrl.get()
                    viewModelImageUrlGet = viewModelImageUrl.get();
                }
            }
            if ((dirtyFlags & 0x70L) != 0) {
                ObservableField<java.lang.String> viewModelContent = null;
                if (viewModel != null) {
                    // read viewModel.content
                    viewModelContent = viewModel.content;
                }
                // Slot 4 carries content, which drives both the text and the visibility computed
                // below.
                updateRegistration(4, viewModelContent);

                if (viewModelContent != null) {
                    // read viewModel.content.get()
                    viewModelContentGet = viewModelContent.get();
                }

                // read viewModel.content.get() != null
                boolean viewModelContentJavaLangObjectNull = viewModelContentGet != null;

                if((dirtyFlags & 0x70L) != 0) {
                    if(viewModelContentJavaLangObjectNull) {
                            dirtyFlags |= 0x100L;
                    } else {
                            dirtyFlags |= 0x80L;
                    }
                }

                // read viewModel.content.get() != null ? View.VISIBLE : View.GONE
                viewModelContentVisibility = viewModelContentJavaLangObjectNull ? View.VISIBLE : View.GONE;
            }
        }
        // Visibility and text move together. Content "abc" gives VISIBLE with that text, while
        // null content gives GONE and a null text.
        if ((dirtyFlags & 0x70L) != 0) {
            this.jobTvDescription.setVisibility(viewModelContentVisibility);
            TextViewBindingAdapter.setText(this.jobTvDescription, viewModelContentGet);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            TextViewBindingAdapter.setText(this.jobTvTitle, viewModelTitleGet);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            // With no model or no isLiked field, viewModelIsLikedGet keeps its default false, and
            // false is what setLikeDrawable receives.
            BindingUtils.setLikeDrawable(this.like, viewModelIsLikedGet);
        }
        // Only the invalidate bit reattaches the listener. A new model needs no new listener,
        // since the click handler reads this.viewModel when the click happens.
        if ((dirtyFlags & 0x40L) != 0) {
            this.mboundView4.setOnClickListener(mCallback18);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            TextViewBindingAdapter.setText(this.nooflikes, viewModelTotalLikesGet);
        }
        // A missing model or imageUrl still passes null to setImageUrl.
        if ((dirtyFlags & 0x68L) != 0) {
            BindingUtils.setImageUrl(this.videoThumbnail, viewModelImageUrlGet);
        }
    }

    /**
     * Every click goes to onLikeButtonClicked whatever sourceId is, as mCallback18 with id 1 is
     * the one callback made here. With no model set, the click does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.braleria.android.ui.activities.tabcontainer.posts.PostItemViewModel viewModel = this.viewModel;


        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.onLikeButtonClicked();
        }
    }

    // dirty flag
    /* flag mapping
        flag 0 (0x1L): viewModel.title
        flag 1 (0x2L): viewModel.totalLikes
        flag 2 (0x4L): viewModel.isLiked
        flag 3 (0x8L): viewModel.imageUrl
        flag 4 (0x10L): viewModel.content
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
        flag 7 (0x80L): viewModel.content.get() == null
        flag 8 (0x100L): viewModel.content.get() != null
    flag mapping end*/

}
