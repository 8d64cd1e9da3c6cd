/*
 * Binds PersonalInfoFragment's eleven view fields to the views in a given layout, and clears them
 * again. The constructor runs when ButterKnife.bind is called with the fragment. unbind is the
 * Unbinder that the fragment calls in onDestroyView. Each field is looked up by its id and cast to
 * its declared type.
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
import com.ralsanex.DJW.presentation.view.views.verticalslide.CustWebView;

public class PersonalInfoFragment_ViewBinding<T extends PersonalInfoFragment> implements Unbinder {
  protected T target;

  @UiThread
  public PersonalInfoFragment_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup is required. Utils throws if the id is missing from source or the view has
    // another type, and names the field by the given description string.
    target.mCompanyLayout = Utils.findRequiredViewAsType(source, R.id.company_layout, "field 'mCompanyLayout'", LinearLayout.class);
    target.mCompanyName = Utils.findRequiredViewAsType(source, R.id.company_value1, "field 'mCompanyName'", TextView.class);
    target.mCompanyManger = Utils.findRequiredViewAsType(source, R.id.company_value2, "field 'mCompanyManger'", TextView.class);
    target.mCompanyRegisterMoney = Utils.findRequiredViewAsType(source, R.id.company_value3, "field 'mCompanyRegisterMoney'", TextView.class);
    target.mCompanyStartTime = Utils.findRequiredViewAsType(source, R.id.company_value4, "field 'mCompanyStartTime'", TextView.class);
    target.mCompanyAddress = Utils.findRequiredViewAsType(source, R.id.company_value5, "field 'mCompanyAddress'", TextView.class);
    target.mPersonalLayout = Utils.findRequiredViewAsType(source, R.id.personal_layout, "field 'mPersonalLayout'", LinearLayout.class);
    target.mName = Utils.findRequiredViewAsType(source, R.id.personal_des_value1, "field 'mName'", TextView.class);
    target.mSex = Utils.findRequiredViewAsType(source, R.id.personal_des_value2, "field 'mSex'", TextView.class);
    target.mAge = Utils.findRequiredViewAsType(source, R.id.personal_des_value3, "field 'mAge'", TextView.class);
    target.mDesInfoWebview = Utils.findRequiredViewAsType(source, R.id.personal_des_info, "field 'mDesInfoWebview'", CustWebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling each field lets the destroyed view hierarchy be collected while the fragment object
    // itself lives on.
    target.mCompanyLayout = null;
    target.mCompanyName = null;
    target.mCompanyManger = null;
    target.mCompanyRegisterMoney = null;
    target.mCompanyStartTime = null;
    target.mCompanyAddress = null;
    target.mPersonalLayout = null;
    target.mName = null;
    target.mSex = null;
    target.mAge = null;
    target.mDesInfoWebview = null;

    // Dropping the target marks this binding as cleared for the check above.
    this.target = null;
  }
}
