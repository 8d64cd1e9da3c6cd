/*
 * The constructor fills MainTabActivity's single bound field from the source view, and unbind sets
 * it back to null and clears target, so a second unbind throws.
 */
package com.ralsanex.DJW.presentation.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralsanex.DJW.R;

/**
 * Binds the main container of MainTabActivity; the tab strip and pager are looked up by hand.
 */
public class MainTabActivity_ViewBinding<T extends MainTabActivity> implements Unbinder {
  protected T target;

  @UiThread
  public MainTabActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Throws, naming the field, if main_tab_layout is missing or is not a LinearLayout.
    target.mMainLayout = Utils.findRequiredViewAsType(source, R.id.main_tab_layout, "field 'mMainLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mMainLayout = null;

    this.target = null;
  }
}
