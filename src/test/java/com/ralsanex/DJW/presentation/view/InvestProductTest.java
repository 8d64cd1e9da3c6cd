/*
 * Checks a product's detail screen, opened from the sixth-tab-free row list of the second tab or
 * directly from an intent carrying an item id: its figures, its lower page of child fragments, and
 * the pay flow with its coupon and rate pickers. open waits until the balance text appears, and
 * pay taps the order button once to show the amount form, types the amount, then taps again to
 * submit. shown and money read a TextView and strip currency and percent signs, so figures can be
 * compared before and after investing. Login, reset, pulls and row helpers come from
 * InvestHomeTest and Ui.
 */
package com.ralsanex.DJW.presentation.view;

import static com.ralsanex.DJW.Ui.text;

import static com.ralsanex.DJW.presentation.view.InvestHomeTest.fresh;
import static com.ralsanex.DJW.presentation.view.InvestHomeTest.login;
import static com.ralsanex.DJW.presentation.view.InvestHomeTest.pull;
import static com.ralsanex.DJW.presentation.view.InvestHomeTest.row;
import static com.ralsanex.DJW.presentation.view.InvestHomeTest.rows;
import static com.ralsanex.DJW.presentation.view.InvestHomeTest.settle;
import static com.ralsanex.DJW.presentation.view.InvestHomeTest.tab;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.TextView;

import com.ralsanex.DJW.R;
import com.ralsanex.DJW.Ui;
import com.ralsanex.DJW.presentation.application.BaseApplication;
import com.ralsanex.DJW.presentation.view.activity.DetailActivity;
import com.ralsanex.DJW.presentation.view.activity.LoginActivity;
import com.ralsanex.DJW.presentation.view.activity.MainTabActivity;
import com.ralsanex.DJW.presentation.view.fragments.AuditRecyclerViewFragment;
import com.ralsanex.DJW.presentation.view.fragments.DetailVerticalFragmentDown;
import com.ralsanex.DJW.presentation.view.fragments.InvestRecyclerViewFragment;
import com.ralsanex.DJW.presentation.view.fragments.PersonalInfoFragment;
import com.ralsanex.DJW.presentation.view.fragments.RePaymentRecyclerViewFragment;
import com.ralsanex.DJW.presentation.view.fragments.SecondFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * A product's detail, opened from its row, with its lower page; and investing in it.
 */
@RunWith(RobolectricTestRunner.class)
public class InvestProductTest {

    @Before
    public void setUp() throws Exception {
        fresh();
    }

    @Test
    public void aRowOpensTheDetailAndItsLowerPageShowsTheRecords() throws Exception {
        MainTabActivity main = Robolectric.buildActivity(MainTabActivity.class).setup().get();
        final View list = tab(main, SecondFragment.class);
        // Waits for all six product rows; index 4 below is the fifth row.
        Ui.waitFor("the product rows", () -> rows(list, R.id.second_finance_listview) == 6);
        row(list, R.id.second_finance_listview, 4).performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        final DetailActivity detail = Robolectric.buildActivity(DetailActivity.class, next).setup().get();
        Ui.waitFor("the detail", () -> "企业扩产-C03".equals(shown(detail.findViewById(R.id.detail_title))));
        assertEquals("12.00%", shown(detail.findViewById(R.id.detail_value1)));
        assertEquals("100000.00元", shown(detail.findViewById(R.id.detail_value_all)));
        assertEquals("12个月", shown(detail.findViewById(R.id.detail_value_time)));
        assertEquals("100.00%", shown(detail.findViewById(R.id.des_value5)));

        // A negative pull drags the layout upward to show the lower page, which holds the fragment
        // with id second.
        pull(detail.findViewById(R.id.draglayout), -600);
        Fragment down = detail.getSupportFragmentManager().findFragmentById(R.id.second);
        assertTrue(down instanceof DetailVerticalFragmentDown);
        TabLayout tabs = (TabLayout) down.getView().findViewById(R.id.detail_fragment2_tab_layout);
        // The records tab is the fourth, at index 3.
        assertEquals("投资记录", tabs.getTabAt(3).getText());
        View person = child(down, PersonalInfoFragment.class);
        assertEquals("远航制造有限公司", text(person, R.id.company_value1));
        // Each child fragment's list is counted separately: audits, repayments and investment
        // records.
        assertEquals(2, rows(child(down, AuditRecyclerViewFragment.class), R.id.recycler_view));
        assertEquals(12, rows(child(down, RePaymentRecyclerViewFragment.class), R.id.recycler_view));
        assertEquals(4, rows(child(down, InvestRecyclerViewFragment.class), R.id.recycler_view));
    }

    @Test
    public void investingLowersTheBalanceAndRaisesTheProgress() throws Exception {
        login("13800138000", "demo123");
        final DetailActivity detail = open("2");
        // Balance, remaining amount and progress are read before investing, to compare with the
        // reopened detail afterwards.
        String balance = shown(detail.findViewById(R.id.useable_money));
        String left = shown(detail.findViewById(R.id.last_pay_value));
        String progress = shown(detail.findViewById(R.id.des_value5));

        // 50 is below the product's minimum, so the minimum toast comes up and the form stays
        // open.
        pay(detail, "50");
        Ui.waitFor("the minimum's toast", () -> "金额不能少于最低投资金额".equals(ShadowToast.getTextOfLatestToast()));

        detail.findViewById(R.id.coupon_layout).performClick();
        // Picks the second coupon, and then the first rate item.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        assertEquals("50元代金券", shown(detail.findViewById(R.id.useable_coupon)));
        detail.findViewById(R.id.rate_layout).performClick();
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        ((TextView) detail.findViewById(R.id.pay_money_edit)).setText("1000");
        detail.findViewById(R.id.pay_order_layout).performClick();
        Ui.waitFor("the invest", () -> "投资成功".equals(ShadowToast.getTextOfLatestToast()) && detail.isFinishing());

        DetailActivity again = open("2");
        // 1000 invested with the 50 coupon takes 950 from the balance but 1000 from the amount
        // left, and progress rises by 0.5 points; the 0.001 delta absorbs double rounding.
        assertEquals(money(balance) - 950, money(shown(again.findViewById(R.id.useable_money))), 0.001);
        assertEquals(money(left) - 1000, money(shown(again.findViewById(R.id.last_pay_value))), 0.001);
        assertEquals(money(progress) + 0.5, money(shown(again.findViewById(R.id.des_value5))), 0.001);
    }

    @Test
    public void investingLoggedOutOrWithARefusedAmountLeavesNoDialogUp() throws Exception {
        // A guest's pay tap must start LoginActivity, and the latest dialog must not stay up.
        DetailActivity guest = open("2");
        guest.findViewById(R.id.pay_order_layout).performClick();
        settle();
        assertEquals(LoginActivity.class.getName(), shadowOf(guest).getNextStartedActivity().getComponent().getClassName());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());

        login("13800138000", "demo123");
        final DetailActivity detail = open("1");
        // Product 1 shows no coupon picker.
        assertEquals(View.GONE, detail.findViewById(R.id.coupon_layout).getVisibility());
        pay(detail, "100.5");
        // Two settles let the refused submit finish its worker round and its posted reply.
        settle();
        settle();
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        ((TextView) detail.findViewById(R.id.pay_money_edit)).setText("200");
        detail.findViewById(R.id.pay_order_layout).performClick();
        Ui.waitFor("the refusal", () -> "新手标仅限未投资过的用户".equals(ShadowToast.getTextOfLatestToast()));
        // A refused product keeps the detail open.
        assertFalse(detail.isFinishing());
    }

    @Test
    public void aDetailThatDidNotLoadOrAGuestNeitherBlocksNorCrashes() throws Exception {
        DetailActivity guest = open("2");
        guest.findViewById(R.id.recharge_button).performClick();
        Ui.waitFor("the login", () -> {
            Intent next = shadowOf(guest).getNextStartedActivity();
            return next != null && LoginActivity.class.getName().equals(next.getComponent().getClassName());
        });

        login("13800138000", "demo123");
        // No finance_item_id, so the detail opens with nothing loaded.
        Intent it = new Intent().putExtra("finance_is_new", 0)
                .setClassName("com.ralsanex.DJW", DetailActivity.class.getName());
        final DetailActivity detail = Robolectric.buildActivity(DetailActivity.class, it).setup().get();
        settle();
        Dialog loading = ShadowDialog.getLatestDialog();
        // The loading dialog must be down even though nothing loaded, and the rate tap and pay
        // below must not leave it up.
        assertFalse(loading.isShowing());
        detail.findViewById(R.id.rate_layout).performClick();
        pay(detail, "100");
        settle();
        settle();
        assertFalse(loading.isShowing());

        final DetailActivity two = open("2");
        pay(two, "1000.5");
        // A fractional amount on product 2 gets the same toast as one below the minimum.
        Ui.waitFor("the amount's toast", () -> "金额不能少于最低投资金额".equals(ShadowToast.getTextOfLatestToast()));
    }

    private static DetailActivity open(String id) throws Exception {
        Intent it = new Intent().putExtra("finance_item_id", id).putExtra("finance_is_new", 0);
        final DetailActivity detail = Robolectric.buildActivity(DetailActivity.class,
                it.setClassName("com.ralsanex.DJW", DetailActivity.class.getName())).setup().get();
        // A non-empty balance marks the detail as loaded; without it, reads would see the empty
        // layout.
        Ui.waitFor("the detail", () -> !shown(detail.findViewById(R.id.useable_money)).isEmpty());
        return detail;
    }

    /** Opens the detail's pay form, types the amount and submits it. */
    private static void pay(DetailActivity detail, String amount) throws InterruptedException {
        detail.findViewById(R.id.pay_order_layout).performClick();
        Ui.waitFor("the pay form", () -> detail.findViewById(R.id.pay_money_layout).getVisibility() == View.VISIBLE);
        ((TextView) detail.findViewById(R.id.pay_money_edit)).setText(amount);
        detail.findViewById(R.id.pay_order_layout).performClick();
    }

    private static double money(String shown) {
        // Strips the yuan signs and percent sign before parsing, so "12.00%" gives 12.0.
        return Double.parseDouble(shown.replaceAll("[￥元%]", ""));
    }

    private static String shown(View view) {
        return ((TextView) view).getText().toString();
    }

    /**
     * Returns the view of the first child fragment of the given type, and fails the test if there
     * is none.
     */
    private static View child(Fragment parent, Class<? extends Fragment> type) {
        for (Fragment f : parent.getChildFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return f.getView();
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }
}
