package com.ralsanex.DJW;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import com.ralsanex.DJW.presentation.application.BaseApplication;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/** Lets the app's worker thread run while the test drives the main looper. */
public final class Ui {

    private Ui() {
    }

    /**
     * Runs the main looper until the condition holds (a condition that throws counts as not yet),
     * failing after 15 seconds.
     */
    public static void waitFor(String what, Callable<Boolean> condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 15000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                if (Boolean.TRUE.equals(condition.call())) {
                    return;
                }
            } catch (Exception notYet) {
                // checked again on the next turn
            }
            if (System.currentTimeMillis() > end) {
                fail("timed out waiting for " + what);
            }
            Thread.sleep(20);
        }
    }

    /**
     * Taps the view, then lets the main looper run what the tap posted, as the next frame would
     * (ButterKnife takes no second tap before that), even when the tap throws.
     */
    public static void tap(View view) {
        try {
            view.performClick();
        } finally {
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    public static void click(Activity activity, int id) {
        tap(activity.findViewById(id));
    }

    public static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    public static String text(Activity activity, int id) {
        return text(activity.getWindow().getDecorView(), id);
    }

    public static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /**
     * Waits until the app's worker thread has run every task it was given so far, without running
     * the main looper, so what those tasks posted to the UI thread is still queued.
     */
    public static void drainWorker() throws InterruptedException {
        CountDownLatch done = new CountDownLatch(1);
        BaseApplication.postRunOnShortTaskThread(done::countDown);
        if (!done.await(15, TimeUnit.SECONDS)) {
            fail("the worker thread is still busy");
        }
    }

    /** Holds the worker thread, as a slow server would, until the latch is counted down. */
    public static CountDownLatch holdWorker() {
        CountDownLatch release = new CountDownLatch(1);
        BaseApplication.postRunOnShortTaskThread(() -> {
            try {
                release.await();
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        });
        return release;
    }

    /**
     * Opens the screens while the worker is held, closes them once the worker has answered, and
     * then runs what the answers posted to the UI thread, as when the user leaves before a slow
     * server answers.
     */
    @SafeVarargs
    public static void closeBeforeTheAnswers(Class<? extends Activity>... screens) throws InterruptedException {
        CountDownLatch server = holdWorker();
        List<ActivityController<? extends Activity>> open = new ArrayList<>();
        for (Class<? extends Activity> screen : screens) {
            open.add(Robolectric.buildActivity(screen).setup());
        }
        server.countDown();
        drainWorker();
        for (ActivityController<? extends Activity> controller : open) {
            controller.destroy();
        }
        shadowOf(Looper.getMainLooper()).idle();
    }
}
