/*
 * Connects UpdatePswActivity's layout views to its fields and to loginPageClick. The constructor
 * resolves each required id in source, casts it and assigns the matching field on target. The five
 * clickable views get a DebouncingOnClickListener that forwards to loginPageClick, and each is
 * kept in a private field. unbind nulls every bound field, removes those listeners and clears
 * target, so a second call throws.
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

public class UpdatePswActivity_ViewBinding<T extends UpdatePswActivity> implements Unbinder {
  /**
   * The activity being bound. It is nulled by unbind, which lets a repeated unbind be detected.
   */
  protected T target;

  /**
   * The clickable views are kept separately because unbind nulls target's fields before it removes
   * these listeners.
   */
  private View loginBackView;

  private View loginSetupPswView;

  private View transSetupPswView;

  private View updateButtonView;

  private View loginForgetPswView;

  @UiThread
  public UpdatePswActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is not in source, and the description names the field
    // and method that needed it.
    view = Utils.findRequiredView(source, R.id.login_back, "field 'mBackView' and method 'loginPageClick'");
    target.mBackView = Utils.castView(view, R.id.login_back, "field 'mBackView'", ImageView.class);
    loginBackView = view;
    // DebouncingOnClickListener ignores clicks that arrive before the current one is handled, so a
    // quick double tap does not post two update requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.loginPageClick(p0);
      }
    });
    // Both password-type tabs call the same loginPageClick, which tells them apart only by view
    // id.
    view = Utils.findRequiredView(source, R.id.login_setup_psw, "field 'mLoginPswTv' and method 'loginPageClick'");
    target.mLoginPswTv = Utils.castView(view, R.id.login_setup_psw, "field 'mLoginPswTv'", TextView.class);
    loginSetupPswView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.loginPageClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.trans_setup_psw, "field 'mTransPswTv' and method 'loginPageClick'");
    target.mTransPswTv = Utils.castView(view, R.id.trans_setup_psw, "field 'mTransPswTv'", TextView.class);
    transSetupPswView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.loginPageClick(p0);
      }
    });
    // The three password fields take no clicks, so the typed lookup is enough and no view is kept
    // for unbind.
    target.mOldPswET = Utils.findRequiredViewAsType(source, R.id.old_user_psw, "field 'mOldPswET'", EditTextWithDel.class);
    target.mNewPswET = Utils.findRequiredViewAsType(source, R.id.new_user_psw_divid, "field 'mNewPswET'", EditTextWithDel.class);
    target.mConfirmNewPswET = Utils.findRequiredViewAsType(source, R.id.confirm_new_user_psw, "field 'mConfirmNewPswET'", EditTextWithDel.class);
    view = Utils.findRequiredView(source, R.id.update_button, "field 'mUpdateButton' and method 'loginPageClick'");
    target.mUpdateButton = Utils.castView(view, R.id.update_button, "field 'mUpdateButton'", LinearLayout.class);
    updateButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.loginPageClick(p0);
      }
    });
    // The forget-password link is a TextView with a click listener, handled in loginPageClick like
    // the buttons.
    view = Utils.findRequiredView(source, R.id.login_forget_psw, "field 'mForgetPswTv' and method 'loginPageClick'");
    target.mForgetPswTv = Utils.castView(view, R.id.login_forget_psw, "field 'mForgetPswTv'", TextView.class);
    loginForgetPswView = view;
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
    // Calling unbind a second time throws rather than doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mBackView = null;
    target.mLoginPswTv = null;
    target.mTransPswTv = null;
    target.mOldPswET = null;
    target.mNewPswET = null;
    target.mConfirmNewPswET = null;
    target.mUpdateButton = null;
    target.mForgetPswTv = null;

    // Removing the listeners drops their reference to target, so these views no longer keep the
    // activity reachable.
    loginBackView.setOnClickListener(null);
    loginBackView = null;
    loginSetupPswView.setOnClickListener(null);
    loginSetupPswView = null;
    transSetupPswView.setOnClickListener(null);
    transSetupPswView = null;
    updateButtonView.setOnClickListener(null);
    updateButtonView = null;
    loginForgetPswView.setOnClickListener(null);
    loginForgetPswView = null;

    // Cleared last, so the check at the top catches any later unbind.
    this.target = null;
  }
}
