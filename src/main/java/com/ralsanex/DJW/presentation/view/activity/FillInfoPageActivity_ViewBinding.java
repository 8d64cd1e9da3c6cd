/*
 * Connects FillInfoPageActivity's annotated view fields and its loginPageClick handler to the
 * views under a given root. The constructor finds each view by id, casts it to the field's type
 * and stores it on the target, and for the four clickable ids installs a listener that forwards to
 * loginPageClick. It keeps those four views so unbind can detach their listeners. unbind clears
 * every field it set, removes the listeners and drops the target, so a second call throws.
 */
package com.ralsanex.DJW.presentation.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralsanex.DJW.R;
import com.ralsanex.DJW.presentation.view.views.EditTextWithDel;

public class FillInfoPageActivity_ViewBinding<T extends FillInfoPageActivity> implements Unbinder {
	/**
	 * Held until unbind; a null value marks the bindings as already cleared.
	 */
	protected T target;

	/**
	 * Clickable views are kept only so unbind can remove their listeners.
	 */
	private View rechargeBackView;

	private View smsCodeButtonView;

	private View updateButtonView;

	/**
	 * real_name_layout is bound for its click only and has no field on the target, so this is its
	 * only reference.
	 */
	private View realNameLayoutView;

	@UiThread
	public FillInfoPageActivity_ViewBinding(final T target, View source) {
		this.target = target;

		View view;
		// The description string names the field and method that need this view and appears in the
		// error when the id is missing from source; castView reports a wrong view type the same
		// way.
		view = Utils.findRequiredView(source, R.id.recharge_back, "field 'mBackView' and method 'loginPageClick'");
		target.mBackView = Utils.castView(view, R.id.recharge_back, "field 'mBackView'", ImageView.class);
		rechargeBackView = view;
		// Debouncing listeners ignore further clicks until a reset posted after the accepted click
		// has run, so a quick double tap reaches loginPageClick once.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.loginPageClick(p0);
			}
		});
		// Views without a click handler are looked up and cast in one step.
		target.mNoValidateLayout = Utils.findRequiredViewAsType(source, R.id.login_bottom_layout,
				"field 'mNoValidateLayout'", RelativeLayout.class);
		target.mValidateLayout = Utils.findRequiredViewAsType(source, R.id.has_validate_layout, "field 'mValidateLayout'",
				LinearLayout.class);
		target.mRealNameET = Utils.findRequiredViewAsType(source, R.id.real_name, "field 'mRealNameET'", EditTextWithDel.class);
		target.mIDCardTypeTv = Utils.findRequiredViewAsType(source, R.id.user_id_card, "field 'mIDCardTypeTv'", TextView.class);
		target.mIDCardNoET = Utils.findRequiredViewAsType(source, R.id.user_card_no, "field 'mIDCardNoET'",
				EditTextWithDel.class);
		target.mCellPhone = Utils.findRequiredViewAsType(source, R.id.user_cellphone, "field 'mCellPhone'",
				EditTextWithDel.class);
		target.mSmsCodeET = Utils.findRequiredViewAsType(source, R.id.sms_code_et, "field 'mSmsCodeET'", EditTextWithDel.class);
		target.mVolidateRealNameTv = Utils.findRequiredViewAsType(source, R.id.volidate_realname_value,
				"field 'mVolidateRealNameTv'", TextView.class);
		target.mVolidateTypeTv = Utils.findRequiredViewAsType(source, R.id.volidate_cardtype_value, "field 'mVolidateTypeTv'",
				TextView.class);
		target.mVolidateCardNoTv = Utils.findRequiredViewAsType(source, R.id.volidate_cardno_value, "field 'mVolidateCardNoTv'",
				TextView.class);
		target.mVolidateCellphoneTv = Utils.findRequiredViewAsType(source, R.id.volidate_cellphone_value,
				"field 'mVolidateCellphoneTv'", TextView.class);
		// sms_code_button is both the TextView the countdown drives and a click source.
		view = Utils.findRequiredView(source, R.id.sms_code_button, "field 'mSendCodeTv' and method 'loginPageClick'");
		target.mSendCodeTv = Utils.castView(view, R.id.sms_code_button, "field 'mSendCodeTv'", TextView.class);
		smsCodeButtonView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.loginPageClick(p0);
			}
		});
		view = Utils.findRequiredView(source, R.id.update_button, "field 'mSaveButton' and method 'loginPageClick'");
		target.mSaveButton = Utils.castView(view, R.id.update_button, "field 'mSaveButton'", LinearLayout.class);
		updateButtonView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.loginPageClick(p0);
			}
		});
		// Only click routing is set up here; in the activity this id opens the card type picker.
		view = Utils.findRequiredView(source, R.id.real_name_layout, "method 'loginPageClick'");
		realNameLayoutView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.loginPageClick(p0);
			}
		});
	}

	@Override
	@CallSuper
	public void unbind() {
		T target = this.target;
		// A second unbind finds target already null and throws.
		if (target == null)
			throw new IllegalStateException("Bindings already cleared.");

		// Nulling the fields lets the activity's posted callbacks detect a destroyed screen by
		// checking a view for null.
		target.mBackView = null;
		target.mNoValidateLayout = null;
		target.mValidateLayout = null;
		target.mRealNameET = null;
		target.mIDCardTypeTv = null;
		target.mIDCardNoET = null;
		target.mCellPhone = null;
		target.mSmsCodeET = null;
		target.mVolidateRealNameTv = null;
		target.mVolidateTypeTv = null;
		target.mVolidateCardNoTv = null;
		target.mVolidateCellphoneTv = null;
		target.mSendCodeTv = null;
		target.mSaveButton = null;

		// Listeners are removed before the references are dropped so the views no longer call back
		// into the target.
		rechargeBackView.setOnClickListener(null);
		rechargeBackView = null;
		smsCodeButtonView.setOnClickListener(null);
		smsCodeButtonView = null;
		updateButtonView.setOnClickListener(null);
		updateButtonView = null;
		realNameLayoutView.setOnClickListener(null);
		realNameLayoutView = null;

		this.target = null;
	}
}
