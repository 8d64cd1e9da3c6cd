/*
 * Connects WithDrawActivity to its layout. The constructor looks up each view by id, casts it into
 * the matching field, and sends clicks on six views to loginPageClick through debouncing
 * listeners. Views that carry listeners are kept in private fields so that unbind can detach them.
 * unbind then clears every view field and the target, and a second call throws
 * IllegalStateException.
 */
package com.ralsanex.DJW.presentation.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralsanex.DJW.R;
import com.ralsanex.DJW.presentation.view.views.EditTextWithDel;

public class WithDrawActivity_ViewBinding<T extends WithDrawActivity> implements Unbinder {
  /**
   * Set to null by unbind. That null check is what makes a repeated unbind throw.
   */
  protected T target;

  /**
   * This field and the five below hold the clickable views only so that unbind can remove their
   * listeners.
   */
  private View loginBackView;

  private View rechargeIdcardLayoutView;

  private View sendCodeView;

  private View updateButtonView;

  private View withDrawSignView;

  private View loginRegisterView;

  @UiThread
  public WithDrawActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The description names the field and the method, so a missing id in the layout fails
    // construction with a readable message.
    view = Utils.findRequiredView(source, R.id.login_back, "field 'mBackView' and method 'loginPageClick'");
    target.mBackView = Utils.castView(view, R.id.login_back, "field 'mBackView'", ImageView.class);
    loginBackView = view;
    // The debouncing listener filters out rapid repeat clicks before doClick forwards the view to
    // loginPageClick, which then switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.loginPageClick(p0);
      }
    });
    // Views without a click handler are found and cast in one step and keep no extra reference.
    target.mUserName = Utils.findRequiredViewAsType(source, R.id.withdraw_username, "field 'mUserName'", TextView.class);
    target.mUserableMoney = Utils.findRequiredViewAsType(source, R.id.useable_money, "field 'mUserableMoney'", TextView.class);
    view = Utils.findRequiredView(source, R.id.recharge_idcard_layout, "field 'mChooseBankCard' and method 'loginPageClick'");
    target.mChooseBankCard = Utils.castView(view, R.id.recharge_idcard_layout, "field 'mChooseBankCard'", LinearLayout.class);
    rechargeIdcardLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.loginPageClick(p0);
      }
    });
    target.mBankCardId = Utils.findRequiredViewAsType(source, R.id.recharge_idcard, "field 'mBankCardId'", TextView.class);
    target.mTransPwd = Utils.findRequiredViewAsType(source, R.id.trans_pwd, "field 'mTransPwd'", EditTextWithDel.class);
    view = Utils.findRequiredView(source, R.id.send_code, "field 'mSendCodeButton' and method 'loginPageClick'");
    target.mSendCodeButton = Utils.castView(view, R.id.send_code, "field 'mSendCodeButton'", TextView.class);
    sendCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.loginPageClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.update_button, "field 'mSureLayout' and method 'loginPageClick'");
    target.mSureLayout = Utils.castView(view, R.id.update_button, "field 'mSureLayout'", LinearLayout.class);
    updateButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.loginPageClick(p0);
      }
    });
    target.mWithDrawSms = Utils.findRequiredViewAsType(source, R.id.with_draw_sms, "field 'mWithDrawSms'", EditTextWithDel.class);
    target.mWithDrawMoney = Utils.findRequiredViewAsType(source, R.id.with_draw_money, "field 'mWithDrawMoney'", EditTextWithDel.class);
    view = Utils.findRequiredView(source, R.id.with_draw_sign, "field 'mSignButton' and method 'loginPageClick'");
    target.mSignButton = Utils.castView(view, R.id.with_draw_sign, "field 'mSignButton'", TextView.class);
    withDrawSignView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.loginPageClick(p0);
      }
    });
    // login_register has no field in the activity, so it is looked up only to attach its listener.
    // The layout must still contain it.
    view = Utils.findRequiredView(source, R.id.login_register, "method 'loginPageClick'");
    loginRegisterView = view;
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
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the fields lets the activity notice unbound views, as its UI runnable does with
    // mUserName.
    target.mBackView = null;
    target.mUserName = null;
    target.mUserableMoney = null;
    target.mChooseBankCard = null;
    target.mBankCardId = null;
    target.mTransPwd = null;
    target.mSendCodeButton = null;
    target.mSureLayout = null;
    target.mWithDrawSms = null;
    target.mWithDrawMoney = null;
    target.mSignButton = null;

    // Removing each listener stops the views from holding the anonymous listener, which refers to
    // the target.
    loginBackView.setOnClickListener(null);
    loginBackView = null;
    rechargeIdcardLayoutView.setOnClickListener(null);
    rechargeIdcardLayoutView = null;
    sendCodeView.setOnClickListener(null);
    sendCodeView = null;
    updateButtonView.setOnClickListener(null);
    updateButtonView = null;
    withDrawSignView.setOnClickListener(null);
    withDrawSignView = null;
    loginRegisterView.setOnClickListener(null);
    loginRegisterView = null;

    this.target = null;
  }
}
