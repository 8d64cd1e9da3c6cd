package com.ralsanex.DJW;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.util.concurrent.Callable;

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
}
