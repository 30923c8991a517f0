package com.braleria.android.utils;

import android.databinding.BindingAdapter;
import android.databinding.ObservableBoolean;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import com.braleria.android.R;
import com.braleria.android.data.network.models.districtlisting.DistrictResult;
import com.braleria.android.data.network.models.postlisting.Responses.Result;
import com.braleria.android.ui.adapters.CarouselAdapter;
import com.braleria.android.ui.adapters.DistrictListAdapter;
import com.braleria.android.ui.adapters.HashTagsAdapter;
import com.braleria.android.ui.adapters.PlayerListAdapter;
import com.braleria.android.ui.adapters.PostListAdapter;
import com.squareup.picasso.Picasso;

import java.util.List;

/**
 * Helper class that has all {@link BindingAdapter} annotated methods used in data binding
 */
public final class BindingUtils {

  private BindingUtils() {

  }

  /**
   * Sets the image url onto the given {@link ImageView}.
   *
   * @param imageView
   *     the image view
   * @param url
   *     the url of the image to be loaded
   */
  @BindingAdapter("imageUrl")
  public static void setImageUrl(ImageView imageView, String url) {
    // A null or empty URL hides the view. A later non-empty URL shows it again.
    if (url == null || url.isEmpty()) {
      imageView.setVisibility(View.GONE);
    } else {
      imageView.setVisibility(View.VISIBLE);
      // The view starts transparent and fades in over 1000 ms. The fade runs on its own timer,
      // independent of when Picasso finishes loading.
      imageView.setAlpha(0.0f);
      // RGB_565 uses 2 bytes per pixel instead of 4 for ARGB_8888, but it drops transparency.
      Picasso.get().load(url).config(Bitmap.Config.RGB_565).noPlaceholder().into(imageView);
      imageView.animate().setDuration(1000L).alpha(1f).start();
    }
  }


  /**
   * Same loading as setImageUrl without the fade. It has no binding annotation, so it must be
   * called directly.
   */
  public static void setImageUrlWithoutAnimation(ImageView imageView, String url) {
    if (url == null || url.isEmpty()) {
      imageView.setVisibility(View.GONE);
    } else {
      imageView.setVisibility(View.VISIBLE);
      Picasso.get().load(url).config(Bitmap.Config.RGB_565).noPlaceholder().into(imageView);

    }
  }

  /**
   * Sets the image url onto the given {@link ImageView}.
   *
   * @param imageView
   *     the image view
   * @param url
   *     the url of the image to be loaded
   */
  @BindingAdapter("imageUrlCircular")
  public static void setImageUrlCircular(ImageView imageView, String url) {
    // The view is never hidden here. The default profile drawable is shown until the image
    // arrives, and in place of an empty address, which Picasso refuses.
    if (url != null && url.trim().isEmpty()) url = null;
    Picasso.get().load(url).config(Bitmap.Config.RGB_565).placeholder(imageView.getContext().getResources().getDrawable(R.drawable.default_journalist_profile)).into(imageView);
  }

  /**
   * Adds blog etc. to the given {@link RecyclerView}.
   *
   * @param recyclerView
   *     the recycler view
   * @param postsList
   *     the list of blog etc. to be added
   */
  @BindingAdapter("postAdapter")
  public static void addPostItems(RecyclerView recyclerView, List<Result> postsList) {
    // Replaces the list contents rather than appending. Nothing happens until an adapter is
    // attached. postsList must be non-null because its size is logged.
    PostListAdapter postListAdapter = (PostListAdapter) recyclerView.getAdapter();
    if (postListAdapter != null) {
      postListAdapter.clearItems();
      Log.d("TAGGER",postsList.size()+" is the blogs size in adapter");
      postListAdapter.addItems(postsList);
    }
  }

  /**
   * Adds blog etc. to the given {@link ViewPager}.
   *
   * @param viewPager
   *     the view pager
   * @param postsList
   *     the list of blog etc. to be added
   */
  @BindingAdapter("carouselAdapter")
  public static void addCarouselItems(ViewPager viewPager, List<Result> postsList) {
    CarouselAdapter postCarouselAdapter = (CarouselAdapter) viewPager.getAdapter();
    if (postCarouselAdapter != null) {
      Log.d("TAGGER", postsList.size()+" is the blogs size in adapter");
     // A ViewPager only refreshes its pages after notifyDataSetChanged.
     postCarouselAdapter.setItems(postsList);
      postCarouselAdapter.notifyDataSetChanged();
    }
  }

  /**
   * Adds tags to the given {@link RecyclerView}.
   *
   * @param recyclerView
   *     the recycler view
   * @param tagsList
   *     the list of tags to be added
   */
  @BindingAdapter("tagsAdapter")
  public static void addTagItems(RecyclerView recyclerView, List<String> tagsList) {
    HashTagsAdapter tagListAdapter = (HashTagsAdapter) recyclerView.getAdapter();
    if (tagListAdapter != null) {
      tagListAdapter.clearItems();
      Log.d("TAGGER",tagsList.size()+" is the tags size in adapter");

      tagListAdapter.addTagItems(tagsList);
    }
  }

  @BindingAdapter("playerAdapter")
  public static void addPostItemsToPlayerBottomSheet(RecyclerView recyclerView, List<Result> postsList) {
    PlayerListAdapter postListAdapter = (PlayerListAdapter) recyclerView.getAdapter();
    if (postListAdapter != null) {
      postListAdapter.clearItems();
      Log.d("TAGGER",postsList.size()+" is the blogs size in player adapter");

      postListAdapter.addItems(postsList);
    }
  }

  /**
   * Adds districts to the given {@link RecyclerView}.
   */

  @BindingAdapter("districtAdapter")
  public static void addDistrictItems(RecyclerView recyclerView, List<DistrictResult> districtResultsList) {
    DistrictListAdapter districtListAdapter = (DistrictListAdapter) recyclerView.getAdapter();
    if (districtListAdapter != null) {
      districtListAdapter.clearItems();
      Log.d("TAGGER", districtResultsList.size() + " is the districts size in adapter");

      districtListAdapter.addItems(districtResultsList);
    }
  }

  @BindingAdapter("setImageState")
  public static void setLikeDrawable(ImageView likeIcon, Boolean isActive) {
    // isActive must be non-null, because unboxing a null Boolean throws.
    Drawable drawable = isActive ? likeIcon.getContext().getResources().getDrawable(R.drawable.ic_like_active) : likeIcon.getContext().getResources().getDrawable(R.drawable.ic_like_inactive) ;
    likeIcon.setImageDrawable(drawable);
  }

  @BindingAdapter("setPlayingBackground")
  public static void setPlayingBackground(View view, ObservableBoolean isActive) {

    // Active shows the grey background; inactive clears it, so a reused row is not left marked.
    if(isActive.get())
      view.setBackgroundColor(view.getContext().getResources().getColor(R.color.grey));
    else
      view.setBackgroundColor(Color.TRANSPARENT);
      }

  @BindingAdapter("setFollowBackground")
  public static void setFollowBackground(View view, ObservableBoolean isFollowing) {
    // Not following dims the view to half opacity, and following restores it to full opacity.
    if(!isFollowing.get())
      view.setAlpha(0.5f);
    else
      view.setAlpha(1.0f);
  }
}
