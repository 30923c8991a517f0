/*
 * Android data-binding class for the activity_container layout. It exposes each view of that
 * layout as a final field and holds a bindable TabContainerViewModel. The static inflate overloads
 * inflate the layout through DataBindingUtil, using the default binding component when none is
 * given, and without a parent they pass a null root and no attach. The bind overloads wrap a view
 * already inflated from that layout. A concrete subclass supplies setViewModel, and getViewModel
 * returns whatever has been assigned.
 */
package com.braleria.android.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.BottomNavigationView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.braleria.android.R;
import com.braleria.android.ui.activities.tabcontainer.TabContainerViewModel;

public abstract class ActivityContainerBinding extends ViewDataBinding {
  @NonNull
  public final TextView coinsGainedToday;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final LinearLayout districtOption;

  @NonNull
  public final FrameLayout dropDownContainer;

  @NonNull
  public final FrameLayout frameContainer;

  @NonNull
  public final BottomNavigationView navigation;

  @NonNull
  public final TextView noDataTextView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView selectedDistrict;

  @NonNull
  public final ImageView shareAppIcon;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarHeading;

  @NonNull
  public final ImageView toolbarImage;

  @NonNull
  public final LinearLayout toolbarShareApp;

  @NonNull
  public final TextView trendingHeading;

  @NonNull
  public final ShimmerFrameLayout updateStrip;

  @NonNull
  public final LinearLayout videoUpload;

  @NonNull
  public final ImageView videoUploadImage;

  @NonNull
  public final TextView videoUploadText;

  @Bindable
  protected TabContainerViewModel viewModel;

  /**
   * Receives the views already found in the layout and stores each one in its matching field.
   * localFieldCount goes to ViewDataBinding, which uses it to track observable fields.
   */
  protected ActivityContainerBinding(DataBindingComponent bindingComponent, View root,
      int localFieldCount, TextView coinsGainedToday, RelativeLayout container,
      LinearLayout districtOption, FrameLayout dropDownContainer, FrameLayout frameContainer,
      BottomNavigationView navigation, TextView noDataTextView, ProgressBar progressBar,
      TextView selectedDistrict, ImageView shareAppIcon, Toolbar toolbar,
      TextView toolbarHeading, ImageView toolbarImage, LinearLayout toolbarShareApp,
      TextView trendingHeading, ShimmerFrameLayout updateStrip, LinearLayout videoUpload,
      ImageView videoUploadImage, TextView videoUploadText) {
    super(bindingComponent, root, localFieldCount);
    this.coinsGainedToday = coinsGainedToday;
    this.container = container;
    this.districtOption = districtOption;
    this.dropDownContainer = dropDownContainer;
    this.frameContainer = frameContainer;
    this.navigation = navigation;
    this.noDataTextView = noDataTextView;
    this.progressBar = progressBar;
    this.selectedDistrict = selectedDistrict;
    this.shareAppIcon = shareAppIcon;
    this.toolbar = toolbar;
    this.toolbarHeading = toolbarHeading;
    this.toolbarImage = toolbarImage;
    this.toolbarShareApp = toolbarShareApp;
    this.trendingHeading = trendingHeading;
    this.updateStrip = updateStrip;
    this.videoUpload = videoUpload;
    this.videoUploadImage = videoUploadImage;
    this.videoUploadText = videoUploadText;
  }

  /**
   * Implemented by a subclass; a null argument is allowed, per the annotation.
   */
  public abstract void setViewModel(@Nullable TabContainerViewModel viewModel);

  @Nullable
  public TabContainerViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static ActivityContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component. When attachToRoot is true, the inflated root view is
    // added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates R.layout.activity_container and returns its binding. A non-null root supplies
    // layout parameters even when the view is not attached.
    return DataBindingUtil.<ActivityContainerBinding>inflate(inflater, R.layout.activity_container, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityContainerBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: delegates with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // A null root and false attach create the view detached and without parent layout parameters.
    return DataBindingUtil.<ActivityContainerBinding>inflate(inflater, R.layout.activity_container, null, false, bindingComponent);
  }

  public static ActivityContainerBinding bind(@NonNull View view) {
    // For a view already inflated from activity_container, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityContainerBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Binds the existing view for the activity_container layout id and casts the result to this
    // type, so the view must come from that layout.
    return (ActivityContainerBinding)bind(bindingComponent, view, R.layout.activity_container);
  }
}
