/*
 * The constructor assigns AboutUsActivity's two view fields from the inflated source view, and
 * unbind sets them back to null; unbind may run only once.
 */
package com.ralsanex.DJW.presentation.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralsanex.DJW.R;

/**
 * Binds AboutUsActivity's back button and web view; the activity sets the click itself.
 */
public class AboutUsActivity_ViewBinding<T extends AboutUsActivity> implements Unbinder {
  protected T target;

  @UiThread
  public AboutUsActivity_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has another type, and names
    // the field in its message.
    target.mBackView = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'mBackView'", ImageView.class);
    target.mDesInfoWebView = Utils.findRequiredViewAsType(source, R.id.personal_des_info, "field 'mDesInfoWebView'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind fails here because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mBackView = null;
    target.mDesInfoWebView = null;

    this.target = null;
  }
}
