/*
 * Resets a forgotten login or transaction password through an SMS code sent to the phone typed
 * into the user field. Requesting a code first looks the phone up through ForgetPswPresenter,
 * keeps the returned user id in mFindUserId, then asks for the code and starts the resend
 * countdown only after a successful send. Submitting checks the phone, code and matching new
 * passwords and passes them, with the stored user id and the chosen password type, to findPsw on
 * BaseApplication's short-task thread. callBackUpdateInfo handles the reply and closes the screen
 * on success.
 */
package com.ralsanex.DJW.presentation.view.activity;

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
import com.ralsanex.DJW.presentation.presenter.ForgetPswPresenter;
import com.ralsanex.DJW.presentation.view.iview.IForgetPswPageView;
import com.ralsanex.DJW.presentation.view.views.EditTextWithDel;

/**
 * 找回密码
 */
public class ForgetPswActivity extends BaseActivity implements IForgetPswPageView {
	private static final int DELAY_SHOW = 100;
	private static final String LOGIN_PSW_UPDATE = "1";
	private static final String TRANS_PSW_UPDATE = "2";

	@BindView(R.id.login_back)
	ImageView mBackView;
	@BindView(R.id.login_user_ev)
	EditTextWithDel mUserNameEV;

	@BindView(R.id.login_setup_psw)
	TextView mLoginPswTv; 
	@BindView(R.id.trans_setup_psw)
	TextView mTransPswTv; 

	@BindView(R.id.send_code)
	TextView mSendCodeTv; // 获取验证码

	@BindView(R.id.login_pw_ev)
	EditTextWithDel mSmsCodeEV; // 短信验证码
	@BindView(R.id.new_user_psw)
	EditTextWithDel mNewPsw; // 新密码
	@BindView(R.id.confirm_new_user_psw)
	EditTextWithDel mConfirmNewPsw; // 确认新密码

	@BindView(R.id.register_button)
	LinearLayout mSubmitButton; // 确定提交

	Unbinder unbinder; 
	/**
	 * User id from the last successful phone lookup; it stays null until a code request has found
	 * the user, and is sent as is on submit.
	 */
	private String mFindUserId;
	private String mUpdateType = LOGIN_PSW_UPDATE; // 更新密码类型，1：为登录密码，2： 交易密码
	private ForgetPswPresenter mPresenter;
	private CountDownTimerUtils mCountDownTimerUtils; // 验证码倒计时，onDestroy 中取消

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
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.forget_psw_page);
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {// 透明状态栏
			getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
			getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
		}
		unbinder = ButterKnife.bind(this);
		ButterKnife.setDebug(false);
		mPresenter = new ForgetPswPresenter(this);
		init();
		// Set before any finish(), which hands the result to the caller: every way out returns 300.
		setResult(300);
	}

	private void init() {

		mUserNameEV.addTextChangedListener(new TextWatcher() {

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {

			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {

			}

			@Override
			public void afterTextChanged(Editable s) {

			}
		});
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Unbinding nulls the bound views, which the worker and UI callbacks check before use.
		unbinder.unbind();
		if (mCountDownTimerUtils != null) {
			mCountDownTimerUtils.cancel();
		}
	}

	@OnClick({ R.id.login_back, R.id.login_setup_psw, R.id.trans_setup_psw, R.id.send_code, R.id.register_button })
	public void loginPageClick(View view) {
		switch (view.getId()) {
		case R.id.login_back: // 后退
			this.finish();
			break;
		case R.id.login_setup_psw: // 设置登录密码
			// Tapping a tab sets the type sent on submit and highlights it; mUpdateType defaults
			// to the login password.
			mUpdateType = LOGIN_PSW_UPDATE;
			mLoginPswTv.setBackgroundResource(R.color.focus_color);
			mTransPswTv.setBackgroundResource(R.color.no_focus_color);
			break;
		case R.id.trans_setup_psw: // 设置交易密码
			mUpdateType = TRANS_PSW_UPDATE;
			mLoginPswTv.setBackgroundResource(R.color.no_focus_color);
			mTransPswTv.setBackgroundResource(R.color.focus_color);
			break;
		case R.id.send_code: // 获取验证码
			String userphone = mUserNameEV.getText().toString();
			if ("".equals(userphone)) {
				FileUtils.showToast(this, "请输入手机号码");
				return;
			}
			boolean isTell = true;
			// Example: "13800138000" passes; ten digits, or eleven characters including a letter,
			// give the 11-digit toast.
			if (userphone.length() == 11) {// 判断输入的手机号码是否是11位全为数字
				for (int i = 0; i < userphone.length(); i++) {
					char temp = userphone.charAt(i);
					if (!Character.isDigit(temp)) {
						isTell = false;
						break;
					}
				}
			} else {
				isTell = false;
			}
			if (!isTell) {
				FileUtils.showToast(this, "请输入11位手机号码！");
				return;
			}
			if (mUserNameEV.getText().toString() == null || "".equals(mUserNameEV.getText().toString())) {
				FileUtils.showToast(this, "请先输入手机号码");
				return;
			} else {
				// Both network calls run back to back on the worker thread, so a code is requested
				// only after the lookup has found the user.
				BaseApplication.postRunOnShortTaskThread(new Runnable() {

					@Override
					public void run() {
						String[] resultUser = mPresenter.findUserByPhone(mUserNameEV.getText().toString());
						// findUserByPhone's array is ordered unlike sendCode's: [1] is the status
						// ("1" when found) and [0] is the user id on success or the message
						// otherwise.
						if (resultUser != null && resultUser.length > 0) {
							if ("1".equals(resultUser[1])) {
								mFindUserId = resultUser[0];
								// The activity may have been destroyed during the lookup; unbind
								// has then nulled the field.
								if (mUserNameEV == null) { return; }
								String[] result = mPresenter.sendCode(mUserNameEV.getText().toString());
								if (result != null) {
									if ("1".equals(result[0])) {
										FileUtils.showToast(ForgetPswActivity.this, "验证码发送成功");
										// Timer creation touches mSendCodeTv, so it is posted to
										// the UI thread; a failed send leaves the button without a
										// countdown.
										BaseApplication.postRunOnUiThread(new Runnable() {

											@Override
											public void run() {
												if (mSendCodeTv == null) { return; }
												// 设置按钮可用及状态
												mCountDownTimerUtils = new CountDownTimerUtils(mSendCodeTv, 60000, 1000);
												mCountDownTimerUtils.start();
											}
										});
									} else {
										FileUtils.showToast(ForgetPswActivity.this, result[1]);
									}
								}
							} else {
								FileUtils.showToast(ForgetPswActivity.this, resultUser[0]);
							}
						}
					}
				});
			}

			break;
		case R.id.register_button: // 提交
			// Submission repeats the phone check but not the lookup, so the user id sent is the
			// one found for the number entered when the code was requested.
			String cellphone = mUserNameEV.getText().toString();
			if ("".equals(cellphone)) {
				FileUtils.showToast(this, "请输入手机号码");
				return;
			}
			boolean isTel = true;
			if (cellphone.length() == 11) {// 判断输入的手机号码是否是11位全为数字
				for (int i = 0; i < cellphone.length(); i++) {
					char temp = cellphone.charAt(i);
					if (!Character.isDigit(temp)) {
						isTel = false;
						break;
					}
				}
			} else {
				isTel = false;
			}
			if (!isTel) {
				FileUtils.showToast(this, "请输入11位手机号码！");
				return;
			}
			final String smsCode = mSmsCodeEV.getText().toString();
			final String newPsw = mNewPsw.getText().toString();
			final String reNewPsw = mConfirmNewPsw.getText().toString();
			// Only emptiness of the code and new password and equality with the confirmation are
			// checked; an empty confirmation fails through the mismatch.
			if (smsCode.isEmpty()) {
				Toast.makeText(getApplicationContext(), "请输入验证码!", Toast.LENGTH_SHORT).show();
				return;
			} else if (newPsw.isEmpty()) {
				Toast.makeText(getApplicationContext(), R.string.Pleaseenterpassword, Toast.LENGTH_SHORT).show();
				return;
			} else if (!reNewPsw.equals(newPsw)) {
				Toast.makeText(getApplicationContext(), "两次密码输入不一致", Toast.LENGTH_SHORT).show();
				return;
			}
			// The loader is hidden in callBackUpdateInfo.
			showLoad(); 

			BaseApplication.postRunOnShortTaskThread(new Runnable() {
				@Override
				public void run() {
					// Both password copies are sent; mFindUserId is still null here if no lookup
					// has succeeded.
					mPresenter.findPsw(mFindUserId, newPsw, reNewPsw, mUpdateType, smsCode);
				}
			});
			 
			break;
		}
	}

	@Override
	public void callBackUpdateInfo(final String[] info) {
		// hideLoad is called directly, while only the toasts and finish are posted to the UI
		// thread; null or empty info only hides the loader.
		hideLoad();
		if (info != null && info.length > 0) {
			// Status "1" in [0] means the password was changed; otherwise [1] holds the message to
			// show.
			if ("1".equals(info[0])) {
				BaseApplication.postRunOnUiThread(new Runnable() {
					
					@Override
					public void run() {
						FileUtils.showToast(ForgetPswActivity.this, "密码修改成功");
						finish();
					}
				});
			}else{
				// The message is copied into a final local so the posted runnable can read it.
				final String message = info[1];
				BaseApplication.postRunOnUiThread(new Runnable() {
					
					@Override
					public void run() {
						FileUtils.showToast(ForgetPswActivity.this, message);
					}
				});
				
			}
		}
	}
}
