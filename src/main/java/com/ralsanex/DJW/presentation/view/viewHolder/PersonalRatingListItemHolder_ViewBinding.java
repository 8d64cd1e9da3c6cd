/*
 * Fills the four text fields of a personal rating list row from its view and clears them again.
 * The constructor resolves value1 to value4 by id as TextViews, and unbind nulls those four fields
 * and then the target. The instance therefore supports exactly one bind and one unbind, in that
 * order.
 */
package com.ralsanex.DJW.presentation.view.viewHolder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralsanex.DJW.R;

public class PersonalRatingListItemHolder_ViewBinding<T extends PersonalRatingListItemHolder> implements Unbinder {
  protected T target;

  @UiThread
  public PersonalRatingListItemHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.mValue1 = Utils.findRequiredViewAsType(source, R.id.value1, "field 'mValue1'", TextView.class);
    target.mValue2 = Utils.findRequiredViewAsType(source, R.id.value2, "field 'mValue2'", TextView.class);
    target.mValue3 = Utils.findRequiredViewAsType(source, R.id.value3, "field 'mValue3'", TextView.class);
    target.mValue4 = Utils.findRequiredViewAsType(source, R.id.value4, "field 'mValue4'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Because the target is cleared last, a repeated unbind lands here and throws instead of
    // silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mValue1 = null;
    target.mValue2 = null;
    target.mValue3 = null;
    target.mValue4 = null;

    this.target = null;
  }
}
