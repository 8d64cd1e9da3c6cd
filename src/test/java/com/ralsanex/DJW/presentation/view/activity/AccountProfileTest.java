/*
 * Covers real-name verification from the personal-information form, the personal centre, and
 * changing the bound phone from Settings. Every test except the logged-out one starts with a new
 * user from newUser and a session from loggedIn. Screens are reached through the account tab with
 * tab and next, or are built directly, and SMS codes are read from TestServer after a send. Tests
 * end by checking the server through WsRequest or the login file, not only the screen.
 */
package com.ralsanex.DJW.presentation.view.activity;

import static com.ralsanex.DJW.Ui.click;
import static com.ralsanex.DJW.Ui.type;
import static com.ralsanex.DJW.Ui.text;

import static com.ralsanex.DJW.presentation.view.activity.AccountLoginTest.loggedIn;
import static com.ralsanex.DJW.presentation.view.activity.AccountLoginTest.newUser;
import static com.ralsanex.DJW.presentation.view.activity.AccountLoginTest.next;
import static com.ralsanex.DJW.presentation.view.activity.AccountLoginTest.phone;
import static com.ralsanex.DJW.presentation.view.activity.AccountLoginTest.tab;
import static com.ralsanex.DJW.presentation.view.activity.AccountLoginTest.waitToast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import com.ralsanex.DJW.R;
import com.ralsanex.DJW.TestServer;
import com.ralsanex.DJW.Ui;
import com.ralsanex.DJW.model.webserviceXml.WsRequest;
import com.ralsanex.DJW.presentation.application.BaseApplication;
import com.ralsanex.DJW.presentation.common.FileUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** Real-name verification and the personal centre from the account tab; changing the phone. */
@RunWith(RobolectricTestRunner.class)
public class AccountProfileTest {

    @Before
    public void setUp() {
        TestServer.get();
        BaseApplication.sLoginInfo = null;
    }

    @Test
    public void personalInformationVerifiesTheUser() throws Exception {
        String phone = newUser("pw0001");
        String userId = loggedIn(phone, "pw0001").userId;
        MainTabActivity main = Robolectric.buildActivity(MainTabActivity.class).setup().get();
        tab(main, 3);
        FillInfoPageActivity fill = next(main, FillInfoPageActivity.class,
                () -> main.findViewById(R.id.ll_personal_profile).performClick());

        click(fill, R.id.update_button);
        // The empty name is caught locally, so the first toast is checked at once.
        assertEquals("请输入真实姓名", ShadowToast.getTextOfLatestToast());
        type(fill, R.id.real_name, "王五");
        click(fill, R.id.real_name_layout);
        // The id type is picked from an alert dialog, and item 0 produces the text asserted next.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        assertEquals("身份证", text(fill, R.id.user_id_card));
        type(fill, R.id.user_card_no, "11010119920202345X");
        type(fill, R.id.user_cellphone, phone);
        click(fill, R.id.sms_code_button);
        waitToast("验证码发送成功");
        type(fill, R.id.sms_code_et, TestServer.get().smsCode(phone));
        click(fill, R.id.update_button);

        // On success the form shows a summary layout; its visibility is polled because the bind
        // completes asynchronously.
        Ui.waitFor("summary", () -> fill.findViewById(R.id.has_validate_layout).getVisibility() == View.VISIBLE);
        assertEquals("王五", text(fill, R.id.volidate_realname_value));
        assertEquals("11010119920202345X", text(fill, R.id.volidate_cardno_value));
        // A direct realNameValidate query must return "1" for this user once the bind has gone
        // through.
        assertEquals("1", WsRequest.validateUser("realNameValidate", userId));
    }

    @Test
    public void leavingTheFormWhileTheBindRunsClosesQuietly() throws Exception {
        String phone = newUser("pw0005");
        String userId = loggedIn(phone, "pw0005").userId;
        ActivityController<FillInfoPageActivity> controller = Robolectric.buildActivity(FillInfoPageActivity.class).setup();
        FillInfoPageActivity fill = controller.get();
        type(fill, R.id.real_name, "王五");
        click(fill, R.id.real_name_layout);
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        type(fill, R.id.user_card_no, "11010119920202345X");
        type(fill, R.id.user_cellphone, phone);
        // The code is requested straight through the service rather than the form's button, so the
        // form's countdown and toast play no part.
        WsRequest.sendCode("sendCode", phone);
        type(fill, R.id.sms_code_et, TestServer.get().smsCode(phone));
        click(fill, R.id.update_button);
        // The bind is let finish before destroy and the looper is idled afterwards, so its reply
        // reaches a destroyed activity, yet the server must still record the verification.
        Ui.drainWorker();
        controller.destroy();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("1", WsRequest.validateUser("realNameValidate", userId));
    }

    @Test
    public void personalCentreWithoutLoginOnlyCloses() throws Exception {
        PersonalCenterActivity centre = Robolectric.buildActivity(PersonalCenterActivity.class).setup().get();
        // With no login the centre finishes during setup; draining the worker afterwards runs any
        // background work it queued.
        assertTrue(centre.isFinishing());
        Ui.drainWorker();
    }

    @Test
    public void personalCentreShowsTheUserAndTheServersVerification() throws Exception {
        String phone = newUser("pw0002");
        String userId = loggedIn(phone, "pw0002").userId;
        WsRequest.sendCode("sendCode", phone);
        // Verification is done directly with bindUserInfo so that the centre has server-side data
        // to show.
        WsRequest.bindUserInfo("fillInformation", userId, "赵六", "身份证", "110101199303034567", phone,
                TestServer.get().smsCode(phone));
        MainTabActivity main = Robolectric.buildActivity(MainTabActivity.class).setup().get();
        tab(main, 3);
        PersonalCenterActivity centre = next(main, PersonalCenterActivity.class,
                () -> main.findViewById(R.id.ll_my_avatar).performClick());

        // User id and phone are asserted at once, while the verification text is polled because it
        // arrives later.
        assertEquals(userId, text(centre, R.id.user_id));
        assertEquals(phone, text(centre, R.id.cell_phone));
        Ui.waitFor("verified", () -> "已认证".equals(text(centre, R.id.is_has_check)));
    }

    @Test
    public void phoneNumberIsChangedWithCodesToBothPhones() throws Exception {
        String phone = newUser("pw0003");
        loggedIn(phone, "pw0003");
        String newPhone = phone();
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        UpdateCellPhoneActivity update = next(settings, UpdateCellPhoneActivity.class,
                () -> click(settings, R.id.change_cellphone));

        // The field ids are shared with the password layouts: old_user_psw takes the current phone
        // and new_user_psw_divid takes the new one.
        type(update, R.id.old_user_psw, phone);
        click(update, R.id.send_code);
        type(update, R.id.new_user_psw_divid, newPhone);
        click(update, R.id.new_phone_send_code);
        // Both sends finish asynchronously; two toasts plus a code for the new phone on TestServer
        // show that both went out.
        Ui.waitFor("both codes sent", () -> ShadowToast.shownToastCount() >= 2 && TestServer.get().smsCode(newPhone) != null);
        type(update, R.id.with_draw_sms, TestServer.get().smsCode(phone));
        click(update, R.id.update_button);
        // Submitting with only the old phone's code is refused locally with this toast.
        assertEquals("请输入新手机验证码", ShadowToast.getTextOfLatestToast());
        type(update, R.id.new_phone_sms, TestServer.get().smsCode(newPhone));
        click(update, R.id.update_button);

        waitToast("手机号修改成功");
        Ui.waitFor("page closed", update::isFinishing);
        // The login file now holds the new phone, and the server accepts the unchanged password
        // for the new number.
        assertEquals(newPhone, FileUtils.parseLoginInfo(FileUtils.readLoginInfoFile("login_info.txt")).cellPhone);
        assertEquals("1", WsRequest.loginUser("login", newPhone, "pw0003").loginStatus);
    }
}
