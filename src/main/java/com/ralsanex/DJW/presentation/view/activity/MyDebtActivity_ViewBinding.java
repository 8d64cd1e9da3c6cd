/*
 * Connects MyDebtActivity's fields and tap handler to its layout for ButterKnife. The constructor
 * looks up each required view in source, casts it into the activity's field, and gives the back
 * arrow and the five tab labels a DebouncingOnClickListener that forwards to clickBack. The
 * clickable views are also kept here so unbind can remove their listeners. unbind nulls the
 * activity's fields, the listeners and target, and a second call throws IllegalStateException.
 */
package com.ralsanex.DJW.presentation.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralsanex.DJW.R;

public class MyDebtActivity_ViewBinding<T extends MyDebtActivity> implements Unbinder {
    /**
     * Set to null at the end of unbind; that null is what marks the bindings as already cleared.
     */
    protected T target;

    /**
     * These six views are kept only so unbind can detach their click listeners; views bound
     * without a listener need no field here.
     */
    private View loginBackView;
    private View canTransferDebtView;
    private View transferingDebtView;
    private View successTransferDebtView;
    private View failTransferDebtView;
    private View buyDebtView;

    /**
     * Runs on the UI thread after the layout is set. findRequiredView fails when an id is absent
     * from source, and the description string names the field and method for that error.
     */
    @UiThread
    public MyDebtActivity_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.login_back, "field 'mBackView' and method 'clickBack'");
        target.mBackView = Utils.castView(view, R.id.login_back, "field 'mBackView'", ImageView.class);
        loginBackView = view;
        // DebouncingOnClickListener ignores clicks until the main thread re-enables it after the
        // previous one, so a fast double tap calls clickBack once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickBack(p0);
            }
        });
        // Views with no click handler use findRequiredViewAsType, which finds and casts in one
        // call.
        target.mDebtTitle = Utils.findRequiredViewAsType(source, R.id.debt_title, "field 'mDebtTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.can_transfer_debt,
                "field 'mCanTransferDebt' and method 'clickBack'");
        target.mCanTransferDebt = Utils.castView(view, R.id.can_transfer_debt, "field 'mCanTransferDebt'", TextView.class);
        canTransferDebtView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickBack(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.transfering_debt,
                "field 'mTransferringDebt' and method 'clickBack'");
        target.mTransferringDebt = Utils.castView(view, R.id.transfering_debt, "field 'mTransferringDebt'", TextView.class);
        transferingDebtView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickBack(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.success_transfer_debt,
                "field 'mSuccessTransferDebt' and method 'clickBack'");
        target.mSuccessTransferDebt = Utils.castView(view, R.id.success_transfer_debt, "field 'mSuccessTransferDebt'", TextView.class);
        successTransferDebtView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickBack(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.fail_transfer_debt,
                "field 'mFailTransferDebt' and method 'clickBack'");
        target.mFailTransferDebt = Utils.castView(view, R.id.fail_transfer_debt, "field 'mFailTransferDebt'", TextView.class);
        failTransferDebtView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickBack(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.buy_debt,
                "field 'mBuyDebt' and method 'clickBack'");
        target.mBuyDebt = Utils.castView(view, R.id.buy_debt, "field 'mBuyDebt'", TextView.class);
        buyDebtView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickBack(p0);
            }
        });
        // The list, no-data text and sign views only get fields; their visibility is driven by the
        // activity's handlers.
        target.mRatingRecyclerView = Utils.findRequiredViewAsType(source, R.id.second_finance_listview, "field 'mRatingRecyclerView'", RecyclerView.class);
        target.mNoDataView = Utils.findRequiredViewAsType(source, R.id.no_data_view, "field 'mNoDataView'", TextView.class);
        target.mSignTv = Utils.findRequiredViewAsType(source, R.id.can_trans_sign, "field 'mSignTv'", TextView.class);
        target.mSignDivide = Utils.findRequiredViewAsType(source, R.id.can_trans_sign_divide, "field 'mSignDivide'", TextView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        T target = this.target;
        // Stops a second unbind before it touches fields that were already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mBackView = null;
        target.mDebtTitle = null;
        target.mCanTransferDebt = null;
        target.mTransferringDebt = null;
        target.mSuccessTransferDebt = null;
        target.mFailTransferDebt = null;
        target.mBuyDebt = null;
        target.mRatingRecyclerView = null;
        target.mNoDataView = null;
        target.mSignTv = null;
        target.mSignDivide = null;

        // Each listener holds target; removing them means a tap after unbind no longer reaches
        // clickBack.
        loginBackView.setOnClickListener(null);
        loginBackView = null;
        canTransferDebtView.setOnClickListener(null);
        canTransferDebtView = null;
        transferingDebtView.setOnClickListener(null);
        transferingDebtView = null;
        successTransferDebtView.setOnClickListener(null);
        successTransferDebtView = null;
        failTransferDebtView.setOnClickListener(null);
        failTransferDebtView = null;
        buyDebtView.setOnClickListener(null);
        buyDebtView = null;

        this.target = null;
    }
}
