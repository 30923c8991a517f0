/*
 * Binds the splash layout to a SplashViewModel, observing no fields and only wiring the skip and
 * update buttons to it. The local field count is 0 and onFieldChange always returns false, so the
 * view model's own changes never trigger work here. Bit 0x1 marks a new view model and 0x2 a full
 * rebind, and only 0x2 changes any view, by attaching the two listeners. A tap calls onSkipClicked
 * or onUpdateClicked on whatever view model is set at that moment, or nothing if none is set.
 */
package com.braleria.android.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatImageView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.braleria.android.R;
import com.braleria.android.generated.callback.OnClickListener;
import com.braleria.android.ui.activities.splash.SplashViewModel;

public class ActivitySplashBindingImpl extends ActivitySplashBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Holds the reference-only views at slots 3 to 5. Slots 0 to 2 are the root, the update
        // button and the skip button.
        sViewsWithIds.put(R.id.splash_iv_logo, 3);
        sViewsWithIds.put(R.id.splash_pbar, 4);
        sViewsWithIds.put(R.id.updateText, 5);
    }
    /**
     * All bits start set until the constructor's invalidateAll replaces the mask with 0x2.
     */
    private long mDirtyFlags = -1L;
    @Nullable
    private final View.OnClickListener mCallback1;
    @Nullable
    private final View.OnClickListener mCallback2;

    public ActivitySplashBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivitySplashBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RelativeLayout) bindings[0]
            , (TextView) bindings[2]
            , (AppCompatImageView) bindings[3]
            , (ProgressBar) bindings[4]
            , (TextView) bindings[1]
            , (TextView) bindings[5]
            );
        this.activityMain.setTag(null);
        this.skipButton.setTag(null);
        this.updateButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 2);
        mCallback2 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        if (com.braleria.android.BR.viewModel == variableId) {
            setViewModel((SplashViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable SplashViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // executeBindings never tests 0x1, so setting a view model schedules a pass that
            // changes no view. The clicks reach the new model because they read mViewModel at tap
            // time.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.braleria.android.BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are registered, so there is no change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears the flags under the lock, so a rebind requested during this pass
        // sets fresh bits.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SplashViewModel viewModel = mViewModel;
        // The listeners are attached only on a full rebind, which the constructor triggers.
        if ((dirtyFlags & 0x2L) != 0) {

            this.skipButton.setOnClickListener(mCallback1);
            this.updateButton.setOnClickListener(mCallback2);
        }
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        SplashViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // The local copy taken on entry is both checked and called, so clearing the view model
        // concurrently cannot null it in between; an unknown id does nothing.
        switch(sourceId) {
            case 1: {

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onUpdateClicked();
                }
                break;
            }
            case 2: {

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onSkipClicked();
                }
                break;
            }
        }
    }
}
