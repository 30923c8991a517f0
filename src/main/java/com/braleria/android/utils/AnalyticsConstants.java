/*
 * String keys naming the screen an analytics event came from: home, author or video player.
 */
package com.braleria.android.utils;

public class AnalyticsConstants {
    public static final String SOURCE_HOME_SCREEN = "source_home_screen";
    public static final String SOURCE_AUTHOR_SCREEN = "source_author_screen";
    public static final String SOURCE_VIDEO_PLAYER = "source_video_player";
}
