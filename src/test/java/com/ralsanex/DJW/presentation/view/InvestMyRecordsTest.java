/*
 * Drives the account tab's tender and creditor-right screens under Robolectric, opening each
 * screen the way the app does, from an entry on the FourthFragment tab. Most checks go through
 * titles and list: titles taps a tab between two settle calls, then list measures and lays out the
 * shared RecyclerView so that a view holder exists for each row. The transfer test chains offer
 * dialogs, toasts and tab reloads. The late-answer test blocks the short-task thread with latches,
 * so a slow answer arrives after a second tap or after the screen has closed.
 */
package com.ralsanex.DJW.presentation.view;

import static com.ralsanex.DJW.presentation.view.InvestHomeTest.fresh;
import static com.ralsanex.DJW.presentation.view.InvestHomeTest.login;
import static com.ralsanex.DJW.presentation.view.InvestHomeTest.settle;
import static com.ralsanex.DJW.presentation.view.InvestHomeTest.tab;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.ralsanex.DJW.R;
import com.ralsanex.DJW.Ui;
import com.ralsanex.DJW.model.model.wsRequestModel.MyBorrow;
import com.ralsanex.DJW.model.webserviceXml.WsRequest;
import com.ralsanex.DJW.presentation.application.BaseApplication;
import com.ralsanex.DJW.presentation.view.activity.MainTabActivity;
import com.ralsanex.DJW.presentation.view.activity.MyBorrowActivity;
import com.ralsanex.DJW.presentation.view.activity.MyDebtActivity;
import com.ralsanex.DJW.presentation.view.fragments.FourthFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/**
 * The account tab's records: my tenders, and my creditor rights with offering and cancelling a
 * transfer.
 */
@RunWith(RobolectricTestRunner.class)
public class InvestMyRecordsTest {

    @Before
    public void setUp() throws Exception {
        // Every test starts from InvestHomeTest's fresh; the late-answer test calls it again
        // before switching accounts.
        fresh();
    }

    @Test
    public void myTendersTabsListTheRecordsOrTheEmptyView() throws Exception {
        login("13900139000", "pass123");
        MyBorrowActivity borrow = (MyBorrowActivity) open(MyBorrowActivity.class, R.id.ll_my_tender);
        assertTrue(titles(borrow, R.id.borrow_sucess).contains("企业扩产-C03"));
        List<String> inviting = titles(borrow, R.id.borrow_invite);
        assertTrue(inviting.toString(), inviting.contains("新手专享-30天") && inviting.contains("企业经营-B02"));
        assertTrue(titles(borrow, R.id.borrow_backing).contains("个人消费-D04"));
        assertTrue(titles(borrow, R.id.borrow_recovery).isEmpty());
        // The recovery tab read as empty just above, so the screen must show its no-data view
        // instead.
        assertEquals(View.VISIBLE, borrow.findViewById(R.id.no_data_view).getVisibility());
        // The same tab is read twice through different columns: here the title column, and below
        // the tenth column, which holds the times.
        assertTrue(titles(borrow, R.id.borrow_back, R.id.myborrow_value1).contains("企业扩产-C03"));
        List<String> times = new ArrayList<>();
        // The rows must match the web service's records one to one and in the same order, because
        // the two lists are compared whole.
        for (MyBorrow b : WsRequest.queryMyBorrow("myborrow", BaseApplication.sLoginInfo.userId, "4", "1")) {
            times.add(b.Times);
        }
        assertEquals(times, titles(borrow, R.id.borrow_back, R.id.myborrow_value10));
    }

    @Test
    public void offeringAndCancellingATransferMoveTheRightBetweenTabs() throws Exception {
        login("13800138000", "demo123");
        final MyDebtActivity debt = (MyDebtActivity) open(MyDebtActivity.class, R.id.ll_my_mydebt);
        // This snapshot fixes the row indexes used by the offers below, so the transferable tab's
        // row order must not change between reads.
        List<String> free = titles(debt, R.id.can_transfer_debt);
        assertTrue(free.toString(), free.contains("企业扩产-C03"));
        assertTrue(titles(debt, R.id.success_transfer_debt).contains("企业扩产-C03"));
        assertTrue(titles(debt, R.id.buy_debt).contains("个人消费-D04"));
        // Counted before any offer, so the cancel at the end can be checked as exactly one more
        // failed transfer.
        int failed = titles(debt, R.id.fail_transfer_debt).size();

        // Re-selects the transferable tab so its rows are on the list before offer taps one by
        // index; the titles themselves are not used.
        titles(debt, R.id.can_transfer_debt);
        offer(debt, free.indexOf("个人消费-D04"), "8100.5", "123456");
        // After this first offer, with its fractional price, the right is still listed as
        // transferable.
        assertTrue(titles(debt, R.id.can_transfer_debt).contains("个人消费-D04"));
        // An empty password must stop the offer with the password toast instead of submitting it.
        offer(debt, free.indexOf("企业扩产-C03"), "21000", "");
        Ui.waitFor("the password's toast", () -> "请输入交易密码".equals(ShadowToast.getTextOfLatestToast()));
        Thread.sleep(1000); // the user reads the toast: a second tap within a second is dropped
        // The same index still points at the right, because the refused offer left the list
        // unchanged.
        offer(debt, free.indexOf("企业扩产-C03"), "21000", "123456");
        Ui.waitFor("the offer", () -> "添加成功".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(titles(debt, R.id.can_transfer_debt).contains("企业扩产-C03"));

        // The right now sits in the on-offer tab; its row there opens a confirm dialog, and the
        // positive button cancels the transfer.
        List<String> onOffer = titles(debt, R.id.transfering_debt);
        list(debt).findViewHolderForAdapterPosition(onOffer.indexOf("企业扩产-C03")).itemView.performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Ui.waitFor("the cancel", () -> "撤销成功".equals(ShadowToast.getTextOfLatestToast()));
        // A cancel moves the right out of the on-offer tab and back to the transferable tab, and
        // also adds one row to the failed tab.
        assertEquals(onOffer.size() - 1, titles(debt, R.id.transfering_debt).size());
        assertEquals(failed + 1, titles(debt, R.id.fail_transfer_debt).size());
        assertTrue(titles(debt, R.id.can_transfer_debt).contains("企业扩产-C03"));
    }

    @Test
    public void aLateAnswerShowsNotUnderTheNextTabNorReachesAClosedScreen() throws Exception {
        login("13900139000", "pass123");
        ActivityController<? extends Activity> borrow = start(MyBorrowActivity.class, R.id.ll_my_tender);
        tapBeforeTheAnswer(borrow.get(), R.id.borrow_sucess, R.id.borrow_invite, R.id.borrow_title, "招标中的借款");
        assertTrue(titles(borrow.get(), R.id.borrow_invite).contains("企业经营-B02"));
        // The first call reuses the screen that is already open; the second starts a new one,
        // where the screen closes before the empty list goes up.
        leaveWhileItLoads(borrow, R.id.borrow_backing, true);
        leaveWhileItLoads(start(MyBorrowActivity.class, R.id.ll_my_tender), R.id.borrow_backing, false);

        fresh();
        login("13800138000", "demo123");
        ActivityController<? extends Activity> debt = start(MyDebtActivity.class, R.id.ll_my_mydebt);
        tapBeforeTheAnswer(debt.get(), R.id.can_transfer_debt, R.id.buy_debt, R.id.debt_title, "成功购买的债权");
        assertTrue(titles(debt.get(), R.id.buy_debt).contains("个人消费-D04"));
        leaveWhileItLoads(debt, R.id.success_transfer_debt, true);
        leaveWhileItLoads(start(MyDebtActivity.class, R.id.ll_my_mydebt), R.id.success_transfer_debt, false);
    }

    /**
     * Taps the first tab, and the second before the first one's answer has come; when that answer
     * lands, the second tab's title must not show the first tab's rows.
     */
    private static void tapBeforeTheAnswer(Activity screen, int first, int second, int titleId, String title) throws Exception {
        settle();
        // go holds the worker before the first tap, firstDone reports that the worker has reached
        // work queued after that tap, and goOn keeps the worker busy after that.
        CountDownLatch go = new CountDownLatch(1);
        CountDownLatch firstDone = new CountDownLatch(1);
        CountDownLatch goOn = new CountDownLatch(1);
        try {
            // Blocks the short-task thread, so any work the first tap posts there has to wait
            // behind this task.
            BaseApplication.postRunOnShortTaskThread(() -> hold(go));
            screen.findViewById(first).performClick();
            // Queued after the first tap's work: it signals that this work is done, then keeps the
            // thread busy so the second tab's load cannot answer yet.
            BaseApplication.postRunOnShortTaskThread(() -> { firstDone.countDown(); hold(goOn); });
            // Runs the main-thread side of the first tap before the second tab is tapped.
            shadowOf(Looper.getMainLooper()).idle();
            screen.findViewById(second).performClick();
            go.countDown();
            // Fails if the worker has not passed the first tap's work within 15 seconds.
            assertTrue(firstDone.await(15, TimeUnit.SECONDS));
            // Delivers the first tab's late answer to the main thread, with the second tab already
            // selected.
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(title, ((TextView) screen.findViewById(titleId)).getText().toString());
            RecyclerView list = list(screen);
            // The first tab's rows must not appear under the second tab: the list is either hidden
            // or empty.
            assertTrue(list.getVisibility() != View.VISIBLE || list.getAdapter().getItemCount() == 0);
        } finally {
            // Releases both latches even when an assertion fails; otherwise the worker would stay
            // blocked for up to 15 seconds per hold, into later tests.
            go.countDown();
            goOn.countDown();
        }
        // With goOn released, lets the second tab's own load finish before the caller reads it.
        settle();
    }

    /**
     * Taps a tab and closes the screen before the posted answer runs: with the tab's empty list
     * already put up, or before that too.
     */
    private static void leaveWhileItLoads(ActivityController<? extends Activity> screen, int tab, boolean listUp)
            throws Exception {
        settle();
        RecyclerView list = list(screen.get());
        // An empty list put up by the tab shows as a new adapter, so the current one is kept for
        // comparison.
        RecyclerView.Adapter<?> before = list.getAdapter();
        screen.get().findViewById(tab).performClick();
        Ui.drainWorker();
        // Runs main-thread tasks one at a time, at most 50, and stops as soon as the adapter
        // changes, so the answer task stays queued.
        for (int i = 0; listUp && list.getAdapter() == before && i < 50; i++) {
            shadowOf(Looper.getMainLooper()).runOneTask();
        }
        // The adapter must have changed exactly when listUp asks for the empty list to be already
        // up.
        assertEquals(listUp, list.getAdapter() != before);
        // Destroys the screen while its answer is still pending; the idle below then runs that
        // answer, and the test fails if this throws.
        screen.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void hold(CountDownLatch gate) {
        try {
            // Returns after 15 seconds even if the gate is never opened, so a failed test cannot
            // hang the worker forever.
            gate.await(15, TimeUnit.SECONDS);
        } catch (InterruptedException e) {
            // Restores the interrupt flag instead of swallowing it.
            Thread.currentThread().interrupt();
        }
    }

    /** Like open, but keeps the controller, to close the screen. */
    private static ActivityController<? extends Activity> start(Class<? extends Activity> type, int entry) throws Exception {
        MainTabActivity main = Robolectric.buildActivity(MainTabActivity.class).setup().get();
        tab(main, FourthFragment.class).findViewById(entry).performClick();
        final Intent[] next = new Intent[1];
        // The array lets the lambda store the started intent, since the lambda can only capture
        // effectively final locals.
        Ui.waitFor("the screen to open", () -> (next[0] = shadowOf(main).getNextStartedActivity()) != null);
        // The entry must start exactly the expected screen, checked by class name.
        assertEquals(type.getName(), next[0].getComponent().getClassName());
        return Robolectric.buildActivity(type, next[0]).setup();
    }

    /** Taps the account tab's entry and opens the screen it starts, as the app does. */
    private static Activity open(Class<? extends Activity> type, int entry) throws Exception {
        MainTabActivity main = Robolectric.buildActivity(MainTabActivity.class).setup().get();
        tab(main, FourthFragment.class).findViewById(entry).performClick();
        final Intent[] next = new Intent[1];
        Ui.waitFor("the screen to open", () -> (next[0] = shadowOf(main).getNextStartedActivity()) != null);
        assertEquals(type.getName(), next[0].getComponent().getClassName());
        return Robolectric.buildActivity(type, next[0]).setup().get();
    }

    private static List<String> titles(Activity screen, int tab) throws Exception {
        // Titles are read from the myborrow_value2 column unless a caller names another one.
        return titles(screen, tab, R.id.myborrow_value2);
    }

    /**
     * Taps a tab and returns the titles of its rows once its answer has arrived. The worker first
     * finishes what it is doing, so a reload that a callback posts comes before the tap's answer.
     */
    private static List<String> titles(Activity screen, int tab, int titleId) throws Exception {
        settle();
        screen.findViewById(tab).performClick();
        settle();
        RecyclerView list = list(screen);
        List<String> titles = new ArrayList<>();
        // A hidden list counts as having no rows, the same as an empty adapter.
        if (list.getVisibility() == View.VISIBLE) {
            for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
                // Relies on list() having laid out every row; a row without a holder would make
                // this throw a NullPointerException.
                View row = list.findViewHolderForAdapterPosition(i).itemView;
                titles.add(((TextView) row.findViewById(titleId)).getText().toString());
            }
        }
        return titles;
    }

    private static RecyclerView list(Activity screen) {
        RecyclerView list = (RecyclerView) screen.findViewById(R.id.second_finance_listview);
        // An exact 480-pixel width and an unspecified height let the list grow to hold its rows,
        // instead of cutting them off at a screen height.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        list.layout(0, 0, 480, list.getMeasuredHeight());
        return list;
    }

    /** Taps a row of the transferable tab and fills the offer: price, description, days, password. */
    private static void offer(MyDebtActivity debt, int row, String price, String password) {
        // row is an adapter position in the transferable tab, which the caller must have selected.
        list(debt).findViewHolderForAdapterPosition(row).itemView.performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // Fails early if the row tap opened no offer dialog.
        assertTrue(dialog.isShowing());
        ((TextView) dialog.findViewById(R.id.trans_price)).setText(price);
        ((TextView) dialog.findViewById(R.id.login_pw_ev)).setText("急需资金");
        ((TextView) dialog.findViewById(R.id.new_user_psw)).setText("7");
        ((TextView) dialog.findViewById(R.id.confirm_new_user_psw)).setText(password);
        // Submits with whatever the four fields hold, so an empty password reaches the screen's
        // own check.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }
}
