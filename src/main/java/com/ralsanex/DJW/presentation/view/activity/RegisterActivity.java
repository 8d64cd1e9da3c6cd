/*
 * Registration screen. It checks the phone number, SMS code and matching passwords locally, then
 * sends the registration through LoginPresenter on a background task thread and gets the answer in
 * callBackRegisterInfo. The send-code button starts a 60-second countdown on its own label and
 * requests the code on the same background thread. Both success and failure of registration close
 * the screen, and on failure the login screen is opened first.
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
import com.ralsanex.DJW.presentation.application.BaseApplication;
import com.ralsanex.DJW.presentation.common.CountDownTimerUtils;
import com.ralsanex.DJW.presentation.common.FileUtils;
import com.ralsanex.DJW.presentation.presenter.LoginPresenter;
import com.ralsanex.DJW.presentation.view.iview.IRegisterView;
import com.ralsanex.DJW.presentation.view.views.EditTextWithDel;

public class RegisterActivity extends BaseActivity implements IRegisterView {
    private static final int DELAY_SHOW = 100;

    @BindView(R.id.regist_referees_user_psw)
    EditTextWithDel mReferesET;
    @BindView(R.id.login_user_ev)
    EditTextWithDel mUserNameEV;
    @BindView(R.id.login_pw_ev)
    EditTextWithDel mSmsCodeEV;
    @BindView(R.id.new_user_psw)
    EditTextWithDel mNewPsw;
    Unbinder unbinder;
    @BindView(R.id.login_back)
    ImageView mBackView;
    @BindView(R.id.confirm_new_user_psw)
    EditTextWithDel mConfirmNewPsw;
    @BindView(R.id.send_code)
    TextView mSendCodeTv;
    @BindView(R.id.register_button)
    LinearLayout mRegisterButton;
    @BindView(R.id.login_register)
    TextView mLoginView;

    private LoginPresenter mPresenter;
    /**
     * The send-code countdown; cancelled in onDestroy.
     */
    private CountDownTimerUtils mCountDownTimerUtils;
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            int what = msg.what;
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.register_page);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {

            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);

            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        }
        // Binding follows setContentView so the layout's views exist for init.
        unbinder = ButterKnife.bind(this);
        ButterKnife.setDebug(false);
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
        unbinder.unbind();
        // The timer exists only once a code has been requested, hence the null check.
        if (mCountDownTimerUtils != null) {
            mCountDownTimerUtils.cancel();
        }
    }

    @OnClick({R.id.login_back, R.id.login_register, R.id.send_code
            , R.id.register_button
    })
    public void loginPageClick(View v) {
        switch (v.getId()) {
            case R.id.login_back:
                finish();
                break;
            // Opens the login screen and closes this one, so pressing back does not return here.
            case R.id.login_register:
                startActivity(new Intent(this, LoginActivity.class));
                finish();
                break;
            case R.id.send_code:
                final String cellPhone = mUserNameEV.getText().toString();
                // Only an empty number is refused here; the 11-digit check applies to registration
                // alone.
                if (cellPhone == null || "".equals(cellPhone)) {
                    FileUtils.showToast(RegisterActivity.this, "请先输入手机号码");
                    break;
                }
                // Counts down 60000 ms in 1000 ms steps, 60 ticks, on the send-code label. It
                // starts before the request is made, whatever the outcome.
                mCountDownTimerUtils = new CountDownTimerUtils(mSendCodeTv, 60000, 1000);
                mCountDownTimerUtils.start();
                BaseApplication.postRunOnShortTaskThread(new Runnable() {
                    @Override
                    public void run() {
                        // The number is read again when the task runs, so text edited after the
                        // tap is what gets sent. A reply whose first element is "1" counts as
                        // sent; otherwise its second element is shown as the message.
                        String[] result = mPresenter.sendCode(mUserNameEV.getText().toString());
                        if (result!=null){
                            if ("1".equals(result[0])){
                                FileUtils.showToast(RegisterActivity.this, "验证码发送成功");
                            }else {
                                FileUtils.showToast(RegisterActivity.this, result[1]);
                            }
                        }
                    }
                });
                break;
            case R.id.register_button:
                final String cellphone = mUserNameEV.getText().toString();
                //检查是否为真实手机号码
                if ("".equals(cellphone)) {
                    FileUtils.showToast(this, "请输入手机号码");
                    break;
                }
                boolean isTel = true;
                // A number passes only with exactly 11 characters, each a digit. For example,
                // 12345678901 passes, a 10-character entry fails on length, and 1234567890a fails
                // at the letter. Character.isDigit also accepts non-ASCII digits.
                if (cellphone.length() == 11) {
                    for (int i = 0; i < cellphone.length(); i++) {
                        char cc = cellphone.charAt(i);

                        if (!Character.isDigit(cc)) {

                            isTel = false;
                            break;

                        }
                    }

                } else {
                    isTel = false;

                }
                if (isTel == false) {
                    FileUtils.showToast(this, "请输入11位手机号码！");
                    break;
                }
                final String smsCode = mSmsCodeEV.getText().toString();
                final String newPsw = mNewPsw.getText().toString();
                final String reNewPsw = mConfirmNewPsw.getText().toString();
                // The checks run in the order code, password, confirmation, and the first failure
                // shows its toast and stops the registration.
                if (smsCode.isEmpty()) {
                    Toast.makeText(getApplicationContext(), "请输入验证码!", Toast.LENGTH_SHORT).show();
                    break;
                }
                if (newPsw.isEmpty()) {
                    Toast.makeText(getApplicationContext(), R.string.Pleaseenterpassword, Toast.LENGTH_SHORT).show();
                    break;
                }
                // The match is exact, including case and spaces. Once it passes, reNewPsw equals
                // newPsw, so either one can be sent.
                if (!reNewPsw.equals(newPsw)) {
                    Toast.makeText(getApplicationContext(), "两次密码输入不一致", Toast.LENGTH_SHORT).show();
                    break;
                }
                // The referrer field is optional and is sent as typed, even when empty.
                final String referes = mReferesET.getText().toString();
                // The loader is hidden at the start of callBackRegisterInfo.
                showLoad();
                BaseApplication.postRunOnShortTaskThread(new Runnable() {
                    @Override
                    public void run() {
                        mPresenter.registerInfo(cellphone, reNewPsw, referes, smsCode);
                    }
                });
                break;
            default:
                break;
        }
    }

    @Override
    public void callBackRegisterInfo(final String[] info) {
        hideLoad();
        if (info != null && info.length > 0) {
            if ("0".equals(info[0])) {
                // The toasts and finish calls are posted to the UI thread.
                BaseApplication.postRunOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        FileUtils.showToast(RegisterActivity.this, "密码修改成功");
                        finish();
                    }
                });
            } else {
                final String message = info[1];
                BaseApplication.postRunOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        FileUtils.showToast(RegisterActivity.this, message);
                        startActivity(new Intent(RegisterActivity.this, LoginActivity.class));
                        finish();
                    }
                });
            }
        }

    }

}
