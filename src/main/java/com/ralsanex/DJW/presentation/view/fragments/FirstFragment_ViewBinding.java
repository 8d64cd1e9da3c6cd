/*
 * Binds a FirstFragment's view fields to views in its inflated layout and sends clicks from five
 * of those views to the fragment's clickFun. The constructor looks up each view by resource id
 * under the given root, casts it to the field's type and stores it on the target. For each
 * clickable view it also keeps its own reference. Later, unbind nulls every bound field, detaches
 * the five click listeners and clears the target. The constructor must run before unbind, and
 * unbind works only once, since a second call finds target null and throws.
 */
package com.ralsanex.DJW.presentation.view.fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralsanex.DJW.R;
import com.ralsanex.DJW.presentation.view.views.AutoVerticalScrollTextView;
import com.ralsanex.DJW.presentation.view.views.CircleProgressView;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;

public class FirstFragment_ViewBinding<T extends FirstFragment> implements Unbinder {
  /**
   * Holds the fragment until unbind; a null value means the bindings have already been cleared.
   */
  protected T target;

  /**
   * Kept apart from target.mArticleTextView so unbind can still remove this view's listener after
   * the fragment's field is nulled.
   */
  private View articleTitleView;

  private View firstLogo1View;

  private View firstLogo2View;

  private View firstLogo3View;

  private View firstLogo4View;

  /**
   * Touches views, so it has to run on the UI thread, after the layout under source is inflated.
   */
  @UiThread
  public FirstFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing under source; the description string names the
    // field and method only for that error message.
    view = Utils.findRequiredView(source, R.id.article_title, "field 'mArticleTextView' and method 'clickFun'");
    target.mArticleTextView = Utils.castView(view, R.id.article_title, "field 'mArticleTextView'", AutoVerticalScrollTextView.class);
    articleTitleView = view;
    // The debouncing listener swallows rapid repeat clicks, so a quick double tap does not reach
    // clickFun twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The anonymous class captures target, so this view keeps a reference to the fragment
        // until unbind removes the listener.
        target.clickFun(p0);
      }
    });
    // findRequiredViewAsType does the lookup and cast in one call; views bound this way get no
    // listener and need no extra field here.
    target.mFinanceDivide = Utils.findRequiredViewAsType(source, R.id.new_finance_divide, "field 'mFinanceDivide'", TextView.class);
    target.mNewFinanceLayout = Utils.findRequiredViewAsType(source, R.id.new_finance_layout, "field 'mNewFinanceLayout'", LinearLayout.class);
    target.mNewFinanceTitle = Utils.findRequiredViewAsType(source, R.id.new_finance_title, "field 'mNewFinanceTitle'", TextView.class);
    target.mNewFinanceProgress = Utils.findRequiredViewAsType(source, R.id.new_finance_circleProgressbar, "field 'mNewFinanceProgress'", CircleProgressView.class);
    target.mNewFinanceValue1 = Utils.findRequiredViewAsType(source, R.id.new_finance_value1, "field 'mNewFinanceValue1'", TextView.class);
    target.mNewFinanceValue2 = Utils.findRequiredViewAsType(source, R.id.new_finance_value2, "field 'mNewFinanceValue2'", TextView.class);
    target.mNewFinanceValue3 = Utils.findRequiredViewAsType(source, R.id.new_finance_value3, "field 'mNewFinanceValue3'", TextView.class);
    target.mFinanceListView = Utils.findRequiredViewAsType(source, R.id.finance_listview, "field 'mFinanceListView'", RecyclerView.class);
    target.mPTRView = Utils.findRequiredViewAsType(source, R.id.pull_to_refresh, "field 'mPTRView'", PullToRefreshScrollView.class);
    // The four logo views and the article title all share clickFun, so clickFun has to tell them
    // apart by the view passed to it.
    view = Utils.findRequiredView(source, R.id.first_logo1, "field 'mFirstLogo1' and method 'clickFun'");
    target.mFirstLogo1 = Utils.castView(view, R.id.first_logo1, "field 'mFirstLogo1'", LinearLayout.class);
    firstLogo1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickFun(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.first_logo2, "field 'mFirstLogo2' and method 'clickFun'");
    target.mFirstLogo2 = Utils.castView(view, R.id.first_logo2, "field 'mFirstLogo2'", LinearLayout.class);
    firstLogo2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickFun(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.first_logo3, "field 'mFirstLogo3' and method 'clickFun'");
    target.mFirstLogo3 = Utils.castView(view, R.id.first_logo3, "field 'mFirstLogo3'", LinearLayout.class);
    firstLogo3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickFun(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.first_logo4, "field 'mFirstLogo4' and method 'clickFun'");
    target.mFirstLogo4 = Utils.castView(view, R.id.first_logo4, "field 'mFirstLogo4'", LinearLayout.class);
    firstLogo4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickFun(p0);
      }
    });
    // These image and title views sit inside or beside the logo layouts and are bound only as
    // fields, without click handling.
    target.mLogo1Img = Utils.findRequiredViewAsType(source, R.id.logo1_img, "field 'mLogo1Img'", ImageView.class);
    target.mLogo1Tv = Utils.findRequiredViewAsType(source, R.id.logo1_title, "field 'mLogo1Tv'", TextView.class);
    target.mLogo2Img = Utils.findRequiredViewAsType(source, R.id.logo2_img, "field 'mLogo2Img'", ImageView.class);
    target.mLogo2Tv = Utils.findRequiredViewAsType(source, R.id.logo2_title, "field 'mLogo2Tv'", TextView.class);
    target.mLogo3Img = Utils.findRequiredViewAsType(source, R.id.logo3_img, "field 'mLogo3Img'", ImageView.class);
    target.mLogo3Tv = Utils.findRequiredViewAsType(source, R.id.logo3_title, "field 'mLogo3Tv'", TextView.class);
    target.mLogo4Img = Utils.findRequiredViewAsType(source, R.id.logo4_img, "field 'mLogo4Img'", ImageView.class);
    target.mLogo4Tv = Utils.findRequiredViewAsType(source, R.id.logo4_title, "field 'mLogo4Tv'", TextView.class);
    target.mLogo4TvSub = Utils.findRequiredViewAsType(source, R.id.logo4_title_sub, "field 'mLogo4TvSub'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reads the field into a local so the null check and the clearing below act on one value.
    T target = this.target;
    // Guards against a second unbind, which would otherwise hit null views in the listener removal
    // below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the fragment's fields lets the view tree be collected even if the fragment outlives
    // its layout.
    target.mArticleTextView = null;
    target.mFinanceDivide = null;
    target.mNewFinanceLayout = null;
    target.mNewFinanceTitle = null;
    target.mNewFinanceProgress = null;
    target.mNewFinanceValue1 = null;
    target.mNewFinanceValue2 = null;
    target.mNewFinanceValue3 = null;
    target.mFinanceListView = null;
    target.mPTRView = null;
    target.mFirstLogo1 = null;
    target.mFirstLogo2 = null;
    target.mFirstLogo3 = null;
    target.mFirstLogo4 = null;
    target.mLogo1Img = null;
    target.mLogo1Tv = null;
    target.mLogo2Img = null;
    target.mLogo2Tv = null;
    target.mLogo3Img = null;
    target.mLogo3Tv = null;
    target.mLogo4Img = null;
    target.mLogo4Tv = null;
    target.mLogo4TvSub = null;

    // Removing each listener drops the captured fragment reference that the view would otherwise
    // keep alive.
    articleTitleView.setOnClickListener(null);
    articleTitleView = null;
    firstLogo1View.setOnClickListener(null);
    firstLogo1View = null;
    firstLogo2View.setOnClickListener(null);
    firstLogo2View = null;
    firstLogo3View.setOnClickListener(null);
    firstLogo3View = null;
    firstLogo4View.setOnClickListener(null);
    firstLogo4View = null;

    // Cleared last, so a failure partway through leaves target set, and any later call trips the
    // guard above.
    this.target = null;
  }
}
