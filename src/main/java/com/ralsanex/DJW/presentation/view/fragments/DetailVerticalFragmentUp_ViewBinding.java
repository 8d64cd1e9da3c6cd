/*
 * Connects the eleven TextView fields of a DetailVerticalFragmentUp to views looked up by id under
 * a root view, and later clears them. The constructor fills every field at once, and unbind sets
 * each back to null and drops the target, so the two must run in that order and unbind only once.
 */
package com.ralsanex.DJW.presentation.view.fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralsanex.DJW.R;

public class DetailVerticalFragmentUp_ViewBinding<T extends DetailVerticalFragmentUp>
        implements Unbinder {

    /**
     * The fragment whose fields get filled; it is null after unbind, which is how a second unbind
     * is detected.
     */
    protected T target;

    /**
     * Must run on the UI thread. Each lookup searches source for the id and casts the view to
     * TextView; ButterKnife's findRequiredViewAsType throws if the id is absent, naming the quoted
     * field in its message.
     */
    @UiThread
    public DetailVerticalFragmentUp_ViewBinding(T target, View source) {
        this.target = target;

        target.mYearPercentTv = Utils
                .findRequiredViewAsType(source, R.id.detail_value1, "field 'mYearPercentTv'", TextView.class);
        target.mBorrowAllTv = Utils.findRequiredViewAsType(source, R.id.detail_value_all,
                "field 'mBorrowAllTv'", TextView.class);
        target.mBorrowTimeTv = Utils.findRequiredViewAsType(source, R.id.detail_value_time,
                "field 'mBorrowTimeTv'", TextView.class);

        target.mBeginMoneyTv = Utils.findRequiredViewAsType(source, R.id.des_value1, "field 'mBeginMoneyTv'", TextView.class);
        target.mMaxInvestTv = Utils.findRequiredViewAsType(source, R.id.des_value2, "field 'mMaxInvestTv'", TextView.class);
        target.mTransTypeTv = Utils
                .findRequiredViewAsType(source, R.id.des_value3, "field 'mTransTypeTv'", TextView.class);
        target.mRePayTypeTv = Utils.findRequiredViewAsType(source, R.id.des_value4, "field 'mRePayTypeTv'", TextView.class);
        target.mInvestSceduleTv = Utils.findRequiredViewAsType(source, R.id.des_value5, "field 'mInvestSceduleTv'", TextView.class);
        target.mDeployTimeTv = Utils
                .findRequiredViewAsType(source, R.id.des_value6, "field 'mDeployTimeTv'", TextView.class);
        target.mEndTimeTv = Utils
                .findRequiredViewAsType(source, R.id.des_value7, "field 'mEndTimeTv'", TextView.class);
        target.mLeastMoneyTv = Utils.findRequiredViewAsType(source, R.id.des_value8, "field 'mLeastMoneyTv'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A second call finds target already null and throws instead of clearing the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mYearPercentTv = null;
        target.mBorrowAllTv = null;
        target.mBorrowTimeTv = null;

        target.mBeginMoneyTv = null;
        target.mMaxInvestTv = null;
        target.mTransTypeTv = null;
        target.mRePayTypeTv = null;
        target.mInvestSceduleTv = null;
        target.mDeployTimeTv = null;
        target.mEndTimeTv = null;
        target.mLeastMoneyTv = null;

        // Releases this binder's own reference to the fragment, which also arms the check above.
        this.target = null;
    }
}
