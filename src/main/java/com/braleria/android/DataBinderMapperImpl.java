/*
 * Turns Android layout resource ids and root-view tags into the binding objects generated for each
 * layout. For a single view, getDataBinder first converts the resource id to a small local index
 * through INTERNAL_LAYOUT_ID_LOOKUP. It then checks that the view's tag is exactly the string
 * expected for that layout, and only then constructs the matching binding class. getLayoutId runs
 * the other way, from a tag string to a resource id, through InnerLayoutIdLookup, and
 * convertBrIdToString turns small variable ids into names. All lookup tables are static, are
 * filled in static initializers, and are only read by the methods here.
 */
package com.braleria.android;

import android.databinding.DataBinderMapper;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import com.braleria.android.databinding.ActivityContainerBindingImpl;
import com.braleria.android.databinding.ActivityDistrictSwitcherBindingImpl;
import com.braleria.android.databinding.ActivityLoginBindingImpl;
import com.braleria.android.databinding.ActivityPlayerBindingImpl;
import com.braleria.android.databinding.ActivitySplashBindingImpl;
import com.braleria.android.databinding.AuthorProfileBindingImpl;
import com.braleria.android.databinding.BottomSheetListItemPlayerBindingImpl;
import com.braleria.android.databinding.CarouselItemBindingImpl;
import com.braleria.android.databinding.CarouselItemVotingBindingImpl;
import com.braleria.android.databinding.DistrictListingBindingImpl;
import com.braleria.android.databinding.DistrictRecyclerItemAllBindingImpl;
import com.braleria.android.databinding.DistrictRecyclerItemBindingImpl;
import com.braleria.android.databinding.DynamicTabContainerBindingImpl;
import com.braleria.android.databinding.ItemCarouselViewBindingImpl;
import com.braleria.android.databinding.ItemDistrictViewBindingImpl;
import com.braleria.android.databinding.ItemJobViewBindingImpl;
import com.braleria.android.databinding.ItemMultiViewBindingImpl;
import com.braleria.android.databinding.ItemPostEmptyBindingImpl;
import com.braleria.android.databinding.ItemPostViewBindingImpl;
import com.braleria.android.databinding.ItemTagsViewBindingImpl;
import com.braleria.android.databinding.LiveCricketScoreCardBindingImpl;
import com.braleria.android.databinding.MultiviewRecyclerItemBindingImpl;
import com.braleria.android.databinding.MultiviewRecyclerItemFirstBindingImpl;
import com.braleria.android.databinding.PickVideoBindingImpl;
import com.braleria.android.databinding.PostListingBindingImpl;
import com.braleria.android.databinding.SeeMoreFragmentBindingImpl;
import com.braleria.android.databinding.TrendingListingBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local indexes start at 1 because SparseIntArray.get returns 0 for a missing key, so a lookup
   * result of 0 means the id is not one of the layouts listed here.
   */
  private static final int LAYOUT_ACTIVITYCONTAINER = 1;

  private static final int LAYOUT_ACTIVITYDISTRICTSWITCHER = 2;

  private static final int LAYOUT_ACTIVITYLOGIN = 3;

  private static final int LAYOUT_ACTIVITYPLAYER = 4;

  private static final int LAYOUT_ACTIVITYSPLASH = 5;

  private static final int LAYOUT_AUTHORPROFILE = 6;

  private static final int LAYOUT_BOTTOMSHEETLISTITEMPLAYER = 7;

  private static final int LAYOUT_CAROUSELITEM = 8;

  private static final int LAYOUT_CAROUSELITEMVOTING = 9;

  private static final int LAYOUT_DISTRICTLISTING = 10;

  private static final int LAYOUT_DISTRICTRECYCLERITEM = 11;

  private static final int LAYOUT_DISTRICTRECYCLERITEMALL = 12;

  private static final int LAYOUT_DYNAMICTABCONTAINER = 13;

  private static final int LAYOUT_ITEMCAROUSELVIEW = 14;

  private static final int LAYOUT_ITEMDISTRICTVIEW = 15;

  private static final int LAYOUT_ITEMJOBVIEW = 16;

  private static final int LAYOUT_ITEMMULTIVIEW = 17;

  private static final int LAYOUT_ITEMPOSTEMPTY = 18;

  private static final int LAYOUT_ITEMPOSTVIEW = 19;

  private static final int LAYOUT_ITEMTAGSVIEW = 20;

  private static final int LAYOUT_LIVECRICKETSCORECARD = 21;

  private static final int LAYOUT_MULTIVIEWRECYCLERITEM = 22;

  private static final int LAYOUT_MULTIVIEWRECYCLERITEMFIRST = 23;

  private static final int LAYOUT_PICKVIDEO = 24;

  private static final int LAYOUT_POSTLISTING = 25;

  private static final int LAYOUT_SEEMOREFRAGMENT = 26;

  private static final int LAYOUT_TRENDINGLISTING = 27;

  /**
   * Keys are R.layout resource ids and values are the local indexes 1 to 27. The initial capacity
   * of 27 equals the number of entries put in below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(27);

  static {
    // Every layout handled by the switch in getDataBinder needs an entry here. An id without an
    // entry reads back as 0, and getDataBinder then returns null for it without looking at the
    // view.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_container, LAYOUT_ACTIVITYCONTAINER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_district_switcher, LAYOUT_ACTIVITYDISTRICTSWITCHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_player, LAYOUT_ACTIVITYPLAYER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.author_profile, LAYOUT_AUTHORPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_list_item_player, LAYOUT_BOTTOMSHEETLISTITEMPLAYER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.carousel_item, LAYOUT_CAROUSELITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.carousel_item_voting, LAYOUT_CAROUSELITEMVOTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.district_listing, LAYOUT_DISTRICTLISTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.district_recycler_item, LAYOUT_DISTRICTRECYCLERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.district_recycler_item_all, LAYOUT_DISTRICTRECYCLERITEMALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dynamic_tab_container, LAYOUT_DYNAMICTABCONTAINER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_carousel_view, LAYOUT_ITEMCAROUSELVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_district_view, LAYOUT_ITEMDISTRICTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_job_view, LAYOUT_ITEMJOBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_multi_view, LAYOUT_ITEMMULTIVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_post_empty, LAYOUT_ITEMPOSTEMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_post_view, LAYOUT_ITEMPOSTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_tags_view, LAYOUT_ITEMTAGSVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.live_cricket_score_card, LAYOUT_LIVECRICKETSCORECARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.multiview_recycler_item, LAYOUT_MULTIVIEWRECYCLERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.multiview_recycler_item_first, LAYOUT_MULTIVIEWRECYCLERITEMFIRST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pick_video, LAYOUT_PICKVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.post_listing, LAYOUT_POSTLISTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.see_more_fragment, LAYOUT_SEEMOREFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.trending_listing, LAYOUT_TRENDINGLISTING);
  }

  /**
   * Resolves a binding for one root view in three steps: resource id to local index, local index
   * to switch case, then an exact tag check. For example, layoutId = R.layout.item_job_view gives
   * 16, which selects LAYOUT_ITEMJOBVIEW. A tag of "layout/item_job_view_0" then yields a new
   * ItemJobViewBindingImpl, and any other tag throws IllegalArgumentException.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // An id that is missing from the table comes back as 0, not as an exception.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // This test is the only guard for unknown layouts: every value stored in the table is between
    // 1 and 27, and each of those has a case below.
    if(localizedLayoutId > 0) {
      // The tag is read only for known layouts, so a view with a null tag passed with an unknown
      // layout id returns null instead of throwing.
      final Object tag = view.getTag();
      if(tag == null) {
        // A missing tag is reported with this separate message, while a present but wrong tag
        // throws IllegalArgumentException inside its case. Both are RuntimeExceptions, so a catch
        // of RuntimeException handles either one.
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYCONTAINER: {
          // equals is called on the string literal, so a tag of any other type, such as an
          // Integer, simply fails the match and reaches the throw below without a
          // ClassCastException. The match is exact: "layout/activity_container_1" would also
          // throw.
          if ("layout/activity_container_0".equals(tag)) {
            return new ActivityContainerBindingImpl(bindingComponent, view);
          }
          // The received tag is put into the message so a wrong or mismatched layout can be seen
          // in the stack trace.
          throw new IllegalArgumentException("The tag for activity_container is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDISTRICTSWITCHER: {
          if ("layout/activity_district_switcher_0".equals(tag)) {
            return new ActivityDistrictSwitcherBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_district_switcher is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGIN: {
          if ("layout/activity_login_0".equals(tag)) {
            return new ActivityLoginBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPLAYER: {
          if ("layout/activity_player_0".equals(tag)) {
            return new ActivityPlayerBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_player is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPLASH: {
          if ("layout/activity_splash_0".equals(tag)) {
            return new ActivitySplashBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_AUTHORPROFILE: {
          if ("layout/author_profile_0".equals(tag)) {
            return new AuthorProfileBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for author_profile is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMSHEETLISTITEMPLAYER: {
          if ("layout/bottom_sheet_list_item_player_0".equals(tag)) {
            return new BottomSheetListItemPlayerBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_list_item_player is invalid. Received: " + tag);
        }
        case  LAYOUT_CAROUSELITEM: {
          if ("layout/carousel_item_0".equals(tag)) {
            return new CarouselItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for carousel_item is invalid. Received: " + tag);
        }
        case  LAYOUT_CAROUSELITEMVOTING: {
          if ("layout/carousel_item_voting_0".equals(tag)) {
            return new CarouselItemVotingBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for carousel_item_voting is invalid. Received: " + tag);
        }
        case  LAYOUT_DISTRICTLISTING: {
          if ("layout/district_listing_0".equals(tag)) {
            return new DistrictListingBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for district_listing is invalid. Received: " + tag);
        }
        // Exact equality keeps this case apart from district_recycler_item_all at 206: the tag
        // "layout/district_recycler_item_all_0" sent here with this layout id throws rather than
        // matching by prefix.
        case  LAYOUT_DISTRICTRECYCLERITEM: {
          if ("layout/district_recycler_item_0".equals(tag)) {
            return new DistrictRecyclerItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for district_recycler_item is invalid. Received: " + tag);
        }
        case  LAYOUT_DISTRICTRECYCLERITEMALL: {
          if ("layout/district_recycler_item_all_0".equals(tag)) {
            return new DistrictRecyclerItemAllBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for district_recycler_item_all is invalid. Received: " + tag);
        }
        case  LAYOUT_DYNAMICTABCONTAINER: {
          if ("layout/dynamic_tab_container_0".equals(tag)) {
            return new DynamicTabContainerBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dynamic_tab_container is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCAROUSELVIEW: {
          if ("layout/item_carousel_view_0".equals(tag)) {
            return new ItemCarouselViewBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_carousel_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDISTRICTVIEW: {
          if ("layout/item_district_view_0".equals(tag)) {
            return new ItemDistrictViewBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_district_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMJOBVIEW: {
          if ("layout/item_job_view_0".equals(tag)) {
            return new ItemJobViewBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_job_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMULTIVIEW: {
          if ("layout/item_multi_view_0".equals(tag)) {
            return new ItemMultiViewBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_multi_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPOSTEMPTY: {
          if ("layout/item_post_empty_0".equals(tag)) {
            return new ItemPostEmptyBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_post_empty is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPOSTVIEW: {
          if ("layout/item_post_view_0".equals(tag)) {
            return new ItemPostViewBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_post_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTAGSVIEW: {
          if ("layout/item_tags_view_0".equals(tag)) {
            return new ItemTagsViewBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_tags_view is invalid. Received: " + tag);
        }
        case  LAYOUT_LIVECRICKETSCORECARD: {
          if ("layout/live_cricket_score_card_0".equals(tag)) {
            return new LiveCricketScoreCardBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for live_cricket_score_card is invalid. Received: " + tag);
        }
        // As with the district items, "layout/multiview_recycler_item_first_0" is rejected here.
        // Each of the two multiview layouts accepts only its own tag.
        case  LAYOUT_MULTIVIEWRECYCLERITEM: {
          if ("layout/multiview_recycler_item_0".equals(tag)) {
            return new MultiviewRecyclerItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for multiview_recycler_item is invalid. Received: " + tag);
        }
        case  LAYOUT_MULTIVIEWRECYCLERITEMFIRST: {
          if ("layout/multiview_recycler_item_first_0".equals(tag)) {
            return new MultiviewRecyclerItemFirstBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for multiview_recycler_item_first is invalid. Received: " + tag);
        }
        case  LAYOUT_PICKVIDEO: {
          if ("layout/pick_video_0".equals(tag)) {
            return new PickVideoBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for pick_video is invalid. Received: " + tag);
        }
        case  LAYOUT_POSTLISTING: {
          if ("layout/post_listing_0".equals(tag)) {
            return new PostListingBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for post_listing is invalid. Received: " + tag);
        }
        case  LAYOUT_SEEMOREFRAGMENT: {
          if ("layout/see_more_fragment_0".equals(tag)) {
            return new SeeMoreFragmentBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for see_more_fragment is invalid. Received: " + tag);
        }
        // Last of the 27 cases. Because every index stored in the table has a case, a known id
        // either returns a binding or throws, and never falls out of the switch.
        case  LAYOUT_TRENDINGLISTING: {
          if ("layout/trending_listing_0".equals(tag)) {
            return new TrendingListingBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for trending_listing is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the lookup gave 0, that is, when layoutId is not one of this module's
    // layouts.
    return null;
  }

  /**
   * For a view array, a null or empty array returns null before any lookup. For a known layout,
   * only the tag of views[0] is checked, and only for null. The other elements are never read and
   * the tag's value is never compared.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Indexing element 0 is valid here because the length check above has already returned for
      // an empty array.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // No binding is built from a view array: every input that does not throw gives null.
    return null;
  }

  /**
   * Reverse of the tag check in getDataBinder. For example, "layout/pick_video_0" gives
   * R.layout.pick_video, and passing that id with a view tagged the same way then succeeds. A null
   * tag or an unknown string gives 0, which is the same value the SparseIntArray lookup uses for
   * "not found".
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // HashMap.get returns null for an unknown string, so the result is held as an Integer before
    // unboxing.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Converting only non-null values to int avoids a NullPointerException from unboxing null.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps a small variable id to its name. SparseArray.get returns null for a missing key, so 0, 1
   * and 2 give names, and any other value, including 3 or a negative id, returns null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns a new one-element list on each call, holding a freshly constructed base adapters
   * mapper. The list is not cached, so callers may change it without affecting later calls.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 1 matches the single mapper added.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new com.android.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder class whose static table is built the first time it is used, which happens on the first
   * convertBrIdToString call rather than when the outer class loads.
   */
  private static class InnerBrLookup {
    /**
     * The capacity of 4 is only a hint; three entries are put in, at keys 0, 1 and 2.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(4);

    static {
      // Key 0 maps to "_all" and, like keys 1 and 2, can be looked up by convertBrIdToString.
      sKeys.put(0, "_all");
      sKeys.put(1, "manager");
      sKeys.put(2, "viewModel");
    }
  }

  /**
   * Holder for the tag-to-resource-id map used by getLayoutId. It is built on first use,
   * separately from INTERNAL_LAYOUT_ID_LOOKUP. It lists the same 27 layouts, and its keys must
   * equal the tag literals in getDataBinder so that a tag from getLayoutId passes that check.
   * Adding a layout means adding its constant, its INTERNAL_LAYOUT_ID_LOOKUP entry, its switch
   * case and its entry here.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Keys are full tag strings such as "layout/item_tags_view_0", and values are R.layout ids.
     * HashMap.put replaces on a duplicate key, so a repeated tag would keep only the later id.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(27);

    static {
      // com.braleria.android.R is the same R class that INTERNAL_LAYOUT_ID_LOOKUP uses without
      // qualification, so the ids stored here are the keys that the first table maps to local
      // indexes.
      sKeys.put("layout/activity_container_0", com.braleria.android.R.layout.activity_container);
      sKeys.put("layout/activity_district_switcher_0", com.braleria.android.R.layout.activity_district_switcher);
      sKeys.put("layout/activity_login_0", com.braleria.android.R.layout.activity_login);
      sKeys.put("layout/activity_player_0", com.braleria.android.R.layout.activity_player);
      sKeys.put("layout/activity_splash_0", com.braleria.android.R.layout.activity_splash);
      sKeys.put("layout/author_profile_0", com.braleria.android.R.layout.author_profile);
      sKeys.put("layout/bottom_sheet_list_item_player_0", com.braleria.android.R.layout.bottom_sheet_list_item_player);
      sKeys.put("layout/carousel_item_0", com.braleria.android.R.layout.carousel_item);
      sKeys.put("layout/carousel_item_voting_0", com.braleria.android.R.layout.carousel_item_voting);
      sKeys.put("layout/district_listing_0", com.braleria.android.R.layout.district_listing);
      sKeys.put("layout/district_recycler_item_0", com.braleria.android.R.layout.district_recycler_item);
      sKeys.put("layout/district_recycler_item_all_0", com.braleria.android.R.layout.district_recycler_item_all);
      sKeys.put("layout/dynamic_tab_container_0", com.braleria.android.R.layout.dynamic_tab_container);
      sKeys.put("layout/item_carousel_view_0", com.braleria.android.R.layout.item_carousel_view);
      sKeys.put("layout/item_district_view_0", com.braleria.android.R.layout.item_district_view);
      sKeys.put("layout/item_job_view_0", com.braleria.android.R.layout.item_job_view);
      sKeys.put("layout/item_multi_view_0", com.braleria.android.R.layout.item_multi_view);
      sKeys.put("layout/item_post_empty_0", com.braleria.android.R.layout.item_post_empty);
      sKeys.put("layout/item_post_view_0", com.braleria.android.R.layout.item_post_view);
      sKeys.put("layout/item_tags_view_0", com.braleria.android.R.layout.item_tags_view);
      sKeys.put("layout/live_cricket_score_card_0", com.braleria.android.R.layout.live_cricket_score_card);
      sKeys.put("layout/multiview_recycler_item_0", com.braleria.android.R.layout.multiview_recycler_item);
      sKeys.put("layout/multiview_recycler_item_first_0", com.braleria.android.R.layout.multiview_recycler_item_first);
      sKeys.put("layout/pick_video_0", com.braleria.android.R.layout.pick_video);
      sKeys.put("layout/post_listing_0", com.braleria.android.R.layout.post_listing);
      sKeys.put("layout/see_more_fragment_0", com.braleria.android.R.layout.see_more_fragment);
      // Last entry; it matches the trending_listing case in getDataBinder, which compares against
      // the same tag literal.
      sKeys.put("layout/trending_listing_0", com.braleria.android.R.layout.trending_listing);
    }
  }
}
