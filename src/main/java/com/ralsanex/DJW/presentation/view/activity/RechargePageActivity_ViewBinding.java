/*
 * Connects RechargePageActivity's fields to the views in its layout and sends clicks from four of
 * them to loginPageClick. The constructor finds each view by id under the given root and assigns
 * it to the matching field. For each clickable view it also keeps a private reference so unbind
 * can detach the listener. unbind undoes all of this once, clearing the target last, so a second
 * call throws IllegalStateException.
 */
package com.ralsanex.DJW.presentation.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralsanex.DJW.R;
import com.ralsanex.DJW.presentation.view.views.EditTextWithDel;

public class RechargePageActivity_ViewBinding<T extends RechargePageActivity> implements Unbinder {
  protected T target;

  /**
   * These clickable views are kept only so unbind can remove their listeners. The type layout has
   * no field in the activity and is held only here.
   */
  private View rechargeBackView;

  private View updateButtonView;

  private View rechargeIdcardLayoutView;

  private View rechargeTypeLayoutView;

  @UiThread
  public RechargePageActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // This is a required lookup: a layout without this id fails here with an exception naming the
    // field and method in the description string, rather than leaving a null field.
    view = Utils.findRequiredView(source, R.id.recharge_back, "field 'mBackView' and method 'loginPageClick'");
    target.mBackView = Utils.castView(view, R.id.recharge_back, "field 'mBackView'", ImageView.class);
    rechargeBackView = view;
    // DebouncingOnClickListener drops a second tap that arrives before the first has been handled,
    // so a double tap calls loginPageClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.loginPageClick(p0);
      }
    });
    // Views with no click handler are found and cast in one call.
    target.mRechargeMoney = Utils.findRequiredViewAsType(source, R.id.recharge_money, "field 'mRechargeMoney'", EditTextWithDel.class);
    target.mRealName = Utils.findRequiredViewAsType(source, R.id.real_name, "field 'mRealName'", EditTextWithDel.class);
    target.mRechargeCard = Utils.findRequiredViewAsType(source, R.id.recharge_idcard, "field 'mRechargeCard'", EditTextWithDel.class);
    target.mUserCard = Utils.findRequiredViewAsType(source, R.id.user_idcard, "field 'mUserCard'", EditTextWithDel.class);
    view = Utils.findRequiredView(source, R.id.update_button, "field 'mUpdateButton' and method 'loginPageClick'");
    target.mUpdateButton = Utils.castView(view, R.id.update_button, "field 'mUpdateButton'", LinearLayout.class);
    updateButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.loginPageClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.recharge_idcard_layout, "field 'mRechargeBankCardLayout' and method 'loginPageClick'");
    target.mRechargeBankCardLayout = Utils.castView(view, R.id.recharge_idcard_layout, "field 'mRechargeBankCardLayout'", LinearLayout.class);
    rechargeIdcardLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.loginPageClick(p0);
      }
    });
    target.mRechargeLayout = Utils.findRequiredViewAsType(source, R.id.login_bottom_layout, "field 'mRechargeLayout'", RelativeLayout.class);
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'mWebView'", WebView.class);
    target.mRechargeTypeTv = Utils.findRequiredViewAsType(source, R.id.recharge_type, "field 'mRechargeTypeTv'", TextView.class);
    // This view needs only a listener, so it is looked up without a cast or a field.
    view = Utils.findRequiredView(source, R.id.recharge_type_layout, "method 'loginPageClick'");
    rechargeTypeLayoutView = view;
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
    // The target also serves as the bound flag: it is non-null from construction until the end of
    // the first unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Clearing the fields is what lets the activity's callbacks detect, by null checks, that the
    // screen was destroyed.
    target.mBackView = null;
    target.mRechargeMoney = null;
    target.mRealName = null;
    target.mRechargeCard = null;
    target.mUserCard = null;
    target.mUpdateButton = null;
    target.mRechargeBankCardLayout = null;
    target.mRechargeLayout = null;
    target.mWebView = null;
    target.mRechargeTypeTv = null;

    // Removing the listeners stops clicks from reaching an activity that has been unbound.
    rechargeBackView.setOnClickListener(null);
    rechargeBackView = null;

    updateButtonView.setOnClickListener(null);
    updateButtonView = null;

    rechargeIdcardLayoutView.setOnClickListener(null);
    rechargeIdcardLayoutView = null;

    rechargeTypeLayoutView.setOnClickListener(null);
    rechargeTypeLayoutView = null;

    this.target = null;
  }
}
