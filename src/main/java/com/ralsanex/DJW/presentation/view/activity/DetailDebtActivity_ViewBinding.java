/*
 * Links each of the sixteen @BindView fields of DetailDebtActivity to its view and later clears
 * them. The constructor looks up every view under the given root by id and assigns it to the
 * target. unbind nulls the same fields and drops the target, so it can succeed only once.
 */
package com.ralsanex.DJW.presentation.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralsanex.DJW.R;
import com.ralsanex.DJW.presentation.view.views.verticalslide.DragLayout;

/**
 * ButterKnife.bind(this) in the activity finds this class by the activity's class name plus
 * _ViewBinding and passes the window's decor view as source.
 */
public class DetailDebtActivity_ViewBinding<T extends DetailDebtActivity> implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind is detected.
   */
  protected T target;

  @UiThread
  public DetailDebtActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.draglayout = Utils.findRequiredViewAsType(source, R.id.draglayout, "field 'draglayout'", DragLayout.class);
    target.mPayLayout = Utils.findRequiredViewAsType(source, R.id.pay_money_layout, "field 'mPayLayout'", LinearLayout.class);
    target.mBackView = Utils.findRequiredViewAsType(source, R.id.detail_back, "field 'mBackView'", ImageView.class);
    target.mTitleView = Utils.findRequiredViewAsType(source, R.id.detail_title, "field 'mTitleView'", TextView.class);
    target.mPayOrderLayout = Utils.findRequiredViewAsType(source, R.id.pay_order_layout, "field 'mPayOrderLayout'", LinearLayout.class);
    target.mYearValue2 = Utils.findRequiredViewAsType(source, R.id.detail_pay_value1, "field 'mYearValue2'", TextView.class);
    target.mBorrowAll = Utils.findRequiredViewAsType(source, R.id.detail_pay_value_all, "field 'mBorrowAll'", TextView.class);
    target.mDeadLine = Utils.findRequiredViewAsType(source, R.id.detail_pay_value_time, "field 'mDeadLine'", TextView.class);
    target.mUserableMoney = Utils.findRequiredViewAsType(source, R.id.useable_money, "field 'mUserableMoney'", TextView.class);
    target.mCouponLayout = Utils.findRequiredViewAsType(source, R.id.coupon_layout, "field 'mCouponLayout'", LinearLayout.class);
    target.mCashCouponTv = Utils.findRequiredViewAsType(source, R.id.useable_coupon, "field 'mCashCouponTv'", TextView.class);
    target.mMinPayValue = Utils.findRequiredViewAsType(source, R.id.min_pay_value, "field 'mMinPayValue'", TextView.class);
    target.mMaxPayValue = Utils.findRequiredViewAsType(source, R.id.max_pay_value, "field 'mMaxPayValue'", TextView.class);
    target.mLastPayValue = Utils.findRequiredViewAsType(source, R.id.last_pay_value, "field 'mLastPayValue'", TextView.class);
    target.mPayMoney = Utils.findRequiredViewAsType(source, R.id.pay_money_edit, "field 'mPayMoney'", EditText.class);
    target.mRechargeButton = Utils.findRequiredViewAsType(source, R.id.recharge_button, "field 'mRechargeButton'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // After this the activity's view fields are null, so code that touches them later throws a
    // NullPointerException.
    target.draglayout = null;
    target.mPayLayout = null;
    target.mBackView = null;
    target.mTitleView = null;
    target.mPayOrderLayout = null;
    target.mYearValue2 = null;
    target.mBorrowAll = null;
    target.mDeadLine = null;
    target.mUserableMoney = null;
    target.mCouponLayout = null;
    target.mCashCouponTv = null;
    target.mMinPayValue = null;
    target.mMaxPayValue = null;
    target.mLastPayValue = null;
    target.mPayMoney = null;
    target.mRechargeButton = null;

    this.target = null;
  }
}
