/*
 * Fills one row of a list of successfully bought items from a MySuccessRights record. ButterKnife
 * binds ten TextViews in the constructor. Each setData call then rewrites all ten from the record,
 * adding unit suffixes to the amount, term and rate fields. Unlike the MyCreditorRights rows, no
 * field here is chosen by a status test. A null record leaves the recycled row's old text in
 * place.
 */
package com.ralsanex.DJW.presentation.view.viewHolder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralsanex.DJW.R;
import com.ralsanex.DJW.model.model.wsRequestModel.MySuccessRights;

public class MyDebtSuccessBuyListItemHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.myborrow_value1)
    TextView mValue1;
    @BindView(R.id.myborrow_value2)
    TextView mValue2;
    @BindView(R.id.myborrow_value3)
    TextView mValue3;
    @BindView(R.id.myborrow_value4)
    TextView mValue4;
    @BindView(R.id.myborrow_value5)
    TextView mValue5;
    @BindView(R.id.myborrow_value6)
    TextView mValue6;
    @BindView(R.id.myborrow_value7)
    TextView mValue7;
    @BindView(R.id.myborrow_value8)
    TextView mValue8;
    @BindView(R.id.myborrow_value9)
    TextView mValue9;
    @BindView(R.id.myborrow_value10)
    TextView mValue10;

    public MyDebtSuccessBuyListItemHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    public void setData(MySuccessRights successRights){
        updateView(successRights);
    }

    /**
     * Text values are copied unchanged, and suffixed values are built by concatenation. For
     * example, a debtSum of 5000 shows as 5000 followed by the currency suffix, and a null one
     * shows as null plus the suffix.
     */
    private void updateView(MySuccessRights successRights){
        if (successRights != null) {
            mValue1.setText(successRights.borrowerName);
            mValue2.setText(successRights.borrowTitle);
            mValue3.setText(successRights.deadline + "个月");
            mValue4.setText(successRights.debtLimit + "个月");
            mValue5.setText(successRights.auctionHighPrice + "元");
            mValue6.setText(successRights.annualRate + "%");
            mValue7.setText(successRights.auctionEndTime);
            mValue8.setText(successRights.auctionBasePrice + "元");
            mValue9.setText(successRights.debtSum + "元");
            mValue10.setText(successRights.username);
        }
    }
}
