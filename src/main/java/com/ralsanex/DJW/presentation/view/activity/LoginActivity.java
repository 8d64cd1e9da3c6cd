/*
 * Shows the login form, checks that the user name and password are filled in, and runs the login
 * through LoginPresenter off the main thread. On success it fetches the user's profile, stores it
 * and closes. loginPageClick shows a loading state and posts loginIn to a short-task thread.
 * Results come back through the two ILoginPageView callbacks. On status "1", callBackLoginInfo
 * posts findUserInfo, and callBackUserInfoInfo then saves the profile, broadcasts it and finishes.
 * mPresenter is created in onCreate, so it exists before any click can reach loginPageClick.
 */
package com.ralsanex.DJW.presentation.view.activity;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.ralsanex.DJW.R;
import com.ralsanex.DJW.model.model.wsRequestModel.LoginInfo;
import com.ralsanex.DJW.presentation.application.BaseApplication;
import com.ralsanex.DJW.presentation.common.FileUtils;
import com.ralsanex.DJW.presentation.presenter.LoginPresenter;
import com.ralsanex.DJW.presentation.view.iview.ILoginPageView;
import com.ralsanex.DJW.presentation.view.service.GlobalManageService;
import com.ralsanex.DJW.presentation.view.views.EditTextWithDel;

/**
 * Implementing ILoginPageView gives the presenter the two callback methods through which it
 * returns login and profile results.
 */
public class LoginActivity extends BaseActivity implements ILoginPageView {

    /**
     * input user name for login
     */
    @BindView(R.id.login_user_ev)
    EditTextWithDel mUserNameEV;
    /**
     * input user password for login
     */
    @BindView(R.id.login_pw_ev)
    EditTextWithDel mUserPswEV;
    /**
     * user not register, register now
     */
    @BindView(R.id.login_register)
    TextView mRegisterView;
    /**
     * user forget psw
     */
    @BindView(R.id.login_forget_psw)
    TextView mForgetPswTv;
    /**
     * user click for login
     */
    @BindView(R.id.login_button)
    LinearLayout mLoginButton;
    /**
     * back to other page
     */
    @BindView(R.id.login_back)
    ImageView mBackView;
    /**
     * the p layer
     */
    private LoginPresenter mPresenter;

    private static final int DELAY_SHOW = 100;

    private Handler mHandler = new Handler() {
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case DELAY_SHOW:
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * Holds the Unbinder from ButterKnife.bind; onDestroy uses it to release the bound views.
     */
    Unbinder unbinder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before setContentView, because Android rejects window feature requests once
        // content has been set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.login_page);
        // The translucent status and navigation flags only exist from API 19 (KitKat), so older
        // devices skip them.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            getWindow().addFlags(
                    WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            getWindow().addFlags(
                    WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        }
        // Bound after setContentView so the ids can be found; this fills the @BindView fields and
        // wires the @OnClick handler.
        unbinder = ButterKnife.bind(this);

        //ButterKnife相关设置
        ButterKnife.setDebug(false);

        // The presenter receives this activity as its view and later reports results through the
        // callbacks below.
        mPresenter = new LoginPresenter(this);
        init();
        // Set before any finish(), which hands the result to the caller: every way out returns 300.
        setResult(300);
    }

    private void init() {
        mUserNameEV.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the bound views; the Unbinder throws if unbind is called a second time.
        unbinder.unbind();
    }

    @OnClick({R.id.login_back, R.id.login_register, R.id.login_forget_psw, R.id.login_button})
    public void loginPageClick(View view) {
        // The clicked view's id picks the action; all four ids are routed here by the @OnClick
        // annotation.
        switch (view.getId()) {
            case R.id.login_back: {
                finish();
            }
            break;
            case R.id.login_register: {
                // Finishing after starting RegisterActivity removes this screen from the back
                // stack.
                startActivity(new Intent(LoginActivity.this, RegisterActivity.class));
                finish();
            }
            break;
            case R.id.login_forget_psw: {
                Intent intent = new Intent(LoginActivity.this, ForgetPswActivity.class);
                // Unlike register, forget-password leaves this activity open, so the user returns
                // to it afterwards.
                startActivity(intent);
            }
            break;
            case R.id.login_button: {
                // Both texts are read on the main thread and kept in final locals so the Runnable
                // below can capture them.
                final String userName = mUserNameEV.getText().toString();
                final String userPSW = mUserPswEV.getText().toString();

                // The user name is checked first. For example, an empty name with a filled
                // password shows only the user-name toast and sends no request.
                if (userName.isEmpty()) {
                    Toast.makeText(getApplicationContext(), R.string.Pleaseenterusername, Toast.LENGTH_SHORT).show();
                } else if (userPSW.isEmpty()) {
                    Toast.makeText(getApplicationContext(), R.string.Pleaseenterpassword, Toast.LENGTH_SHORT).show();
                } else {
                    // The loading state shown here is hidden in the failure branches of
                    // callBackLoginInfo or at the start of callBackUserInfoInfo.
                    showLoad();
                    //请求登录
                    BaseApplication.postRunOnShortTaskThread(new Runnable() {
                        @Override
                        public void run() {
                            mPresenter.loginIn(userName,userPSW);
                        }
                    });
                }
            }
            default:
                break;
        }
    }

    @Override
    public void callBackLoginInfo(LoginInfo info) {
        // A null result counts as a failed login and shows a generic message.
        if (info != null) {
            // Calling equals on the literal gives false rather than an exception when loginStatus
            // is null.
            if ("1".equals(info.loginStatus)) {
                FileUtils.showToast(this,  "登录成功" );
                // The loading state stays visible here because the profile request that follows
                // still has to finish.
                final String userId = info.userId;
                //请求个人信息
                BaseApplication.postRunOnShortTaskThread(new Runnable() {
                    @Override
                    public void run() {
                        mPresenter.findUserInfo(userId);
                    }
                });
            } else {
                // Any status other than "1" hides the loading state and shows the message that
                // came with the result.
                hideLoad();
                FileUtils.showToast(this,  info.message );
            }
        }else{
            hideLoad();
            FileUtils.showToast(this, "登录失败");
        }
    }

    @Override
    public void callBackUserInfoInfo(LoginInfo info) {
        // Hidden before the null check, so a null profile leaves the user on this page with no
        // message.
        hideLoad();
        if (info != null) {
            startService(new Intent(this, GlobalManageService.class));
            // Stores the profile in a static field of BaseApplication, where other code can read
            // the current login.
            BaseApplication.sLoginInfo = info;
            // Joins fourteen profile fields with "+" in a fixed order and saves them to
            // login_info.txt, so the fields can only be recovered in this same order.
            FileUtils.saveBase64File(info.userId+"+"+info.realName+"+"+info.personalHead+"+"+info.rating+"+"+info.accountSum
                    +"+"+info.creditLimit +"+"+info.validateStatus +"+"+info.usableSum +"+"+info.freezeSum  +"+"+info.loginStatus  +"+"+info.message  +"+"+info.idCard
            +"+"+info.cellPhone  +"+"+info.isForeigner,"login_info.txt");
            // Posts the profile on the global event bus so its subscribers learn of the new login.
            BaseApplication.getGlobalEventBus().post(info);
            // Closing here returns the result 300 set in onCreate.
            finish();
        }
    }
}
