/*
 * Fills the top detail panel of a financing item from a FinanceDetail. ButterKnife binds eleven
 * text views when the view is created, and onDestroyView unbinds them. initView must run between
 * onCreateView and onDestroyView, while those bound fields exist, and needs a non-null detail.
 */
package com.ralsanex.DJW.presentation.view.fragments;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.ralsanex.DJW.R;
import com.ralsanex.DJW.model.model.wsRequestModel.FinanceDetail;

public class DetailVerticalFragmentUp extends Fragment {

    private View mRootView;

    /**
     * Kept so onDestroyView can release the bindings made in onCreateView.
     */
    Unbinder unbinder;

    @BindView(R.id.detail_value1) TextView mYearPercentTv;
    @BindView(R.id.detail_value_all) TextView mBorrowAllTv;
    @BindView(R.id.detail_value_time) TextView mBorrowTimeTv;

    @BindView(R.id.des_value1) TextView mBeginMoneyTv;
    @BindView(R.id.des_value2) TextView mMaxInvestTv;
    @BindView(R.id.des_value3) TextView mTransTypeTv;
    @BindView(R.id.des_value4) TextView mRePayTypeTv;
    @BindView(R.id.des_value5) TextView mInvestSceduleTv;
    @BindView(R.id.des_value6) TextView mDeployTimeTv;
    @BindView(R.id.des_value7) TextView mEndTimeTv;
    @BindView(R.id.des_value8) TextView mLeastMoneyTv;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        mRootView = inflater.inflate(R.layout.detail_fragment_up, null);

        unbinder = ButterKnife.bind(this, mRootView);

        // Turns off ButterKnife's debug logging.
        ButterKnife.setDebug(false);

        return mRootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        unbinder.unbind();
    }

    public void initView(FinanceDetail info){

        // Adds a percent sign to the rate, so an annualRate of 8.5 shows as "8.5%"; amounts below
        // get the yuan suffix "元".
        mYearPercentTv.setText(info.annualRate + "%");

        mBorrowAllTv.setText(info.borrowAmount + "元");

        mBorrowTimeTv.setText(info.deadline);

        mBeginMoneyTv.setText(info.minTenderedSum + "元");

        // The max-investment field shows the same borrowAmount as the total.
        mMaxInvestTv.setText(info.borrowAmount + "元");

        mTransTypeTv.setText(info.tradeType);

        mRePayTypeTv.setText(info.paymentMode);

        mInvestSceduleTv.setText(info.schedules + "%");

        // investAmount is shown as it is, with no unit suffix.
        mLeastMoneyTv.setText(info.investAmount);

        mDeployTimeTv.setText(info.publishTimeStart);

        mEndTimeTv.setText(info.publishTimeEnd);
    }

}
