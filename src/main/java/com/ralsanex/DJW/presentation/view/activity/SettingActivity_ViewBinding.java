/*
 * Fills the five view fields of a SettingActivity from the given root view and nulls them again on
 * unbind. It attaches no listeners, because the activity sets its own.
 */
package com.ralsanex.DJW.presentation.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralsanex.DJW.R;

public class SettingActivity_ViewBinding<T extends SettingActivity> implements Unbinder {
  protected T target;

  @UiThread
  public SettingActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws with the quoted field name if the id is missing or the view is not of the
    // stated type.
    target.mBackView = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'mBackView'", ImageView.class);
    target.mUpdatePsw = Utils.findRequiredViewAsType(source, R.id.update_psw, "field 'mUpdatePsw'", LinearLayout.class);
    target.mUpdatePhone = Utils.findRequiredViewAsType(source, R.id.change_cellphone, "field 'mUpdatePhone'", LinearLayout.class);
    target.mAboutUs = Utils.findRequiredViewAsType(source, R.id.about_us, "field 'mAboutUs'", LinearLayout.class);
    target.mLoginOut = Utils.findRequiredViewAsType(source, R.id.safe_login_out, "field 'mLoginOut'", LinearLayout.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // A null target means unbind already ran, so a repeated call fails loudly instead of silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mBackView = null;
    target.mUpdatePsw = null;
    target.mUpdatePhone = null;
    target.mAboutUs = null;
    target.mLoginOut = null;

    this.target = null;
  }
}
