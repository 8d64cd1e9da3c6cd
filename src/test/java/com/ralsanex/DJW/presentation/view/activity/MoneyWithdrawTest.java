/*
 * Tests WithDrawActivity and WithDrawRecordListActivity for user 2. Balances are checked against
 * readings taken just before each action, since earlier withdrawals change them. Withdrawals are
 * either made through the screen or set up directly by withdraw, which uses the same request calls
 * with an SMS code read from TestServer. openRecords reaches the record list through the withdraw
 * screen's records button, and assertRow checks one row. The form checks run in a fixed order,
 * each missing or wrong field giving its own toast, and the server's password refusal must leave
 * the balance untouched.
 */
package com.ralsanex.DJW.presentation.view.activity;

import static com.ralsanex.DJW.Ui.click;
import static com.ralsanex.DJW.Ui.type;
import static com.ralsanex.DJW.Ui.text;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.ralsanex.DJW.R;
import com.ralsanex.DJW.TestServer;
import com.ralsanex.DJW.Ui;
import com.ralsanex.DJW.model.model.wsRequestModel.LoginInfo;
import com.ralsanex.DJW.model.webserviceXml.WsRequest;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

/**
 * Withdrawing, the withdrawal records and cancelling one, from the account tab's withdraw button.
 * They use the seeded user 李四 (id 2), who has money and a bound card, and check balances relative
 * to what they were before.
 */
public class MoneyWithdrawTest extends MoneyBaseTest {

    private static final String USER = "2";

    @Test
    public void withdrawsWithTheSmsCodeAndFreezesTheMoney() throws Exception {
        LoginInfo before = logIn(USER);
        WithDrawActivity page = openFromAccountTab(R.id.withdraw_button);
        // Here the card line puts a space between the bank name and the number.
        Ui.waitFor("the user's card", () -> text(page, R.id.recharge_idcard).equals("建设银行 6217001234567890"));
        assertEquals("李四", text(page, R.id.withdraw_username));
        // The usable sum is shown as the server's string with "元" appended.
        assertEquals(before.usableSum + "元", text(page, R.id.useable_money));

        click(page, R.id.send_code);
        // A code is sent first, but submitting without typing it is still refused.
        waitForToast("验证码发送成功");
        type(page, R.id.with_draw_money, "120");
        type(page, R.id.trans_pwd, "123456");
        click(page, R.id.update_button);
        waitForToast("验证码不能为空");

        // The code is read back from TestServer for the user's phone.
        type(page, R.id.with_draw_sms, TestServer.get().smsCode(before.cellPhone));
        click(page, R.id.update_button);
        waitForToast("提现提交成功");
        LoginInfo after = WsRequest.findUserDetailInfo("userInformationDetail", USER);
        // Balances are strings parsed by sum, compared within 0.001 for double rounding; 120 moves
        // from usable to frozen.
        assertEquals(sum(before.usableSum) - 120, sum(after.usableSum), 0.001);
        assertEquals(sum(before.freezeSum) + 120, sum(after.freezeSum), 0.001);
    }

    @Test
    public void recordsShowEachWithdrawal() throws Exception {
        LoginInfo user = logIn(USER);
        withdraw(user, "60");
        withdraw(user, "75");
        RecyclerView rows = (RecyclerView) openRecords().findViewById(R.id.second_finance_listview);
        assertEquals(View.VISIBLE, rows.getVisibility());
        // Newest first: the 75 withdrawal is row 0 and the 60 one is row 1, both with a fee of
        // 0.00 and still under review.
        assertRow(rows.getChildAt(0), "6217001234567890", "75.00元", "0.00元", "审核中");
        assertRow(rows.getChildAt(1), "6217001234567890", "60.00元", "0.00元", "审核中");
    }

    @Test
    public void cancelsAWithdrawalUnderReview() throws Exception {
        LoginInfo user = logIn(USER);
        withdraw(user, "90");
        // Read after the withdrawal, so this value already excludes the 90 that the cancel must
        // return.
        String usable = WsRequest.findUserDetailInfo("userInformationDetail", USER).usableSum;
        RecyclerView rows = (RecyclerView) openRecords().findViewById(R.id.second_finance_listview);
        assertRow(rows.getChildAt(0), "6217001234567890", "90.00元", "0.00元", "审核中");

        // The status button of a row under review cancels that withdrawal.
        rows.getChildAt(0).findViewById(R.id.finance_status_button).performClick();
        waitForToast("取消提现成功");
        LoginInfo after = WsRequest.findUserDetailInfo("userInformationDetail", USER);
        assertEquals(sum(usable) + 90, sum(after.usableSum), 0.001);
    }

    @Test
    public void checksTheFormAndShowsTheServersRefusal() throws Exception {
        LoginInfo before = logIn(USER);
        WithDrawActivity page = openFromAccountTab(R.id.withdraw_button);
        Ui.waitFor("the user's card", () -> !text(page, R.id.recharge_idcard).isEmpty());
        // An SMS code is typed up front so that only the amount and password checks can refuse.
        type(page, R.id.with_draw_sms, "123456");
        // Both 49 and 50.5 must be refused with the minimum message; 50.5 is over 50 but not a
        // whole number.
        for (String money : new String[]{"49", "50.5"}) {
            type(page, R.id.with_draw_money, money);
            click(page, R.id.update_button);
            waitForToast("余额不能少于50元");
            // Reset because the next pass expects the same text; without it, the earlier toast
            // would match at once.
            ShadowToast.reset();
        }
        type(page, R.id.with_draw_money, "80");
        click(page, R.id.update_button);
        waitForToast("交易密码不能为空");

        // 000000 differs from the 123456 that the successful withdrawals use, so the server
        // refuses it.
        type(page, R.id.trans_pwd, "000000");
        click(page, R.id.update_button);
        waitForToast("交易密码错误");
        // The refusal leaves the usable sum exactly as it was before.
        assertEquals(before.usableSum, WsRequest.findUserDetailInfo("userInformationDetail", USER).usableSum);
    }

    @Test
    public void withoutABoundCardNothingIsSubmitted() throws Exception {
        // A freshly registered user has no card bound.
        freshUser(true);
        WithDrawActivity page = openFromAccountTab(R.id.withdraw_button);
        Ui.waitFor("the card line", () -> text(page, R.id.recharge_idcard).equals("无绑定银行卡"));
        click(page, R.id.update_button);
        waitForToast("无绑定银行卡");
    }

    @Test
    public void withoutLoginThePageOnlyCloses() throws Exception {
        // sLoginInfo is null here because of MoneyBaseTest's @Before.
        WithDrawActivity page = Robolectric.buildActivity(WithDrawActivity.class).setup().get();
        assertTrue(page.isFinishing());
        Ui.drainWorker();
    }

    @Test
    public void leavingWhileTheInfoLoadsClosesQuietly() throws Exception {
        logIn(USER);
        Ui.closeBeforeTheAnswers(WithDrawActivity.class);
    }

    /** A withdrawal under review, made with the app's own calls. */
    private static void withdraw(LoginInfo user, String money) {
        // The first card listed for the user is the one used.
        String cardId = WsRequest.queryBankList("userBankCardList", USER).bankList.get(0).id;
        WsRequest.sendCode("sendCode", user.cellPhone);
        // "123456" is the trade password that the successful withdrawal test also types.
        String[] result = WsRequest.addWithDraw("addWithdraw", USER, cardId, "123456", money, "1",
                TestServer.get().smsCode(user.cellPhone));
        // A result[0] of "1" is taken as accepted; any other value fails here.
        assertEquals("1", result[0]);
    }

    /** The withdraw screen's records button, and the record list it opens. */
    private static WithDrawRecordListActivity openRecords() throws Exception {
        WithDrawActivity page = openFromAccountTab(R.id.withdraw_button);
        // A non-empty user name shows the screen has loaded before its records button is pressed.
        Ui.waitFor("the withdraw screen", () -> !text(page, R.id.withdraw_username).isEmpty());
        // login_register is the button that opens the record list.
        click(page, R.id.login_register);
        Ui.waitFor("the records", () -> shadowOf(page).peekNextStartedActivity() != null);
        Intent next = shadowOf(page).getNextStartedActivity();
        return Robolectric.buildActivity(WithDrawRecordListActivity.class, next).setup().get();
    }

    private static void assertRow(View row, String account, String sum, String fee, String status) {
        assertEquals(account, text(row, R.id.myborrow_value1));
        assertEquals(sum, text(row, R.id.myborrow_value2));
        assertEquals(fee, text(row, R.id.myborrow_value3));
        assertEquals(status, text(row, R.id.myborrow_value5));
        // Only the length of value4 is checked, which must be 19 characters.
        assertEquals(19, text(row, R.id.myborrow_value4).length());
    }

    /**
     * Parses a money string; a non-numeric one throws NumberFormatException.
     */
    private static double sum(String money) {
        return Double.parseDouble(money);
    }
}
