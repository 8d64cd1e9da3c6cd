/*
 * Connects UpdateCellPhoneActivity's layout views to its fields and click handler. The constructor
 * looks up each required id in source, casts it to the field's type and stores it on target. The
 * four clickable views also get a DebouncingOnClickListener that forwards to
 * target.loginPageClick, and each is kept in a private field for unbind. unbind clears target's
 * fields and those listeners, and it can run only once.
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

public class UpdateCellPhoneActivity_ViewBinding<T extends UpdateCellPhoneActivity> implements Unbinder {
  /**
   * The activity being bound. unbind sets it to null, and that is how a second unbind call is
   * detected.
   */
  protected T target;

  /**
   * The clickable views are kept apart from target's fields because unbind nulls those fields
   * first and still needs these views to remove their listeners.
   */
  private View loginBackView;

  private View sendCodeView;

  private View newPhoneSendCodeView;

  private View updateButtonView;

  @UiThread
  public UpdateCellPhoneActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is not in source, and the description string names the
    // field and method in that error. The same view is then cast to ImageView for mBackView.
    view = Utils.findRequiredView(source, R.id.login_back, "field 'mBackView' and method 'loginPageClick'");
    target.mBackView = Utils.castView(view, R.id.login_back, "field 'mBackView'", ImageView.class);
    loginBackView = view;
    // DebouncingOnClickListener drops clicks that come before the current one has been handled, so
    // a rapid double tap reaches loginPageClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.loginPageClick(p0);
      }
    });
    // These three entry fields take no clicks, so only the typed lookup is needed and no view is
    // kept for unbind.
    target.mOldPhoneET = Utils.findRequiredViewAsType(source, R.id.old_user_psw, "field 'mOldPhoneET'", EditTextWithDel.class);
    target.mNewPhoneET = Utils.findRequiredViewAsType(source, R.id.new_user_psw_divid, "field 'mNewPhoneET'", EditTextWithDel.class);
    target.mOldPhoneCode = Utils.findRequiredViewAsType(source, R.id.with_draw_sms, "field 'mOldPhoneCode'", EditTextWithDel.class);
    view = Utils.findRequiredView(source, R.id.send_code, "field 'mSendCode' and method 'loginPageClick'");
    target.mSendCode = Utils.castView(view, R.id.send_code, "field 'mSendCode'", TextView.class);
    sendCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.loginPageClick(p0);
      }
    });
    // mNewPhoneCode is bound as a plain TextView, matching its declared field type, unlike the
    // other entry fields.
    target.mNewPhoneCode = Utils.findRequiredViewAsType(source, R.id.new_phone_sms, "field 'mNewPhoneCode'", TextView.class);
    view = Utils.findRequiredView(source, R.id.new_phone_send_code, "field 'mNewSendCode' and method 'loginPageClick'");
    target.mNewSendCode = Utils.castView(view, R.id.new_phone_send_code, "field 'mNewSendCode'", TextView.class);
    newPhoneSendCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.loginPageClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.update_button, "field 'mUpdateButton' and method 'loginPageClick'");
    target.mUpdateButton = Utils.castView(view, R.id.update_button, "field 'mUpdateButton'", LinearLayout.class);
    updateButtonView = view;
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
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mBackView = null;
    target.mOldPhoneET = null;
    target.mNewPhoneET = null;
    target.mOldPhoneCode = null;
    target.mSendCode = null;
    target.mNewPhoneCode = null;
    target.mNewSendCode = null;
    target.mUpdateButton = null;

    // Removing the listeners drops their reference to target, so these views no longer hold on to
    // the activity.
    loginBackView.setOnClickListener(null);
    loginBackView = null;
    sendCodeView.setOnClickListener(null);
    sendCodeView = null;
    newPhoneSendCodeView.setOnClickListener(null);
    newPhoneSendCodeView = null;
    updateButtonView.setOnClickListener(null);
    updateButtonView = null;

    this.target = null;
  }
}
