package com.ralsanex.DJW.presentation.view.activity;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.ralsanex.DJW.R;
import com.ralsanex.DJW.TestServer;
import com.ralsanex.DJW.Ui;
import com.ralsanex.DJW.model.model.wsRequestModel.LoginInfo;
import com.ralsanex.DJW.model.webserviceXml.WsRequest;
import com.ralsanex.DJW.presentation.application.BaseApplication;
import com.ralsanex.DJW.presentation.common.FileUtils;
import com.ralsanex.DJW.presentation.view.fragments.FourthFragment;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;


/**
 * Shared setup of the money jobs' tests: the server stand-in, a logged-in user (a fresh verified
 * one, or a seeded one with money), and the account tab from which each job starts.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class MoneyBaseTest {

    private static int sPhones = (int) (System.nanoTime() % 90000000);

    @Before
    public void startServer() {
        TestServer.get();
        BaseApplication.sLoginInfo = null;
    }

    /** Logs the user in the way LoginActivity leaves it: the login file and the session. */
    static LoginInfo logIn(String userId) {
        LoginInfo info = WsRequest.findUserDetailInfo("userInformationDetail", userId);
        BaseApplication.sLoginInfo = info;
        FileUtils.updateLoginInfoFile(info);
        return info;
    }

    /** Registers a fresh phone, verifies the real name with an SMS code if asked, and logs in. */
    static LoginInfo freshUser(boolean verified) {
        String phone = "137" + String.format("%08d", ++sPhones % 100000000);
        WsRequest.sendCode("sendCode", phone);
        WsRequest.registerInfo("register", phone, "pw1234", "", TestServer.get().smsCode(phone));
        String userId = WsRequest.loginUser("login", phone, "pw1234").userId;
        if (verified) {
            WsRequest.sendCode("sendCode", phone);
            WsRequest.bindUserInfo("fillInformation", userId, "王小明", "身份证", "110101199203034567", phone,
                    TestServer.get().smsCode(phone));
        }
        return logIn(userId);
    }

    /** The main screen turned to its account tab, whose view is returned. */
    static View accountTab() {
        MainTabActivity main = Robolectric.buildActivity(MainTabActivity.class).setup().get();
        ((ViewPager) main.findViewById(R.id.vp_main)).setCurrentItem(3);
        shadowOf(Looper.getMainLooper()).idle();
        View tab = null;
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            tab = f instanceof FourthFragment ? f.getView() : tab;
        }
        return tab;
    }

    /** Opens the account tab, taps the item, and starts the screen it leads to. */
    @SuppressWarnings("unchecked")
    static <T extends Activity> T openFromAccountTab(int itemId) throws Exception {
        accountTab().findViewById(itemId).performClick();
        Ui.waitFor("a screen opened from the account tab",
                () -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        return (T) Robolectric.buildActivity((Class<T>) Class.forName(next.getComponent().getClassName()), next)
                .setup().get();
    }





    static void waitForToast(String text) throws InterruptedException {
        try {
            Ui.waitFor("toast " + text, () -> text.equals(ShadowToast.getTextOfLatestToast()));
        } catch (AssertionError e) {
            throw new AssertionError(e.getMessage() + ", the last was " + ShadowToast.getTextOfLatestToast());
        }
    }
}
