/*
 * Lets a logged-in user top up their account balance. The form takes an amount and a payment
 * channel, the order is placed through RechargePresenter on a background task thread, and the
 * presenter answers through the IRechargePageView callbacks. Login state lives in the shared
 * BaseApplication.sLoginInfo: init fills it from the saved login file when memory is empty, and
 * the recharge-success callback updates it and writes it back. A created order swaps the form for
 * a WebView that loads the returned order value as an address. The bound view fields become null
 * after onDestroy, so callbacks that arrive later check them before use.
 */
package com.ralsanex.DJW.presentation.view.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.ralsanex.DJW.R;
import com.ralsanex.DJW.model.model.wsRequestModel.RechargeOrderResult;
import com.ralsanex.DJW.model.model.wsRequestModel.UserBank;
import com.ralsanex.DJW.model.model.wsRequestModel.UserBankList;
import com.ralsanex.DJW.model.model.wsRequestModel.UserRechargeResult;
import com.ralsanex.DJW.presentation.application.BaseApplication;
import com.ralsanex.DJW.presentation.common.FileUtils;
import com.ralsanex.DJW.presentation.presenter.RechargePresenter;
import com.ralsanex.DJW.presentation.view.iview.IRechargePageView;
import com.ralsanex.DJW.presentation.view.views.EditTextWithDel;

import java.util.ArrayList;

public class RechargePageActivity extends BaseActivity implements IRechargePageView {
    @BindView(R.id.recharge_back)
    ImageView mBackView;
    @BindView(R.id.recharge_money)
    EditTextWithDel mRechargeMoney;
    @BindView(R.id.real_name)
    EditTextWithDel mRealName;
    @BindView(R.id.recharge_idcard)
    EditTextWithDel mRechargeCard;
    @BindView(R.id.user_idcard)
    EditTextWithDel mUserCard;
    @BindView(R.id.update_button)
    LinearLayout mUpdateButton;
    @BindView(R.id.recharge_idcard_layout)
    LinearLayout mRechargeBankCardLayout;
    @BindView(R.id.login_bottom_layout)
    RelativeLayout mRechargeLayout;
    @BindView(R.id.webView)
    WebView mWebView;
    @BindView(R.id.recharge_type)
    TextView mRechargeTypeTv;
    Unbinder unbinder;

    private RechargePresenter mPresenter;
    /**
     * Cards from the last non-empty bank-list reply. It stays empty until such a reply arrives,
     * and while empty the card chooser does not open.
     */
    private ArrayList<UserBank> mBankList = new ArrayList<>();
    /**
     * Payment channel sent with each order. The type dialog stores the tapped index, 0 for the
     * first item and 1 for the second, and the starting value 1 matches the second item.
     */
    private int mRechargeType = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.recharge_page);
        // Translucent status and navigation bars are requested only on KitKat and later, where
        // these flags exist.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {

            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);

            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        }
        // Binding has to follow setContentView so the layout's views exist, and init below reads
        // them.
        unbinder = ButterKnife.bind(this);
        ButterKnife.setDebug(false);
        mPresenter = new RechargePresenter(this);
        init();
    }

    private void init() {
        // An empty read means there is no saved login, so the screen shows a toast and closes. The
        // return keeps the code below from reaching sLoginInfo.
        String userInfo = FileUtils.readLoginInfoFile("login_info.txt");
        if ("".equals(userInfo)) {
            FileUtils.showToast(this, "请先登录");
            finish();
            return;
        } else {
            // The file is parsed only when the in-memory login is missing, so a login already held
            // in memory wins over the file.
            if (BaseApplication.sLoginInfo == null) {
                //内存为空，则需要从文件获取
                if (userInfo != null && !"".equals(userInfo)) {
                    BaseApplication.sLoginInfo = FileUtils.parseLoginInfo(userInfo);
                }
            }
        }
        // Name and ID card from the login are set as hints only, so these fields stay empty unless
        // the user types into them. The ID hint is set only when the login has one.
        mRealName.setHint(BaseApplication.sLoginInfo.realName);
        if (BaseApplication.sLoginInfo.idCard != null && !"".equals(BaseApplication.sLoginInfo.idCard)) {
            mUserCard.setHint(BaseApplication.sLoginInfo.idCard);
        }
        // The bank-list query runs off the UI thread, and its answer comes back through
        // callBackBankList.
        BaseApplication.postRunOnShortTaskThread(new Runnable() {
            @Override
            public void run() {
                mPresenter.queryBankList(BaseApplication.sLoginInfo.userId);
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unbinding sets every bound view field to null and removes the click listeners, which is
        // what the null checks in the callbacks guard against.
        unbinder.unbind();
    }

    /**
     * One handler for all four clickable views, told apart by id.
     */
    @OnClick({R.id.recharge_back, R.id.update_button, R.id.recharge_idcard_layout,R.id.recharge_type_layout})
    public void loginPageClick(View v) {
        switch (v.getId()) {
            case R.id.recharge_idcard_layout:
                // Each card is shown as the bank name followed directly by the card number with no
                // separator, so a bank name X with card number 1234 reads X1234.
                if (mBankList != null && mBankList.size() > 0) {
                    final String[] items = new String[mBankList.size()];
                    for (int i = 0; i < mBankList.size(); i++) {
                        items[i] = mBankList.get(i).bankName + mBankList.get(i).cardNo;
                    }
                    new AlertDialog.Builder(this).setItems(items, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                        }
                    }).show();
                }
                break;
            case R.id.recharge_back:
                finish();
                break;
            case R.id.update_button:
                // The amount is whole units with a minimum of 50. For example, "49" and "100.5"
                // are refused and " 50 " passes. The text is trimmed only for this check and is
                // sent as typed.
                final String money = mRechargeMoney.getText().toString();
                // The 1-to-9 digit limit also keeps parseInt in range. The largest accepted value,
                // 999999999, is below the int maximum of 2147483647, so no NumberFormatException
                // can occur here.
                if (!money.trim().matches("\\d{1,9}") || Integer.parseInt(money.trim()) < 50) {
                    FileUtils.showToast(this, "充值金额不能少于50");
                    return;
                }
                // Without an in-memory login the order is not sent and the login screen is opened
                // on top of this one.
                if (BaseApplication.sLoginInfo != null) {
                    // The loader shown here is hidden by hideLoad in callBackRechageOrderInfo.
                    showLoad();
                    BaseApplication.postRunOnShortTaskThread(new Runnable() {
                        @Override
                        public void run() {
                            // money was captured at the tap, but mRechargeType is read when the
                            // task runs, so a channel picked in between is the one sent.
                            mPresenter.rechargeOrder(BaseApplication.sLoginInfo.userId, money,mRechargeType);
                        }
                    });
                } else {
                    FileUtils.showToast(this, "登录失效，请重新登录");
                    startActivity(new Intent(this, LoginActivity.class));
                }
                break;
            case R.id.recharge_type_layout:
                final String[] items = new String[]{"易联充值", "富友充值"};
                new AlertDialog.Builder(this).setItems(items, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        // The tapped index is stored as is, and with two items it is 0 or 1.
                        mRechargeType = i;
                        if (i == 0) {
                            mRechargeTypeTv.setText("易联充值");
                        } else {
                            mRechargeTypeTv.setText("富友充值");
                        }
                    }
                }).show();
                break;
            default:
                break;
        }
    }

    @Override
    public void callBackRechageInfo(final UserRechargeResult result) {
        hideLoad();
        if (result != null) {
            if ("1".equals(result.status)) {
                FileUtils.showToast(this, "充值成功");
                BaseApplication.sLoginInfo.usableSum = result.usableSum;
                BaseApplication.sLoginInfo.accountSum = result.acountSum;
                BaseApplication.sLoginInfo.freezeSum = result.freezeSum;
                FileUtils.updateLoginInfoFile(BaseApplication.sLoginInfo);
                finish();
            } else {
                FileUtils.showToast(this, result.message);
            }
        }
    }

    @Override
    public void callBackRechageOrderInfo(final RechargeOrderResult result) {
        hideLoad();
        if (result!=null) {
            if ("1".equals(result.status)) {
                // A null field means onDestroy has already unbound the views.
                if (mRechargeMoney == null) { return; }
                final String money = mRechargeMoney.getText().toString();
                final String userName = mRealName.getText().toString();
                final String cardNo = mRechargeCard.getText().toString();
                final String idCard = mUserCard.getText().toString();

                BaseApplication.postRunOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (mWebView == null) { return; }
                        if (BaseApplication.sLoginInfo != null) {
                            mRechargeLayout.setVisibility(View.GONE);
                            mWebView.setVisibility(View.VISIBLE);
                            // The order id is passed on as the address the WebView loads.
                            initWebView(result.orderId);
                        }
                    }
                });
            }else {
                hideLoad();
                FileUtils.showToast(this, result.message);
            }
        }else {
            FileUtils.showToast(this, "服务器出错，请稍后重试");
        }
    }

    @Override
    public void callBackBankList(final UserBankList result) {
        hideLoad();
        if (result != null && result.bankList != null && result.bankList.size() > 0) {
            mBankList = result.bankList;
            BaseApplication.postRunOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // The field is null after unbinding, so a reply that arrives after the screen
                    // closed does nothing.
                    if (mRechargeCard == null) { return; }
                    mRechargeCard.setText(mBankList.get(0).bankName + mBankList.get(0).cardNo);
                }
            });
        }
    }

    /**
     * Loads the given address with JavaScript on and the cache bypassed, so each load fetches the
     * page fresh from the network.
     */
    private void initWebView(String url) {
        WebSettings webSettings = mWebView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDefaultTextEncodingName("utf-8");
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        mWebView.loadUrl(url);
        mWebView.setWebViewClient(new WebViewClient(){

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                Log.d("TAG", "url:" + url);
                view.loadUrl(url);
                return true;
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
            }
        });
    }
}
