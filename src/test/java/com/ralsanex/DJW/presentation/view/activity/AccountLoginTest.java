/*
 * Drives the login and registration screens under Robolectric against TestServer, and defines the
 * static helpers that the other Account*Test classes import. Screens are either built directly or
 * reached through next, which runs a UI action and builds the activity from the intent that action
 * started. newUser registers a user through WsRequest, reading the SMS code from TestServer, and
 * loggedIn writes that user's details to the login file so a test can start logged in. Results
 * that depend on the server are awaited by polling with Ui.waitFor and waitToast.
 */
package com.ralsanex.DJW.presentation.view.activity;

import static com.ralsanex.DJW.Ui.click;
import static com.ralsanex.DJW.Ui.type;
import static com.ralsanex.DJW.Ui.text;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;

import com.ralsanex.DJW.R;
import com.ralsanex.DJW.TestServer;
import com.ralsanex.DJW.Ui;
import com.ralsanex.DJW.model.model.wsRequestModel.LoginInfo;
import com.ralsanex.DJW.model.webserviceXml.WsRequest;
import com.ralsanex.DJW.presentation.application.BaseApplication;
import com.ralsanex.DJW.presentation.common.FileUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Log in and register, from the account tab's login gate. */
@RunWith(RobolectricTestRunner.class)
public class AccountLoginTest {

    /**
     * Counter added to the clock in phone so that numbers made within one millisecond differ; it
     * is static and never reset, so it keeps growing across tests.
     */
    private static int sPhones;

    @Before
    public void setUp() {
        TestServer.get();
        BaseApplication.sLoginInfo = null;
    }

    @Test
    public void loginFromTheAccountTabFillsIt() throws Exception {
        String phone = newUser("abc123");
        MainTabActivity main = Robolectric.buildActivity(MainTabActivity.class).setup().get();
        // Tab index 3 is selected with no login, so the tab starts LoginActivity, which next then
        // builds.
        LoginActivity login = next(main, LoginActivity.class, () -> tab(main, 3));

        click(login, R.id.login_button);
        // The empty user field is rejected before any request is made, so this toast is already
        // the latest one and needs no waiting.
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.Pleaseenterusername),
                ShadowToast.getTextOfLatestToast());
        type(login, R.id.login_user_ev, phone);
        type(login, R.id.login_pw_ev, "wrong");
        click(login, R.id.login_button);
        waitToast("用户名或密码错误");
        assertEquals("", FileUtils.readLoginInfoFile("login_info.txt"));

        type(login, R.id.login_pw_ev, "abc123");
        click(login, R.id.login_button);
        waitToast("登录成功");
        Ui.waitFor("login page closed", login::isFinishing);
        // A successful login finishes the screen with result code 300, the same code asserted on
        // the exits in loginHands300BackOnEveryWayOut.
        assertEquals(300, shadowOf(login).getResultCode());
        // The user id comes straight from the service, so the file check does not depend on the
        // screen; the file must begin with that id followed by a plus sign.
        String userId = WsRequest.loginUser("login", phone, "abc123").userId;
        assertTrue(FileUtils.readLoginInfoFile("login_info.txt").startsWith(userId + "+"));
        // The fresh user's usable sum shows as 0.00 only once the main screen refreshes, so it is
        // polled.
        Ui.waitFor("account tab filled", () -> "0.00".equals(text(main, R.id.usable_sum)));
        assertEquals(phone, text(main, R.id.tv_me_phone));
    }

    @Test
    public void registerFromLoginThenLogIn() throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        RegisterActivity register = next(login, RegisterActivity.class, () -> click(login, R.id.login_register));
        String phone = phone();
        type(register, R.id.login_user_ev, phone);
        click(register, R.id.send_code);
        waitToast("验证码发送成功");
        assertTrue(text(register, R.id.send_code).endsWith("秒后重新获取"));

        type(register, R.id.login_pw_ev, TestServer.get().smsCode(phone));
        type(register, R.id.new_user_psw, "pw1234");
        type(register, R.id.confirm_new_user_psw, "pw12345");
        type(register, R.id.regist_referees_user_psw, "13800138000");
        click(register, R.id.register_button);
        assertEquals("两次密码输入不一致", ShadowToast.getTextOfLatestToast());

        type(register, R.id.confirm_new_user_psw, "pw1234");
        click(register, R.id.register_button);
        waitToast("密码修改成功");
        Ui.waitFor("register page closed", register::isFinishing);
        assertNull(shadowOf(register).getNextStartedActivity());
        type(login, R.id.login_user_ev, phone);
        type(login, R.id.login_pw_ev, "pw1234");
        click(login, R.id.login_button);
        waitToast("登录成功");
        Ui.waitFor("logged in", () -> FileUtils.readLoginInfoFile("login_info.txt").contains(phone));
    }

    @Test
    public void loginHands300BackOnEveryWayOut() throws Exception {
        LoginActivity back = Robolectric.buildActivity(LoginActivity.class).setup().get();
        click(back, R.id.login_back);
        assertTrue(back.isFinishing());
        assertEquals(300, shadowOf(back).getResultCode());

        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        click(login, R.id.login_register);
        assertTrue(login.isFinishing());
        assertEquals(300, shadowOf(login).getResultCode());
    }

    // ---- helpers shared by the Account*Test classes

    /** A phone number no one has used yet. */
    static String phone() {
        // Formats 166 followed by eight digits of (millis*10 + counter) mod 10^8. At millis
        // 1700000000123 with counter 0 that is 17000000001230 mod 100000000 = 1230, which gives
        // 16600001230; the counter shifts calls made within the same millisecond.
        return String.format("166%08d", (System.currentTimeMillis() * 10 + sPhones++) % 100000000L);
    }

    /** Registers a fresh user through the app's web-service calls; returns the phone. */
    static String newUser(String password) {
        String phone = phone();
        WsRequest.sendCode("sendCode", phone);
        String[] reply = WsRequest.registerInfo("register", phone, password, "", TestServer.get().smsCode(phone));
        // Asserts that reply[0] is "0", using reply[1] as the failure message.
        assertEquals(reply[1], "0", reply[0]);
        return phone;
    }

    /** Logs in the way LoginActivity leaves it: the login file holds the user's details. */
    static LoginInfo loggedIn(String phone, String password) {
        LoginInfo info = WsRequest.findUserDetailInfo("userInformationDetail",
                WsRequest.loginUser("login", phone, password).userId);
        // Writes the details to the login file and then nulls the static field, leaving it as
        // setUp does.
        FileUtils.updateLoginInfoFile(info);
        BaseApplication.sLoginInfo = null;
        return info;
    }

    interface Action {
        void run() throws Exception;
    }

    /** Runs the action on the screen and starts the activity it opens. */
    @SuppressWarnings("unchecked")
    static <T extends Activity> T next(Activity from, Class<T> type, Action action) throws Exception {
        action.run();
        // A one-element array lets the lambda keep the intent it found, because a lambda cannot
        // assign a local variable.
        final Intent[] intent = new Intent[1];
        Ui.waitFor(type.getSimpleName() + " started",
                () -> (intent[0] = shadowOf(from).getNextStartedActivity()) != null);
        assertEquals(type.getName(), intent[0].getComponent().getClassName());
        return Robolectric.buildActivity(type, intent[0]).setup().get();
    }

    static void tab(MainTabActivity main, int index) {
        ((ViewPager) main.findViewById(R.id.vp_main)).setCurrentItem(index);
        // Idling the main looper runs the work posted by the page change before the caller
        // inspects the screen.
        shadowOf(Looper.getMainLooper()).idle();
    }




    static void waitToast(String text) throws InterruptedException {
        // showedToast matches any toast shown so far, not only the latest, so an earlier toast
        // with the same text also ends the wait.
        Ui.waitFor("toast " + text, () -> ShadowToast.showedToast(text));
    }
}
