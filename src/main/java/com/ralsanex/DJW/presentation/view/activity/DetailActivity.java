/*
 * Shows one finance product's detail and runs the invest flow for it. onCreate reads the product
 * id and new-user flag from the intent, and initView wires the click handlers, adds the two
 * vertical-slide fragments and posts the detail query to a background thread through
 * DetailPresenter. The IDetailPageView callbacks store the loaded FinanceDetail in mData and fill
 * the views. For the pay step they feed a main-thread Handler that reveals the pay form on the
 * first tap and submits the investment on later taps. The coupon choice, the points choice and
 * mData are shared state read when the payment is submitted, and one non-cancelable loading dialog
 * spans each background request.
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
import com.ralsanex.DJW.presentation.application.BaseApplication;
import com.ralsanex.DJW.presentation.common.FileUtils;
import com.ralsanex.DJW.presentation.presenter.DetailPresenter;
import com.ralsanex.DJW.presentation.view.fragments.DetailVerticalFragmentDown;
import com.ralsanex.DJW.presentation.view.fragments.DetailVerticalFragmentUp;
import com.ralsanex.DJW.presentation.view.iview.IDetailPageView;
import com.ralsanex.DJW.presentation.view.views.verticalslide.DragLayout;

import java.util.ArrayList;

/**
 * The views below are injected by DetailActivity_ViewBinding, so they must stay non-private and
 * their ids must match the ones that class looks up.
 */
public class DetailActivity extends FragmentActivity implements IDetailPageView {

    @BindView(R.id.draglayout)
    DragLayout draglayout;
    @BindView(R.id.pay_money_layout)
    LinearLayout mPayLayout;
    @BindView(R.id.detail_back)
    ImageView mBackView;
    @BindView(R.id.detail_title)
    TextView mTitleView;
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
    @BindView(R.id.useable_coupon)
    TextView mCashCouponTv;
    @BindView(R.id.rate_layout)
    LinearLayout mUseRateLayout;
    @BindView(R.id.is_rate_use)
    TextView mIsUseRateTv;
    @BindView(R.id.min_pay_value)
    TextView mMinPayValue;
    @BindView(R.id.max_pay_value)
    TextView mMaxPayValue;
    @BindView(R.id.last_pay_value)
    TextView mLastPayValue;
    @BindView(R.id.pay_money_edit)
    EditText mPayMoney;
    @BindView(R.id.recharge_button)
    LinearLayout mRechargeButton;
    /**
     * Null until a non-null detail arrives in callBackFinanceDetail. The coupon, points and pay
     * handlers check it for null first, while the drag listener passes it on as it is.
     */
    private FinanceDetail mData;
    /**
     * Replaced by each non-null list from callBackCashInfoInfo; the starting empty list stands
     * until then.
     */
    public ArrayList<CashInfo> mCashlist = new ArrayList<>();

    private DetailPresenter mPresenter;//presenter层
    private DetailVerticalFragmentUp fragment1;
    private DetailVerticalFragmentDown fragment2;

    private String mIsUseRate = "1";//1表示不使用积分兑换，0表示使用积分兑换

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.detail_page);
        ButterKnife.bind(this);
        ButterKnife.setDebug(false);
        // A missing id extra gives null, which fails parsing below and skips the detail query; a
        // missing new-user extra defaults to 0.
        String financeId = getIntent().getStringExtra("finance_item_id");
        int isNew = getIntent().getIntExtra("finance_is_new", 0);
        initView(financeId, isNew);
    }

    /**
     * The presenter and the loading dialog are created first because the listeners and the posted
     * detail query call mPresenter and showLoad.
     */
    private void initView(String financeId, int isNew) {
        mPresenter = new DetailPresenter(this);
        mBackView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DetailActivity.this.finish();
            }
        });

        myLoadingDialog = createLoadingDialog(this, "加载中...");

        // Coupon row: offers the product's vouchers and records the choice in mCashCouponTv's tag,
        // which the pay step parses as the voucher id.
        mCouponLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //弹出一个dialog
                if (mData != null && mData.mVoucherList != null && mData.mVoucherList.size() > 0) {
                    // Slot 0 is the no-coupon entry, so voucher i sits at index i+1; with two
                    // vouchers the array has three items, and tapping index 2 picks the second
                    // voucher.
                    final String[] items = new String[mData.mVoucherList.size() + 1];
                    items[0] = "不使用现金券";
                    for (int i = 1; i < mData.mVoucherList.size() + 1; i++) {
                        items[i] = mData.mVoucherList.get(i - 1).voucherName;
                    }
                    new AlertDialog.Builder(DetailActivity.this)
                            .setItems(items, new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    if (which < items.length) {
                                        mCashCouponTv.setText(items[which]);
                                        if (which == 0) {
                                            // An empty tag makes the pay step keep voucherId at 0.
                                            mCashCouponTv.setTag("");
                                        } else {
                                            mCashCouponTv.setTag(mData.mVoucherList.get(which - 1).voucherId);
                                        }
                                    }
                                }
                            })
                            .show();
                } else {
                    FileUtils.showToast(DetailActivity.this, "无现金券");
                }
            }
        });//选择现金券

        mUseRateLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Before the detail has loaded there is no exchange to offer.
                if (mData == null) {
                    return;
                }
                //弹出一个dialog
                final String[] items = new String[2];
                items[0] = "不使用积分兑换";
                items[1] = "使用积分兑换现金" + mData.ratingOfM;
                new AlertDialog.Builder(DetailActivity.this)
                        .setItems(items, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                mIsUseRateTv.setText(items[which]);
                                // Index 0 maps to "1" and index 1 to "0", and that value is what
                                // payFinanceInvest receives.
                                if (which == 0) {
                                    mIsUseRate = "1";
                                } else {
                                    mIsUseRate = "0";
                                }
                            }
                        })
                        .show();

            }
        });//积分兑换

        // Pay button: every tap ends in DELAY_SHOW on mHandler. When logged in, the coupon list is
        // queried first and callBackCashInfoInfo sends DELAY_SHOW; otherwise it is sent at once.
        // The dialog is shown before the background step so the handler can hide it on each path.
        mPayOrderLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //查询
                showLoad();
                BaseApplication.postRunOnShortTaskThread(new Runnable() {
                    @Override
                    public void run() {
                        // A missing login record and a userId equal to the literal string "null"
                        // both count as logged out.
                        if (BaseApplication.sLoginInfo != null && !"null".equals(BaseApplication.sLoginInfo.userId)) {
                            mPresenter.queryCashList(BaseApplication.sLoginInfo.userId, "0");
                        } else {
                            // Logged out: the pay step hides the dialog and opens login.
                            mHandler.sendEmptyMessage(DELAY_SHOW);
                        }
                    }
                });

            }
        });//查询现金券

        // Both fragments are created once here; fragment1 gets the detail in callBackFinanceDetail
        // and fragment2 on each drag to the lower page.
        fragment1 = new DetailVerticalFragmentUp();
        fragment2 = new DetailVerticalFragmentDown();


        // The fragments are added before the detail query is posted, so fragment1 exists when
        // callBackFinanceDetail updates it.
        getSupportFragmentManager().beginTransaction()
                .add(R.id.first, fragment1)
                .add(R.id.second, fragment2)
                .commit();
        // A financeId that is not a number skips the detail query and hides the dialog again.
        try {
            showLoad();
            final long id = Long.parseLong(financeId);
            BaseApplication.postRunOnShortTaskThread(new Runnable() {
                @Override
                public void run() {
                    if (BaseApplication.sLoginInfo != null && BaseApplication.sLoginInfo.userId != null
                            && !"null".equals(BaseApplication.sLoginInfo.userId)) {
                        mPresenter.queryDetail(id, Long.parseLong(BaseApplication.sLoginInfo.userId), isNew);
                    } else {
                        mPresenter.queryDetail(id, -1, isNew);
                    }
                }
            });
        } catch (NumberFormatException e) {
            e.printStackTrace();
            hideLoad();
        }


        // Each drag to the lower page passes mData to fragment2 again, so it sees the detail
        // loaded by then, or null if the query has not returned.
        DragLayout.ShowNextPageNotifier nextIntf = new DragLayout.ShowNextPageNotifier() {
            @Override
            public void onDragNext() {
                fragment2.initData(mData);
            }
        };
        draglayout.setNextPageListener(nextIntf);

        // Recharge button: validateUser is called on the short-task thread, and the status it
        // returns picks the next screen.
        mRechargeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BaseApplication.postRunOnShortTaskThread(new Runnable() {
                    @Override
                    public void run() {
                        String status;
                        // "8" sends the user to login, as does being logged out. "1" goes straight
                        // to recharge. Any other status shows the real-name prompt and then opens
                        // recharge as well.
                        status = BaseApplication.sLoginInfo == null ? "8" : mPresenter.validateUser(BaseApplication.sLoginInfo.userId);
                        if ("8".equals(status)) {
                            FileUtils.showToast(DetailActivity.this, "登录失效，请重新登录");
                            startActivity(new Intent(DetailActivity.this, LoginActivity.class));
                        } else if ("1".equals(status)) {
                            startActivity(new Intent(DetailActivity.this, RechargePageActivity.class));
                        } else {
                            FileUtils.showToast(DetailActivity.this, "请先实名认证");
                            startActivity(new Intent(DetailActivity.this, RechargePageActivity.class));
                        }

                    }
                });

            }
        });//充值代码
    }

    /**
     * Copies the detail into the visible rows; a null info leaves the views as they are. The pay
     * button is enabled, in orange, only when borrowStatus parses to 2. Any other value, or one
     * that is not an integer, disables it in grey, which overrides the clickable state that
     * setOnClickListener gave it in the other initView.
     */
    private void initView(FinanceDetail info) {

        //绑定数据
        if (info != null) {
            mTitleView.setText(info.borrowTitle);
            mYearValue2.setText(info.annualRate + "%");
            mBorrowAll.setText(info.borrowAmount + "元");
            mDeadLine.setText(info.deadline);
            mUserableMoney.setText("￥" + info.usableSum);
            mMinPayValue.setText(info.minTenderedSum + "元");
            mMaxPayValue.setText(info.maxTenderedSum);
            mLastPayValue.setText(info.investAmount);
            mIsUseRateTv.setHint("是否使用积分兑换现金，可兑换" + info.ratingOfM);
            // Products whose borrowWay equals the literal "新手标" hide the coupon row, so no voucher
            // can be chosen for them.
            if ("新手标".equals(info.borrowWay)) {
                mCouponLayout.setVisibility(View.GONE);
            } else {
                mCouponLayout.setVisibility(View.VISIBLE);
            }

            try {
                if (Integer.parseInt(info.borrowStatus) == 2) {
                    mPayOrderLayout.setClickable(true);
                    mPayOrderLayout.setBackgroundColor(Color.parseColor("#ff8c00"));
                } else {
                    mPayOrderLayout.setClickable(false);
                    mPayOrderLayout.setBackgroundColor(Color.parseColor("#cecece"));
                }
            } catch (NumberFormatException e) {
                e.printStackTrace();
                mPayOrderLayout.setClickable(false);
                mPayOrderLayout.setBackgroundColor(Color.parseColor("#cecece"));
            }

        }
    }

    /**
     * Receives the loaded detail. mData is set right away, while the fragment and view updates are
     * posted to the UI thread because they touch views. A null info only hides the dialog and
     * leaves mData unchanged.
     */
    @Override
    public void callBackFinanceDetail(final FinanceDetail info) {
        hideLoad();
        if (info != null) {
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
     * Message code for the pay step, sent after the coupon query or straight away when logged out.
     */
    private static final int DELAY_SHOW = 100;
    private Dialog myLoadingDialog;
    /**
     * Built with no looper argument, so it runs on the thread that creates the activity, the main
     * thread. Background tasks send DELAY_SHOW here to reach the views.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case DELAY_SHOW:
                    //提交支付请求
                    String loginInfo = FileUtils.readLoginInfoFile("login_info.txt");
                    if ("".equals(FileUtils.readLoginInfoFile("login_info.txt"))) {
                        hideLoad();
                        Intent gotoLogin = new Intent(DetailActivity.this, LoginActivity.class);
                        gotoLogin.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(gotoLogin);
                    } else {
                        String userId = "";
                        if (loginInfo.contains("+")) {
                            userId = loginInfo.substring(0, loginInfo.indexOf("+"));
                        }
                        // The first DELAY_SHOW, while the pay form is hidden, only swaps the drag
                        // pages for the form; the amount is submitted on a later tap, once the
                        // form is visible.
                        if (mPayLayout.getVisibility() == View.GONE) {
                            hideLoad();
                            mPayLayout.setVisibility(View.VISIBLE);
                            draglayout.setVisibility(View.GONE);
                        } else if (mData == null) {
                            // Without the detail there is no minimum to check the amount against.
                            hideLoad();
                        } else {
                            final String useId = userId;
                            final String money = mPayMoney.getText().toString();
                            long voucherId = 0;
                            // A tag that is not a number leaves voucherId at 0 after printing the
                            // stack trace.
                            if (mCashCouponTv.getTag() != null && !"".equals(mCashCouponTv.getTag().toString())) {
                                try {
                                    voucherId = Long.parseLong(mCashCouponTv.getTag().toString());
                                } catch (NumberFormatException e) {
                                    e.printStackTrace();
                                }
                            }
                            // Copied to a final local so the posted Runnable can capture it.
                            final long cashId = voucherId;

                            //提交
                            try {
                                // The amount must be a whole number no lower than minTenderedSum.
                                // With a minimum of "100", "100" passes, and "99" or "100.5" gets
                                // the toast.
                                if (money != null && !"".equals(money) && Long.parseLong(money) >= Double.parseDouble(mData.minTenderedSum)) {
                                    showLoad();
                                    BaseApplication.postRunOnShortTaskThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            // The payment is sent only when the login file gave a
                                            // user id; callBackPayResult hides the dialog shown
                                            // above.
                                            if (!"".equals(useId) && mData != null) {
                                                mPresenter.payFinanceInvest(Long.parseLong(useId), Long.parseLong(mData.financeId),
                                                        money, cashId, mIsUseRate);
                                            }
                                        }
                                    });

                                } else {
                                    hideLoad();
                                    FileUtils.showToast(DetailActivity.this, "金额不能少于最低投资金额");
                                }
                            } catch (NumberFormatException e) {
                                e.printStackTrace();
                                hideLoad();
                                FileUtils.showToast(DetailActivity.this, "金额不能少于最低投资金额");
                            }


                        }
                    }
                    break;
            }
        }
    };

    /**
     * Handles the invest response. Status "1" toasts success and closes the screen, "8" opens
     * login in a new task, and any other status shows the response's message; a null info only
     * hides the dialog.
     */
    @Override
    public void callBackPayResult(FinanceInvest info) {
        hideLoad();
        if (info != null) {
            if ("1".equals(info.investStatus)) {
                FileUtils.showToast(DetailActivity.this, "投资成功");
                finish();
            } else if ("8".equals(info.investStatus)) {
                //登录过期，重新登录
                Intent gotoLogin = new Intent(DetailActivity.this, LoginActivity.class);
                gotoLogin.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(gotoLogin);
            } else {
                FileUtils.showToast(DetailActivity.this, info.message);
            }
        }
    }

    /**
     * Builds the loading dialog from the myloadingdialog layout, with msg in its text view.
     * Neither the back key nor an outside touch cancels it, so it stays until hideLoad dismisses
     * it.
     */
    public Dialog createLoadingDialog(Context context, String msg) {

        LayoutInflater inflater = LayoutInflater.from(context);
        View v = inflater.inflate(R.layout.myloadingdialog, null);// 得到加载view
        LinearLayout layout = (LinearLayout) v.findViewById(R.id.dialog_view);// 加载布局
        TextView tipTextView = (TextView) v.findViewById(R.id.loadingmsg);// 提示文字
        tipTextView.setText(msg);// 设置加载信息

        Dialog loadingDialog = new Dialog(context, R.style.my_loading_dialog);// 创建自定义样式dialog

        loadingDialog.setCanceledOnTouchOutside(false);
        loadingDialog.setCancelable(false);// 不可以用“返回键”取消
        loadingDialog.setContentView(v);

        return loadingDialog;

    }

    /**
     * Skips when the activity is finishing, so no dialog is shown on a closing window; calling it
     * twice just shows the same dialog.
     */
    public void showLoad() {
        if (!isFinishing() && null != myLoadingDialog) {
            Log.e("testLog", "showLoad-------");
            myLoadingDialog.show();
        }
    }

    /**
     * Dismisses only a dialog that is showing, so it can be called when a request ends without a
     * matching showLoad, as the pay handler does on several paths.
     */
    public void hideLoad() {
        if (!isFinishing() && null != myLoadingDialog && myLoadingDialog.isShowing()) {
            Log.e("testLog", "dismiss-------");
            myLoadingDialog.dismiss();
        }
    }

    /**
     * Coupon-list result: a null list keeps the previous mCashlist. DELAY_SHOW is sent in either
     * case, so the pay step goes on even when the query returned nothing.
     */
    @Override
    public void callBackCashInfoInfo(ArrayList<CashInfo> infos) {
        if (infos != null) {
            mCashlist = infos;
        }
        mHandler.sendEmptyMessage(DELAY_SHOW);
    }
}
