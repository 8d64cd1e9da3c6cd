package com.ralsanex.DJW;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * The start: runs the app as its users do, on Robolectric against the web-service stand-in. It
 * opens the launcher, goes through the guide into the main screen, visits the four tabs (logging
 * in as the seed's demo user for the account tab), prints what each screen shows and writes a PNG
 * of each to target/. Not a test: run it with the README's start command.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    private static final String[] TABS = {"首页", "理财", "债权转让", "账户"};

    @Test
    public void start() throws Exception {
        System.out.println("web service stand-in at " + TestServer.get().url());

        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        Activity splash = Robolectric.buildActivity(
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch).setup().get();
        show("1-splash", splash);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        ViewPager guide = (ViewPager) splash.findViewById(R.id.guide_vp);
        guide.setCurrentItem(guide.getAdapter().getCount() - 1);
        shadowOf(Looper.getMainLooper()).idle();
        show("2-guide", splash);
        splash.findViewById(R.id.guide_ib_start).performClick();

        final Activity main = open(shadowOf(splash).getNextStartedActivity());
        final ViewPager pages = (ViewPager) main.findViewById(R.id.vp_main);
        for (int tab = 0; tab < 3; tab++) {
            tap(main, tab);
            settle();
            show((3 + tab) + "-tab-" + TABS[tab], main);
        }

        tap(main, 3);
        Intent loginIntent = shadowOf(main).getNextStartedActivity();
        Activity login = open(loginIntent);
        ((EditText) login.findViewById(R.id.login_user_ev)).setText("13800138000");
        ((EditText) login.findViewById(R.id.login_pw_ev)).setText("demo123");
        show("6-login", login);
        login.findViewById(R.id.login_button).performClick();
        Ui.waitFor("login", login::isFinishing);
        shadowOf(main).receiveResult(loginIntent, Activity.RESULT_CANCELED, null);
        Ui.waitFor("account tab", () -> pages.getCurrentItem() == 3
                && !((TextView) main.findViewById(R.id.usable_sum)).getText().toString().isEmpty());
        settle();
        show("7-tab-" + TABS[3], main);
    }

    private static Activity open(Intent intent) throws ClassNotFoundException {
        return Robolectric.buildActivity(
                Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
    }

    /** Taps a tab of the main screen's tab strip, as a user does. */
    private static void tap(Activity main, int tab) {
        ((ViewGroup) ((ViewGroup) main.findViewById(R.id.tabs)).getChildAt(0)).getChildAt(tab).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    /** Gives the screens' web calls and images time to arrive. */
    private static void settle() throws InterruptedException {
        long end = System.currentTimeMillis() + 3000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
    }

    /** Prints the texts a user sees on the screen and writes target/NAME.png. */
    private static void show(String name, Activity activity) throws Exception {
        View root = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        // a pager finishes its scroll to the tapped page as it draws
        root.draw(new Canvas(bitmap));
        Set<String> texts = new LinkedHashSet<>();
        collect(root, texts);
        System.out.println("== " + name + " (" + activity.getClass().getSimpleName() + ")");
        for (String text : texts) {
            System.out.println("   " + text);
        }
        bitmap.eraseColor(0);
        root.draw(new Canvas(bitmap));
        File png = new File("target", name + ".png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("   -> " + png);
    }

    private static void collect(View view, Set<String> texts) {
        if (view.getVisibility() != View.VISIBLE || !view.isShown()) {
            return;
        }
        if (view instanceof TextView) {
            String text = ((TextView) view).getText().toString().trim();
            if (((TextView) view).getTransformationMethod() instanceof PasswordTransformationMethod) {
                text = text.replaceAll(".", "•");
            }
            if (!text.isEmpty()) {
                texts.add(text.replace('\n', ' '));
            }
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View child = ((ViewGroup) view).getChildAt(i);
                // of a pager's pages, only the one on screen
                if (!(view instanceof ViewPager) || child.getLeft() == view.getScrollX()) {
                    collect(child, texts);
                }
            }
        }
    }
}
