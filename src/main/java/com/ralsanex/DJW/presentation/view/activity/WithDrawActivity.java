/*
 * Shows the withdrawal page: it loads the user's withdrawal info through WithDrawPresenter on a
 * short-task worker thread, fills in the name, usable balance and first bound bank card, and
 * submits a withdrawal after checking the code, amount and transaction password. Presenter results
 * come back through callBackWithdrawInfo and callBackAddWithdrawInfo, which hide the loading view
 * shown before each request. mResult holds the last loaded info and is shared by the card picker,
 * the submit check and the record-list launch. mIntoListSign decides whether a load also opens
 * WithDrawRecordListActivity.
 */
package com.ralsanex.DJW.presentation.view.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.ralsanex.DJW.R;
import com.ralsanex.DJW.model.model.wsRequestModel.WithdrawCallback;
import com.ralsanex.DJW.presentation.application.BaseApplication;
import com.ralsanex.DJW.presentation.common.CountDownTimerUtils;
import com.ralsanex.DJW.presentation.common.FileUtils;
import com.ralsanex.DJW.presentation.presenter.WithDrawPresenter;
import com.ralsanex.DJW.presentation.view.iview.IWithdrawPageView;
import com.ralsanex.DJW.presentation.view.views.EditTextWithDel;

public class WithDrawActivity extends BaseActivity implements IWithdrawPageView {
    private WithDrawPresenter mPresenter;

    /**
     * 0 when the info is loaded just to fill the page, 1 when it is loaded from the record button.
     * callBackWithdrawInfo opens the record list only for 1. It is set on the worker thread right
     * before each request.
     */
    private int mIntoListSign = 0;

    @BindView(R.id.login_back)
    ImageView mBackView;
    @BindView(R.id.withdraw_username)
    TextView mUserName;
    @BindView(R.id.useable_money)
    TextView mUserableMoney;
    @BindView(R.id.recharge_idcard_layout)
    LinearLayout mChooseBankCard;
    @BindView(R.id.recharge_idcard)
    TextView mBankCardId;
    @BindView(R.id.trans_pwd)
    EditTextWithDel mTransPwd;
    @BindView(R.id.send_code)
    TextView mSendCodeButton;
    @BindView(R.id.update_button)
    LinearLayout mSureLayout;
    @BindView(R.id.with_draw_sms)
    EditTextWithDel mWithDrawSms;
    @BindView(R.id.with_draw_money)
    EditTextWithDel mWithDrawMoney;
    @BindView(R.id.with_draw_sign)
    TextView mSignButton;

    /**
     * Last info passed to callBackWithdrawInfo. It is null until a load returns and again after a
     * failed load. The card-picker and submit branches of loginPageClick both need it to hold at
     * least one bank card.
     */
    private WithdrawCallback mResult;
    /**
     * The send-code countdown; cancelled in onDestroy.
     */
    private CountDownTimerUtils mCountDownTimerUtils;
    /**
     * Returned by ButterKnife.bind in onCreate and released in onDestroy, which sets the bound
     * view fields back to null.
     */
    Unbinder unbinder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The no-title feature has to be requested before setContentView, because Android throws
        // if it is requested after content is set.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);//去除标题
        setContentView(R.layout.withdraw_page);
        // Translucent status and navigation bars exist only from KitKat (API 19), so older devices
        // skip both flags.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.KITKAT) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        }
        // Binding must follow setContentView so that ButterKnife can find the layout's views,
        // which click handling and the callbacks then use.
        unbinder = ButterKnife.bind(this);
        ButterKnife.setDebug(false);
        // The presenter gets this activity as its IWithdrawPageView, which is how it reaches the
        // two callBack methods.
        mPresenter = new WithDrawPresenter(this);
        init();
    }

    private void init() {
        // Reads the saved login text. An empty result closes the page with a toast before any
        // request is sent.
        String userInfo = FileUtils.readLoginInfoFile("login_info.txt");
        if ("".equals(userInfo)) {
            FileUtils.showToast(WithDrawActivity.this, "请先登录");
            WithDrawActivity.this.finish();
            return;
        }
        //以缓存方式登陆的，获取信息
        if (BaseApplication.sLoginInfo == null && userInfo != null && !"".equals(userInfo)) {
            BaseApplication.sLoginInfo = FileUtils.parseLoginInfo(userInfo);
        }
        showLoad();
        // The request runs off the UI thread. Its result arrives in callBackWithdrawInfo, which
        // hides the loading view.
        BaseApplication.postRunOnShortTaskThread(new Runnable() {
            @Override
            public void run() {
                mIntoListSign = 0;
                mPresenter.queryWithdrawList(BaseApplication.sLoginInfo.userId, "0");
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unbinding nulls the view fields. A UI runnable that callBackWithdrawInfo posts after
        // this point sees mUserName as null and returns early.
        unbinder.unbind();
        if (mCountDownTimerUtils != null) {
            mCountDownTimerUtils.cancel();
        }
    }

    /**
     * One handler for six views, chosen by view id. login_register acts as the record button: it
     * reloads the info with mIntoListSign set to 1.
     */
    @OnClick({R.id.login_back, R.id.send_code, R.id.recharge_idcard_layout, R.id.login_register
            , R.id.update_button, R.id.with_draw_sign})
    public void loginPageClick(View v) {
        switch (v.getId()) {
            case R.id.login_back:
                finish();
                break;
            // Reloads with flag 1, so callBackWithdrawInfo opens the record list with freshly
            // loaded data instead of reusing mResult.
            case R.id.login_register:
                showLoad();
                BaseApplication.postRunOnShortTaskThread(new Runnable() {
                    @Override
                    public void run() {
                        mIntoListSign = 1;
                        mPresenter.queryWithdrawList(BaseApplication.sLoginInfo.userId, "0");
                    }
                });
                break;
            case R.id.recharge_idcard_layout:
                // Builds one label per bound card as bank name, a space, then card number; two
                // cards give a two-item picker. Picking an item shows its label and stores that
                // card's id as mBankCardId's tag, which the submit branch reads.
                if (mResult != null && mResult.bankList != null && mResult.bankList.size() > 0) {
                    final String[] bankList = new String[mResult.bankList.size()];
                    for (int i = 0; i < mResult.bankList.size(); i++) {
                        bankList[i] = mResult.bankList.get(i).bankName + " " + mResult.bankList.get(i).cardNo;
                    }
                    new AlertDialog.Builder(this).setItems(bankList, new DialogInterface.OnClickListener()
                    {
                        @Override
                        public void onClick(DialogInterface dialog, int which)
                        {
                            // The labels were built in the same order as mResult.bankList, so a
                            // valid index into the array also picks the matching card id.
                            if (which < bankList.length) {
                                mBankCardId.setText(bankList[which]);
                                mBankCardId.setTag(mResult.bankList.get(which).id);
                            }
                        }
                    }).show();
                } else {
                    FileUtils.showToast(WithDrawActivity.this, "无绑定银行卡");
                }
                break;
            case R.id.update_button:
                // Submitting needs loaded info with at least one card, because the card id comes
                // from mBankCardId's tag. callBackWithdrawInfo sets that tag to the first card's
                // id.
                if (mResult != null && mResult.bankList != null && mResult.bankList.size() > 0) {
                    String sms = mWithDrawSms.getText().toString();
                    String money = mWithDrawMoney.getText().toString();
                    final String pwd = mTransPwd.getText().toString();
                    // Checks run in the order code, amount, password. The first one that fails
                    // shows its toast and stops the submit.
                    if (sms.isEmpty()) {
                        FileUtils.showToast(WithDrawActivity.this, "验证码不能为空");
                        return;
                    }
                    // an empty or unreadable amount counts as below the minimum
                    boolean belowMinimum;
                    try {
                        // The amount must be whole yuan and at least 50. For example, "49",
                        // "50.5" and "abc" are rejected and "50" passes.
                        belowMinimum = money.isEmpty() || Long.parseLong(money) < 50;
                    } catch (NumberFormatException e) {
                        belowMinimum = true;
                    }
                    if (belowMinimum) {
                        FileUtils.showToast(WithDrawActivity.this, "余额不能少于50元");
                        return;
                    }
                    if (pwd.isEmpty()) {
                        FileUtils.showToast(WithDrawActivity.this, "交易密码不能为空");
                        return;
                    }
                    // The loading view stays visible until callBackAddWithdrawInfo hides it.
                    showLoad();
                    BaseApplication.postRunOnShortTaskThread(new Runnable() {
                        @Override
                        public void run() {
                            // The money text is sent exactly as typed and has already been checked
                            // to be a whole number of at least 50. The fixed "1" is passed through
                            // unchanged.
                            mPresenter.addWithdraw(BaseApplication.sLoginInfo.userId, mBankCardId.getTag().toString(), pwd, money
                                    ,"1",sms);
                        }
                    });
                } else {
                    FileUtils.showToast(WithDrawActivity.this, "无绑定银行卡");
                }
                break;
            case R.id.send_code:
                // A code is sent only when a phone number is known. It can come from the stored
                // login or be filled in by callBackWithdrawInfo.
                if (BaseApplication.sLoginInfo.cellPhone != null && ! "".equals(BaseApplication.sLoginInfo.cellPhone)) {
                    // Counts down 60000 ms in 1000 ms ticks (60 ticks) on the send button. It
                    // starts before the request runs, so it does not wait for the send result.
                    mCountDownTimerUtils = new CountDownTimerUtils(mSendCodeButton, 60000L, 1000L);
                    mCountDownTimerUtils.start();
                    BaseApplication.postRunOnShortTaskThread(new Runnable() {
                        @Override
                        public void run() {
                            // A first element of "1" means the send succeeded; otherwise the
                            // second element holds the message to show. A null result shows
                            // nothing.
                            String[] result = mPresenter.sendCode(BaseApplication.sLoginInfo.cellPhone);
                            if (result != null) {
                                if ("1".equals(result[0])) {
                                    FileUtils.showToast(WithDrawActivity.this, "验证码发送成功");
                                } else {
                                    FileUtils.showToast(WithDrawActivity.this, result[1]);
                                }
                            }
                        }
                    });
                } else {
                    FileUtils.showToast(WithDrawActivity.this, "请先输入手机号码");
                }
                break;
            case R.id.with_draw_sign:
                showSignDialog();
                break;
            default:
                break;
        }
    }

    /**
     * Shows the text from R.string.with_draw_sign in a dialog. The button, the back key or a touch
     * outside all close it.
     */
    private void showSignDialog() {
        android.support.v7.app.AlertDialog.Builder builder = new android.support.v7.app.AlertDialog.Builder(this);
        builder.setTitle("温馨提示：");
        builder.setMessage(R.string.with_draw_sign);
        builder.setPositiveButton("我知道了", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.setCancelable(true);
        android.support.v7.app.AlertDialog dialog = builder.create();
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
    }

    /**
     * Receives the loaded info, or null on failure. It hides the loading view and stores the
     * result. It changes views only inside a runnable posted to the UI thread.
     */
    @Override
    public void callBackWithdrawInfo(WithdrawCallback result) {
        hideLoad();
        // mResult is replaced even by null, so a failed reload blocks the card picker and submit
        // until a later load succeeds.
        mResult = result;
        if (result != null) {
            // A missing phone number, either null or the text "null", is taken from the result and
            // saved back to the login file so later code sends can use it.
            if (BaseApplication.sLoginInfo.cellPhone == null || "null".equals(BaseApplication.sLoginInfo.cellPhone)) {
                BaseApplication.sLoginInfo.cellPhone = result.cellPhone;
                FileUtils.updateLoginInfoFile(BaseApplication.sLoginInfo);
            }
            BaseApplication.postRunOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Returns early when onDestroy has already unbound the views.
                    if (mUserName == null) { return; }
                    mUserName.setText(mResult.realName);
                    mUserableMoney.setText(mResult.usableSum + "元");

                    // Preselects the first card and puts its id into the tag that submit reads.
                    // With no cards, only the text changes and the tag keeps its earlier value.
                    if (mResult.bankList != null && mResult.bankList.size() > 0) {
                        mBankCardId.setText(mResult.bankList.get(0).bankName + " " + mResult.bankList.get(0).cardNo);
                        mBankCardId.setTag(mResult.bankList.get(0).id);
                    } else {
                        mBankCardId.setText("无绑定银行卡");
                    }
                }
            });
            // Only a load started from the record button opens the list. The whole result is
            // passed as the serializable extra "withdraw_record", which WithDrawRecordListActivity
            // reads.
            if(mIntoListSign == 1){
                Intent intent = new Intent(WithDrawActivity.this, WithDrawRecordListActivity.class);
                intent.putExtra("withdraw_record",mResult);
                startActivity(intent);
            }
        } else {
            FileUtils.showToast(WithDrawActivity.this, "加载提现信息失败");
        }
    }

    @Override
    public void callBackAddWithdrawInfo(String[] result) {
        hideLoad();
        // A first element of "1" means the withdrawal was accepted; otherwise the second element
        // is shown. A null or empty array gives a generic error toast.
        if (result != null && result.length > 0) {
            if ("1".equals(result[0])) {
                FileUtils.showToast(WithDrawActivity.this, "提现提交成功");
            } else {
                FileUtils.showToast(WithDrawActivity.this, result[1]);
            }
        } else {
            FileUtils.showToast(WithDrawActivity.this, "提现出错,请稍后再试");
        }
    }
}
