/*
 * Declares the typed view handles and the view-model slot for the author profile layout, and
 * leaves the actual binding work to a concrete subclass. Callers get an instance in one of two
 * ways: the static inflate overloads build the view tree from R.layout.author_profile, and bind
 * wraps a tree that was already inflated from that layout. Overloads without a
 * DataBindingComponent pass DataBindingUtil's default one. After that, a ProfileViewModel is
 * supplied through setViewModel, and the public final fields give direct access to each view in
 * the layout.
 */
package com.braleria.android.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.braleria.android.R;
import com.braleria.android.ui.activities.tabcontainer.profile.ProfileViewModel;

/**
 * Every public view field is final and is assigned once in the constructor, so the set of view
 * references is fixed for the life of the binding.
 */
public abstract class AuthorProfileBinding extends ViewDataBinding {
  @NonNull
  public final ImageView authorID2;

  @NonNull
  public final TextView authorIntro;

  @NonNull
  public final TextView authorName;

  @NonNull
  public final LinearLayout authorProfile;

  @NonNull
  public final RecyclerView blogRecyclerView;

  @NonNull
  public final EditText descET;

  @NonNull
  public final RelativeLayout descRL;

  @NonNull
  public final ImageView dislikeIV;

  @NonNull
  public final LinearLayout editLayout;

  @NonNull
  public final LinearLayout editProfileButton;

  @NonNull
  public final EditText firstNameET;

  @NonNull
  public final LinearLayout firstNameRL;

  @NonNull
  public final LinearLayout followButton;

  @NonNull
  public final LinearLayout followLinearLayout;

  @NonNull
  public final TextView followTV;

  @NonNull
  public final TextView followerCount;

  @NonNull
  public final EditText lastNameET;

  @NonNull
  public final LinearLayout loginButton;

  @NonNull
  public final TextView plus;

  @NonNull
  public final RelativeLayout profileUserLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RelativeLayout saveBtnRL;

  @NonNull
  public final TextView saveBtnTV;

  @NonNull
  public final TextView uploadPhoto;

  @NonNull
  public final LinearLayout uploadPhotoRL;

  @NonNull
  public final LinearLayout verifiedAuthorButtons;

  @NonNull
  public final TextView videoCount;

  @NonNull
  public final RelativeLayout videoPlaceholderRL;

  @NonNull
  public final LinearLayout whatsappButton;

  /**
   * Holds the view model last passed to setViewModel. It stays null until that call, and
   * getViewModel returns it as is.
   */
  @Bindable
  protected ProfileViewModel mViewModel;

  /**
   * The subclass resolves each view from the inflated tree and passes it here in this fixed
   * parameter order. _localFieldCount is the number of observable slots the superclass tracks for
   * change listening.
   */
  protected AuthorProfileBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ImageView authorID2, TextView authorIntro, TextView authorName,
      LinearLayout authorProfile, RecyclerView blogRecyclerView, EditText descET,
      RelativeLayout descRL, ImageView dislikeIV, LinearLayout editLayout,
      LinearLayout editProfileButton, EditText firstNameET, LinearLayout firstNameRL,
      LinearLayout followButton, LinearLayout followLinearLayout, TextView followTV,
      TextView followerCount, EditText lastNameET, LinearLayout loginButton, TextView plus,
      RelativeLayout profileUserLayout, ProgressBar progressBar, RelativeLayout saveBtnRL,
      TextView saveBtnTV, TextView uploadPhoto, LinearLayout uploadPhotoRL,
      LinearLayout verifiedAuthorButtons, TextView videoCount, RelativeLayout videoPlaceholderRL,
      LinearLayout whatsappButton) {
    super( _bindingComponent, _root, _localFieldCount);
    this.authorID2 = authorID2;
    this.authorIntro = authorIntro;
    this.authorName = authorName;
    this.authorProfile = authorProfile;
    this.blogRecyclerView = blogRecyclerView;
    this.descET = descET;
    this.descRL = descRL;
    this.dislikeIV = dislikeIV;
    this.editLayout = editLayout;
    this.editProfileButton = editProfileButton;
    this.firstNameET = firstNameET;
    this.firstNameRL = firstNameRL;
    this.followButton = followButton;
    this.followLinearLayout = followLinearLayout;
    this.followTV = followTV;
    this.followerCount = followerCount;
    this.lastNameET = lastNameET;
    this.loginButton = loginButton;
    this.plus = plus;
    this.profileUserLayout = profileUserLayout;
    this.progressBar = progressBar;
    this.saveBtnRL = saveBtnRL;
    this.saveBtnTV = saveBtnTV;
    this.uploadPhoto = uploadPhoto;
    this.uploadPhotoRL = uploadPhotoRL;
    this.verifiedAuthorButtons = verifiedAuthorButtons;
    this.videoCount = videoCount;
    this.videoPlaceholderRL = videoPlaceholderRL;
    this.whatsappButton = whatsappButton;
  }

  /**
   * Implementations store the view model and schedule a rebind. In AuthorProfileBindingImpl, null
   * is accepted and leaves every bound text, image URL and list passed to the views null.
   */
  public abstract void setViewModel(@Nullable ProfileViewModel viewModel);

  @Nullable
  public ProfileViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static AuthorProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is null unless DataBindingUtil.setDefaultComponent has been called.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AuthorProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // With attachToRoot true, the new tree is added to root at once. With false, root only
    // supplies layout parameters, and the caller adds getRoot() itself.
    return DataBindingUtil.<AuthorProfileBinding>inflate(inflater, R.layout.author_profile, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static AuthorProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AuthorProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // No parent is passed, so the root view gets no LayoutParams from its layout_ attributes until
    // it is added to a parent.
    return DataBindingUtil.<AuthorProfileBinding>inflate(inflater, R.layout.author_profile, null, false, bindingComponent);
  }

  /**
   * Use this for a view tree already inflated from author_profile, for example by a plain
   * LayoutInflater call.
   */
  public static AuthorProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static AuthorProfileBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The superclass bind returns the binding for this layout id, and the cast narrows it to this
    // type.
    return (AuthorProfileBinding)bind(bindingComponent, view, R.layout.author_profile);
  }
}
