/*
 * Holds typed references to the twelve views of the live_cricket_score_card layout and a bindable
 * PostItemViewModel, and offers static factories that either inflate that layout or wrap a view
 * already inflated from it. Every inflate overload ends in DataBindingUtil.inflate with
 * R.layout.live_cricket_score_card, and the overloads without a parent pass a null root and
 * attachToRoot false. The view fields are filled once, by the constructor a subclass calls, and
 * setViewModel is abstract so the subclass decides how a new view model is applied.
 */
package com.braleria.android.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.CardView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.braleria.android.R;
import com.braleria.android.ui.activities.tabcontainer.posts.PostItemViewModel;

public abstract class LiveCricketScoreCardBinding extends ViewDataBinding {
  @NonNull
  public final TextView matchCommentry;

  @NonNull
  public final TextView matchName;

  @NonNull
  public final TextView matchType;

  @NonNull
  public final TextView scoreTeam1Recent;

  @NonNull
  public final TextView scoreTeam2Recent;

  @NonNull
  public final TextView seriesNameRecent;

  @NonNull
  public final TextView snTeam1Recent;

  @NonNull
  public final TextView snTeam2Recent;

  /**
   * The card is the layout's root: the subclass passes bindings[0] here, while each other view
   * comes from the slot its id is mapped to.
   */
  @NonNull
  public final CardView sportsCardView;

  @NonNull
  public final TextView stadiumRecent;

  @NonNull
  public final AppCompatImageView teamLogo1Recent;

  @NonNull
  public final AppCompatImageView teamLogo2Recent;

  /**
   * Written by the subclass's setViewModel and returned by getViewModel; it stays null until a
   * view model is supplied.
   */
  @Bindable
  protected PostItemViewModel viewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass watches. The views are stored
   * in the order the subclass passes them, so each argument must match the type of its field.
   */
  protected LiveCricketScoreCardBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, TextView matchCommentry, TextView matchName, TextView matchType,
      TextView scoreTeam1Recent, TextView scoreTeam2Recent, TextView seriesNameRecent,
      TextView snTeam1Recent, TextView snTeam2Recent, CardView sportsCardView,
      TextView stadiumRecent, AppCompatImageView teamLogo1Recent,
      AppCompatImageView teamLogo2Recent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.matchCommentry = matchCommentry;
    this.matchName = matchName;
    this.matchType = matchType;
    this.scoreTeam1Recent = scoreTeam1Recent;
    this.scoreTeam2Recent = scoreTeam2Recent;
    this.seriesNameRecent = seriesNameRecent;
    this.snTeam1Recent = snTeam1Recent;
    this.snTeam2Recent = snTeam2Recent;
    this.sportsCardView = sportsCardView;
    this.stadiumRecent = stadiumRecent;
    this.teamLogo1Recent = teamLogo1Recent;
    this.teamLogo2Recent = teamLogo2Recent;
  }

  @Nullable
  public PostItemViewModel getViewModel() {
    return viewModel;
  }

  public abstract void setViewModel(@Nullable PostItemViewModel viewModel);

  /**
   * attachToRoot decides whether the inflated card is added to root; with a null root nothing is
   * attached, whatever the flag says.
   */
  @NonNull
  public static LiveCricketScoreCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LiveCricketScoreCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<LiveCricketScoreCardBinding>inflate(inflater, R.layout.live_cricket_score_card, root, attachToRoot, bindingComponent);
  }

  /**
   * Inflates with no parent and attachToRoot false, so the caller must add getRoot() to a view
   * hierarchy itself.
   */
  @NonNull
  public static LiveCricketScoreCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LiveCricketScoreCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<LiveCricketScoreCardBinding>inflate(inflater, R.layout.live_cricket_score_card, null, false, bindingComponent);
  }

  /**
   * The view must be the root of an inflated live_cricket_score_card, since the overload below
   * casts the binding found for it to this type.
   */
  public static LiveCricketScoreCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static LiveCricketScoreCardBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    return (LiveCricketScoreCardBinding)bind(bindingComponent, view, R.layout.live_cricket_score_card);
  }
}
