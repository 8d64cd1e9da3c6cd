/*
 * Binds NewsShowActivity's back arrow, title text and CustWebView for ButterKnife. The constructor
 * finds and casts each required view into the activity's fields and sends debounced back-arrow
 * clicks to loginPageClick. unbind nulls those fields, removes the click listener and clears
 * target, and it throws IllegalStateException if called again.
 */
package com.ralsanex.DJW.presentation.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralsanex.DJW.R;
import com.ralsanex.DJW.presentation.view.views.verticalslide.CustWebView;

public class NewsShowActivity_ViewBinding<T extends NewsShowActivity> implements Unbinder {
    protected T target;

    /**
     * Kept only so unbind can remove the back arrow's listener.
     */
    private View loginBackView;

    @UiThread
    public NewsShowActivity_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.login_back, "field 'mBackView' and method 'loginPageClick'");
        target.mBackView = Utils.castView(view, R.id.login_back, "field 'mBackView'", ImageView.class);
        loginBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.loginPageClick(p0);
            }
        });
        target.mTitleView = Utils.findRequiredViewAsType(source, R.id.detail_title, "field 'mTitleView'", TextView.class);
        // The layout's content_des_info view must be a CustWebView, or the cast fails during
        // binding.
        target.mWebView = Utils.findRequiredViewAsType(source, R.id.content_des_info, "field 'mWebView'", CustWebView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mBackView = null;
        target.mTitleView = null;
        target.mWebView = null;

        loginBackView.setOnClickListener(null);
        loginBackView = null;

        this.target = null;
    }
}
