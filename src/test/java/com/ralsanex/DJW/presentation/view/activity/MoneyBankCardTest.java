/*
 * Covers binding and replacing a bank card through UpdateBankCardPageActivity, and the refusal
 * shown to a user without a verified real name. Each screen is reached through openFromAccountTab
 * of MoneyBaseTest. The form is filled by fillCard, which must select the province before the city
 * because the city spinner's entries only appear after it. Results are checked on a new copy of
 * the screen opened by openBoundCard, so what is asserted is what the app reads back rather than
 * what was typed. One test calls SettingPresenter directly, with a method reference as its area
 * view.
 */
package com.ralsanex.DJW.presentation.view.activity;

import static com.ralsanex.DJW.Ui.click;
import static com.ralsanex.DJW.Ui.type;
import static com.ralsanex.DJW.Ui.text;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

import com.ralsanex.DJW.R;
import com.ralsanex.DJW.Ui;
import com.ralsanex.DJW.model.model.wsRequestModel.LoginInfo;
import com.ralsanex.DJW.model.model.wsRequestModel.AreaList;
import com.ralsanex.DJW.model.webserviceXml.WsRequest;
import com.ralsanex.DJW.presentation.presenter.SettingPresenter;
import com.ralsanex.DJW.presentation.view.iview.IAreaInfoView;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/**
 * Binding a bank card and changing it, from the account tab's bind-card item.
 */
public class MoneyBankCardTest extends MoneyBaseTest {

    @Test
    public void bindsACardThatThenShowsAsBound() throws Exception {
        freshUser(true);
        UpdateBankCardPageActivity page = openFromAccountTab(R.id.ll_bind_bank_card);
        // Province 2, the named city and bank item 8 are chosen; the bank at item 8 is the one
        // assertBoundCard later expects. The branch field is still empty here, so the first submit
        // must be refused with the branch prompt.
        fillCard(page, 2, "深圳市", 8, "6225880012345678", "pw1234");
        click(page, R.id.update_button);
        waitForToast("请输入开户行");

        // The branch name goes into the field whose id is real_name.
        type(page, R.id.real_name, "深圳南山支行");
        click(page, R.id.update_button);
        waitForToast("银行卡绑定成功");
        // A successful bind also finishes the page.
        assertTrue(page.isFinishing());

        assertBoundCard(openBoundCard(), "招商银行", "深圳南山支行", "6225880012345678");
    }

    @Test
    public void changesTheBoundCard() throws Exception {
        LoginInfo user = freshUser(true);
        // The card is bound through the request layer first, so the screen opens already showing a
        // bound card.
        WsRequest.bindBank("yhBound", user.userId, user.cellPhone, user.realName, "pw1234", "6222020000111122",
                "1", "101", "工商银行", "北京朝阳支行");
        UpdateBankCardPageActivity page = openBoundCard();
        click(page, R.id.bank_update);
        // The edit form starts with the current card number already filled in.
        assertEquals("6222020000111122", text(page, R.id.recharge_idcard));

        fillCard(page, 3, "杭州市", 6, "6217009988776655", "pw1234");
        type(page, R.id.real_name, "杭州西湖支行");
        click(page, R.id.update_button);
        waitForToast("银行卡更新成功");

        assertBoundCard(openBoundCard(), "建设银行", "杭州西湖支行", "6217009988776655");
    }

    @Test
    public void anUnverifiedUserIsAskedToVerifyFirst() throws Exception {
        freshUser(false);
        View tab = accountTab();
        for (int item : new int[]{R.id.ll_bind_bank_card, R.id.recharge_button, R.id.withdraw_button}) {
            // Reset before each tap: waitForToast compares only the latest toast, so the previous
            // item's identical toast would otherwise match at once.
            ShadowToast.reset();
            tab.findViewById(item).performClick();
            waitForToast("请先实名认证");
        }
        // None of the three items may have started a screen for the unverified user.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void anAreaViewGetsTheAreaList() {
        List<ArrayList<AreaList>> got = new ArrayList<ArrayList<AreaList>>();
        // IAreaInfoView is used here as a single-method interface, so got::add receives each
        // delivered list. Reading got.get(0) right after queryAreaList expects the list to have
        // arrived by the time the call returns.
        new SettingPresenter((IAreaInfoView) got::add).queryAreaList();
        assertEquals("北京市", got.get(0).get(0).provinceName);
    }

    @Test
    public void leavingWhileTheBanksAndAreasLoadClosesQuietly() throws Exception {
        logIn("2");
        Ui.closeBeforeTheAnswers(UpdateBankCardPageActivity.class);
    }

    /**
     * Opens the card screen and returns only once has_bank_layout, the layout holding the bound
     * card's details, is visible.
     */
    private static UpdateBankCardPageActivity openBoundCard() throws Exception {
        UpdateBankCardPageActivity page = openFromAccountTab(R.id.ll_bind_bank_card);
        Ui.waitFor("the bound card", () -> page.findViewById(R.id.has_bank_layout).getVisibility() == View.VISIBLE);
        return page;
    }

    private static void assertBoundCard(UpdateBankCardPageActivity page, String bank, String branch, String no) {
        assertEquals(bank, text(page, R.id.bank_name));
        assertEquals(branch, text(page, R.id.bank_add));
        assertEquals(no, text(page, R.id.bank_no));
        // Every bound card must also show the status text "已绑定".
        assertEquals("已绑定", text(page, R.id.bank_status));
    }

    /** Picks province, city and bank as a user does, and types card number and trade password. */
    private static void fillCard(UpdateBankCardPageActivity page, int province, String city, int bank, String cardNo,
                                 String tradePwd) throws InterruptedException {
        Spinner provinces = (Spinner) page.findViewById(R.id.sp_province);
        Spinner cities = (Spinner) page.findViewById(R.id.sp_city);
        // The province spinner stays hidden until its data has loaded, so selecting earlier could
        // miss.
        Ui.waitFor("the provinces", () -> provinces.getVisibility() == View.VISIBLE);
        provinces.setSelection(province);
        // getPosition returns -1 until the city adapter, refilled after the province choice, holds
        // the city.
        Ui.waitFor("the cities", () -> cityAdapter(cities).getPosition(city) >= 0);
        cities.setSelection(cityAdapter(cities).getPosition(city));
        // Lets the spinner selection listeners run on the main looper before the bank dialog is
        // opened.
        shadowOf(Looper.getMainLooper()).idle();

        click(page, R.id.money_layout);
        // money_layout opens a list dialog of banks, and the zero-based item bank is clicked.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(bank);
        type(page, R.id.recharge_idcard, cardNo);
        // The trade password is typed into the field whose id is user_idcard.
        type(page, R.id.user_idcard, tradePwd);
    }

    /**
     * The unchecked cast assumes the city spinner's adapter is an ArrayAdapter of strings; any
     * other adapter fails here with a ClassCastException.
     */
    @SuppressWarnings("unchecked")
    private static ArrayAdapter<String> cityAdapter(Spinner cities) {
        return (ArrayAdapter<String>) cities.getAdapter();
    }
}
