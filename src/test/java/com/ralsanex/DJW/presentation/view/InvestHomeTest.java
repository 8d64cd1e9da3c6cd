/*
 * Exercises the browsing tabs of MainTabActivity (home page, product list, debt market) under
 * Robolectric, and holds helpers shared with the other Invest tests. A test builds the main
 * activity, takes a tab's root view by its fragment class, and polls with Ui.waitFor until
 * adapters and texts show what TestServer answered, since answers reach the views only after
 * worker tasks and main-looper messages have run. pull() sends a synthetic drag to a
 * pull-to-refresh view, and label() reads its header or footer text to see a refresh start and
 * end. Some tests call fragment callbacks directly on the worker through onWorker, or remove,
 * detach and reattach fragments, to check late answers and recreated views.
 */
package com.ralsanex.DJW.presentation.view;

import static com.ralsanex.DJW.Ui.text;
import static com.ralsanex.DJW.Ui.tap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextSwitcher;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.ralsanex.DJW.R;
import com.ralsanex.DJW.TestServer;
import com.ralsanex.DJW.Ui;
import com.ralsanex.DJW.model.model.wsRequestModel.MyDebt;
import com.ralsanex.DJW.model.model.wsRequestModel.MyFinance;
import com.ralsanex.DJW.presentation.application.BaseApplication;
import com.ralsanex.DJW.presentation.view.activity.LoginActivity;
import com.ralsanex.DJW.presentation.view.activity.MainTabActivity;
import com.ralsanex.DJW.presentation.view.activity.NewsShowActivity;
import com.ralsanex.DJW.presentation.view.fragments.FirstFragment;
import com.ralsanex.DJW.presentation.view.fragments.SecondFragment;
import com.ralsanex.DJW.presentation.view.fragments.ThirdFragment;
import com.ralsanex.DJW.presentation.view.viewHolder.FinanceListItemHolder;
import com.ralsanex.DJW.presentation.view.views.ADInfo;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The browsing jobs of the main screen: the home page and its notices, the product list and the
 * debt-transfer market, each from its tab, against the server stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class InvestHomeTest {

    /**
     * Each test starts with no session and with taps enabled, as fresh() describes.
     */
    @Before
    public void setUp() throws Exception {
        fresh();
    }

    @Test
    public void homePageShowsTheServersContentAndRefreshes() throws Exception {
        MainTabActivity main = Robolectric.buildActivity(MainTabActivity.class).setup().get();
        final View home = tab(main, FirstFragment.class);
        // The parts of the home page arrive separately, so all of them are awaited together.
        // getChildCount counts laid-out rows of the RecyclerView, not adapter items.
        Ui.waitFor("the home page", () -> "新手专享-30天".equals(text(home, R.id.new_finance_title))
                && "常见问题".equals(text(home, R.id.logo4_title))
                && ((RecyclerView) home.findViewById(R.id.finance_listview)).getChildCount() == 3
                && banners(home).getAdapter().getCount() == 4 && !ticker(home).isEmpty());
        assertEquals(View.VISIBLE, home.findViewById(R.id.new_finance_layout).getVisibility());
        assertEquals("12.00%", text(home, R.id.new_finance_value1));
        assertEquals("新手指引", text(home, R.id.logo1_title));
        // The ticker turns, so any of the three notices may be current. The failure message is the
        // text actually shown.
        assertTrue(ticker(home), Arrays.asList("元旦假期提现安排公告", "企业扩产-C03 第2期已还款", "平台系统升级公告")
                .contains(ticker(home)));
        // row() measures and lays out the list first, so the view holder for position 0 exists.
        assertEquals("企业经营-B02", text(row(home, R.id.finance_listview, 0), R.id.finance_title));

        final View ptr = home.findViewById(R.id.pull_to_refresh);
        // A 400 px downward drag: the pull-to-refresh view counts half the drag, 200, which
        // reaches its threshold of 60 dp for any density up to about 3.3.
        pull(ptr, 400);
        // The header (child 0) takes the refreshing label as soon as the finger is lifted, so no
        // waiting is needed here.
        assertEquals("正在加载中...", label(ptr, 0));
        // onRefreshComplete sets the label to null, which the TextView reads back as an empty
        // string. That marks the end of the refresh.
        Ui.waitFor("the refresh to end", () -> label(ptr, 0).isEmpty());
        // After the refresh the list still shows 3 rows, so the answer replaced the rows rather
        // than adding to them.
        assertEquals(3, ((RecyclerView) home.findViewById(R.id.finance_listview)).getChildCount());
    }

    @Test
    public void aLogoABannerAndTheTickerOpenTheirText() throws Exception {
        MainTabActivity main = Robolectric.buildActivity(MainTabActivity.class).setup().get();
        final View home = tab(main, FirstFragment.class);
        Ui.waitFor("the logos and the banners", () -> "收益计算".equals(text(home, R.id.logo3_title))
                && banners(home).getAdapter().getCount() == 4 && !ticker(home).isEmpty());

        tap(home.findViewById(R.id.first_logo3));
        // news() takes the intent started by the tap and checks the screen's title and the HTML
        // given to its WebView.
        NewsShowActivity news = news(main, "收益计算", "按月付息，到期还本");
        tap(news.findViewById(R.id.login_back));
        assertTrue(news.isFinishing());

        // The banner tapped is the page at the pager's scroll offset, that is, the one on screen.
        tap(currentPage(banners(home)));
        news(main, "公告", "新手专享标");

        // The notice is read before the tap because the tap opens whichever notice is current. The
        // expected body is chosen by the notice's opening characters, one body for each of the
        // three notices the home page can show.
        String notice = ticker(home);
        tap(home.findViewById(R.id.article_title));
        news(main, "公告", notice.startsWith("元旦") ? "元旦期间提现顺延" : notice.startsWith("企业") ? "本息已按时还款" : "系统已完成升级");
    }

    @Test
    public void productListShowsRowsAndPullUpAsksForMore() throws Exception {
        MainTabActivity main = Robolectric.buildActivity(MainTabActivity.class).setup().get();
        final View list = tab(main, SecondFragment.class);
        // The first page of products holds exactly 6 rows.
        Ui.waitFor("the product rows", () -> rows(list, R.id.second_finance_listview) == 6);
        View first = row(list, R.id.second_finance_listview, 0);
        assertEquals("企业经营-B02", text(first, R.id.finance_title));
        assertEquals("10.80%", text(first, R.id.finance_value1));
        assertEquals("6个月", text(first, R.id.finance_value2));
        assertEquals("100.00万", text(first, R.id.finance_value3));
        assertEquals("招标中", text(first, R.id.second_finance_type));

        final View ptr = list.findViewById(R.id.second_pull_to_refresh);
        // A negative dy drags upward from the list's end, so the footer (child 2) is the one that
        // pulls.
        pull(ptr, -400);
        assertEquals("正在加载中...", label(ptr, 2));
        Ui.waitFor("the next page's answer", () -> label(ptr, 2).isEmpty());
        // The count is still 6 after the pull-up answer, so the next page added no rows.
        assertEquals(6, rows(list, R.id.second_finance_listview));
    }

    @Test
    public void debtMarketShowsTheTransfersOnOffer() throws Exception {
        MainTabActivity main = Robolectric.buildActivity(MainTabActivity.class).setup().get();
        final View market = tab(main, ThirdFragment.class);
        // The market is awaited until it has at least four offers. The offer checked is then found
        // by its debt sum.
        Ui.waitFor("the market rows", () -> rows(market, R.id.third_finance_listview) >= 4);
        View sold = rowWith(market, R.id.third_finance_listview, R.id.mydebt_value1, "8333.33");
        assertEquals("个人消费-D04", text(sold, R.id.third_finance_title));
        assertEquals("8200", text(sold, R.id.mydebt_value3));

        final View ptr = market.findViewById(R.id.third_pull_to_refresh);
        // The count is taken before the pull-up and compared after it, so the test passes whatever
        // number of offers the server returns.
        int shown = rows(market, R.id.third_finance_listview);
        pull(ptr, -400);
        assertEquals("正在加载中...", label(ptr, 2));
        Ui.waitFor("the next page's answer", () -> label(ptr, 2).isEmpty());
        assertEquals(shown, rows(market, R.id.third_finance_listview));
    }

    @Test
    public void aProductRowsBadgeShowsEveryMaximumAmount() throws Exception {
        // The row layout is inflated without a parent or activity, so the holder's formatting is
        // checked alone.
        View item = LayoutInflater.from(RuntimeEnvironment.getApplication()).inflate(R.layout.first_finance_list_item, null);
        FinanceListItemHolder holder = new FinanceListItemHolder(item);
        // Each pair is a borrowAmount and the badge expected for it. For example "2.50元" becomes
        // "限2.5元", with the trailing zero dropped, "50.00万" becomes "限50万", and "1.05万" keeps both
        // decimals.
        String[][] cases = {{"50.00万", "限50万"}, {"1.05万", "限1.05万"}, {"2.50元", "限2.5元"},
                {"1.25万", "限1.25万"}, {"500元", "限500元"}, {"3万", "限3万"}};
        // One holder is reused for every case, so each setData must set the badge anew rather than
        // rely on an earlier row.
        for (String[] c : cases) {
            MyFinance mf = new MyFinance();
            mf.borrowTitle = "企业经营-B02";
            mf.annualRate = "10.80";
            mf.deadline = "6个月";
            mf.schedules = "4.00";
            mf.borrowAmount = c[0];
            holder.setData(mf);
            // The case's amount is the assertion message, which names the failing input.
            assertEquals(c[0], View.VISIBLE, item.findViewById(R.id.max_money_layout).getVisibility());
            assertEquals(c[1], text(item, R.id.finance_max_money));
        }
    }

    @Test
    public void theNoticeBeforeItsTextAndEmptyAnswersLeaveTheHomePageUp() throws Exception {
        // the worker is busy, so nothing has arrived when the notice line is tapped
        final CountDownLatch busy = Ui.holdWorker();
        MainTabActivity main = Robolectric.buildActivity(MainTabActivity.class).setup().get();
        final View home = tab(main, FirstFragment.class);
        tap(home.findViewById(R.id.article_title));
        // No intent was recorded: tapping an empty notice line starts no screen.
        assertNull(shadowOf(main).getNextStartedActivity());
        // Releasing the worker lets the held requests run, and the page then fills as usual.
        busy.countDown();
        Ui.waitFor("the home page", () -> "新手专享-30天".equals(text(home, R.id.new_finance_title))
                && banners(home).getAdapter().getCount() == 4);

        // no banners and no new-user item, answered on the worker as the presenter answers
        final FirstFragment first = fragment(main, FirstFragment.class);
        // Empty answers are sent from the worker, and onWorker then runs what they posted. The
        // new-user block and its divider are hidden, while the empty banner list leaves the 4
        // banners already shown.
        onWorker(() -> {
            first.showBannerResult(new ArrayList<ADInfo>());
            first.showNewFinanceResult("7", new ArrayList<MyFinance>());
        });
        assertEquals(View.GONE, home.findViewById(R.id.new_finance_layout).getVisibility());
        assertEquals(View.GONE, home.findViewById(R.id.new_finance_divide).getVisibility());
        assertEquals(4, banners(home).getAdapter().getCount());
    }

    @Test
    public void answersThatComeAfterTheTabsAreGoneAreDropped() throws Exception {
        MainTabActivity main = Robolectric.buildActivity(MainTabActivity.class).setup().get();
        final View home = tab(main, FirstFragment.class);
        final View list = tab(main, SecondFragment.class);
        final View market = tab(main, ThirdFragment.class);
        Ui.waitFor("the three tabs", () -> ((RecyclerView) home.findViewById(R.id.finance_listview)).getChildCount() == 3
                && banners(home).getAdapter().getCount() == 4 && !ticker(home).isEmpty()
                && rows(list, R.id.second_finance_listview) == 6 && rows(market, R.id.third_finance_listview) >= 4);
        final FirstFragment first = fragment(main, FirstFragment.class);
        final SecondFragment second = fragment(main, SecondFragment.class);
        final ThirdFragment third = fragment(main, ThirdFragment.class);

        // each list is pulled, and the user leaves while the answers wait for the UI thread
        pull(home.findViewById(R.id.pull_to_refresh), 400);
        pull(list.findViewById(R.id.second_pull_to_refresh), -400);
        pull(market.findViewById(R.id.third_pull_to_refresh), -400);
        // The worker finishes first, so the answers sit queued for the main looper while the
        // fragments are removed.
        Ui.drainWorker();
        // commitNow removes the three fragments at once, so their views are gone before the looper
        // runs the queued answers.
        main.getSupportFragmentManager().beginTransaction().remove(first).remove(second).remove(third).commitNow();
        // Running the queued answers against the removed fragments must not throw. The test has no
        // other assertion.
        shadowOf(Looper.getMainLooper()).idle();

        // answers that come later still, on the worker as the presenters give them
        final ArrayList<MyFinance> four = new ArrayList<>();
        for (int i = 0; i < 4; i++) {
            four.add(new MyFinance());
        }
        // Any RuntimeException from these calls, or from what they post to the main looper, fails
        // the test. Passing means the late answers are dropped quietly.
        onWorker(() -> {
            first.showBannerResult(new ArrayList<>(Arrays.asList(new ADInfo())));
            first.showNewFinanceResult("", four);
            second.showNewFinanceResult(SecondFragment.PULL_UP_REFRESH, new ArrayList<MyFinance>());
            third.showDebtListResult(ThirdFragment.PULL_UP_REFRESH, new ArrayList<MyDebt>());
        });
    }

    @Test
    public void tabsMadeAgainStartFromTheFirstPageAndTheNoticeStillTurns() throws Exception {
        MainTabActivity main = Robolectric.buildActivity(MainTabActivity.class).setup().get();
        View home = tab(main, FirstFragment.class);
        View list = tab(main, SecondFragment.class);
        View market = tab(main, ThirdFragment.class);
        Ui.waitFor("the three tabs", () -> !ticker(home).isEmpty()
                && rows(list, R.id.second_finance_listview) == 6 && rows(market, R.id.third_finance_listview) >= 4);
        // The number of offers is kept to check that the recreated market shows the same first
        // page.
        final int offered = rows(market, R.id.third_finance_listview);
        FirstFragment first = fragment(main, FirstFragment.class);
        SecondFragment second = fragment(main, SecondFragment.class);
        ThirdFragment third = fragment(main, ThirdFragment.class);

        FragmentManager fm = main.getSupportFragmentManager();
        // Detaching and then attaching, each committed at once, destroys and recreates the three
        // tabs' views while keeping the fragment instances.
        fm.beginTransaction().detach(first).detach(second).detach(third).commitNow();
        fm.beginTransaction().attach(first).attach(second).attach(third).commitNow();
        // The views are fetched again after reattaching, because the earlier home, list and market
        // views were destroyed.
        final View homeAgain = first.getView();
        final View listAgain = second.getView();
        final View marketAgain = third.getView();
        // Exactly 6 rows again, so the recreated list reloads from its first page and does not
        // keep earlier pages.
        Ui.waitFor("the first product page again", () -> rows(listAgain, R.id.second_finance_listview) == 6);
        Ui.waitFor("the first market page again", () -> rows(marketAgain, R.id.third_finance_listview) == offered);
        Ui.waitFor("a notice from the ticker", () -> !ticker(homeAgain).isEmpty());
        assertEquals("企业经营-B02", text(row(listAgain, R.id.second_finance_listview, 0), R.id.finance_title));
        final String notice = ticker(homeAgain);
        // A notice different from the first one must appear, so the ticker also turns in the
        // recreated view.
        Ui.waitFor("the next notice", () -> !notice.equals(ticker(homeAgain)));
    }

    @Test
    public void refreshingTheHomePageKeepsOneNoticeTicker() throws Exception {
        MainTabActivity main = Robolectric.buildActivity(MainTabActivity.class).setup().get();
        final View home = tab(main, FirstFragment.class);
        Ui.waitFor("the notices", () -> !ticker(home).isEmpty());
        final FirstFragment first = fragment(main, FirstFragment.class);
        final View ptr = home.findViewById(R.id.pull_to_refresh);
        // Two refreshes in a row. Each waits for the header to clear, then settles so the worker's
        // follow-up work has finished.
        for (int i = 0; i < 2; i++) {
            pull(ptr, 400);
            Ui.waitFor("the refresh to end", () -> label(ptr, 0).isEmpty());
            settle();
        }
        // Exactly one ticker thread must be alive for this fragment. A refresh that started
        // another ticker without ending the first would make the count 2.
        Ui.waitFor("one notice ticker", () -> tickers(first) == 1);
    }

    /** Runs the calls on the worker thread, as a presenter does, then the UI what they posted. */
    private static void onWorker(Runnable calls) throws Exception {
        // An exception thrown on the worker would otherwise stay on that thread. It is kept here
        // and rethrown on the test thread.
        final AtomicReference<RuntimeException> failed = new AtomicReference<>();
        BaseApplication.postRunOnShortTaskThread(() -> {
            try {
                calls.run();
            } catch (RuntimeException e) {
                failed.set(e);
            }
        });
        // The order matters: the worker is drained first, so whatever it posted is queued before
        // the main looper is idled.
        Ui.drainWorker();
        shadowOf(Looper.getMainLooper()).idle();
        if (failed.get() != null) {
            throw failed.get();
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Fragment> T fragment(FragmentActivity activity, Class<T> type) {
        // Returns the first fragment of the type among those the manager holds, and fails the test
        // with AssertionError if there is none.
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return (T) f;
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    /** The live notice-ticker threads of this home page. */
    private static int tickers(FirstFragment home) throws Exception {
        // Counts live threads whose class is nested in FirstFragment (its name starts with
        // "FirstFragment$"). It reads each thread's synthetic this$0 reference to the enclosing
        // fragment and counts only those belonging to this home page. A matching class without
        // this$0 makes getDeclaredField throw.
        int n = 0;
        for (Thread t : Thread.getAllStackTraces().keySet()) {
            if (t.isAlive() && t.getClass().getName().startsWith(FirstFragment.class.getName() + "$")) {
                Field outer = t.getClass().getDeclaredField("this$0");
                outer.setAccessible(true);
                n += outer.get(t) == home ? 1 : 0;
            }
        }
        return n;
    }

    // ---- helpers, also used by the other Invest tests

    /**
     * The server, no one logged in, and taps taken again (ButterKnife turns taps back on in a
     * message that an earlier test may have left queued when it ended).
     */
    static void fresh() throws Exception {
        TestServer.get();
        BaseApplication.sLoginInfo = null;
        // The ButterKnife flag is a static boolean, so it is set through reflection on a null
        // instance. Without this, taps could be ignored until a message left queued by an earlier
        // test ran.
        Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.setBoolean(null, true);
    }

    /** Logs in through the login screen, as a user does; returns when it has closed. */
    static void login(String phone, String password) throws Exception {
        // The phone and password are typed into the real fields and the login button is tapped.
        // The wait ends when the login screen finishes itself.
        final LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((TextView) login.findViewById(R.id.login_user_ev)).setText(phone);
        ((TextView) login.findViewById(R.id.login_pw_ev)).setText(password);
        tap(login.findViewById(R.id.login_button));
        Ui.waitFor("the login", login::isFinishing);
    }


    /**
     * Returns the view of the first fragment of the type, or null if that fragment has no view
     * yet. It fails the test if no such fragment exists.
     */
    static View tab(FragmentActivity activity, Class<? extends Fragment> type) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return f.getView();
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }


    /**
     * Reads the adapter's item count, and gives 0 while no adapter is set, so wait conditions can
     * poll before the list is bound.
     */
    static int rows(View root, int listId) {
        RecyclerView list = (RecyclerView) root.findViewById(listId);
        return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

    static View row(View root, int listId, int index) {
        RecyclerView list = (RecyclerView) root.findViewById(listId);
        // The list is measured 480 px wide with unbounded height and laid out, so that rows past a
        // screen's height also get view holders.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        list.layout(0, 0, 480, list.getMeasuredHeight());
        return list.findViewHolderForAdapterPosition(index).itemView;
    }

    /** The first row of the list whose view id shows the text. */
    static View rowWith(View root, int listId, int id, String shown) {
        // Lays the list out again for each index and calls row() a second time for the match. The
        // first match wins, and the test fails if no row shows the text.
        for (int i = 0; i < rows(root, listId); i++) {
            if (shown.equals(text(row(root, listId, i), id))) {
                return row(root, listId, i);
            }
        }
        throw new AssertionError("no row with " + shown);
    }

    /** Waits until the worker thread has run what was posted to it, and the UI what it posted back. */
    static void settle() throws Exception {
        final AtomicBoolean done = new AtomicBoolean();
        // A marker task is posted behind what is already queued for the worker. Waiting for it to
        // run, then idling the main looper, also runs what the worker posted back.
        BaseApplication.postRunOnShortTaskThread(() -> done.set(true));
        Ui.waitFor("the worker thread", done::get);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * A finger's drag of dy pixels: down, moves, up. Dragging up (dy < 0) on a pull-to-refresh
     * view starts from its end, where the user has scrolled to.
     */
    static void pull(View view, int dy) {
        // Child 1 is the refreshable view between the header and the footer. It is scrolled far
        // down so the drag starts at the list's end.
        if (dy < 0 && view instanceof PullToRefreshBase) {
            ((ViewGroup) view).getChildAt(1).scrollTo(0, 100000);
        }
        long t = SystemClock.uptimeMillis();
        // A downward drag runs from y 10 to 10+dy, and an upward one from 10-dy to 10 (410 to 10
        // for -400), so every coordinate stays positive.
        float x = view.getWidth() / 2f, y = dy > 0 ? 10 : 10 - dy;
        // Events come 10 ms apart. The first move, half the drag, crosses the touch slop so the
        // view takes over the gesture. The second move sets the pull or release label, and the
        // lift starts a refresh if half the total drag reaches the threshold.
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, x, y + dy / 2f, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_MOVE, x, y + dy, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 30, MotionEvent.ACTION_UP, x, y + dy, 0));
    }

    /** The pull-to-refresh view's header (0) or footer (2) text. */
    private static String label(View ptr, int which) {
        // Child 0 is the header and child 2 the footer, in the order the pull-to-refresh view adds
        // them.
        return ((TextView) ((ViewGroup) ptr).getChildAt(which)).getText().toString();
    }

    private static ViewPager banners(View home) {
        // The banner pager is the first child of the cycle view's container.
        return (ViewPager) ((ViewGroup) home.findViewById(R.id.fragment_cycle_viewpager_content)).getChildAt(0);
    }

    private static View currentPage(ViewPager pager) {
        for (int i = 0; i < pager.getChildCount(); i++) {
            View page = pager.getChildAt(i);
            // The page whose left edge equals the pager's scroll offset is the one on screen. For
            // example, a page at left 480 is shown when scrollX is 480.
            if (page.getLeft() - pager.getScrollX() == 0) {
                return page;
            }
        }
        throw new AssertionError("no page shown");
    }

    private static String ticker(View home) {
        // The TextSwitcher's current child holds the notice shown, and it is empty until the first
        // notice is set.
        return ((TextView) ((TextSwitcher) home.findViewById(R.id.article_title)).getCurrentView()).getText().toString();
    }

    /** The news screen that the last tap started, opened as the app opens it, showing title and text. */
    private static NewsShowActivity news(FragmentActivity from, String title, String html) {
        // Takes the intent the last tap recorded, so each call consumes one started screen. The
        // WebView's content is read from the data last passed to loadDataWithBaseURL.
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(NewsShowActivity.class.getName(), next.getComponent().getClassName());
        NewsShowActivity news = Robolectric.buildActivity(NewsShowActivity.class, next).setup().get();
        assertEquals(title, text(news, R.id.detail_title));
        String shown = shadowOf((WebView) news.findViewById(R.id.content_des_info)).getLastLoadDataWithBaseURL().data;
        assertTrue(shown, shown.contains(html));
        return news;
    }

}
