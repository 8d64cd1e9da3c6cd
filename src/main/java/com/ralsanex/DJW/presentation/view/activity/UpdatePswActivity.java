/*
 * Lets a logged-in user change either the login password or the transaction password from one
 * form. onCreate loads the layout, binds the views, creates a SettingPresenter with this activity
 * as its view and runs init, which checks the saved login file and fills
 * BaseApplication.sLoginInfo if needed. Two tab views set mUpdateType. The update button sends
 * that type and the three password fields to the presenter on BaseApplication's short-task thread.
 * The outcome is handled in callBackUpdateInfo, and the forget-password link replaces this page
 * with ForgetPswActivity.
 */
package com.ralsanex.DJW.presentation.view.activity;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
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
import com.ralsanex.DJW.model.model.wsRequestModel.AreaList;
import com.ralsanex.DJW.model.model.wsRequestModel.UserBankList;
import com.ralsanex.DJW.presentation.application.BaseApplication;
import com.ralsanex.DJW.presentation.common.FileUtils;
import com.ralsanex.DJW.presentation.presenter.SettingPresenter;
import com.ralsanex.DJW.presentation.view.iview.IUpdatePswPageView;
import com.ralsanex.DJW.presentation.view.views.EditTextWithDel;

import java.util.ArrayList;

public class UpdatePswActivity extends BaseActivity implements IUpdatePswPageView {

    /**
     * Handle from ButterKnife.bind in onCreate. onDestroy unbinds it to release the view fields
     * and listeners.
     */
    Unbinder unbinder;

    @BindView(R.id.login_back)
    ImageView mBackView;

    //设置登录密码
    @BindView(R.id.login_setup_psw)
    TextView mLoginPswTv;

    //设置交易密码
    @BindView(R.id.trans_setup_psw)
    TextView mTransPswTv;

    //旧密码
    @BindView(R.id.old_user_psw)
    EditTextWithDel mOldPswET;

    //新密码
    @BindView(R.id.new_user_psw_divid)
    EditTextWithDel mNewPswET;

    //重复输入新密码
    @BindView(R.id.confirm_new_user_psw)
    EditTextWithDel mConfirmNewPswET;

    //忘记密码
    @BindView(R.id.login_forget_psw)
    TextView mForgetPswTv;

    @BindView(R.id.update_button)
    LinearLayout mUpdateButton;

    private SettingPresenter mPresenter;

    /**
     * Values passed to updatePsw as mUpdateType: LOGIN_PSW_UPDATE selects the login password and
     * TRANS_PSW_UPDATE the transaction password.
     */
    private static final String LOGIN_PSW_UPDATE = "login";
    private static final String TRANS_PSW_UPDATE = "deal";

    /**
     * Starts as the login type, and only the two tab clicks change it. It is read when the posted
     * update task runs, not when the button is tapped.
     */
    private String mUpdateType = LOGIN_PSW_UPDATE;
    private static final int DELAY_SHOW = 100;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //无标题
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // The no-title request above must precede this call, because Android rejects feature
        // requests after content is added.
        setContentView(R.layout.update_psw_page);
        // These translucent-bar flags exist only from KitKat (API 19).
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        }
        // Must follow setContentView, because the bindings look up views in the inflated layout
        // and throw if a required id is missing.
        unbinder = ButterKnife.bind(this);
        ButterKnife.setDebug(false);
        mPresenter = new SettingPresenter(this);
        init();
    }


    /**
     * 初始化
     */
    private void init() {
        //判断是否登录，未登录则提示并关闭页面
        String loginJson = FileUtils.readLoginInfoFile("login_info.txt");
        // An empty login file means logged out: the page shows a prompt and closes.
        if("".equals(loginJson)){
            FileUtils.showToast(this, "请先登录");
            finish();
        } else {
            // Parsed only if no earlier screen cached the login. The update button later reads
            // userId from it.
            if(BaseApplication.sLoginInfo == null) {
                BaseApplication.sLoginInfo = FileUtils.parseLoginInfo(loginJson);
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        //必须调用这句进行解绑，否则容易出现内存泄漏
        unbinder.unbind();
    }

    /**
     * One handler for the five clickable views, dispatching on view id. These ids must match the
     * case labels below.
     */
    @OnClick({R.id.login_back, R.id.update_button, R.id.login_setup_psw, R.id.trans_setup_psw, R.id.login_forget_psw})
    public void loginPageClick(View view) {
        switch (view.getId()) {
            //返回
            case R.id.login_back:
                finish();
                break;

            case R.id.update_button:

                //旧密码、新密码、重复输入的新密码
                final String oldPsw = mOldPswET.getText().toString();
                final String newPsw = mNewPswET.getText().toString();
                final String confirmPsw = mConfirmNewPswET.getText().toString();
                // Empty checks run in screen order and stop at the first gap. After that the two
                // new entries must match exactly; "abc1" and "abc1 " differ because nothing is
                // trimmed.
                if ("".equals(oldPsw)) {
                    FileUtils.showToast(this, "请输入旧密码");
                    return;
                }
                if ("".equals(newPsw)) {
                    FileUtils.showToast(this, "请设置新密码");
                    return;
                }
                if ("".equals(confirmPsw)) {
                    FileUtils.showToast(this, "请确认新密码");
                    return;
                }
                if(!newPsw.equals(confirmPsw)){
                    FileUtils.showToast(this, "两次新密码输入不一致");
                    return;
                }
                BaseApplication.postRunOnShortTaskThread(new Runnable() {
                    @Override
                    public void run() {
                        // The presenter takes the new password before the old one, then the
                        // confirmation. Keep this order if the call changes.
                        mPresenter.updatePsw(BaseApplication.sLoginInfo.userId, mUpdateType, newPsw, oldPsw, confirmPsw);
                    }
                });
                break;

            case R.id.login_setup_psw:
                //修改登录密码
                mUpdateType = LOGIN_PSW_UPDATE;
                // The chosen tab gets focus_color and the other gets no_focus_color, so the
                // highlight follows mUpdateType.
                mLoginPswTv.setBackgroundResource(R.color.focus_color);
                mTransPswTv.setBackgroundResource(R.color.no_focus_color);
                break;

            case R.id.trans_setup_psw:
                //修改交易密码
                mUpdateType = TRANS_PSW_UPDATE;
                mLoginPswTv.setBackgroundResource(R.color.no_focus_color);
                mTransPswTv.setBackgroundResource(R.color.focus_color);
                break;

            case R.id.login_forget_psw:
                // Opens the forgot-password screen and finishes this one, so going back from there
                // skips this page.
                Intent forgetPswIntent = new Intent(this, ForgetPswActivity.class);
                startActivity(forgetPswIntent);
                finish();
                break;
        }
    }

    @Override
    public void callBackUpdateInfo(final String[] info) {
        // info holds a status in slot 0 and a message in slot 1. A null or empty array is ignored.
        if (info != null && info.length > 0){
            // Status "0" means the password changed. A fixed success text is shown instead of the
            // returned message, and the page closes; both steps run on the UI thread.
            if ("0".equals(info[0])) {
                //修改成功，显示修改成功提示并关闭页面
                BaseApplication.postRunOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        FileUtils.showToast(UpdatePswActivity.this, "密码修改成功");
                        finish();
                    }
                });

            } else if ("8".equals(info[0])) {
                //跳转到登录页面
                FileUtils.showToast(this, info[1]);
                // Status "8" opens LoginActivity. This page is not finished here.
                Intent gotoLogin = new Intent(this, LoginActivity.class);
                startActivity(gotoLogin);
            } else {
                // Any other status shows the message from slot 1 and keeps the form open for
                // another try.
                final String message = info[1];
                BaseApplication.postRunOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        FileUtils.showToast(UpdatePswActivity.this, message);
                    }
                });
            }
        }
    }

    /**
     * This and the other empty callbacks only satisfy IUpdatePswPageView. Of the callbacks, this
     * screen acts on callBackUpdateInfo alone.
     */
    @Override
    public void callBackUpdateBindInfo(String[] info) {

    }

    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case DELAY_SHOW:

                    break;
            }
        }
    };

    @Override
    public void callBackUpdatePhone(String[] info) {

    }

    @Override
    public void callBackBankList(UserBankList result) {

    }

    @Override
    public void callBackAreaInfoInfo(ArrayList<AreaList> infos) {

    }
}
