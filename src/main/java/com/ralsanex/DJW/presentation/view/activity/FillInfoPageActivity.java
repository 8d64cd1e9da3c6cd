/*
 * Shows the user's identity binding: a read-only summary when the cached login info is marked
 * validated, otherwise a form for real name, card type, card number, phone and SMS code. init
 * loads the login info from the stored file into the shared BaseApplication.sLoginInfo when
 * nothing is cached yet, then picks which of the two layouts is visible. Clicks validate input on
 * the UI thread and hand the network calls to BaseApplication's short-task thread through
 * SettingPresenter. The bind result is handled in callBackBindInfoInfo, which on status "1"
 * switches to the summary and writes the new values back into sLoginInfo and the login file.
 */
package com.ralsanex.DJW.presentation.view.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.ralsanex.DJW.R;
import com.ralsanex.DJW.presentation.application.BaseApplication;
import com.ralsanex.DJW.presentation.common.CountDownTimerUtils;
import com.ralsanex.DJW.presentation.common.FileUtils;
import com.ralsanex.DJW.presentation.presenter.SettingPresenter;
import com.ralsanex.DJW.presentation.view.iview.IBindInfoView;
import com.ralsanex.DJW.presentation.view.views.EditTextWithDel;

public class FillInfoPageActivity extends BaseActivity implements IBindInfoView {
	/**
	 * Card type labels offered by the picker dialog; the validated summary always shows index 0,
	 * since init reads no card type from the login info.
	 */
	private static final String[] CARD_TYPE_NAME = { "身份证", "护照" };
	@BindView(R.id.recharge_back)
	ImageView mBackView;
	@BindView(R.id.login_bottom_layout)
	RelativeLayout mNoValidateLayout;
	@BindView(R.id.has_validate_layout)
	LinearLayout mValidateLayout;

	@BindView(R.id.real_name)
	EditTextWithDel mRealNameET;
	@BindView(R.id.user_id_card)
	TextView mIDCardTypeTv;
	@BindView(R.id.user_card_no)
	EditTextWithDel mIDCardNoET;
	@BindView(R.id.user_cellphone)
	EditTextWithDel mCellPhone;
	@BindView(R.id.sms_code_et)
	EditTextWithDel mSmsCodeET;

	@BindView(R.id.volidate_realname_value)
	TextView mVolidateRealNameTv;
	@BindView(R.id.volidate_cardtype_value)
	TextView mVolidateTypeTv;
	@BindView(R.id.volidate_cardno_value)
	TextView mVolidateCardNoTv;
	@BindView(R.id.volidate_cellphone_value)
	TextView mVolidateCellphoneTv;
	@BindView(R.id.sms_code_button)
	TextView mSendCodeTv;
	@BindView(R.id.update_button)
	LinearLayout mSaveButton;

	Unbinder unbinder;
	private SettingPresenter mPresenter;
	private CountDownTimerUtils mCountDownTimerUtils; // 验证码倒计时，onDestroy 中取消

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.fill_user_info_page);
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {// 透明状态栏
			getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
			getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
		}
		// Binding must follow setContentView because the lookups search the inflated layout; the
		// returned Unbinder is released in onDestroy.
		unbinder = ButterKnife.bind(this);
		ButterKnife.setDebug(false);
		mPresenter = new SettingPresenter(this);
		init();
	}

	private void init() {
		String userInfo = FileUtils.readLoginInfoFile("login_info.txt");
		// Empty file content is treated as not logged in; finish() only schedules the close, so
		// the visibility code below still runs and falls to the form branch when sLoginInfo is
		// null.
		if ("".equals(userInfo)) {
			FileUtils.showToast(this, "请先登录");
			finish();
		} else {
			// An object already held in memory takes precedence; the file is parsed only when
			// nothing is cached.
			if (BaseApplication.sLoginInfo == null) {
				BaseApplication.sLoginInfo = FileUtils.parseLoginInfo(userInfo);
			}
		}
		// validateStatus "1" means already bound, so the summary is shown and the form hidden; any
		// other value, or no login info at all, shows the form.
		if (BaseApplication.sLoginInfo != null && "1".equals(BaseApplication.sLoginInfo.validateStatus)) {
			mValidateLayout.setVisibility(View.VISIBLE);
			mNoValidateLayout.setVisibility(View.GONE);
			mVolidateRealNameTv.setText(BaseApplication.sLoginInfo.realName);
			mVolidateTypeTv.setText(CARD_TYPE_NAME[0]);
			mVolidateCardNoTv.setText(BaseApplication.sLoginInfo.idCard);
			mVolidateCellphoneTv.setText(BaseApplication.sLoginInfo.cellPhone);
		} else {
			mNoValidateLayout.setVisibility(View.VISIBLE);
			mValidateLayout.setVisibility(View.GONE);
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Unbinding nulls every bound view field, which is why the posted callbacks check a view
		// for null before touching the UI.
		unbinder.unbind();
		if (mCountDownTimerUtils != null) {
			mCountDownTimerUtils.cancel();
		}
	}

	@OnClick({ R.id.recharge_back, R.id.real_name_layout, R.id.sms_code_button, R.id.update_button })
	public void loginPageClick(View view) {
		switch (view.getId()) {
		case R.id.recharge_back: // 后退
			this.finish();
			break;
		case R.id.real_name_layout: // 证件类型选择
			// The picker opens from the real_name_layout click; the chosen label goes into
			// mIDCardTypeTv, which the submit step requires to be non-empty.
			new AlertDialog.Builder(this).setItems(CARD_TYPE_NAME, new DialogInterface.OnClickListener() {
				@Override
				public void onClick(DialogInterface dialog, int which) {
					if (which < CARD_TYPE_NAME.length) {
						mIDCardTypeTv.setText(CARD_TYPE_NAME[which]);
					}
				}
			}).show();
			break;
		case R.id.sms_code_button: // 获取验证码
			// Only an empty phone is rejected here; the 11-digit rule is applied on submit only.
			if (mCellPhone.getText().toString() == null || "".equals(mCellPhone.getText().toString())) {
				FileUtils.showToast(this, "请先输入手机号码");
				return;
			}
			// 设置按钮可用及状态
			mCountDownTimerUtils = new CountDownTimerUtils(mSendCodeTv, 60000, 1000);
			// The countdown starts before the request is sent and keeps running when sending
			// fails; each click replaces the field, so onDestroy cancels only the most recent
			// timer.
			mCountDownTimerUtils.start();

			// 请求发送
			BaseApplication.postRunOnShortTaskThread(new Runnable() {

				@Override
				public void run() {
					// sendCode blocks on the worker thread; its array holds a status in [0] ("1"
					// for success) and, otherwise, a message in [1] that is shown. A null result
					// shows nothing.
					String[] result = mPresenter.sendCode(mCellPhone.getText().toString());
					if (result != null) {
						if ("1".equals(result[0])) {
							FileUtils.showToast(FillInfoPageActivity.this, "验证码发送成功");
						} else {
							FileUtils.showToast(FillInfoPageActivity.this, result[1]);
						}
					}
				}
			});
			break;
		case R.id.update_button:
			// Checks run in the order name, card type, card number, phone, SMS code; the first
			// failure shows its toast and returns without sending anything.
			final String realName = mRealNameET.getText().toString();
			if ("".equals(realName)) {
				FileUtils.showToast(this, "请输入真实姓名");
				return;
			}
			
			final String cardType = mIDCardTypeTv.getText().toString();
			if ("".equals(cardType)) {
				FileUtils.showToast(this, "请选择证件类型");
				return;
			}
			
			final String cardNo = mIDCardNoET.getText().toString();
			if ("".equals(cardNo)) {
				FileUtils.showToast(this, "请输入证件卡号");
				return;
			}
			
			final String cellphone = mCellPhone.getText().toString();
			if ("".equals(cellphone)) {
				FileUtils.showToast(this, "请输入手机号码");
				return;
			}
			boolean isTel=true;			
			// Example: "13800138000" passes; "1380013800" fails on length and "1380013800a" fails
			// the digit check, both giving the 11-digit toast.
			if(cellphone.length() == 11){//判断输入的手机号码是否是11位全为数字
				for(int i=0;i<cellphone.length();i++){
					char temp = cellphone.charAt(i);
					if (!Character.isDigit(temp)) {
						isTel = false;
						break;
					}
				}
			}else{
				isTel = false;
			}
			if(!isTel){
				FileUtils.showToast(this, "请输入11位手机号码！");
				return;
			}
			final String smsCode = mSmsCodeET.getText().toString();
			if ("".equals(smsCode)) {
				FileUtils.showToast(this, "请输入验证码");
				return;
			}
			
			
			
			// Without cached login info there is no user id to bind to, so the login screen is
			// opened instead while this activity stays open.
			if(BaseApplication.sLoginInfo != null){
				
				// The loading indicator shown here is hidden in callBackBindInfoInfo.
				showLoad();
				BaseApplication.postRunOnShortTaskThread(new Runnable() {
					
					@Override
					public void run() {
						mPresenter.bindUserInfo(BaseApplication.sLoginInfo.userId, realName, cardType, cardNo, cellphone, smsCode);
					}
				});
			}else{
				FileUtils.showToast(this, "登录失效，请重新登录");
				startActivity(new Intent(this, LoginActivity.class));
			}
			break;
		}
	}

	@Override
	public void callBackBindInfoInfo(String[] info) {
		// hideLoad is called directly, before any posted UI work; a null info only hides the
		// loader.
		hideLoad();
		if (info != null) {
			if ("1".equals(info[0])) {
				BaseApplication.postRunOnUiThread(new Runnable() {
					
					@Override
					public void run() {
						// The activity may have been destroyed before this runs, in which case
						// unbind has already set the views to null.
						if (mRealNameET == null) { return; }
						// The summary is filled from the form fields as they stand when this runs,
						// not from the values that were sent.
						String realName = mRealNameET.getText().toString();
						String idCardType = mIDCardTypeTv.getText().toString();
						String cardNo = mIDCardNoET.getText().toString();
						String cellPhone = mCellPhone.getText().toString();
						mValidateLayout.setVisibility(View.VISIBLE);
						mNoValidateLayout.setVisibility(View.GONE);
						mVolidateRealNameTv.setText(realName);
						mVolidateTypeTv.setText(idCardType);
						mVolidateCardNoTv.setText(cardNo);
						mVolidateCellphoneTv.setText(cellPhone);
						
						// Only realName, idCard and cellPhone are updated; validateStatus is left
						// unchanged.
						if(BaseApplication.sLoginInfo != null){
							BaseApplication.sLoginInfo.realName = realName;
							BaseApplication.sLoginInfo.idCard = cardNo;
							BaseApplication.sLoginInfo.cellPhone = cellPhone;
						}
						FileUtils.updateLoginInfoFile(BaseApplication.sLoginInfo);
					}
				});
			}else{
				// On a failed bind, info[1] carries the message to show.
				FileUtils.showToast(this, info[1]);
			}
		}
	}

}
