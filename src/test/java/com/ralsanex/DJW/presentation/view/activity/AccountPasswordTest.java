/*
 * Exercises the forgotten-password screen and the password-change screen opened from Settings,
 * using the helpers imported from AccountLoginTest. Users are created with newUser and, where a
 * screen needs a session, written to the login file with loggedIn. Outcomes are checked on screen
 * and also by calling WsRequest.loginUser through login: status "1" is expected for the current
 * password and "0" for a replaced one. Input rejected locally is checked on the latest toast at
 * once, while anything that needs the server is awaited with waitToast or Ui.waitFor.
 */
package com.ralsanex.DJW.presentation.view.activity;

import static com.ralsanex.DJW.Ui.click;
import static com.ralsanex.DJW.Ui.type;

import static com.ralsanex.DJW.presentation.view.activity.AccountLoginTest.loggedIn;
import static com.ralsanex.DJW.presentation.view.activity.AccountLoginTest.newUser;
import static com.ralsanex.DJW.presentation.view.activity.AccountLoginTest.next;
import static com.ralsanex.DJW.presentation.view.activity.AccountLoginTest.waitToast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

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
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Reset a forgotten password from the login screen; change the passwords from Settings. */
@RunWith(RobolectricTestRunner.class)
public class AccountPasswordTest {

    @Before
    public void setUp() {
        TestServer.get();
        BaseApplication.sLoginInfo = null;
    }

    @Test
    public void forgottenLoginPasswordIsReset() throws Exception {
        String phone = newUser("old111");
        ForgetPswActivity forget = openForget();
        type(forget, R.id.login_user_ev, phone);
        click(forget, R.id.send_code);
        waitToast("验证码发送成功");
        type(forget, R.id.login_pw_ev, TestServer.get().smsCode(phone));
        type(forget, R.id.new_user_psw, "new222");
        type(forget, R.id.confirm_new_user_psw, "new222");
        click(forget, R.id.register_button);
        waitToast("密码修改成功");
        Ui.waitFor("reset page closed", forget::isFinishing);
        assertEquals(300, shadowOf(forget).getResultCode());

        assertEquals("0", login(phone, "old111"));
        assertEquals("1", login(phone, "new222"));
    }

    @Test
    public void resetWithAWrongCodeTellsAndLetsTheUserGoOn() throws Exception {
        String phone = newUser("old111");
        ForgetPswActivity forget = openForget();
        click(forget, R.id.trans_setup_psw);
        type(forget, R.id.login_user_ev, "1380013800");
        click(forget, R.id.send_code);
        // Ten digits fail the local length check, so no code is sent and the toast is already set
        // when the click returns.
        assertEquals("请输入11位手机号码！", ShadowToast.getTextOfLatestToast());
        type(forget, R.id.login_user_ev, phone);
        click(forget, R.id.send_code);
        waitToast("验证码发送成功");
        // Picks whichever of two fixed codes differs from the one the server issued, so the typed
        // code is always wrong.
        type(forget, R.id.login_pw_ev, "000000".equals(TestServer.get().smsCode(phone)) ? "111111" : "000000");
        type(forget, R.id.new_user_psw, "new222");
        type(forget, R.id.confirm_new_user_psw, "new222");
        click(forget, R.id.register_button);
        waitToast("验证码错误");
        // After the rejection the latest dialog is no longer showing and the page stays open, so
        // the user can try again.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertFalse(forget.isFinishing());
    }

    @Test
    public void leavingTheResetPageHands300BackAndClosesQuietly() throws Exception {
        String phone = newUser("old111");
        ActivityController<ForgetPswActivity> controller = Robolectric.buildActivity(ForgetPswActivity.class).setup();
        ForgetPswActivity forget = controller.get();
        type(forget, R.id.login_user_ev, phone);
        click(forget, R.id.send_code);
        waitToast("验证码发送成功");
        click(forget, R.id.login_back);
        // Back after a code was sent still finishes with 300; destroying and idling the looper
        // then runs whatever was queued for the dead activity, and the test passes only if that
        // raises nothing.
        assertEquals(300, shadowOf(forget).getResultCode());
        controller.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idle();

        // left after the code went out but before the countdown started
        ActivityController<ForgetPswActivity> again = Robolectric.buildActivity(ForgetPswActivity.class).setup();
        type(again.get(), R.id.login_user_ev, phone);
        click(again.get(), R.id.send_code);
        // Ui.drainWorker runs before destroy and the looper is idled after it, so any reply to
        // this send arrives after the activity is gone.
        Ui.drainWorker();
        again.destroy();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void loginAndTradePasswordsAreChangedFromSettings() throws Exception {
        String phone = newUser("old111");
        // The session comes from the file written by loggedIn, which is why SettingActivity can be
        // built directly.
        String userId = loggedIn(phone, "old111").userId;
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();

        UpdatePswActivity update = next(settings, UpdatePswActivity.class, () -> click(settings, R.id.update_psw));
        type(update, R.id.old_user_psw, "nope");
        type(update, R.id.new_user_psw_divid, "new333");
        click(update, R.id.update_button);
        // With the confirm field empty the screen stops before sending anything, so the toast is
        // checked without waiting.
        assertEquals("请确认新密码", ShadowToast.getTextOfLatestToast());
        type(update, R.id.confirm_new_user_psw, "new333");
        click(update, R.id.update_button);
        // The wrong old password nope reaches the server and is rejected there, which is why this
        // toast is awaited.
        waitToast("原密码错误");
        type(update, R.id.old_user_psw, "old111");
        click(update, R.id.update_button);
        waitToast("密码修改成功");
        Ui.waitFor("page closed", update::isFinishing);
        assertEquals("0", login(phone, "old111"));
        assertEquals("1", login(phone, "new333"));

        // the trade password starts as the first login password
        UpdatePswActivity trade = next(settings, UpdatePswActivity.class, () -> click(settings, R.id.update_psw));
        // trans_setup_psw switches the same UpdatePswActivity to the trade-password form.
        click(trade, R.id.trans_setup_psw);
        type(trade, R.id.old_user_psw, "old111");
        type(trade, R.id.new_user_psw_divid, "deal44");
        type(trade, R.id.confirm_new_user_psw, "deal44");
        click(trade, R.id.update_button);
        Ui.waitFor("trade page closed", trade::isFinishing);
        // A direct service call that uses deal44 must answer "0", and the login password changed
        // earlier must stay new333.
        assertEquals("0", WsRequest.updateUserPsw("updateloginpass", userId, "deal", "d5", "deal44", "d5")[0]);
        assertEquals("1", login(phone, "new333"));
    }

    @Test
    public void expiredLoginIsSentToTheLoginScreen() throws Exception {
        // A login file holding only userId 999999, an id no newUser call in this test created;
        // submitting with it sends the user to LoginActivity with the toast awaited below.
        LoginInfo gone = new LoginInfo();
        gone.userId = "999999";
        FileUtils.updateLoginInfoFile(gone);
        UpdatePswActivity update = Robolectric.buildActivity(UpdatePswActivity.class).setup().get();
        type(update, R.id.old_user_psw, "old111");
        type(update, R.id.new_user_psw_divid, "new333");
        type(update, R.id.confirm_new_user_psw, "new333");
        next(update, LoginActivity.class, () -> click(update, R.id.update_button));
        waitToast("登录已失效，请重新登录");
    }

    private static ForgetPswActivity openForget() throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // Reaches the reset page the way a user does, through the forget link on a newly built
        // LoginActivity.
        return next(login, ForgetPswActivity.class, () -> click(login, R.id.login_forget_psw));
    }

    private static String login(String phone, String password) {
        // Returns only loginStatus and bypasses the screens, so assertions see what the server
        // holds.
        return WsRequest.loginUser("login", phone, password).loginStatus;
    }
}
