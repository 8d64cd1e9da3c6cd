/*
 * Binds the register screen's views into a RegisterActivity. The constructor looks up nine views
 * under the given root, casts each one to its expected type and stores it in the activity's
 * fields. Clicks on four of them (back, login, send code and register) go to the activity's
 * loginPageClick. Those four views are also kept in this binder's own fields so that unbind can
 * detach their listeners. unbind is meant to run once after construction: it clears the activity's
 * fields, removes the listeners and drops the target, so a second call throws.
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

/**
 * 注册
 */

public class RegisterActivity_ViewBinding<T extends RegisterActivity> implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; a null value marks the bindings as already
   * cleared.
   */
  protected T target;

  /**
   * Kept only so that unbind can remove the back view's click listener after the activity's own
   * field has been cleared.
   */
  private View loginBackView;
  private View loginRegisterView;
  private View sendCodeView;
  private View registerButtonView;

  @UiThread
  public RegisterActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Throws with this description if the layout lacks the view, so a missing id fails at bind
    // time rather than later as a null field.
    view = Utils.findRequiredView(source, R.id.login_back, "field 'mBackView' and method 'loginPageClick'");
    target.mBackView = Utils.castView(view, R.id.login_back, "field 'mBackView'", ImageView.class);
    loginBackView = view;
    // The debouncing listener ignores further clicks, on this or any other debouncing listener,
    // until the main thread has handled the first one. A quick double tap therefore calls
    // loginPageClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.loginPageClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.login_register, "field 'mLoginView' and method 'loginPageClick'");
    target.mLoginView = Utils.castView(view, R.id.login_register, "field 'mLoginView'", TextView.class);
    loginRegisterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.loginPageClick(p0);
      }
    });
    // The two input fields are only looked up and typed, with no listener attached, so no view
    // needs to be kept for unbind.
    target.mUserNameEV = Utils.findRequiredViewAsType(source, R.id.login_user_ev, "field 'mUserNameEV'", EditTextWithDel.class);
    target.mSmsCodeEV = Utils.findRequiredViewAsType(source, R.id.login_pw_ev, "field 'mSmsCodeEV'", EditTextWithDel.class);
    view = Utils.findRequiredView(source, R.id.send_code, "field 'mSendCodeTv' and method 'loginPageClick'");
    target.mSendCodeTv = Utils.castView(view, R.id.send_code, "field 'mSendCodeTv'", TextView.class);
    sendCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.loginPageClick(p0);
      }
    });
    target.mNewPsw = Utils.findRequiredViewAsType(source, R.id.new_user_psw, "field 'mNewPsw'", EditTextWithDel.class);
    target.mConfirmNewPsw = Utils.findRequiredViewAsType(source, R.id.confirm_new_user_psw, "field 'mConfirmNewPsw'", EditTextWithDel.class);
    target.mReferesET = Utils.findRequiredViewAsType(source, R.id.regist_referees_user_psw, "field 'mReferesET'", EditTextWithDel.class);
    view = Utils.findRequiredView(source, R.id.register_button, "field 'mRegisterButton' and method 'loginPageClick'");
    target.mRegisterButton = Utils.castView(view, R.id.register_button, "field 'mRegisterButton'", LinearLayout.class);
    registerButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.loginPageClick(p0);
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // Guards against a second unbind; without it, the listener removal below would dereference the
    // view fields that the first call already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mBackView = null;
    target.mLoginView = null;
    target.mUserNameEV = null;
    target.mSmsCodeEV = null;
    target.mSendCodeTv = null;
    target.mNewPsw = null;
    target.mConfirmNewPsw = null;
    target.mReferesET = null;
    target.mRegisterButton = null;

    // Listeners are removed before the views are dropped so the views stop holding the anonymous
    // listeners, which capture the target activity.
    loginBackView.setOnClickListener(null);
    loginBackView = null;
    loginRegisterView.setOnClickListener(null);
    loginRegisterView = null;
    sendCodeView.setOnClickListener(null);
    sendCodeView = null;
    registerButtonView.setOnClickListener(null);
    registerButtonView = null;

    this.target = null;
  }
}
