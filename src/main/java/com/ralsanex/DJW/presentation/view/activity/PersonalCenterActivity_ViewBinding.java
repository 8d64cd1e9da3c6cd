/*
 * Attaches PersonalCenterActivity's five view fields to their layout ids and clears them on
 * unbind. The constructor looks up each id under source and casts it to the field's type, failing
 * if a view is missing or of another type. unbind nulls every field and then target, so a second
 * unbind throws IllegalStateException.
 */
package com.ralsanex.DJW.presentation.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralsanex.DJW.R;

public class PersonalCenterActivity_ViewBinding<T extends PersonalCenterActivity> implements Unbinder {
  protected T target;

  @UiThread
  public PersonalCenterActivity_ViewBinding(T target, View source) {
    this.target = target;

    // The quoted description is used only in the error raised when the id is absent or the view
    // has the wrong type.
    target.mBackView = Utils.findRequiredViewAsType(source, R.id.login_back, "field 'mBackView'", ImageView.class);
    target.mHeadView = Utils.findRequiredViewAsType(source, R.id.big_head_img, "field 'mHeadView'", ImageView.class);
    target.mIsHasCheckTv = Utils.findRequiredViewAsType(source, R.id.is_has_check, "field 'mIsHasCheckTv'", TextView.class);
    target.mUserIdTv = Utils.findRequiredViewAsType(source, R.id.user_id, "field 'mUserIdTv'", TextView.class);
    target.mCellPhoneTv = Utils.findRequiredViewAsType(source, R.id.cell_phone, "field 'mCellPhoneTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mBackView = null;
    target.mHeadView = null;
    target.mIsHasCheckTv = null;
    target.mUserIdTv = null;
    target.mCellPhoneTv = null;

    this.target = null;
  }
}
