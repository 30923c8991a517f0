package com.braleria.android;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.braleria.android.ui.activities.player.activity.PlayerActivity;
import com.braleria.android.ui.activities.tabcontainer.TabContainerActivity;
import com.braleria.android.utils.SharedPrefsUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Job 8 (player) and job 9 (trending tab). */
@RunWith(RobolectricTestRunner.class)
public class PlayerTest extends ServerRule {
    private final SharedPrefsUtils prefs = new SharedPrefsUtils();

    static TabContainerActivity home() {
        Context app = RuntimeEnvironment.getApplication();
        SharedPrefsUtils prefs = new SharedPrefsUtils();
        prefs.setBooleanPreference(app, "firstLaunch", false);
        prefs.setStringPreference(app, "savedDistrictId", "d1");
        prefs.setStringPreference(app, "savedDistrictName", "लखनऊ");
        return Robolectric.buildActivity(TabContainerActivity.class).setup().get();
    }

    static RecyclerView shownList(View v) {
        if (v instanceof RecyclerView && v.isShown() && ((RecyclerView) v).getChildCount() > 0) return (RecyclerView) v;
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                RecyclerView t = shownList(g.getChildAt(i));
                if (t != null) return t;
            }
        }
        return null;
    }

    @Test
    public void explore() throws Exception {
        org.robolectric.shadows.ShadowLog.stream = System.out;
        final TabContainerActivity a = home();
        final View root = a.findViewById(android.R.id.content);
        idleUntil(() -> shownList(root) != null);
        RecyclerView rv = shownList(root);
        System.out.println("RV " + rv.getAdapter().getItemCount() + " " + rv.getChildCount());
        for (int i = 0; i < rv.getChildCount(); i++) System.out.println("CHILD " + rv.getChildAt(i) + " " + rv.getAdapter().getItemViewType(i));
        rv.getChildAt(0).performClick();
        idleUntil(() -> shadowOf(a).peekNextStartedActivity() != null);
        Intent i = shadowOf(a).getNextStartedActivity();
        System.out.println("STARTED " + i + " " + i.getExtras());
        final PlayerActivity p = Robolectric.buildActivity(PlayerActivity.class, i).setup().get();
        idleUntil(() -> true);
        System.out.println("URI " + p.getViewDataBinding().videoView.getVideoUri() + " " + p.getViewDataBinding().videoView.isPlaying());
    }
}
