/*
 * Fills one row of the failed-transfer list from a MyCreditorRights record. The constructor binds
 * ten TextViews through ButterKnife, and each setData call overwrites all ten with fields of the
 * record. Most are copied as text or given a unit suffix by concatenation. The status field is
 * shown as received. A null record leaves the reused row's previous text untouched.
 */
package com.ralsanex.DJW.presentation.view.viewHolder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralsanex.DJW.R;
import com.ralsanex.DJW.model.model.wsRequestModel.MyCreditorRights;

public class MyDebtTransFailListItemHolder extends RecyclerView.ViewHolder {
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

    public MyDebtTransFailListItemHolder(View itemView) {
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
            mValue7.setText(rights.auctionEndTime);
            mValue8.setText(rights.auctionBasePrice + "元");
            // debtStatus is shown raw, with no mapping and no suffix, so a null status goes
            // straight to setText.
            mValue9.setText(rights.debtStatus);
            // Concatenation turns a null debtSum into the text null followed by the currency
            // suffix.
            mValue10.setText(rights.debtSum + "元");
        }
    }
}
