/*
 * Stand-in for com.google.android.exoplayer2.ui.PlayerView (ExoPlayer UI; no registry here serves a
 * support-library version): a plain FrameLayout in place of the video renderer. It only holds the
 * video's URI and whether it plays; nothing is decoded or drawn.
 */
package com.google.android.exoplayer2.ui;

import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class PlayerView extends FrameLayout {

    private Uri videoUri;
    private boolean playing;

    public PlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * A new video starts paused.
     */
    public void setVideoUri(Uri videoUri) {
        this.videoUri = videoUri;
        this.playing = false;
    }

    public Uri getVideoUri() {
        return videoUri;
    }

    /**
     * Plays only when a video is set.
     */
    public void play() {
        playing = videoUri != null;
    }

    public void pause() {
        playing = false;
    }

    public boolean isPlaying() {
        return playing;
    }
}
