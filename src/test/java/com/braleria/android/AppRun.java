/*
 * Drives the app one screen at a time under Robolectric. Each screen is created and resumed, and
 * the run waits for it to start another activity, prints the visible texts and then builds
 * whatever it started. The loop ends after four screens or when a screen starts nothing.
 */
package com.braleria.android;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.braleria.android.ui.activities.splash.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.robolectric.Shadows.shadowOf;

/**
 * The app's start command (see README): runs the app from its launcher against the stand-in server,
 * follows the screens it opens (on the district screen it taps the first district, as a user
 * would) and prints what each screen shows.
 */
@RunWith(RobolectricTestRunner.class)
public class AppRun extends ServerRule {

    @Test
    public void run() throws Exception {
        System.out.println("Stand-in server: " + server.baseUrl());
        // setup() takes the activity through create, start and resume, so its startup code has run
        // before the wait begins.
        Activity screen = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // The cap of four keeps a screen that keeps relaunching from looping forever.
        for (int step = 0; step < 4 && screen != null; step++) {
            // A final copy, so the lambdas below can capture the screen of this step.
            final Activity current = screen;
            try {
                idleUntil(() -> shadowOf(current).peekNextStartedActivity() != null);
            } catch (AssertionError timeout) {
                // The screen opened nothing more by itself.
            }
            print(current);
            // The get call also removes the intent from the started list, unlike the peek used
            // while waiting.
            Intent next = shadowOf(current).getNextStartedActivity();
            // Tapping happens only when nothing started by itself. The short-circuit skips the tap
            // when the view is absent or has no click listener.
            if (next == null && tapFirst(current.getWindow().getDecorView(), R.id.container_popular)) {
                idleUntil(() -> shadowOf(current).peekNextStartedActivity() != null);
                next = shadowOf(current).getNextStartedActivity();
            }
            // Passing the started intent keeps its extras for the next screen. An intent without a
            // component, such as an implicit view intent, ends the run.
            screen = next == null || next.getComponent() == null ? null
                    : Robolectric.buildActivity(Class.forName(next.getComponent().getClassName())
                            .asSubclass(Activity.class), next).setup().get();
        }
    }

    private static void print(Activity activity) {
        System.out.println("== " + activity.getClass().getSimpleName());
        printTexts(activity.getWindow().getDecorView());
    }

    private static void printTexts(View view) {
        // An invisible view hides its whole subtree, so its children are not printed either.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("   " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }

    private static boolean tapFirst(View root, int id) {
        View target = root.findViewById(id);
        // performClick returns false when the view has no click listener, so the caller does not
        // wait for a screen that will never start.
        return target != null && target.performClick();
    }
}
