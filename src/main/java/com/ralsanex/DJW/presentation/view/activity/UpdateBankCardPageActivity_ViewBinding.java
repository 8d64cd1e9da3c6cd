/*
 * Connects UpdateBankCardPageActivity's fields to views found by id in source and sends clicks on
 * four of them to loginPageClick. The constructor looks up each view and casts it to the field's
 * type, and the clickable views are also kept here so unbind can detach their listeners. unbind
 * nulls every bound field on the activity and every kept view, then drops the target, so a second
 * call throws.
 */
package com.ralsanex.DJW.presentation.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralsanex.DJW.R;
import com.ralsanex.DJW.presentation.view.views.EditTextWithDel;

public class UpdateBankCardPageActivity_ViewBinding<T extends UpdateBankCardPageActivity> implements Unbinder {
  /**
   * The activity being bound; set in the constructor and cleared at the end of unbind.
   */
  protected T target;

  /**
   * Clickable views kept only so unbind can remove their listeners.
   */
  private View rechargeBack;
  private View updateButton;
  private View moneyLayout;
  private View bankUpdate;
  @UiThread
  public UpdateBankCardPageActivity_ViewBinding(final T target, View source) {
      this.target = target;
      View view;
    // findRequiredView fails with this description if the layout lacks the id; castView then
    // checks that the view is an ImageView.
    view = Utils.findRequiredView(source, R.id.recharge_back, "field 'mBackView' and method 'loginPageClick'");
    target.mBackView = Utils.castView(view, R.id.recharge_back, "field 'mBackView'", ImageView.class);
    rechargeBack = view;
    // DebouncingOnClickListener filters rapid repeat clicks before calling doClick, and
    // loginPageClick tells the four views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.loginPageClick(v);
      }
    });
    // Views without a click handler use findRequiredViewAsType, which finds and casts in one step.
    target.mSelectedBankName = Utils.findRequiredViewAsType(source, R.id.recharge_money, "field 'mSelectedBankName'", TextView.class);
    target.mSubBankNameET = Utils.findRequiredViewAsType(source, R.id.real_name, "field 'mSubBankNameET'", EditTextWithDel.class);
    target.mBankCardET = Utils.findRequiredViewAsType(source, R.id.recharge_idcard, "field 'mBankCardET'", EditTextWithDel.class);
    target.mTransPswET = Utils.findRequiredViewAsType(source, R.id.user_idcard, "field 'mTransPswET'", EditTextWithDel.class);
    view = Utils.findRequiredView(source, R.id.update_button, "field 'mUpdateButton' and method 'loginPageClick'");
    target.mUpdateButton = Utils.castView(view, R.id.update_button, "field 'mUpdateButton'", LinearLayout.class);
    updateButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.loginPageClick(v);
      }
    });
    // The bank-name row opens the bank list dialog in loginPageClick.
    view = Utils.findRequiredView(source, R.id.money_layout, "field 'mChangeBankNameLayout' and method 'loginPageClick'");
    target.mChangeBankNameLayout = Utils.castView(view, R.id.money_layout, "field 'mChangeBankNameLayout'", LinearLayout.class);
    moneyLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.loginPageClick(v);
      }
    });
    target.mFillBankLayout = Utils.findRequiredViewAsType(source, R.id.login_bottom_layout, "field 'mFillBankLayout'", RelativeLayout.class);
    target.mHasBankLayout = Utils.findRequiredViewAsType(source, R.id.has_bank_layout, "field 'mHasBankLayout'", LinearLayout.class);
    target.mBankName = Utils.findRequiredViewAsType(source, R.id.bank_name, "field 'mBankName'", TextView.class);
    target.mBankStatus = Utils.findRequiredViewAsType(source, R.id.bank_status, "field 'mBankStatus'", TextView.class);
    // The bank_update view switches to the entry form in loginPageClick unless the card status
    // blocks editing.
    view = Utils.findRequiredView(source, R.id.bank_update, "field 'mUpdateBank' and method 'loginPageClick'");
    target.mUpdateBank = Utils.castView(view, R.id.bank_update, "field 'mUpdateBank'", TextView.class);
    bankUpdate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.loginPageClick(v);
      }
    });
    target.mBankAdd = Utils.findRequiredViewAsType(source, R.id.bank_add, "field 'mBankAdd'", TextView.class);
      target.mBankCardNo = Utils.findRequiredViewAsType(source, R.id.bank_no, "field 'mBankCardNo'", TextView.class);
      // The spinners are bound like the other views; the activity's area callback checks
      // provinceSpinner for null after unbind.
      target.provinceSpinner = Utils.findRequiredViewAsType(source, R.id.sp_province, "field 'provinceSpinner'", Spinner.class);
      target.citySpinner = Utils.findRequiredViewAsType(source, R.id.sp_city, "field 'citySpinner'", Spinner.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target means unbind already ran, so a second call throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Clearing these fields is what the activity's posted runnables detect through their null
    // checks once the page is destroyed.
    target.mBackView = null;
    target.mSelectedBankName = null;
    target.mSubBankNameET = null;
    target.mBankCardET = null;
    target.mTransPswET = null;
    target.mUpdateButton = null;
    target.mChangeBankNameLayout = null;
    target.mFillBankLayout = null;
    target.mHasBankLayout = null;
    target.mBankName = null;
    target.mBankStatus = null;
    target.mUpdateBank = null;
    target.mBankAdd = null;
      target.mBankCardNo = null;
      target.provinceSpinner = null;
      target.citySpinner = null;

      // Listeners are removed so the kept views no longer reach this binding or the target.
      rechargeBack.setOnClickListener(null);
      rechargeBack = null;
      updateButton.setOnClickListener(null);
      updateButton = null;
      moneyLayout.setOnClickListener(null);
      moneyLayout = null;
      bankUpdate.setOnClickListener(null);
      bankUpdate = null;

    this.target = null;
  }
}
