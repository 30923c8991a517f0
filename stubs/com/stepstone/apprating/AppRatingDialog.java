/*
 * Stand-in for com.stepstone.apprating.AppRatingDialog, which no registry here serves: a small
 * AlertDialog with a title, an optional description, a RatingBar with the given number of stars
 * and a positive button. A positive click reports the chosen stars (and an empty comment) to the
 * activity when it implements RatingDialogListener.
 */
package com.stepstone.apprating;

import android.app.AlertDialog;
import android.content.res.ColorStateList;
import android.os.Build;
import android.support.v4.app.FragmentActivity;
import android.support.v4.content.ContextCompat;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import com.stepstone.apprating.listener.RatingDialogListener;

/**
 * show() builds a new view tree and AlertDialog on every call, reading the Builder's fields only
 * then; create() keeps the Builder itself, so setters called after create() still take effect. A
 * colour id of 0 keeps the default colour, and the star tint applies only from Lollipop on. The
 * reported stars are the RatingBar value cast to int; a step of 1 keeps that value whole.
 */
public class AppRatingDialog {

    private final FragmentActivity activity;
    private final Builder builder;

    private AppRatingDialog(FragmentActivity activity, Builder builder) {
        this.activity = activity;
        this.builder = builder;
    }

    public void show() {
        LinearLayout content = new LinearLayout(activity);
        content.setOrientation(LinearLayout.VERTICAL);
        int padding = (int) (16 * activity.getResources().getDisplayMetrics().density);
        content.setPadding(padding, padding, padding, 0);

        if (builder.description != null) {
            TextView description = new TextView(activity);
            description.setText(builder.description);
            if (builder.descriptionTextColor != 0) {
                description.setTextColor(ContextCompat.getColor(activity, builder.descriptionTextColor));
            }
            content.addView(description);
        }

        final RatingBar ratingBar = new RatingBar(activity);
        ratingBar.setNumStars(builder.numberOfStars);
        ratingBar.setStepSize(1f);
        ratingBar.setRating(builder.defaultRating);
        if (builder.starColor != 0 && Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            ratingBar.setProgressTintList(ColorStateList.valueOf(ContextCompat.getColor(activity, builder.starColor)));
        }
        content.addView(ratingBar, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        AlertDialog dialog = new AlertDialog.Builder(activity)
                .setTitle(builder.title)
                .setView(content)
                .setCancelable(builder.cancelable)
                .setPositiveButton(builder.positiveButtonText, (d, which) -> {
                    if (activity instanceof RatingDialogListener) {
                        ((RatingDialogListener) activity).onPositiveButtonClicked((int) ratingBar.getRating(), "");
                    }
                })
                .create();
        dialog.setCanceledOnTouchOutside(builder.canceledOnTouchOutside);
        dialog.show();
    }

    public static class Builder {

        private String title;
        private String description;
        private int descriptionTextColor;
        private String positiveButtonText;
        private int numberOfStars = 5;
        private int defaultRating;
        private int starColor;
        private boolean cancelable = true;
        private boolean canceledOnTouchOutside = true;

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setDescription(String description) {
            this.description = description;
            return this;
        }

        /** A colour resource id. */
        public Builder setDescriptionTextColor(int colorRes) {
            this.descriptionTextColor = colorRes;
            return this;
        }

        public Builder setPositiveButtonText(String text) {
            this.positiveButtonText = text;
            return this;
        }

        public Builder setNumberOfStars(int numberOfStars) {
            this.numberOfStars = numberOfStars;
            return this;
        }

        public Builder setDefaultRating(int defaultRating) {
            this.defaultRating = defaultRating;
            return this;
        }

        /** A colour resource id. */
        public Builder setStarColor(int colorRes) {
            this.starColor = colorRes;
            return this;
        }

        /** The stand-in has no comment field; the reported comment is always empty. */
        public Builder setCommentInputEnabled(boolean enabled) {
            return this;
        }

        public Builder setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        public Builder setCanceledOnTouchOutside(boolean canceledOnTouchOutside) {
            this.canceledOnTouchOutside = canceledOnTouchOutside;
            return this;
        }

        public AppRatingDialog create(FragmentActivity activity) {
            return new AppRatingDialog(activity, this);
        }
    }
}
