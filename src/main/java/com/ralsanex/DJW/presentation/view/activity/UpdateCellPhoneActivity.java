/*
 * Lets a logged-in user replace their phone number. onCreate loads the layout, binds the views,
 * creates a SettingPresenter with this activity as its view and runs init, which checks the saved
 * login file and fills BaseApplication.sLoginInfo if it is still empty. Every tap goes through
 * loginPageClick. That method checks the text fields and posts presenter calls to
 * BaseApplication's short-task thread, so the network work stays off the UI thread. Each
 * code-request button first starts a 60-second countdown on itself and then asks the presenter to
 * send a code. callBackUpdatePhone handles the change result: on success it writes the new number
 * into sLoginInfo and the login file.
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
import com.ralsanex.DJW.presentation.common.CountDownTimerUtils;
import com.ralsanex.DJW.presentation.common.FileUtils;
import com.ralsanex.DJW.presentation.presenter.SettingPresenter;
import com.ralsanex.DJW.presentation.view.iview.IUpdatePswPageView;
import com.ralsanex.DJW.presentation.view.views.EditTextWithDel;

import java.util.ArrayList;

/**
 * 修改手机号码
 */
public class UpdateCellPhoneActivity extends BaseActivity implements IUpdatePswPageView {

    /**
     * Handle returned by ButterKnife.bind in onCreate. onDestroy calls unbind on it, which nulls
     * the bound view fields and removes the click listeners.
     */
    Unbinder unbinder;

    @BindView(R.id.login_back)
    ImageView mBackView;

    //原手机号
    @BindView(R.id.old_user_psw)
    EditTextWithDel mOldPhoneET;

    //新手机号
    @BindView(R.id.new_user_psw_divid)
    EditTextWithDel mNewPhoneET;

    //原手机号 验证码
    @BindView(R.id.with_draw_sms)
    EditTextWithDel mOldPhoneCode;

    //获取验证码按钮（原手机号）
    @BindView(R.id.send_code)
    TextView mSendCode;

    //新手机号 验证码
    @BindView(R.id.new_phone_sms)
    TextView mNewPhoneCode;

    //获取验证码按钮（新手机号）
    @BindView(R.id.new_phone_send_code)
    TextView mNewSendCode;

    @BindView(R.id.update_button)
    LinearLayout mUpdateButton;

    /**
     * Built in onCreate with this activity as its IUpdatePswPageView. Every call to it here runs
     * inside a task posted to the short-task thread.
     */
    private SettingPresenter mPresenter;

    private static final int DELAY_SHOW = 100;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //无标题
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // The no-title request above has to come before this call, because Android rejects window
        // feature requests once content has been added.
        setContentView(R.layout.update_cellphone_page);
        // The translucent status and navigation flags exist only from KitKat (API 19), so older
        // devices keep the default bars.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        }
        // Binding must follow setContentView, because the lookups search the inflated layout. A
        // required id that is missing from it throws here.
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
        // readLoginInfoFile returning an empty string counts as logged out: a prompt is shown and
        // the page closes. Any other content counts as logged in.
        if("".equals(loginJson)){
            FileUtils.showToast(this, "请先登录");
            finish();
        } else {
            // The parsed login is cached in the static sLoginInfo and parsed only if no earlier
            // screen has filled it. Later clicks read userId from it, and callbacks read and
            // update it.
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
     * One handler serves all four clickable views and tells them apart by view id. The binding
     * class points each view's listener here.
     */
    @OnClick({R.id.login_back, R.id.update_button, R.id.send_code,R.id.new_phone_send_code})
    public void loginPageClick(View view) {
        switch (view.getId()) {
            //返回
            case R.id.login_back:
                finish();
                break;

            case R.id.update_button:

                //原手机号、新手机号、原手机验证码、新手机验证码
                final String oldCellPhone = mOldPhoneET.getText().toString();
                final String newCellPhone = mNewPhoneET.getText().toString();
                final String oldPhoneCode = mOldPhoneCode.getText().toString();
                final String newPhoneCode = mNewPhoneCode.getText().toString();
                // Fields are checked in screen order and only the first empty one is reported.
                // Nothing is trimmed, so a field holding only spaces passes. Example: old number
                // filled and new number empty gives the "new number" toast and sends nothing.
                if ("".equals(oldCellPhone)) {
                    FileUtils.showToast(this, "请输入旧手机号码");
                    return;
                }
                if ("".equals(newCellPhone)) {
                    FileUtils.showToast(this, "请输入新手机号码");
                    return;
                }
                if ("".equals(oldPhoneCode)) {
                    FileUtils.showToast(this, "请输入旧手机验证码");
                    return;
                }
                if ("".equals(newPhoneCode)) {
                    FileUtils.showToast(this, "请输入新手机验证码");
                    return;
                }
                // The values are final locals, so the posted task sends what was typed at tap
                // time. This method does not wait for the outcome.
                BaseApplication.postRunOnShortTaskThread(new Runnable() {
                    @Override
                    public void run() {
                        mPresenter.updateCellPhone(BaseApplication.sLoginInfo.userId, oldCellPhone, newCellPhone, oldPhoneCode, newPhoneCode);
                    }
                });
                break;

            //原手机号 发送验证码
            case R.id.send_code:
                final String oldPhone = mOldPhoneET.getText().toString();
                // An empty old number starts no timer and sends no request; it only shows a
                // prompt.
                if(mOldPhoneET.getText() != null && !"".equals(oldPhone)) {
                    // The countdown starts before the request is posted, so the button shows its
                    // timer even if sending fails. 60000 ms total with 1000 ms ticks gives 60
                    // one-second steps.
                    CountDownTimerUtils countDownTimer = new CountDownTimerUtils(mSendCode, 60000, 1000);
                    countDownTimer.start();
                    BaseApplication.postRunOnShortTaskThread(new Runnable() {
                        @Override
                        public void run() {
                            // The result is a status/message pair. "1" in slot 0 means the code
                            // was sent; any other status shows the message in slot 1; null shows
                            // nothing.
                            String[] info = mPresenter.sendCode(oldPhone);
                            if (info != null) {
                                if ("1".equals(info[0])) {
                                    FileUtils.showToast(UpdateCellPhoneActivity.this, "验证码发送成功");
                                } else {
                                    FileUtils.showToast(UpdateCellPhoneActivity.this, info[1]);
                                }
                            }
                        }
                    });
                } else {
                    FileUtils.showToast(this, "请先输入原手机号码");
                }
                break;
            //新手机号 发送验证码
            case R.id.new_phone_send_code:
                final String newPhone = mNewPhoneET.getText().toString();
                // Same flow as the old-number button, but the timer runs on mNewSendCode and the
                // presenter's sendNewCode is called with the new number.
                if(mNewPhoneET != null && !"".equals(newPhone)) {
                    CountDownTimerUtils countDownTimer = new CountDownTimerUtils(mNewSendCode, 60000, 1000);
                    countDownTimer.start();
                    BaseApplication.postRunOnShortTaskThread(new Runnable() {
                        @Override
                        public void run() {
                            String[] info = mPresenter.sendNewCode(newPhone);
                            if (info != null) {
                                if ("1".equals(info[0])) {
                                    FileUtils.showToast(UpdateCellPhoneActivity.this, "验证码发送成功");
                                } else {
                                    FileUtils.showToast(UpdateCellPhoneActivity.this, info[1]);
                                }
                            }
                        }
                    });
                } else {
                    FileUtils.showToast(this, "请先输入新手机号码");
                }
                break;
        }
    }

    /**
     * This and the other empty callbacks only satisfy IUpdatePswPageView. Of the callbacks, this
     * screen acts on callBackUpdatePhone alone.
     */
    @Override
    public void callBackUpdateInfo(String[] info) {

    }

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
    public void callBackUpdatePhone(final String[] info) {
        // info holds a status in slot 0 and a message in slot 1. A null or empty array is ignored.
        if (info != null && info.length > 0){
            // Here "0" means success, unlike the "1" used by the code-sending calls. The number
            // still in the field is stored in sLoginInfo and saved to the login file before the
            // toast and finish are posted. Later reads of either therefore see the new number.
            if ("0".equals(info[0])) {
                //修改成功，同步本地文件手机号信息
                String newPhone = mNewPhoneET.getText().toString();
                BaseApplication.sLoginInfo.cellPhone = newPhone;
                FileUtils.updateLoginInfoFile(BaseApplication.sLoginInfo);
                BaseApplication.postRunOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        FileUtils.showToast(UpdateCellPhoneActivity.this, info[1]);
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
                // Any other status shows the message from slot 1 on the UI thread and leaves the
                // page open, so the user can edit and retry.
                final String message = info[1];
                BaseApplication.postRunOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        FileUtils.showToast(UpdateCellPhoneActivity.this, message);
                    }
                });
            }
        }
    }

    @Override
    public void callBackBankList(UserBankList result) {

    }

    @Override
    public void callBackAreaInfoInfo(ArrayList<AreaList> infos) {

    }
}
