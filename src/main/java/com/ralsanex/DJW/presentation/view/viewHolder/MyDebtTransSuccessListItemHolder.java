/*
 * Fills one row of the successful-transfer list from a MyCreditorRights record. ButterKnife binds
 * nine TextViews in the constructor. setData passes the record to updateView, which rewrites all
 * nine texts each time the row is reused. A null record skips the update, so earlier text stays
 * visible. No field here depends on debtStatus.
 */
package com.ralsanex.DJW.presentation.view.viewHolder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralsanex.DJW.R;
import com.ralsanex.DJW.model.model.wsRequestModel.MyCreditorRights;

public class MyDebtTransSuccessListItemHolder extends RecyclerView.ViewHolder {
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

    public MyDebtTransSuccessListItemHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    public void setData(MyCreditorRights rights){
        updateView(rights);
    }

    private void updateView(MyCreditorRights rights){
        if (rights != null) {
            mValue1.setText(rights.borrowerName);
            mValue2.setText(rights.borrowTitle);
            mValue3.setText(rights.deadline + "个月");
            mValue4.setText(rights.remainBorrowLimit + "个月");
            mValue5.setText(rights.recivedPrincipal + "元");
            mValue6.setText(rights.annualRate + "%");
            // auctionEndTime and auctionName are copied as text. The term, principal, rate and
            // base-price fields get unit suffixes by concatenation, so a null one appears as null
            // plus the suffix.
            mValue7.setText(rights.auctionEndTime);
            mValue8.setText(rights.auctionBasePrice + "元");
            mValue9.setText(rights.auctionName);
        }
    }
}
