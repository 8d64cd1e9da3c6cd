/*
 * Assigns each @BindView field of FourthFragment from the inflated view by id, and clears them all
 * again on unbind. ButterKnife.bind in onCreateView creates this object and returns it as the
 * Unbinder that onDestroyView calls. findRequiredViewAsType fails if an id is missing or its view
 * has a different type, naming the field in the error.
 */
package com.ralsanex.DJW.presentation.view.fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralsanex.DJW.R;
import com.ralsanex.DJW.presentation.view.views.CircleImageView;

public class FourthFragment_ViewBinding<T extends FourthFragment> implements Unbinder {
  /**
   * Set to null by unbind, which marks the binding as finished.
   */
  protected T target;

  @UiThread
  public FourthFragment_ViewBinding(T target, View source) {
    this.target = target;
    target.mHeadLayout = Utils.findRequiredViewAsType(source, R.id.ll_my_avatar, "field 'mHeadLayout'", LinearLayout.class);
    target.mHeadImgView = Utils.findRequiredViewAsType(source, R.id.head_img, "field 'mHeadImgView'", CircleImageView.class);
    target.mSettingView = Utils.findRequiredViewAsType(source, R.id.tv_me_setting, "field 'mSettingView'", TextView.class);
    target.mUserNameTv = Utils.findRequiredViewAsType(source, R.id.tv_me_phone, "field 'mUserNameTv'", TextView.class);
    target.mAccountSumTv = Utils.findRequiredViewAsType(source, R.id.account_sum, "field 'mAccountSumTv'", TextView.class);
    target.mUsableSumTv = Utils.findRequiredViewAsType(source, R.id.usable_sum, "field 'mUsableSumTv'", TextView.class);
    target.mFreezeSumTv = Utils.findRequiredViewAsType(source, R.id.freeze_sum, "field 'mFreezeSumTv'", TextView.class);
    target.mRatingTv = Utils.findRequiredViewAsType(source, R.id.account_rating, "field 'mRatingTv'", TextView.class);
    target.mRechargeTv = Utils.findRequiredViewAsType(source, R.id.recharge_button, "field 'mRechargeTv'", TextView.class);
    target.mWithDrawTv = Utils.findRequiredViewAsType(source, R.id.withdraw_button, "field 'mWithDrawTv'", TextView.class);
    target.mBindBank = Utils.findRequiredViewAsType(source, R.id.ll_bind_bank_card, "field 'mBindBank'", LinearLayout.class);
    target.mBindUserInfo = Utils.findRequiredViewAsType(source, R.id.ll_personal_profile, "field 'mBindUserInfo'", LinearLayout.class);
    target.mAboutUs = Utils.findRequiredViewAsType(source, R.id.ll_cash_coupons, "field 'mAboutUs'", LinearLayout.class);
    target.mPersonalRating = Utils.findRequiredViewAsType(source, R.id.ll_personal_scores, "field 'mPersonalRating'", LinearLayout.class);
    target.mPersonalCashList = Utils.findRequiredViewAsType(source, R.id.ll_common_cash, "field 'mPersonalCashList'", LinearLayout.class);
    target.mMyBorrow = Utils.findRequiredViewAsType(source, R.id.ll_my_tender, "field 'mMyBorrow'", LinearLayout.class);
    target.mMyDebt = Utils.findRequiredViewAsType(source, R.id.ll_my_mydebt, "field 'mMyDebt'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind call throws, so unbind must run exactly once for each bind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the fields drops the fragment's references to the destroyed view hierarchy.
    target.mHeadLayout = null;
    target.mHeadImgView = null;
    target.mSettingView = null;
    target.mUserNameTv = null;
    target.mAccountSumTv = null;
    target.mUsableSumTv = null;
    target.mFreezeSumTv = null;
    target.mRatingTv = null;
    target.mRechargeTv = null;
    target.mWithDrawTv = null;
    target.mBindBank = null;
    target.mBindUserInfo = null;
    target.mAboutUs = null;
    target.mPersonalRating = null;
    target.mPersonalCashList = null;
    target.mMyBorrow = null;
    target.mMyDebt = null;

    this.target = null;
  }
}
