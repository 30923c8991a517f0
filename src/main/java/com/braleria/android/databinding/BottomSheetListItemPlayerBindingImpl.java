/*
 * Keeps a playlist row in step with a PlayerItemViewModel through five observable fields and one
 * dirty-flag word guarded by this object's lock. setViewModel, invalidateAll and the five
 * field-change handlers only set bits. executeBindings takes and clears them, re-registers the
 * affected fields under local ids 0 to 4, and writes only the views whose masks overlap. Title,
 * author and total views go to texts, the picture URL goes to BindingUtils.setImageUrlCircular,
 * and the playing flag goes to BindingUtils.setPlayingBackground. One click listener is attached
 * on a full invalidation and forwards row taps to the current model.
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
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.braleria.android.generated.callback.OnClickListener;
import com.braleria.android.ui.activities.player.activity.PlayerItemViewModel;
import com.braleria.android.utils.BindingUtils;

/**
 * Binds one playlist row to a PlayerItemViewModel: title, author, views and the author's picture,
 * the playing row marked through setPlayingBackground, and a tap on the row sent to onItemClick.
 */
public class BottomSheetListItemPlayerBindingImpl extends BottomSheetListItemPlayerBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Every view is tagged, so no id table is needed.
        sViewsWithIds = null;
    }
    // click callbacks
    @Nullable
    private final View.OnClickListener mCallback24;

    public BottomSheetListItemPlayerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the number of slots: the root ConstraintLayout in slot 0, the picture in slot 1 and
        // the three texts in slots 2 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private BottomSheetListItemPlayerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 observable fields are tracked, local ids 0 to 4, matching onFieldChange.
        super(bindingComponent, root, 5
            , (TextView) bindings[2]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            , (ConstraintLayout) bindings[0]
            , (ImageView) bindings[1]
            );
        // Clears the tags on all five views after mapping; setRootTag then attaches this binding
        // to the root.
        this.message.setTag(null);
        this.meta.setTag(null);
        this.name.setTag(null);
        this.playerClList.setTag(null);
        this.profileIV.setTag(null);
        setRootTag(root);
        // listeners
        mCallback24 = new OnClickListener(this, 1);
        // Runs after the listener exists so that the first pass can attach it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 lies in every update mask below, so a full invalidation writes every view
                // and attaches the listener.
                mDirtyFlags = 0x40L;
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
        // Any variable other than viewModel returns false.
        if (com.braleria.android.BR.viewModel == variableId) {
            setViewModel((PlayerItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable PlayerItemViewModel ViewModel) {
        // With null, the next pass writes null to all three texts and hands null to
        // setImageUrlCircular. It skips the playing background, because no flag object exists, and
        // drops all five registrations.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x20 lies in every update mask, so a new view model re-reads all its fields.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(com.braleria.android.BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateRegistration calls in executeBindings: 0 title, 1 author, 2
        // totalViews, 3 authorProfileimageUrl, 4 isPlaying.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTitle((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeViewModelAuthor((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeViewModelTotalViews((ObservableField<String>) object, fieldId);
            case 3 :
                return onChangeViewModelAuthorProfileimageUrl((ObservableField<String>) object, fieldId);
            case 4 :
                return onChangeViewModelIsPlaying((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTitle(ObservableField<String> ViewModelTitle, int fieldId) {
        // Only a BR._all change marks a bit and returns true; other property ids are ignored. The
        // four handlers below follow the same rule with bits 0x2, 0x4, 0x8 and 0x10.
        if (fieldId == com.braleria.android.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAuthor(ObservableField<String> ViewModelAuthor, int fieldId) {
        if (fieldId == com.braleria.android.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTotalViews(ObservableField<String> ViewModelTotalViews, int fieldId) {
        if (fieldId == com.braleria.android.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAuthorProfileimageUrl(ObservableField<String> ViewModelAuthorProfileimageUrl, int fieldId) {
        if (fieldId == com.braleria.android.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsPlaying(ObservableBoolean ViewModelIsPlaying, int fieldId) {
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
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so changes that arrive during the view writes set
        // fresh bits for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PlayerItemViewModel viewModel = mViewModel;
        String viewModelTitleGet = null;
        ObservableField<String> viewModelTitle = null;
        String viewModelAuthorGet = null;
        ObservableField<String> viewModelAuthor = null;
        String viewModelTotalViewsGet = null;
        ObservableField<String> viewModelTotalViews = null;
        String viewModelAuthorProfileimageUrlGet = null;
        ObservableField<String> viewModelAuthorProfileimageUrl = null;
        ObservableBoolean viewModelIsPlaying = null;

        // 0x7f is any of the seven bits. Inside, all five fields are read whenever a model exists.
        // Each field is registered and unwrapped only under its own mask, which is the model bit
        // 0x20 plus the full bit 0x40 plus that field's bit: 0x61 for the title, for example.
        if ((dirtyFlags & 0x7fL) != 0) {

                if (viewModel != null) {
                    // read viewModel.title
                    viewModelTitle = viewModel.title;
                    // read viewModel.author
                    viewModelAuthor = viewModel.author;
                    // read viewModel.totalViews
                    viewModelTotalViews = viewModel.totalViews;
                    // read viewModel.authorProfileimageUrl
                    viewModelAuthorProfileimageUrl = viewModel.authorProfileimageUrl;
                    // read viewModel.isPlaying
                    viewModelIsPlaying = viewModel.isPlaying;
                }
                // Example: a title change sets 0x1. 0x1 & 0x61 is nonzero, while 0x62, 0x64, 0x68
                // and 0x70 give zero, so only the title is re-read and only message is rewritten.
                if ((dirtyFlags & 0x61L) != 0) {
                        updateRegistration(0, viewModelTitle);

                        if (viewModelTitle != null) {
                            // read viewModel.title.get()
                            viewModelTitleGet = viewModelTitle.get();
                        }
                }
                if ((dirtyFlags & 0x62L) != 0) {
                        updateRegistration(1, viewModelAuthor);

                        if (viewModelAuthor != null) {
                            // read viewModel.author.get()
                            viewModelAuthorGet = viewModelAuthor.get();
                        }
                }
                if ((dirtyFlags & 0x64L) != 0) {
                        updateRegistration(2, viewModelTotalViews);

                        if (viewModelTotalViews != null) {
                            // read viewModel.totalViews.get()
                            viewModelTotalViewsGet = viewModelTotalViews.get();
                        }
                }
                if ((dirtyFlags & 0x68L) != 0) {
                        updateRegistration(3, viewModelAuthorProfileimageUrl);

                        if (viewModelAuthorProfileimageUrl != null) {
                            // read viewModel.authorProfileimageUrl.get()
                            viewModelAuthorProfileimageUrlGet = viewModelAuthorProfileimageUrl.get();
                        }
                }
                if ((dirtyFlags & 0x70L) != 0) {
                        // isPlaying is registered but not unwrapped; the ObservableBoolean itself
                        // goes to setPlayingBackground.
                        updateRegistration(4, viewModelIsPlaying);
                }
        }
        // message shows the title, meta the total views and name the author; these masks set the
        // pairing, not the view names.
        if ((dirtyFlags & 0x61L) != 0) {

            TextViewBindingAdapter.setText(this.message, viewModelTitleGet);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            TextViewBindingAdapter.setText(this.meta, viewModelTotalViewsGet);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            TextViewBindingAdapter.setText(this.name, viewModelAuthorGet);
        }
        // setPlayingBackground reads the flag with get(), so it is called only once a view model
        // supplies one.
        if ((dirtyFlags & 0x70L) != 0 && viewModelIsPlaying != null) {

            BindingUtils.setPlayingBackground(this.playerClList, viewModelIsPlaying);
        }
        // Only the full-invalidation bit attaches the click listener. The handler reads mViewModel
        // when the tap arrives, so a new model needs no reattachment.
        if ((dirtyFlags & 0x40L) != 0) {

            this.playerClList.setOnClickListener(mCallback24);
        }
        // The URL is null when the model or field is missing, and that null is still handed to
        // setImageUrlCircular.
        if ((dirtyFlags & 0x68L) != 0) {

            BindingUtils.setImageUrlCircular(this.profileIV, viewModelAuthorProfileimageUrlGet);
        }
    }
    // callbacks
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // The row tap; dropped when no view model is set.
        PlayerItemViewModel viewModel = mViewModel;
        if (viewModel != null) {
            viewModel.onItemClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.title
        flag 1 (0x2L): viewModel.author
        flag 2 (0x4L): viewModel.totalViews
        flag 3 (0x8L): viewModel.authorProfileimageUrl
        flag 4 (0x10L): viewModel.isPlaying
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
    flag mapping end*/
}
