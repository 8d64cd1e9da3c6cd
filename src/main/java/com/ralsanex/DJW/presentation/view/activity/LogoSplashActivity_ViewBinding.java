/*
 * Stores five views from a LogoSplashActivity layout on its fields, with no click handlers, and
 * unbind nulls them again. Each lookup throws if its id is missing under source or the view has a
 * different type.
 */
package com.ralsanex.DJW.presentation.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralsanex.DJW.R;

public class LogoSplashActivity_ViewBinding<T extends LogoSplashActivity> implements Unbinder {
    /**
     * Holds the activity until unbind; null means the bindings are cleared.
     */
    protected T target;

    @UiThread
    public LogoSplashActivity_ViewBinding(T target, View source) {
        this.target = target;

        target.mSplashView = Utils.findRequiredViewAsType(source, R.id.splash_view, "field 'mSplashView'", ImageView.class);
        target.mGuideLayout = Utils.findRequiredViewAsType(source, R.id.guide_layout, "field 'mGuideLayout'", RelativeLayout.class);
        target.mVp = Utils.findRequiredViewAsType(source, R.id.guide_vp, "field 'mVp'", ViewPager.class);
        target.mPointLayout = Utils.findRequiredViewAsType(source, R.id.guide_ll_point, "field 'mPointLayout'", LinearLayout.class);
        // mStartButton is looked up as a LinearLayout, so the view with this id must be one.
        target.mStartButton = Utils.findRequiredViewAsType(source, R.id.guide_ib_start, "field 'mStartButton'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // Lets unbind run only once; a second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // Nulling the fields releases the activity's hold on its views.
        target.mSplashView = null;
        target.mGuideLayout = null;
        target.mVp = null;
        target.mPointLayout = null;
        target.mStartButton = null;

        this.target = null;
    }
}
