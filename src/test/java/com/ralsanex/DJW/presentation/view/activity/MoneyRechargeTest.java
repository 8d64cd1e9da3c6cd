/*
 * Exercises RechargePageActivity for user 2: the card and type dialogs, the amount check, and the
 * payment page opened for a new order. The order test confirms that creating an order loads a
 * payment URL on the local server into the page's WebView. It also confirms that this does not
 * change the user's usable balance. Another test destroys the screen while its requests are still
 * pending, once before and once after the order's answer is let through.
 */
package com.ralsanex.DJW.presentation.view.activity;

import static com.ralsanex.DJW.Ui.click;
import static com.ralsanex.DJW.Ui.type;
import static com.ralsanex.DJW.Ui.text;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;

import com.ralsanex.DJW.R;
import com.ralsanex.DJW.Ui;
import com.ralsanex.DJW.model.model.wsRequestModel.LoginInfo;
import com.ralsanex.DJW.model.webserviceXml.WsRequest;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.concurrent.CountDownLatch;

/**
 * Recharging from the account tab's recharge button, as the seeded user 李四 with a bound card.
 */
public class MoneyRechargeTest extends MoneyBaseTest {

    @Test
    public void createsAnOrderAndOpensItsPaymentPage() throws Exception {
        LoginInfo before = logIn("2");
        RechargePageActivity page = openFromAccountTab(R.id.recharge_button);
        // The card line shows the bank name and card number joined without a space, unlike the
        // withdraw screen.
        Ui.waitFor("the bound card", () -> text(page, R.id.recharge_idcard).equals("建设银行6217001234567890"));
        click(page, R.id.recharge_idcard_layout);
        AlertDialog cards = ShadowAlertDialog.getLatestAlertDialog();
        // The card dialog must list exactly the one bound card.
        assertArrayEquals(new CharSequence[]{"建设银行6217001234567890"}, shadowOf(cards).getItems());
        cards.dismiss();

        click(page, R.id.recharge_type_layout);
        // Item 0 of the type dialog is picked, and its label is then expected in recharge_type.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        assertEquals("易联充值", text(page, R.id.recharge_type));

        type(page, R.id.recharge_money, "30");
        click(page, R.id.update_button);
        // 30 is below the minimum of 50 and is refused before any order is made.
        waitForToast("充值金额不能少于50");

        type(page, R.id.recharge_money, "200");
        click(page, R.id.update_button);
        WebView web = (WebView) page.findViewById(R.id.webView);
        Ui.waitFor("the payment page", () -> web.getVisibility() == View.VISIBLE);
        // While the payment page shows, the bottom form layout is hidden.
        assertEquals(View.GONE, page.findViewById(R.id.login_bottom_layout).getVisibility());
        assertTrue(shadowOf(web).getLastLoadedUrl().matches("http://127\\.0\\.0\\.1:\\d+/pay\\?orderNo=R\\d+"));
        LoginInfo after = WsRequest.findUserDetailInfo("userInformationDetail", "2");
        // Creating the order alone does not credit the balance; usableSum is compared as the
        // server's string.
        assertEquals(before.usableSum, after.usableSum);
    }

    @Test
    public void leavingWhileTheCardsOrTheOrderLoadClosesQuietly() throws Exception {
        logIn("2");
        // the card list answers after the user left
        Ui.closeBeforeTheAnswers(RechargePageActivity.class);

        // the order answers after the user left, before and after its answer reached the screen
        for (boolean answered : new boolean[]{false, true}) {
            // A new controller is built in each pass so that destroy can be called on that
            // activity directly.
            ActivityController<RechargePageActivity> order = Robolectric.buildActivity(RechargePageActivity.class)
                    .setup();
            Ui.drainWorker();
            shadowOf(Looper.getMainLooper()).idle();
            type(order.get(), R.id.recharge_money, "200");
            CountDownLatch slowServer = Ui.holdWorker();
            click(order.get(), R.id.update_button);
            // When answered is true, the latch is counted down before destroy; otherwise it is
            // first counted down only after destroy.
            if (answered) {
                slowServer.countDown();
                Ui.drainWorker();
            }
            order.destroy();
            // Counted down after destroy in both passes; the pass succeeds if the main looper then
            // idles without an exception.
            slowServer.countDown();
            Ui.drainWorker();
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void refusesAnAmountThatIsNotWholeYuan() throws Exception {
        logIn("2");
        RechargePageActivity page = openFromAccountTab(R.id.recharge_button);
        type(page, R.id.recharge_money, "100.5");
        click(page, R.id.update_button);
        // 100.5 is refused with the same toast as an amount under 50.
        waitForToast("充值金额不能少于50");
        assertEquals(View.GONE, page.findViewById(R.id.webView).getVisibility());
    }
}
