/*
 * Declares the data-binding class for activity_login. Seven id'd views are exposed as final
 * fields, and a LoginViewModel is held in mViewModel, which is set only through the abstract
 * setViewModel. The static inflate and bind overloads all resolve through DataBindingUtil with
 * R.layout.activity_login, and they substitute DataBindingUtil.getDefaultComponent() when no
 * component is given.
 */
package com.braleria.android.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatEditText;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import com.braleria.android.R;
import com.braleria.android.ui.activities.login.LoginViewModel;

/**
 * Holds the id'd views of activity_login and the LoginViewModel bound to them. The concrete
 * subclass supplies setViewModel.
 */
public abstract class ActivityLoginBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatEditText etMobileNum;

  @NonNull
  public final LinearLayout lnrMain;

  @NonNull
  public final LinearLayout lnrMob;

  @NonNull
  public final Button loginSendOtpButton;

  @NonNull
  public final Button loginSubmitOtpButton;

  @NonNull
  public final EditText loginTvOtp;

  @NonNull
  public final ProgressBar progressBar;

  @Bindable
  protected LoginViewModel mViewModel;

  /**
   * The subclass looks the views up and passes them in; each is stored once and never reassigned.
   * _localFieldCount tells the base class how many observable fields may be registered.
   */
  protected ActivityLoginBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, AppCompatEditText etMobileNum, LinearLayout lnrMain, LinearLayout lnrMob,
      Button loginSendOtpButton, Button loginSubmitOtpButton, EditText loginTvOtp,
      ProgressBar progressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etMobileNum = etMobileNum;
    this.lnrMain = lnrMain;
    this.lnrMob = lnrMob;
    this.loginSendOtpButton = loginSendOtpButton;
    this.loginSubmitOtpButton = loginSubmitOtpButton;
    this.loginTvOtp = loginTvOtp;
    this.progressBar = progressBar;
  }

  public abstract void setViewModel(@Nullable LoginViewModel viewModel);

  @Nullable
  public LoginViewModel getViewModel() {
    // Returns null until a subclass's setViewModel stores a model.
    return mViewModel;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<ActivityLoginBinding>inflate(inflater, R.layout.activity_login, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Unparented and unattached, so the caller must add the returned root to a hierarchy.
    return DataBindingUtil.<ActivityLoginBinding>inflate(inflater, R.layout.activity_login, null, false, bindingComponent);
  }

  public static ActivityLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityLoginBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The cast relies on the view having been inflated from activity_login.
    return (ActivityLoginBinding)bind(bindingComponent, view, R.layout.activity_login);
  }
}
