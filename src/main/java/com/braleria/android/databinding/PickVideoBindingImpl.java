/*
 * Concrete binding for pick_video that wires two click targets to the view model: buttonChoose
 * calls handleSelectVideo and upl calls submitStoryClicked. It watches no observable fields, so
 * the dirty mask tracks only a new model (0x1) and a full refresh (0x2). Whenever either bit is
 * set, executeBindings points the two reusable listener objects at the current model and
 * reattaches them.
 */
package com.braleria.android.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.VideoView;

import com.braleria.android.R;
import com.braleria.android.ui.activities.tabcontainer.videoUpload.VideoUploadViewModel;

public class PickVideoBindingImpl extends PickVideoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Seven views are found by id into slots 3 to 9. Slots 0 to 2 hold the root, buttonChoose
        // and upl, giving the array size of 10 passed to mapBindings.
        sViewsWithIds.put(R.id.videoPlaceholderRL, 3);
        sViewsWithIds.put(R.id.imageUploadView, 4);
        sViewsWithIds.put(R.id.uploadVideoView, 5);
        sViewsWithIds.put(R.id.uploadProgressRL, 6);
        sViewsWithIds.put(R.id.progressBar, 7);
        sViewsWithIds.put(R.id.headline, 8);
        sViewsWithIds.put(R.id.story, 9);
    }
    // views
    @NonNull
    private final ScrollView mboundView0;
    // variables
    private OnClickListenerImpl mViewModelHandleSelectVideoAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mViewModelSubmitStoryClickedAndroidViewViewOnClickListener;

    public PickVideoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private PickVideoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means updateRegistration is never called and onFieldChange
        // never triggers a rebind.
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (EditText) bindings[8]
            , (ImageView) bindings[4]
            , (ProgressBar) bindings[7]
            , (EditText) bindings[9]
            , (Button) bindings[2]
            , (RelativeLayout) bindings[6]
            , (VideoView) bindings[5]
            , (RelativeLayout) bindings[3]
            );
        // Tags are cleared only on the three views this binding touches: buttonChoose, the root
        // ScrollView and upl.
        this.buttonChoose.setTag(null);
        this.mboundView0 = (ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.upl.setTag(null);
        setRootTag(root);
        // invalidateAll runs last so that the first executeBindings finds every view assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 falls inside the 0x3 mask, so a full refresh reattaches both listeners even
                // before any model is set.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This is true from any setViewModel or invalidateAll until executeBindings clears the
            // mask.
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
            // Any other variable id returns false and leaves the binding unchanged; a
            // non-VideoUploadViewModel value throws ClassCastException.
            setViewModel((VideoUploadViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable VideoUploadViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 also meets the 0x3 test, so setting or clearing the model rebinds both
            // buttons.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.braleria.android.BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With nothing registered, no observable change can call for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The mask is taken and cleared under the lock; a model set during binding leaves new
            // bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OnClickListenerImpl viewModelHandleSelectVideoAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 viewModelSubmitStoryClickedAndroidViewViewOnClickListener = null;

        VideoUploadViewModel viewModel = mViewModel;

        // With a null model both locals stay null, so the setOnClickListener(null) calls below
        // detach the handlers from both buttons.
        if ((dirtyFlags & 0x3L) != 0) {
            if (viewModel != null) {
                // Each listener object is created once and kept in a field. setValue stores the
                // model and returns the listener itself, so the same instance is reattached on
                // every pass.
                viewModelHandleSelectVideoAndroidViewViewOnClickListener = (((mViewModelHandleSelectVideoAndroidViewViewOnClickListener == null) ? (mViewModelHandleSelectVideoAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelHandleSelectVideoAndroidViewViewOnClickListener).setValue(viewModel));
                viewModelSubmitStoryClickedAndroidViewViewOnClickListener = (((mViewModelSubmitStoryClickedAndroidViewViewOnClickListener == null) ? (mViewModelSubmitStoryClickedAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mViewModelSubmitStoryClickedAndroidViewViewOnClickListener).setValue(viewModel));
            }
            this.buttonChoose.setOnClickListener(viewModelHandleSelectVideoAndroidViewViewOnClickListener);
            this.upl.setOnClickListener(viewModelSubmitStoryClickedAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements View.OnClickListener{
        /**
         * This is the model the click is forwarded to; only setValue, called from executeBindings,
         * assigns it.
         */
        private VideoUploadViewModel value;
        public OnClickListenerImpl setValue(VideoUploadViewModel value) {
            this.value = value;
            // Returning null for a null model lets the caller pass the result straight to
            // setOnClickListener and clear the handler.
            return value == null ? null : this;
        }
        @Override
        public void onClick(View view) {
            // The clicked view is passed on so the model can use it.
            this.value.handleSelectVideo(view); 
        }
    }
    public static class OnClickListenerImpl1 implements View.OnClickListener{
        private VideoUploadViewModel value;
        public OnClickListenerImpl1 setValue(VideoUploadViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View view) {
            // The upl button's click goes to submitStoryClicked along with the clicked view.
            this.value.submitStoryClicked(view); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
