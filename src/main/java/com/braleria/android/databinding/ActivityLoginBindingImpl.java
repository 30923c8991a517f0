/*
 * Keeps a login screen's mobile-number and OTP text boxes in two-way sync with a LoginViewModel,
 * and routes its two button clicks to that view model. Each change is recorded as a bit in
 * mDirtyFlags and a rebind is requested; the change may come from invalidateAll, from
 * setViewModel, or from one of the observed ObservableFields via onFieldChange. executeBindings
 * later reads and clears those bits and refreshes only the views they cover. Typing flows the
 * other way through the two InverseBindingListeners, which write the view's text into the view
 * model's fields. The view model may be absent, and every path that uses it checks for null first.
 */
package com.braleria.android.databinding;

import android.databinding.InverseBindingListener;
import android.databinding.ObservableField;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.braleria.android.R;
import com.braleria.android.ui.activities.login.LoginViewModel;

/**
 * Serves as the click target for both buttons; each callback carries a source id that
 * _internalCallbackOnClick switches on.
 */
public class ActivityLoginBindingImpl extends ActivityLoginBinding implements com.braleria.android.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have ids but no expressions get fixed slots in the bindings array: lnrMob at
        // 5 and progressBar at 6, the last two of the seven slots passed to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.lnrMob, 5);
        sViewsWithIds.put(R.id.progressBar, 6);
    }
    // Inverse Binding Event Handlers
    private InverseBindingListener etMobileNumandroidTextAttrChanged = new InverseBindingListener() {
        // Runs when etMobileNum's text changes, once executeBindings has attached it as the text
        // watcher. The text is stored only if both the view model and its field exist; otherwise
        // the edit stays in the view alone.
        @Override
        public void onChange() {
            // push the typed text back into viewModel.phoneNumberEditText
            String textString = TextViewBindingAdapter.getTextString(etMobileNum);
            LoginViewModel viewModel = mViewModel;
            if (viewModel != null) {
                ObservableField<String> viewModelPhoneNumberEditText = viewModel.phoneNumberEditText;
                if (viewModelPhoneNumberEditText != null) {
                    viewModelPhoneNumberEditText.set(textString);
                }
            }
        }
    };
    /**
     * Same flow for the OTP box: the text is written into otpEditText only when the view model and
     * that field are present.
     */
    private InverseBindingListener loginTvOtpandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // push the typed text back into viewModel.otpEditText
            String textString = TextViewBindingAdapter.getTextString(loginTvOtp);
            LoginViewModel viewModel = mViewModel;
            if (viewModel != null) {
                ObservableField<String> viewModelOtpEditText = viewModel.otpEditText;
                if (viewModelOtpEditText != null) {
                    viewModelOtpEditText.set(textString);
                }
            }
        }
    };

    public ActivityLoginBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots hold the views at indices 0 to 6, which the private constructor then casts
        // to their view types.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityLoginBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable fields this binding can watch: registration 0 is
        // otpEditText and registration 1 is phoneNumberEditText, the same ids onFieldChange
        // switches on.
        super(bindingComponent, root, 2
            , (android.support.v7.widget.AppCompatEditText) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.Button) bindings[3]
            , (android.widget.Button) bindings[4]
            , (android.widget.EditText) bindings[2]
            , (android.widget.ProgressBar) bindings[6]
            );
        // Clears the layout tags that mapBindings used to locate these views.
        this.etMobileNum.setTag(null);
        this.lnrMain.setTag(null);
        this.loginSendOtpButton.setTag(null);
        this.loginSubmitOtpButton.setTag(null);
        this.loginTvOtp.setTag(null);
        setRootTag(root);
        // listeners
        mCallback9 = new com.braleria.android.generated.callback.OnClickListener(this, 2);
        mCallback8 = new com.braleria.android.generated.callback.OnClickListener(this, 1);
        // Must come after the callbacks are built, because the first binding pass attaches them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs the flags. Bit 0x8 also lies inside masks 0xd and 0xe,
                // so the next pass rereads both fields and reattaches the text watchers and click
                // listeners.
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
        // Only the viewModel variable is recognised; any other id returns false so the caller
        // knows nothing was set.
        if (com.braleria.android.BR.viewModel == variableId) {
            setViewModel((com.braleria.android.ui.activities.login.LoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.braleria.android.ui.activities.login.LoginViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // Bit 0x4 is in both 0xd and 0xe, so both text boxes are reread from the new model.
            // The listeners are not reattached, because 0x8 stays clear.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(com.braleria.android.BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids 0 and 1 match the updateRegistration calls in executeBindings; any other id reports
        // no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelOtpEditText((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelPhoneNumberEditText((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelOtpEditText(android.databinding.ObservableField<java.lang.String> ViewModelOtpEditText, int fieldId) {
        // Only BR._all marks the text as dirty. Any other id is ignored and returns false.
        if (fieldId == com.braleria.android.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x2, which is only in mask 0xe, so only etMobileNum is refreshed.
     */
    private boolean onChangeViewModelPhoneNumberEditText(android.databinding.ObservableField<java.lang.String> ViewModelPhoneNumberEditText, int fieldId) {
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are taken and cleared under the lock. A change that arrives while the views
            // are being updated sets fresh bits and gets a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelOtpEditTextGet = null;
        java.lang.String viewModelPhoneNumberEditTextGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelOtpEditText = null;
        com.braleria.android.ui.activities.login.LoginViewModel viewModel = mViewModel;
        android.databinding.ObservableField<java.lang.String> viewModelPhoneNumberEditText = null;

        if ((dirtyFlags & 0xfL) != 0) {

            if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read viewModel.otpEditText
                    viewModelOtpEditText = viewModel.otpEditText;
                }
                // Runs even when the field is null, so the watch moves from an earlier view
                // model's field to the current one, or is dropped when there is none.
                updateRegistration(0, viewModelOtpEditText);


                if (viewModelOtpEditText != null) {
                    // read viewModel.otpEditText.get()
                    viewModelOtpEditTextGet = viewModelOtpEditText.get();
                }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                if (viewModel != null) {
                    // read viewModel.phoneNumberEditText
                    viewModelPhoneNumberEditText = viewModel.phoneNumberEditText;
                }
                updateRegistration(1, viewModelPhoneNumberEditText);


                if (viewModelPhoneNumberEditText != null) {
                    // read viewModel.phoneNumberEditText.get()
                    viewModelPhoneNumberEditTextGet = viewModelPhoneNumberEditText.get();
                }
            }
        }
        // With no view model or no field, the text is set to null.
        if ((dirtyFlags & 0xeL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.etMobileNum, viewModelPhoneNumberEditTextGet);
        }
        // Only invalidateAll sets 0x8, so watchers and click listeners are attached at
        // construction and on later full invalidations, never on a plain field change.
        if ((dirtyFlags & 0x8L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etMobileNum, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etMobileNumandroidTextAttrChanged);
            this.loginSendOtpButton.setOnClickListener(mCallback8);
            this.loginSubmitOtpButton.setOnClickListener(mCallback9);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.loginTvOtp, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, loginTvOtpandroidTextAttrChanged);
        }
        // Example: an OTP change alone gives flags 0x1. 0x1 & 0xd is 0x1 and 0x1 & 0xe is 0, so
        // only loginTvOtp is updated.
        if ((dirtyFlags & 0xdL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.loginTvOtp, viewModelOtpEditTextGet);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // Any other source id is ignored.
        switch (sourceId) {
            case 1: {
                // send OTP button
                LoginViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.initiateAuthentication();
                }
                break;
            }
            case 2: {
                // submit OTP button
                LoginViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.submitOtp();
                }
                break;
            }
        }
    }
    // callback impls
    @Nullable
    private final android.view.View.OnClickListener mCallback9;
    /**
     * Both listeners are built once in the constructor and reused each time executeBindings
     * attaches them.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback8;
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.otpEditText
        flag 1 (0x2L): viewModel.phoneNumberEditText
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
