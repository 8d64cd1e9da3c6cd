/*
 * Checks the voucher list and the point records, each reached from the account tab, against what
 * the request layer returns for the same user and page 1. Each list is checked three times: as
 * first loaded, after a pull down, and after a pull up. Each time, the row count must equal the
 * first page's size, so neither a refresh nor a load of more rows may duplicate or drop rows. pull
 * drives a PullToRefreshBase with synthetic touch events and waits for its label to clear. Two
 * more tests close screens while they load, or while there is no login.
 */
package com.ralsanex.DJW.presentation.view.activity;

import static com.ralsanex.DJW.Ui.text;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ralsanex.DJW.R;
import com.ralsanex.DJW.Ui;
import com.ralsanex.DJW.model.model.wsRequestModel.CashInfo;
import com.ralsanex.DJW.model.model.wsRequestModel.RatingInfoCallBack;
import com.ralsanex.DJW.model.webserviceXml.WsRequest;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.ArrayList;

/**
 * The voucher list (as the seeded user 2, whose vouchers no other test spends) and the point
 * records (as the seeded user 张三, id 1) from the account tab; pulled down to refresh and up to
 * load the next page.
 */
public class MoneyRecordsTest extends MoneyBaseTest {

    @Test
    public void listsTheVouchersAndKeepsThemOverRefreshAndLoadMore() throws Exception {
        logIn("2");
        ArrayList<CashInfo> held = WsRequest.queryPersonalCash("voucherListAction", "2", "1");
        // At least two vouchers are needed for the row-by-row order check to mean anything.
        assertTrue(held.size() > 1);
        CashCardListActivity page = openFromAccountTab(R.id.ll_common_cash);
        RecyclerView rows = (RecyclerView) page.findViewById(R.id.second_finance_listview);
        // 0 checks the first load only, 300 pulls down to refresh, and -300 pulls up to load more.
        for (int pull : new int[]{0, 300, -300}) {
            pull(page.findViewById(R.id.second_pull_to_refresh), pull);
            Ui.waitFor("the vouchers", () -> rows.getChildCount() == held.size());
            for (int i = 0; i < held.size(); i++) {
                assertEquals(held.get(i).voucherName, text(rows.getChildAt(i), R.id.cash_title));
                // The deadline row is the fixed prefix "到期时间" followed by the voucher's andTime.
                assertEquals("到期时间" + held.get(i).andTime, text(rows.getChildAt(i), R.id.cash_deadline));
            }
        }
    }

    @Test
    public void showsTheTotalAndThePointRecords() throws Exception {
        logIn("1");
        RatingInfoCallBack held = WsRequest.queryPersonalRating("ratingList", "1", "1");
        assertTrue(held.ratinglist.size() > 1);
        PersonalRatingActivity page = openFromAccountTab(R.id.ll_personal_scores);
        RecyclerView rows = (RecyclerView) page.findViewById(R.id.second_finance_listview);
        for (int pull : new int[]{0, 300, -300}) {
            pull(page.findViewById(R.id.second_pull_to_refresh), pull);
            // The rows must also be visible again, not only counted.
            Ui.waitFor("the point records after a pull of " + pull, () -> rows.getChildCount() == held.ratinglist.size()
                    && rows.getVisibility() == View.VISIBLE);
            // The total is read from the page's own value3, which is separate from the rows'
            // value3.
            assertEquals(held.rating, text(page, R.id.value3));
            for (int i = 0; i < held.ratinglist.size(); i++) {
                assertEquals(held.ratinglist.get(i).remark, text(rows.getChildAt(i), R.id.value2));
                assertEquals(held.ratinglist.get(i).changerecore, text(rows.getChildAt(i), R.id.value3));
            }
        }
    }

    @Test
    public void leavingTheListsWhileTheyLoadClosesQuietly() throws Exception {
        logIn("1");
        Ui.closeBeforeTheAnswers(CashCardListActivity.class, PersonalRatingActivity.class);
    }

    @Test
    public void pointsWithoutLoginOnlyClose() throws Exception {
        // sLoginInfo was cleared in MoneyBaseTest's @Before, so the screen finishes during setup.
        PersonalRatingActivity page = Robolectric.buildActivity(PersonalRatingActivity.class).setup().get();
        assertTrue(page.isFinishing());
        Ui.drainWorker();
    }

    /**
     * Drags a finger by dy pixels (down if positive) over the pull-to-refresh view, lets go, and
     * waits until its "正在加载中..." label is gone.
     */
    private static void pull(View view, int dy) throws InterruptedException {
        // A pull of 0 leaves the list as first loaded.
        if (dy == 0) {
            return;
        }
        long t = SystemClock.uptimeMillis();
        // A pull down starts near the top at y 10. A pull up starts at y 400, so the end point 400
        // + dy stays positive, for example 100 for -300.
        int y = dy > 0 ? 10 : 400;
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 50, y, 0));
        // Moves in thirds, for example 100, 200 and 300 pixels for dy 300. Once a move exceeds the
        // touch slop, PullToRefreshBase takes the gesture as a pull.
        for (int step = 1; step <= 3; step++) {
            view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, 50, y + dy * step / 3, 0));
        }
        // On release the pulled distance is half of |dy|, 150 for 300. That reaches the threshold
        // of 60 pixels times density for any density up to 2.5, and so starts the refresh.
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 50, y + dy, 0));
        // Child 0 is the header label and child 2 the footer, so this is the label that was just
        // pulled.
        TextView label = (TextView) ((ViewGroup) view).getChildAt(dy > 0 ? 0 : 2);
        assertEquals("正在加载中...", label.getText().toString());
        // onRefreshComplete shows a null text, so an empty label means the app has completed the
        // refresh.
        Ui.waitFor("the refresh", () -> label.getText().length() == 0);
    }
}
