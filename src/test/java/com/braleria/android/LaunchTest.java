package com.braleria.android;

import android.content.Intent;

import com.braleria.android.ui.activities.splash.SplashActivity;
import com.braleria.android.ui.activities.tabcontainer.districtswitcher.DistrictSwitcherActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class LaunchTest extends ServerRule {

    @Test
    public void firstLaunchOpensDistrictOnboarding() throws Exception {
        org.robolectric.shadows.ShadowLog.stream = System.out;
        ActivityController<SplashActivity> c = Robolectric.buildActivity(SplashActivity.class).setup();
        final SplashActivity splash = c.get();
        idleUntil(() -> shadowOf(splash).peekNextStartedActivity() != null || splash.isFinishing());
        Intent next = shadowOf(splash).peekNextStartedActivity();
        System.out.println("NEXT " + next);
    }
}
