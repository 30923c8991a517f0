/*
 * Declares the view handles and the PlayerItemViewModel slot for one row of a bottom-sheet list in
 * the player, plus static inflate and bind factories over R.layout.bottom_sheet_list_item_player.
 * A concrete subclass implements setViewModel and the actual binding of the row's views. Overloads
 * without a DataBindingComponent pass DataBindingUtil's default one.
 */
package com.braleria.android.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.braleria.android.R;
import com.braleria.android.ui.activities.player.activity.PlayerItemViewModel;

public abstract class BottomSheetListItemPlayerBinding extends ViewDataBinding {
  @NonNull
  public final TextView message;

  @NonNull
  public final TextView meta;

  @NonNull
  public final TextView name;

  @NonNull
  public final ConstraintLayout playerClList;

  @NonNull
  public final ImageView profileIV;

  /**
   * Stays null until setViewModel is called on the concrete subclass; getViewModel returns it
   * unchanged.
   */
  @Bindable
  protected PlayerItemViewModel mViewModel;

  /**
   * The subclass passes the views in this parameter order. _localFieldCount sizes the superclass's
   * table of observed fields.
   */
  protected BottomSheetListItemPlayerBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, TextView message, TextView meta, TextView name,
      ConstraintLayout playerClList, ImageView profileIV) {
    super( _bindingComponent, _root, _localFieldCount);
    this.message = message;
    this.meta = meta;
    this.name = name;
    this.playerClList = playerClList;
    this.profileIV = profileIV;
  }

  public abstract void setViewModel(@Nullable PlayerItemViewModel viewModel);

  @Nullable
  public PlayerItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static BottomSheetListItemPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is null unless DataBindingUtil.setDefaultComponent has been called.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BottomSheetListItemPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // When attachToRoot is false, root only supplies layout parameters, and the caller adds the
    // returned row's root view itself.
    return DataBindingUtil.<BottomSheetListItemPlayerBinding>inflate(inflater, R.layout.bottom_sheet_list_item_player, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static BottomSheetListItemPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BottomSheetListItemPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // No parent is given, so the row root gets no LayoutParams until it is attached.
    return DataBindingUtil.<BottomSheetListItemPlayerBinding>inflate(inflater, R.layout.bottom_sheet_list_item_player, null, false, bindingComponent);
  }

  public static BottomSheetListItemPlayerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view already inflated from this layout; the cast narrows the superclass result to this
   * type.
   */
  public static BottomSheetListItemPlayerBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    return (BottomSheetListItemPlayerBinding)bind(bindingComponent, view, R.layout.bottom_sheet_list_item_player);
  }
}
