/*
 * Holds the 23 views of the item_post_view layout as public final fields, plus a PostItemViewModel
 * slot. It also offers static factories that inflate the layout or bind an existing view to it.
 * The constructor only stores what it is given, and any work on the model is left to a subclass's
 * setViewModel. Factories called without a DataBindingComponent use
 * DataBindingUtil.getDefaultComponent().
 */
package com.braleria.android.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.mikhaellopez.circularimageview.CircularImageView;
import com.braleria.android.R;
import com.braleria.android.ui.activities.tabcontainer.posts.PostItemViewModel;

public abstract class ItemPostViewBinding extends ViewDataBinding {
  @NonNull
  public final TextView cardDescTV;

  @NonNull
  public final TextView cardNameTV;

  @NonNull
  public final ImageView download;

  @NonNull
  public final TextView fbShareCount;

  @NonNull
  public final ImageView fbShareImage;

  /**
   * CircularImageView comes from the circularimageview library, so code that uses this field needs
   * that dependency.
   */
  @NonNull
  public final CircularImageView journalistIV;

  @NonNull
  public final AppCompatImageView like;

  @NonNull
  public final ImageView listingIvViews;

  @NonNull
  public final TextView listingTvDuration;

  @NonNull
  public final TextView listingTvNoofviews;

  @NonNull
  public final TextView listingTvPlaceholder;

  @NonNull
  public final TextView noofdownloads;

  @NonNull
  public final TextView nooflikes;

  @NonNull
  public final TextView noofshares;

  @NonNull
  public final ConstraintLayout playerView;

  @NonNull
  public final ImageView share;

  @NonNull
  public final RecyclerView tagsRecyclerView;

  @NonNull
  public final TextView time;

  /**
   * Holding the binding keeps this WebView, and through it its Context, reachable for as long as
   * the binding lives.
   */
  @NonNull
  public final WebView topWebView;

  @NonNull
  public final FrameLayout topWebViewFL;

  @NonNull
  public final ImageView videoPlayIcon;

  @NonNull
  public final AppCompatImageView videoThumbnail;

  @NonNull
  public final ProgressBar webViewProgressBar;

  @Bindable
  protected PostItemViewModel viewModel;

  /**
   * Arguments are matched by position only, so swapping two of the same type, such as two
   * TextViews, still compiles but points the fields at the wrong views.
   */
  protected ItemPostViewBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      TextView cardDescTV, TextView cardNameTV, ImageView download, TextView fbShareCount,
      ImageView fbShareImage, CircularImageView journalistIV, AppCompatImageView like,
      ImageView listingIvViews, TextView listingTvDuration, TextView listingTvNoofviews,
      TextView listingTvPlaceholder, TextView noofdownloads, TextView nooflikes,
      TextView noofshares, ConstraintLayout playerView, ImageView share, RecyclerView tagsRecyclerView,
      TextView time, WebView topWebView, FrameLayout topWebViewFL, ImageView videoPlayIcon,
      AppCompatImageView videoThumbnail, ProgressBar webViewProgressBar) {
    // ViewDataBinding receives the component, root and local field count, and every view argument
    // after them is just stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.cardDescTV = cardDescTV;
    this.cardNameTV = cardNameTV;
    this.download = download;
    this.fbShareCount = fbShareCount;
    this.fbShareImage = fbShareImage;
    this.journalistIV = journalistIV;
    this.like = like;
    this.listingIvViews = listingIvViews;
    this.listingTvDuration = listingTvDuration;
    this.listingTvNoofviews = listingTvNoofviews;
    this.listingTvPlaceholder = listingTvPlaceholder;
    this.noofdownloads = noofdownloads;
    this.nooflikes = nooflikes;
    this.noofshares = noofshares;
    this.playerView = playerView;
    this.share = share;
    this.tagsRecyclerView = tagsRecyclerView;
    this.time = time;
    this.topWebView = topWebView;
    this.topWebViewFL = topWebViewFL;
    this.videoPlayIcon = videoPlayIcon;
    this.videoThumbnail = videoThumbnail;
    this.webViewProgressBar = webViewProgressBar;
  }

  /**
   * Subclasses decide how the model is stored and whether a rebind is scheduled.
   */
  public abstract void setViewModel(@Nullable PostItemViewModel viewModel);

  @Nullable
  public PostItemViewModel getViewModel() {
    // Returns the last stored model, or null before any is set.
    return viewModel;
  }

  @NonNull
  public static ItemPostViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemPostViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout params.
    return DataBindingUtil.inflate(inflater, R.layout.item_post_view, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPostViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component to the overload that uses no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemPostViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
    // With a null parent and false, the inflated view stays detached and gets no parent layout
    // params.
    return DataBindingUtil.inflate(inflater, R.layout.item_post_view, null, false, component);
  }

  public static ItemPostViewBinding bind(@NonNull View view) {
    // Uses the default component for the two-argument bind.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ItemPostViewBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // ViewDataBinding.bind builds the binding that matches item_post_view, and the cast assumes it
    // is an ItemPostViewBinding.
    return (ItemPostViewBinding)bind(component, view, R.layout.item_post_view);
  }
}
