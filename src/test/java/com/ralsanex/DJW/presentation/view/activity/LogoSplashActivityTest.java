/*
 * Drives the app from launch through the guide into the main tab screen in one Robolectric test.
 * The splash activity is built, and its main looper is advanced by two seconds so that the guide
 * replaces the splash view. The guide pager is moved to its last page before its start button is
 * pressed. The intent that button starts is fed to a newly built MainTabActivity. Its tab titles
 * are gathered depth-first, and then its second tab is tapped to turn the main pager.
 */
package com.ralsanex.DJW.presentation.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ralsanex.DJW.R;
import com.ralsanex.DJW.TestServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The launcher: splash, guide, and its start button leading to the main screen's four tabs.
 */
@RunWith(RobolectricTestRunner.class)
public class LogoSplashActivityTest {

    @Before
    public void startServer() {
        TestServer.get();
    }

    @Test
    public void guideStartButtonOpensTheFourTabs() {
        LogoSplashActivity splash = Robolectric.buildActivity(LogoSplashActivity.class).setup().get();
        assertEquals(View.VISIBLE, splash.findViewById(R.id.splash_view).getVisibility());
        // Runs the main-looper tasks due within two seconds; the guide layout must be visible by
        // then.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(View.VISIBLE, splash.findViewById(R.id.guide_layout).getVisibility());

        ViewPager guide = (ViewPager) splash.findViewById(R.id.guide_vp);
        guide.setCurrentItem(guide.getAdapter().getCount() - 1);
        splash.findViewById(R.id.guide_ib_start).performClick();
        // getNextStartedActivity also removes the intent from the shadow's queue, so it can be
        // read only once.
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainTabActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());

        MainTabActivity main = Robolectric.buildActivity(MainTabActivity.class, next).setup().get();
        List<String> titles = new ArrayList<>();
        collectTexts(main.findViewById(R.id.tabs), titles);
        // The titles arrive in child order because collectTexts walks the tree depth-first, so
        // this also checks the order of the tabs.
        assertEquals(Arrays.asList("首页", "理财", "债权转让", "账户"), titles);

        // The tab container's first child is taken as the row that holds one view per tab, and its
        // child 1 is the second tab.
        ViewGroup tabRow = (ViewGroup) ((ViewGroup) main.findViewById(R.id.tabs)).getChildAt(0);
        tabRow.getChildAt(1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, ((ViewPager) main.findViewById(R.id.vp_main)).getCurrentItem());
    }

    /**
     * Appends the text of every TextView under view, in depth-first child order. Views of other
     * kinds add nothing.
     */
    private static void collectTexts(View view, List<String> texts) {
        if (view instanceof TextView) {
            texts.add(((TextView) view).getText().toString());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectTexts(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
