/*
 * Covers the account tab's login gate, logout from Settings, the about page, recreation of the
 * main screen, and the version prompt shown at start-up. Main-screen tests build MainTabActivity,
 * move the pager with tab, and read the intents it started from its shadow; pager returns the
 * ViewPager so its current item can be checked after a result, a resume or a recreate. The version
 * tests change the installed versionCode through the shadow package manager and find the prompt
 * with updateDialog, which scans the shown dialogs.
 */
package com.ralsanex.DJW.presentation.view.activity;

import static com.ralsanex.DJW.Ui.click;

import static com.ralsanex.DJW.presentation.view.activity.AccountLoginTest.loggedIn;
import static com.ralsanex.DJW.presentation.view.activity.AccountLoginTest.newUser;
import static com.ralsanex.DJW.presentation.view.activity.AccountLoginTest.next;
import static com.ralsanex.DJW.presentation.view.activity.AccountLoginTest.tab;
import static com.ralsanex.DJW.presentation.view.activity.AccountLoginTest.waitToast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AlertDialog;
import android.webkit.WebView;

import com.ralsanex.DJW.R;
import com.ralsanex.DJW.TestServer;
import com.ralsanex.DJW.Ui;
import com.ralsanex.DJW.presentation.application.BaseApplication;
import com.ralsanex.DJW.presentation.common.FileUtils;

import java.util.concurrent.atomic.AtomicBoolean;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The login gate, settings and logout, about us, and the version prompt. */
@RunWith(RobolectricTestRunner.class)
public class AccountShellTest {

    @Before
    public void setUp() {
        TestServer.get();
        BaseApplication.sLoginInfo = null;
    }

    @Test
    public void accountTabWithoutLoginOpensLogin() throws Exception {
        MainTabActivity main = Robolectric.buildActivity(MainTabActivity.class).setup().get();
        tab(main, 3);
        waitToast("请先登录");
        // Tab 3 without login starts LoginActivity for a result rather than plainly, so the intent
        // is read with getNextStartedActivityForResult.
        Intent login = shadowOf(main).getNextStartedActivityForResult().intent;
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());

        // back from login without logging in: the home tab again
        shadowOf(main).receiveResult(login, 300, null);
        // Feeding result code 300 back makes the main screen leave the account tab for tab 0.
        assertEquals(0, pager(main).getCurrentItem());
    }

    @Test
    public void accountItemsTappedLoggedOutAskForLogin() throws Exception {
        // Deleting the file makes the logged-out state independent of any file written earlier.
        FileUtils.deleteLoginInfoFile("login_info.txt");
        MainTabActivity main = Robolectric.buildActivity(MainTabActivity.class).setup().get();
        int[] items = {R.id.recharge_button, R.id.withdraw_button, R.id.ll_my_tender, R.id.ll_my_mydebt,
                R.id.ll_bind_bank_card, R.id.ll_personal_scores, R.id.ll_common_cash, R.id.ll_personal_profile};
        for (int item : items) {
            // Clearing toasts for each item lets waitToast match only the toast raised by this
            // click, since showedToast looks at every toast shown.
            ShadowToast.reset();
            main.findViewById(item).performClick();
            waitToast("请先登录!");
            // Each item only shows the toast; none of them may start an activity.
            assertNull(shadowOf(main).getNextStartedActivity());
        }
    }

    @Test
    public void logoutFromSettingsMakesTheAccountTabAskAgain() throws Exception {
        loggedIn(newUser("pw0004"), "pw0004");
        ActivityController<MainTabActivity> controller = Robolectric.buildActivity(MainTabActivity.class).setup();
        MainTabActivity main = controller.get();
        tab(main, 3);
        assertEquals(3, pager(main).getCurrentItem());
        SettingActivity settings = next(main, SettingActivity.class,
                () -> main.findViewById(R.id.tv_me_setting).performClick());

        click(settings, R.id.safe_login_out);
        assertTrue(settings.isFinishing());
        assertEquals("", FileUtils.readLoginInfoFile("login_info.txt"));
        // Pausing and resuming the main screen brings it back to tab 0 after logout, and tab 3
        // then asks for login again.
        controller.pause().resume();
        assertEquals(0, pager(main).getCurrentItem());
        tab(main, 3);
        waitToast("请先登录");
        assertEquals(LoginActivity.class.getName(),
                shadowOf(main).getNextStartedActivityForResult().intent.getComponent().getClassName());
    }

    @Test
    public void aboutUsShowsTheCompanyText() throws Exception {
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        AboutUsActivity about = next(settings, AboutUsActivity.class, () -> click(settings, R.id.about_us));
        WebView web = about.findViewById(R.id.personal_des_info);
        // The page text reaches the WebView through loadDataWithBaseURL, which is read from its
        // shadow, and it is polled because it arrives later.
        Ui.waitFor("about text", () -> shadowOf(web).getLastLoadDataWithBaseURL().data.contains("关于我们"));
        // The latest dialog, shown while the text loads, must be hidden once the text is in.
        Ui.waitFor("loading hidden", () -> !ShadowDialog.getLatestDialog().isShowing());

        MainTabActivity main = Robolectric.buildActivity(MainTabActivity.class).setup().get();
        // The ll_cash_coupons row on the main screen also opens AboutUsActivity, and next asserts
        // the class.
        next(main, AboutUsActivity.class, () -> main.findViewById(R.id.ll_cash_coupons).performClick());
    }

    @Test
    public void aboutUsLeftBeforeItsTextArrivesClosesQuietly() throws Exception {
        Ui.closeBeforeTheAnswers(AboutUsActivity.class);
    }

    @Test
    public void rotatingTheMainScreenRecreatesIt() throws Exception {
        ActivityController<MainTabActivity> controller = Robolectric.buildActivity(MainTabActivity.class).setup();
        MainTabActivity before = controller.get();
        // the tabs finish loading first, so only the activity's own destroy is at stake
        for (int round = 0; round < 3; round++) {
            Ui.drainWorker();
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Recreating produces a new instance whose pager starts again at tab 0.
        controller.recreate();
        shadowOf(Looper.getMainLooper()).idle();
        assertNotSame(before, controller.get());
        assertEquals(0, pager(controller.get()).getCurrentItem());
    }

    @Test
    public void newerVersionOnTheServerIsOffered() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // the installed app is older than the server's version 1
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).versionCode = 0;
        MainTabActivity main = Robolectric.buildActivity(MainTabActivity.class).setup().get();
        // The prompt appears only after the version query answers, so it is polled.
        Ui.waitFor("update dialog", () -> updateDialog() != null);
        AlertDialog dialog = updateDialog();
        assertEquals("更新", dialog.getButton(AlertDialog.BUTTON_POSITIVE).getText().toString());
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The positive button starts a VIEW intent whose data ends in djw.apk.
        Intent view = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertTrue(view.getDataString().endsWith("djw.apk"));
    }

    @Test
    public void sameVersionOnTheServerShowsNoPrompt() throws Exception {
        Robolectric.buildActivity(MainTabActivity.class).setup();
        AtomicBoolean done = new AtomicBoolean();
        // Waiting for a task posted to the short task thread after setup, then idling the main
        // looper, gives any prompt a chance to be shown before asserting that none is.
        BaseApplication.postRunOnShortTaskThread(() -> done.set(true));
        Ui.waitFor("version query done", done::get);
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(updateDialog());
    }

    private static AlertDialog updateDialog() {
        // Returns the first shown dialog that is a support AlertDialog, or null if there is none;
        // other Dialog types are skipped.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog instanceof AlertDialog) {
                return (AlertDialog) dialog;
            }
        }
        return null;
    }

    private static ViewPager pager(MainTabActivity main) {
        return main.findViewById(R.id.vp_main);
    }
}
