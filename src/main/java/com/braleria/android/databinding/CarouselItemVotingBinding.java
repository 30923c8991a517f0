/*
 * Gives typed access to the thirteen views of the carousel_item_voting layout: a container and a
 * title, then an image, selected and unselected tint overlays, a result text and a vote button for
 * each of two sides, plus a share image. Callers get an instance from inflate, which builds the
 * tree through DataBindingUtil, or from bind on a tree already inflated. Overloads without a
 * component use the default one. CarouselItemVotingBindingImpl only stores the model in
 * setViewModel, and its binding pass writes no view, so whatever the page shows must be set
 * through these fields.
 */
package com.braleria.android.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.braleria.android.R;
import com.braleria.android.ui.activities.tabcontainer.posts.PostItemViewModel;

/**
 * Holds the views of one two-way vote page of the carousel: both participants' photos, tints,
 * vote buttons and results. CarouselAdapter fills them directly; the PostItemViewModel is only
 * kept for getViewModel.
 */
public abstract class CarouselItemVotingBinding extends ViewDataBinding {
  /**
   * Root of the page and slot 0 of the Impl's mapping; it is found through its binding tag, which
   * the Impl clears after mapping.
   */
  @NonNull
  public final LinearLayout carouselItemVotingContainer;

  @NonNull
  public final Button itemOneButton;

  @NonNull
  public final ImageView itemOneImage;

  @NonNull
  public final TextView itemOneResult;

  /**
   * Each side has a pair of tint views, one per selection state. These fields only expose them,
   * and nothing here switches them.
   */
  @NonNull
  public final View itemOneTintNotSelected;

  @NonNull
  public final View itemOneTintSelected;

  @NonNull
  public final Button itemTwoButton;

  @NonNull
  public final ImageView itemTwoImage;

  @NonNull
  public final TextView itemTwoResult;

  @NonNull
  public final View itemTwoTintNotSelected;

  @NonNull
  public final View itemTwoTintSelected;

  @NonNull
  public final ImageView shareVoteResult;

  @NonNull
  public final TextView votingTitle;

  @Bindable
  protected PostItemViewModel mViewModel;

  /**
   * Parameters come in field-name order, not slot order, so the Impl maps each slot to its
   * parameter. For example, itemOneButton is slot 10 but the first view after the container, and
   * votingTitle is slot 1 but the last argument.
   */
  protected CarouselItemVotingBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, LinearLayout carouselItemVotingContainer, Button itemOneButton,
      ImageView itemOneImage, TextView itemOneResult, View itemOneTintNotSelected,
      View itemOneTintSelected, Button itemTwoButton, ImageView itemTwoImage,
      TextView itemTwoResult, View itemTwoTintNotSelected, View itemTwoTintSelected,
      ImageView shareVoteResult, TextView votingTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.carouselItemVotingContainer = carouselItemVotingContainer;
    this.itemOneButton = itemOneButton;
    this.itemOneImage = itemOneImage;
    this.itemOneResult = itemOneResult;
    this.itemOneTintNotSelected = itemOneTintNotSelected;
    this.itemOneTintSelected = itemOneTintSelected;
    this.itemTwoButton = itemTwoButton;
    this.itemTwoImage = itemTwoImage;
    this.itemTwoResult = itemTwoResult;
    this.itemTwoTintNotSelected = itemTwoTintNotSelected;
    this.itemTwoTintSelected = itemTwoTintSelected;
    this.shareVoteResult = shareVoteResult;
    this.votingTitle = votingTitle;
  }

  /**
   * The Impl only assigns mViewModel; it neither notifies the viewModel property nor requests a
   * rebind, so listeners on that property hear nothing.
   */
  public abstract void setViewModel(@Nullable PostItemViewModel viewModel);

  @Nullable
  public PostItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static CarouselItemVotingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CarouselItemVotingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // If attachToRoot is true, the inflated root is added to root. If it is false, root only
    // resolves layout parameters.
    return DataBindingUtil.<CarouselItemVotingBinding>inflate(inflater, R.layout.carousel_item_voting, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static CarouselItemVotingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CarouselItemVotingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // No parent is given, so the root's layout_ attributes stay unresolved until the caller adds
    // it to a container.
    return DataBindingUtil.<CarouselItemVotingBinding>inflate(inflater, R.layout.carousel_item_voting, null, false, bindingComponent);
  }

  public static CarouselItemVotingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static CarouselItemVotingBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The view must have been inflated from carousel_item_voting. The layout id lets the base bind
    // build the matching binding before the cast.
    return (CarouselItemVotingBinding)bind(bindingComponent, view, R.layout.carousel_item_voting);
  }
}
