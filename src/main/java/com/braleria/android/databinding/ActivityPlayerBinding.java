/*
 * Declares the view references and the PlayerViewModel slot for the activity_player layout, plus
 * static ways to inflate that layout or bind an already inflated view. Each inflate or bind
 * overload that takes no DataBindingComponent passes DataBindingUtil's default component to its
 * counterpart. The DataBindingUtil result is cast to this type. The view fields are assigned once
 * in the constructor and never change afterwards, while storing a new view model is left to
 * subclasses through the abstract setViewModel.
 */
package com.braleria.android.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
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
import com.google.android.exoplayer2.ui.PlayerView;
import com.braleria.android.R;
import com.braleria.android.ui.activities.player.activity.PlayerViewModel;

public abstract class ActivityPlayerBinding extends ViewDataBinding {
    /**
     * Read by getViewModel; it stays null until a subclass stores a model here.
     */
    @Bindable
    protected PlayerViewModel mViewModel;

    /**
     * Each view field below is handed in by the subclass constructor from the inflated layout. It
     * is final, so it refers to the same view for the binding's whole life.
     */
    @NonNull
    public final RecyclerView blogRecyclerView;
    @NonNull
    public final ImageView bottomNavArrow;
    @NonNull
    public final LinearLayout containerNextpost;
    @NonNull
    public final LinearLayout divBlack;
    @NonNull
    public final LinearLayout divWhite;
    @NonNull
    public final TextView expandedTitle;
    @NonNull
    public final ImageView eyeviews;
    @NonNull
    public final RelativeLayout header;
    @NonNull
    public final TextView nextAuthor;
    @NonNull
    public final TextView nextPost;
    @NonNull
    public final ImageView nextThumbnail;
    @NonNull
    public final TextView nextTitle;
    @NonNull
    public final ImageView playerCivClose;
    @NonNull
    public final LinearLayout playerClView;
    @NonNull
    public final CardView playerCvMore;
    @NonNull
    public final CardView playerCvShare;
    @NonNull
    public final CardView playerCvViews;
    @NonNull
    public final FrameLayout playerGestureLayer;
    @NonNull
    public final LinearLayout playerLlSocial;
    @NonNull
    public final ProgressBar playerProgressBar;
    @NonNull
    public final CoordinatorLayout playerRoot;
    @NonNull
    public final ShimmerFrameLayout playerShareShimmerView;
    @NonNull
    public final TextView playerTvTitle;
    @NonNull
    public final FrameLayout playerVideoContainer;
    @NonNull
    public final RelativeLayout relativelayout;
    @NonNull
    public final LinearLayout shareLinearLayout;
    @NonNull
    public final TextView shares;
    @NonNull
    public final TextView sharescount;
    @NonNull
    public final CardView videoShares;
    @NonNull
    public final PlayerView videoView;
    @NonNull
    public final TextView viewscount;

    /**
     * Views are taken in the same order as the fields are declared. Each one is assigned exactly
     * as given, so a subclass must pass them in the layout's matching positions.
     */
    protected ActivityPlayerBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
                                    RecyclerView blogRecyclerView, ImageView bottomNavArrow, LinearLayout containerNextpost,
                                    LinearLayout divBlack, LinearLayout divWhite, TextView expandedTitle, ImageView eyeviews,
                                    RelativeLayout header, TextView nextAuthor, TextView nextPost, ImageView nextThumbnail,
                                    TextView nextTitle, ImageView playerCivClose, LinearLayout playerClView,
                                    CardView playerCvMore, CardView playerCvShare, CardView playerCvViews,
                                    FrameLayout playerGestureLayer, LinearLayout playerLlSocial, ProgressBar playerProgressBar,
                                    CoordinatorLayout playerRoot, ShimmerFrameLayout playerShareShimmerView, TextView playerTvTitle,
                                    FrameLayout playerVideoContainer, RelativeLayout relativelayout, LinearLayout shareLinearLayout,
                                    TextView shares, TextView sharescount, CardView videoShares, PlayerView videoView, TextView viewscount) {
        // localFieldCount is how many observable fields a subclass may register for change
        // notifications.
        super(bindingComponent, root, localFieldCount);
        this.blogRecyclerView = blogRecyclerView;
        this.bottomNavArrow = bottomNavArrow;
        this.containerNextpost = containerNextpost;
        this.divBlack = divBlack;
        this.divWhite = divWhite;
        this.expandedTitle = expandedTitle;
        this.eyeviews = eyeviews;
        this.header = header;
        this.nextAuthor = nextAuthor;
        this.nextPost = nextPost;
        this.nextThumbnail = nextThumbnail;
        this.nextTitle = nextTitle;
        this.playerCivClose = playerCivClose;
        this.playerClView = playerClView;
        this.playerCvMore = playerCvMore;
        this.playerCvShare = playerCvShare;
        this.playerCvViews = playerCvViews;
        this.playerGestureLayer = playerGestureLayer;
        this.playerLlSocial = playerLlSocial;
        this.playerProgressBar = playerProgressBar;
        this.playerRoot = playerRoot;
        this.playerShareShimmerView = playerShareShimmerView;
        this.playerTvTitle = playerTvTitle;
        this.playerVideoContainer = playerVideoContainer;
        this.relativelayout = relativelayout;
        this.shareLinearLayout = shareLinearLayout;
        this.shares = shares;
        this.sharescount = sharescount;
        this.videoShares = videoShares;
        this.videoView = videoView;
        this.viewscount = viewscount;
    }

    /**
     * Only a subclass can set the model; getViewModel returns whatever was stored in mViewModel,
     * or null before any model is set.
     */
    public abstract void setViewModel(@Nullable PlayerViewModel viewModel);

    @Nullable
    public PlayerViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityPlayerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                               boolean attachToRoot) {
        // Uses the default component held by DataBindingUtil, which is null unless one has been
        // set there.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityPlayerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                               boolean attachToRoot, @Nullable DataBindingComponent component) {
        // With attachToRoot false, root only supplies layout params and the caller must add the
        // view. The result has this type because this layout inflates to this binding type.
        return DataBindingUtil.inflate(inflater, R.layout.activity_player, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and without attaching, so the caller must add the root view itself,
     * and no parent layout params are applied.
     */
    @NonNull
    public static ActivityPlayerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityPlayerBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable DataBindingComponent component) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_player,
            null, false, component);
    }

    /**
     * For a view already inflated from activity_player, such as the content view of an activity.
     */
    public static ActivityPlayerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityPlayerBinding bind(@NonNull View view,
                                             @Nullable DataBindingComponent component) {
        // Passing the activity_player layout id lets the lookup pick the binding class for that
        // layout, which is what makes this cast hold.
        return (ActivityPlayerBinding)bind(component, view, R.layout.activity_player);
    }
}
