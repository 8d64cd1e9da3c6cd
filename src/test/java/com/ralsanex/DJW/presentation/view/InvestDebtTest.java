/*
 * Drives the purchase of a debt transfer through the app's own screens under Robolectric. Each
 * test starts from fresh() and logs in through the login screen. open() finds an offer in the
 * market tab by its shown debt sum and builds DetailDebtActivity from the intent that the row's
 * click started. buy() opens the password dialog and confirms it. Outcomes are read from the
 * latest toast and polled with Ui.waitFor, because the answers arrive after the tap returns. The
 * helpers are shared from InvestHomeTest.
 */
package com.ralsanex.DJW.presentation.view;

import static com.ralsanex.DJW.Ui.text;

import static com.ralsanex.DJW.presentation.view.InvestHomeTest.fresh;
import static com.ralsanex.DJW.presentation.view.InvestHomeTest.login;
import static com.ralsanex.DJW.presentation.view.InvestHomeTest.rowWith;
import static com.ralsanex.DJW.presentation.view.InvestHomeTest.rows;
import static com.ralsanex.DJW.presentation.view.InvestHomeTest.settle;
import static com.ralsanex.DJW.presentation.view.InvestHomeTest.tab;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.TextView;

import com.ralsanex.DJW.R;
import com.ralsanex.DJW.Ui;
import com.ralsanex.DJW.model.model.wsRequestModel.MySuccessRights;
import com.ralsanex.DJW.model.webserviceXml.WsRequest;
import com.ralsanex.DJW.presentation.application.BaseApplication;
import com.ralsanex.DJW.presentation.view.activity.DetailDebtActivity;
import com.ralsanex.DJW.presentation.view.activity.MainTabActivity;
import com.ralsanex.DJW.presentation.view.fragments.ThirdFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Buying a debt transfer from the market: its detail, then the trade password.
 */
@RunWith(RobolectricTestRunner.class)
public class InvestDebtTest {

    @Before
    public void setUp() throws Exception {
        fresh();
    }

    @Test
    public void buyingATransferMovesTheRightToTheBuyer() throws Exception {
        // The purchase needs a session; its userId is read back from BaseApplication.sLoginInfo
        // when the bought list is queried below.
        login("13900139000", "pass123");
        final DetailDebtActivity detail = open("10416.67", "个人消费-D04");
        // An empty password goes first to check the empty-input toast. The same detail activity is
        // reused, and buy() taps pay_order_layout again, so each attempt opens its own dialog.
        buy(detail, "");
        Ui.waitFor("the password's toast", () -> "请输入交易密码".equals(ShadowToast.getTextOfLatestToast()));
        buy(detail, "123456");
        Ui.waitFor("the purchase", () -> "购买成功".equals(ShadowToast.getTextOfLatestToast()));

        // The server's record is checked as well as the toast: the buyer's bought-debt list passes
        // if any entry's borrowTitle equals the offer's title, whatever its position.
        boolean mine = false;
        for (MySuccessRights r : WsRequest.queryMySuccessDebt("querySucessBuyedDebtList",
                BaseApplication.sLoginInfo.userId, "1")) {
            mine |= "个人消费-D04".equals(r.borrowTitle);
        }
        assertTrue(mine);
    }

    @Test
    public void aWrongPasswordOrOnesOwnTransferShowsTheServersRefusal() throws Exception {
        login("13900139000", "pass123");
        // The same offer is tried twice. The wrong password expects the password refusal, and only
        // the right password gets as far as the own-transfer refusal, so the two toasts are told
        // apart by what was typed.
        DetailDebtActivity detail = open("33000.00", "企业扩产-C03");
        buy(detail, "654321");
        Ui.waitFor("the refusal", () -> "交易密码错误".equals(ShadowToast.getTextOfLatestToast()));
        buy(detail, "123456");
        Ui.waitFor("the refusal", () -> "不能购买自己转让的债权".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void aDetailWithoutItsIdLeavesNoDialogUp() throws Exception {
        login("13900139000", "pass123");
        // The intent names only the class and carries no extras, so the detail screen is set up
        // without a debt id.
        Robolectric.buildActivity(DetailDebtActivity.class,
                new Intent().setClassName("com.ralsanex.DJW", DetailDebtActivity.class.getName())).setup();
        // Lets the worker finish any request the screen started, and the main looper run what it
        // posted back, before the dialog is checked.
        settle();
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    /** Opens the market tab, taps the offer with this debt sum and opens its detail. */
    private static DetailDebtActivity open(String debtSum, final String title) throws Exception {
        // A new main activity is built on each call, so each open() reads the market as the server
        // gives it at that moment.
        MainTabActivity main = Robolectric.buildActivity(MainTabActivity.class).setup().get();
        final View market = tab(main, ThirdFragment.class);
        Ui.waitFor("the market rows", () -> rows(market, R.id.third_finance_listview) > 0);
        // The offer is picked by its debt sum rather than its position, and the title check guards
        // against another offer showing the same sum.
        View offer = rowWith(market, R.id.third_finance_listview, R.id.mydebt_value1, debtSum);
        assertEquals(title, text(offer, R.id.third_finance_title));
        offer.performClick();
        // Robolectric records started activities without launching them, so the recorded intent is
        // taken here and the detail screen is built from it.
        Intent next = shadowOf(main).getNextStartedActivity();
        final DetailDebtActivity detail = Robolectric.buildActivity(DetailDebtActivity.class, next).setup().get();
        // The detail screen loads its data after setup, so the test waits until the title shown
        // equals the offer's title.
        Ui.waitFor("the debt's detail", () -> title.equals(title(detail)));
        return detail;
    }

    /** Taps the buy button, types the trade password and confirms. */
    private static void buy(DetailDebtActivity detail, String password) {
        detail.findViewById(R.id.pay_order_layout).performClick();
        // The dialog is the latest one shown, the one opened by the tap just above, and the cast
        // expects an AlertDialog.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        ((TextView) dialog.findViewById(R.id.confirm_new_user_psw)).setText(password);
        // Confirming returns at once. The caller learns the result only by waiting for the toast.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    private static String title(android.app.Activity activity) {
        return ((TextView) activity.findViewById(R.id.detail_title)).getText().toString();
    }
}
