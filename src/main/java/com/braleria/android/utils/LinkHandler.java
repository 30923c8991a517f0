package com.braleria.android.utils;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;

import com.braleria.android.ui.activities.player.activity.PlayerActivity;

import java.util.List;

/**
 * Keeps the target URL a launch or a notification carried, and opens it once when the home screen
 * resumes. A URL whose path holds "post/<id>" opens that post in PlayerActivity; any other URL is
 * handed to ACTION_VIEW.
 */
public final class LinkHandler {

  private static String intentOpenUrl;

  private LinkHandler() {
  }

  public static synchronized void setIntentOpenUrl(String url) {
    intentOpenUrl = url;
  }

  public static synchronized String getIntentOpenUrl() {
    return intentOpenUrl;
  }

  /**
   * Opens the kept URL, if any, and forgets it, so a later call opens nothing.
   */
  public static void triggerLink(Activity activity) {
    String url;
    synchronized (LinkHandler.class) {
      url = intentOpenUrl;
      intentOpenUrl = null;
    }
    if (url == null || url.isEmpty()) return;

    Uri uri = Uri.parse(url);
    String postId = getPostId(uri);
    try {
      if (postId != null) {
        Intent intent = PlayerActivity.newIntent(activity);
        intent.putExtra(PlayerActivity.SELECTED_ITEM_ID, postId);
        activity.startActivity(intent);
      } else {
        activity.startActivity(new Intent(Intent.ACTION_VIEW, uri));
      }
    } catch (ActivityNotFoundException e) {
      AppLogger.e(e, "No activity opens %s", url);
    }
  }

  /**
   * The path segment after "post", or null when the path names no post.
   */
  private static String getPostId(Uri uri) {
    List<String> segments = uri.getPathSegments();
    for (int i = 0; i < segments.size() - 1; i++) {
      if ("post".equals(segments.get(i))) return segments.get(i + 1);
    }
    return null;
  }
}
