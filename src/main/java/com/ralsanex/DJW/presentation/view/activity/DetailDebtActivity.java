/*
 * Shows the detail page of one debt-transfer item and runs the purchase flow for it. onCreate
 * passes the item id to initView, which wires the listeners, adds the two stacked fragments and
 * asks DetailPresenter for the detail on a background thread. callBackFinanceDetail stores the
 * result in mData and fills the upper fragment and the pay fields. Cash-coupon results arriving
 * through callBackCashInfoInfo post DELAY_SHOW to mHandler, which reveals the pay panel the first
 * time and on later runs checks the amount before offering the purchase dialog. The dialog sends
 * the trade password to ThirdPagePresenter.buyDebtTrans, and the answer arrives in
 * callBackBuyDebtInfo, while one non-cancelable loading dialog covers the detail query and the
 * purchase call.
 */
package com.ralsanex.DJW.presentation.view.activity;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.FragmentActivity;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralsanex.DJW.R;
import com.ralsanex.DJW.model.model.wsRequestModel.CashInfo;
import com.ralsanex.DJW.model.model.wsRequestModel.FinanceDetail;
import com.ralsanex.DJW.model.model.wsRequestModel.FinanceInvest;
import com.ralsanex.DJW.model.model.wsRequestModel.MyDebt;
import com.ralsanex.DJW.presentation.application.BaseApplication;
import com.ralsanex.DJW.presentation.common.FileUtils;
import com.ralsanex.DJW.presentation.presenter.DetailPresenter;
import com.ralsanex.DJW.presentation.presenter.ThirdPagePresenter;
import com.ralsanex.DJW.presentation.view.fragments.DetailVerticalFragmentDown;
import com.ralsanex.DJW.presentation.view.fragments.DetailVerticalFragmentUp;
import com.ralsanex.DJW.presentation.view.iview.IDetailPageView;
import com.ralsanex.DJW.presentation.view.iview.IThirdPageView;
import com.ralsanex.DJW.presentation.view.views.verticalslide.DragLayout;

import java.util.ArrayList;

/**
 *  债转的详情页
 */
public class DetailDebtActivity extends FragmentActivity implements IDetailPageView, IThirdPageView {

    /**
     * Holds the two detail fragments and is hidden when DELAY_SHOW reveals the pay panel.
     */
    @BindView(R.id.draglayout)
    DragLayout draglayout;
    /**
     * When DELAY_SHOW finds this panel GONE it only makes it visible, hides draglayout and
     * returns, so the amount check runs on a later message.
     */
    @BindView(R.id.pay_money_layout)
    LinearLayout mPayLayout;
    @BindView(R.id.detail_back)
    ImageView mBackView;
    @BindView(R.id.detail_title)
    TextView mTitleView;
    /**
     * A tap opens the purchase dialog directly; initView(FinanceDetail) leaves it clickable only
     * for debt status "2".
     */
    @BindView(R.id.pay_order_layout)
    LinearLayout mPayOrderLayout;
    @BindView(R.id.detail_pay_value1)
    TextView mYearValue2;
    @BindView(R.id.detail_pay_value_all)
    TextView mBorrowAll;
    @BindView(R.id.detail_pay_value_time)
    TextView mDeadLine;
    @BindView(R.id.useable_money)
    TextView mUserableMoney;
    @BindView(R.id.coupon_layout)
    LinearLayout mCouponLayout;
    /**
     * Its tag holds the chosen voucher id, or an empty string when the first, no-coupon entry is
     * picked.
     */
    @BindView(R.id.useable_coupon)
    TextView mCashCouponTv;
    @BindView(R.id.min_pay_value)
    TextView mMinPayValue;
    @BindView(R.id.max_pay_value)
    TextView mMaxPayValue;
    @BindView(R.id.last_pay_value)
    TextView mLastPayValue;
    /**
     * DELAY_SHOW accepts this amount only as a whole number no smaller than minTenderedSum.
     */
    @BindView(R.id.pay_money_edit)
    EditText mPayMoney;
    @BindView(R.id.recharge_button)
    LinearLayout mRechargeButton;

    private DetailVerticalFragmentUp fragment1;
    private DetailVerticalFragmentDown fragment2;
    private DetailPresenter mPresenter;
    private ThirdPagePresenter mDebtPresenter;
    /**
     * callBackCashInfoInfo replaces this list whenever a non-null list arrives, and a null result
     * keeps the previous one. The coupon picker builds its entries from it.
     */
    public ArrayList<CashInfo> mCashlist = new ArrayList<>();
    //所有返回的数据对象
    private FinanceDetail mData;
    //对应的标的id
    private String mDebtId = "";
    /**
     * onCreate overwrites this from the finance_is_new extra, which may be null; only the value
     * "2" enables the order button.
     */
    private String mDebtStatus = "0";
    /**
     * Created in initView, so showLoad and hideLoad do nothing before that point.
     */
    private Dialog myLoadingDialog;

    /**
     * Only callBackCashInfoInfo sends this message.
     */
    private static final int DELAY_SHOW = 100;//显示细节界面
    /**
     * Built without an explicit Looper, so it runs on the thread that creates the activity, the UI
     * thread. This moves the work from callBackCashInfoInfo onto that thread, whichever thread the
     * callback came from.
     */
    private Handler mHandler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what){
                case DELAY_SHOW:
                    // An empty login file sends the user to LoginActivity and ends this message
                    // without touching the pay panel.
                    String loginInfo = FileUtils.readLoginInfoFile("login_info.txt");
                    if("".equals(FileUtils.readLoginInfoFile("login_info.txt"))){
                        hideLoad();
                        Intent gotoLogin = new Intent(DetailDebtActivity.this,LoginActivity.class);
                        gotoLogin.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(gotoLogin);
                        return;
                    }
                    String userId = "";
                    // The user id is the text before the first '+', so "12+ab" gives "12". Without
                    // a '+' it stays empty, and the purchase dialog is then not offered.
                    if(loginInfo.contains("+")){
                        userId = loginInfo.substring(0,loginInfo.indexOf("+"));
                    }
                    if(mPayLayout.getVisibility() == View.GONE){
                        hideLoad();
                        mPayLayout.setVisibility(View.VISIBLE);
                        draglayout.setVisibility(View.GONE);
                        return;
                    }
                    String money = mPayMoney.getText().toString();
                    final String useId = userId;
                    if(mCashCouponTv.getTag() != null && !"".equals(mCashCouponTv.getTag().toString())){
                        try{
                            Long.parseLong(mCashCouponTv.getTag().toString());
                        }catch (NumberFormatException e){
                            e.printStackTrace();
                        }
                    }
                    //TODO 使用现金券逻辑
                    try{
                        // The amount must parse as a whole number and be at least minTenderedSum.
                        // For example, "100" against "50.0" passes. "99.5" throws and is caught
                        // below, which shows the same toast.
                        if(money == null || "".equals(money) || !(Long.parseLong(money) >= Double.parseDouble(mData.minTenderedSum))){
                            hideLoad();
                            FileUtils.showToast(DetailDebtActivity.this,"金额不能少于最低投资金额");
                            return;
                        }
                        // The loading dialog shown here comes down once the purchase dialog is
                        // offered or refused; its confirm shows it again until callBackBuyDebtInfo.
                        showLoad();
                        BaseApplication.postRunOnShortTaskThread(new Runnable() {
                            @Override
                            public void run() {
                                // The dialog is offered only when an id came out of the login file
                                // and detail data has arrived. The dialog itself uses the session
                                // id from sLoginInfo, not useId, and is built on the UI thread.
                                if(!"".equals(useId) && mData != null) {
                                    BaseApplication.postRunOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            showDialog(BaseApplication.sLoginInfo.userId,mDebtId);
                                        }
                                    });
                                }
                                hideLoad();
                            }
                        });
                    }catch (NumberFormatException e){
                        e.printStackTrace();
                        hideLoad();
                        FileUtils.showToast(DetailDebtActivity.this,"金额不能少于最低投资金额");
                    }
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * Reads three extras: finance_item_id for the detail query, finance_debt_id for the purchase
     * and finance_is_new for the button state. ButterKnife.bind must come before initView, because
     * initView uses the bound views.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.detail_debt_page);
        ButterKnife.bind(this);
        ButterKnife.setDebug(false);
        String financeId = getIntent().getStringExtra("finance_item_id");
        mDebtId = getIntent().getStringExtra("finance_debt_id");
        mDebtStatus = getIntent().getStringExtra("finance_is_new");
        initView(financeId, mDebtStatus);
    }

    /**
     * Both presenters are created before any task is posted, since the posted runnables and the
     * callbacks use them.
     */
    private void initView(String financeId, String debtStatus) {
        mPresenter = new DetailPresenter(this);
        mDebtPresenter = new ThirdPagePresenter(this);
        mBackView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        myLoadingDialog = createLoadingDialog(this, "加载中...");
        mCouponLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With a null or empty list a tap only shows a toast.
                if(mCashlist != null && mCashlist.size() >0){
                    final String[] items;
                    // One extra slot at the front holds the no-coupon choice. With two coupons,
                    // items has length 3 and picking index 2 selects mCashlist.get(1).
                    items = new String[mCashlist.size() +1];
                    items[0] = "不使用现金券";
                    for(int i = 1;i < mCashlist.size() +1;i ++){
                        items[i] = mCashlist.get(i-1).voucherName;
                    }

                    new AlertDialog.Builder(DetailDebtActivity.this).setItems(items, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            if(which < items.length){
                                mCashCouponTv.setText(items[which]);
                                if(which == 0){
                                    mCashCouponTv.setTag("");
                                }else {
                                    // 列表第一项是“不使用”，券下标需减一
                                    mCashCouponTv.setTag(mCashlist.get(which - 1).voucherId);
                                }
                            }
                        }
                    }).show();
                }else{
                    FileUtils.showToast(DetailDebtActivity.this, "无现金券");
                }
            }
        });
        mPayOrderLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uses the session user id from sLoginInfo and skips the login-file and amount
                // checks that the DELAY_SHOW path makes.
                showDialog(BaseApplication.sLoginInfo.userId,mDebtId);
            }
        });
        fragment1 = new DetailVerticalFragmentUp();
        fragment2 = new DetailVerticalFragmentDown();
        // fragment1 is filled when the detail arrives, while fragment2 gets data only when the
        // user drags to the next page.
        getSupportFragmentManager().beginTransaction().add(R.id.first,fragment1).add(R.id.second,fragment2).commit();
        //网络请求数据
        try {
            showLoad();
            // A non-numeric id throws here, before anything is posted, so no detail query is made
            // and the dialog is hidden again.
            final long id = Long.parseLong(financeId);
            BaseApplication.postRunOnShortTaskThread(new Runnable() {
                @Override
                public void run() {
                    // A missing user id, or the literal string "null", makes the query run with
                    // user id -1L. Otherwise the stored id must parse as a long.
                    if (BaseApplication.sLoginInfo != null && BaseApplication.sLoginInfo.userId != null && !"null".equals(BaseApplication.sLoginInfo.userId)) {
                        mPresenter.queryDetail(id, Long.parseLong(BaseApplication.sLoginInfo.userId), 0L);
                    } else {
                        mPresenter.queryDetail(id, -1L, 0L);
                    }
                }
            });
        }catch (NumberFormatException e){
            e.printStackTrace();
            hideLoad();
        }
        DragLayout.ShowNextPageNotifier nextIntf  = new DragLayout.ShowNextPageNotifier() {
            @Override
            public void onDragNext() {
                // Runs on every drag to the lower page and passes mData as it stands, which is
                // still null if the detail has not arrived.
                fragment2.initData(mData);
            }
        };
        draglayout.setNextPageListener(nextIntf);
        mRechargeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // validateUser runs on the short-task thread. Status "8" shows a login-expired
                // toast and opens LoginActivity, "1" opens the recharge page, and any other status
                // shows a real-name-verification toast and still opens the recharge page.
                BaseApplication.postRunOnShortTaskThread(new Runnable() {
                    @Override
                    public void run() {

                        String status = mPresenter.validateUser(BaseApplication.sLoginInfo.userId);
                        if("8".equals(status)){
                            FileUtils.showToast(DetailDebtActivity.this,"登录失效，请重新登录");
                            startActivity(new Intent(DetailDebtActivity.this,LoginActivity.class));
                        }else if("1".equals(status)){
                            startActivity(new Intent(DetailDebtActivity.this,RechargePageActivity.class));
                        }else{
                            FileUtils.showToast(DetailDebtActivity.this,"请先实名认证");
                            startActivity(new Intent(DetailDebtActivity.this,RechargePageActivity.class));
                        }
                    }
                });
            }
        });
    }

    /**
     * This builds the purchase confirmation. The entered trade password goes to buyDebtTrans on a
     * background thread, and the result comes back through callBackBuyDebtInfo.
     */
    private void showDialog(final String userId, final String debtId) {
        final android.support.v7.app.AlertDialog.Builder builder = new android.support.v7.app.AlertDialog.Builder(this);
        LayoutInflater inflater = getLayoutInflater() ;
        View convertView =  inflater.inflate(R.layout.buy_debt_dialog,null);
        final EditText edit = (EditText)convertView.findViewById(R.id.confirm_new_user_psw);
        builder.setView(convertView);
        builder.setPositiveButton("确认购买",new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                final String dealPsw = edit.getText().toString();
                // An empty password only shows a toast. The positive button still closes the
                // dialog, so the user must open it again.
                if(dealPsw == null || "".equals(dealPsw)){
                    FileUtils.showToast(DetailDebtActivity.this,"请输入交易密码");
                }else{
                    showLoad();
                    BaseApplication.postRunOnShortTaskThread(new Runnable() {
                        @Override
                        public void run() {
                            mDebtPresenter.buyDebtTrans(userId,debtId,dealPsw);
                        }
                    });
                }
            }
        }).setNegativeButton("取消", new DialogInterface.OnClickListener() {

            // Cancel needs no action because the builder dismisses the dialog itself.
            @Override
            public void onClick(DialogInterface dialog, int which) {
            }

        }).setCancelable(true);
        android.support.v7.app.AlertDialog dialog = builder .create();
        // Touching outside the dialog or pressing back closes it without buying.
        dialog.setCanceledOnTouchOutside(true);
        dialog.show() ;
    }

    /**
     * mData is set at once so that DELAY_SHOW and the drag listener can see it, and only the view
     * updates are posted to the UI thread. A null result keeps the old mData and only removes the
     * loading dialog.
     */
    @Override
    public void callBackFinanceDetail(final FinanceDetail info) {
        hideLoad();
        if(info != null){
            mData = info;
            BaseApplication.postRunOnUiThread(new Runnable() {
                @Override
                public void run() {
                    fragment1.initView(info);
                    initView(info);
                }
            });
        }
    }


    /**
     * investStatus "1" shows a success toast and closes the page, "8" opens LoginActivity in a new
     * task, and any other value shows info.message. A null result only hides the loading dialog.
     */
    @Override
    public void callBackPayResult(FinanceInvest info) {
        hideLoad();
        if(info != null){
            if("1".equals(info.investStatus)){
                FileUtils.showToast(this, "投资成功");
                finish();
            }
            else if ("8".equals(info.investStatus)) {//登陆失效
                Intent gotoLogin = new Intent(DetailDebtActivity.this, LoginActivity.class);
                gotoLogin.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(gotoLogin);
            }else{//投资失败
                FileUtils.showToast(this, info.message);
            }
        }
    }

    /**
     * Copies the detail into the pay panel. Only the rate, total, usable sum and minimum get a
     * unit added; the other values are shown as they arrive.
     */
    private void initView(FinanceDetail info) {
        if(info != null) {
            mTitleView.setText(info.borrowTitle);
            mYearValue2.setText(info.annualRate +"%");
            mBorrowAll.setText(info.borrowAmount +"元");
            mDeadLine.setText(info.deadline);
            mUserableMoney.setText("￥" +info.usableSum);
            mMinPayValue.setText(info.minTenderedSum +"元");
            mMaxPayValue.setText(info.maxTenderedSum);
            mLastPayValue.setText(info.investAmount);
            // setOnClickListener in the other initView already made this layout clickable, so
            // these calls decide whether a tap opens the purchase dialog. Status "2" leaves it
            // active and orange, and any other status turns it grey and inactive.
            if("2".equals(mDebtStatus)){
                mPayOrderLayout.setClickable(true);
                mPayOrderLayout.setBackgroundColor(Color.parseColor("#ff8c00"));
            }else{
                mPayOrderLayout.setClickable(false);
                mPayOrderLayout.setBackgroundColor(Color.parseColor("#cecece"));

            }

        }
    }


    /**
     * 得到自定义的progressDialog
     */
    public Dialog createLoadingDialog(Context context, String msg) {

        LayoutInflater inflater = LayoutInflater.from(context);
        View v = inflater.inflate(R.layout.myloadingdialog, null);// 得到加载view
        LinearLayout layout = (LinearLayout) v.findViewById(R.id.dialog_view);// 加载布局

        TextView tipTextView = (TextView) v.findViewById(R.id.loadingmsg);// 提示文字
        tipTextView.setText(msg);// 设置加载信息

        Dialog loadingDialog = new Dialog(context, R.style.my_loading_dialog);// 创建自定义样式dialog
        // Both ways of cancelling are switched off, so only hideLoad removes this dialog.
        loadingDialog.setCanceledOnTouchOutside(false);
        loadingDialog.setCancelable(false);// 不可以用“返回键”取消
        loadingDialog.setContentView(v);// 设置布局
        return loadingDialog;

    }

    /**
     * Does nothing once the activity is finishing or before the dialog exists.
     */
    public void showLoad() {
        if(!this.isFinishing() && myLoadingDialog != null) {
            Log.e("testLog","showLoad-------");
            myLoadingDialog.show();
        }
    }

    /**
     * Dismisses only a dialog that is showing, so repeated calls from several callbacks do
     * nothing.
     */
    public void hideLoad() {
        if(!this.isFinishing() && myLoadingDialog != null && myLoadingDialog.isShowing()) {
            Log.e("testLog","dismiss-------");
            myLoadingDialog.dismiss();
        }
    }

    // 现金券接口返回
    @Override
    public void callBackCashInfoInfo(ArrayList<CashInfo> infos) {
        // DELAY_SHOW is posted even when the list is null, so the pay-panel and purchase steps
        // still run on the UI thread.
        if(infos != null){
            mCashlist = infos;
        }
        mHandler.sendEmptyMessage(DELAY_SHOW);
    }

    @Override
    public void showDebtListResult(int pullType, ArrayList<MyDebt> financeList) {

    }

    /**
     * Element 1 is shown as the message whenever the array has at least two elements. A null or
     * shorter array gets the generic purchase-failed toast.
     */
    @Override
    public void callBackBuyDebtInfo(String[] info) {
        hideLoad();
        if(info != null && info.length>1){
            FileUtils.showToast(this,info[1]);
        }else{
            FileUtils.showToast(this,"购买失败,请稍后再试");
        }
    }
}
