package com.ralsanex.DJW.presentation.view.viewHolder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralsanex.DJW.R;
import com.ralsanex.DJW.model.model.wsRequestModel.MySuccessRights;

/**
 * Row for a MySuccessRights entry. Unlike the MyCreditorRights rows, it binds ten fields and does
 * no status mapping.
 */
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

    public void setData(MySuccessRights myBorrowModel){
        updateView(myBorrowModel);
    }

    /**
     * A null model leaves the views untouched, so a recycled row keeps its previous content.
     */
    private void updateView(MySuccessRights myBorrowModel){
        if (myBorrowModel != null) {
            mValue1.setText(myBorrowModel.borrowerName);
            mValue2.setText(myBorrowModel.borrowTitle);
            mValue3.setText(myBorrowModel.deadline + "个月");
            mValue4.setText(myBorrowModel.debtLimit + "个月");
            // Amounts get a currency suffix and the rate gets a percent sign, e.g. 8.5 becomes
            // "8.5%".
            mValue5.setText(myBorrowModel.auctionHighPrice + "元");
            mValue6.setText(myBorrowModel.annualRate + "%");
            mValue7.setText(myBorrowModel.auctionEndTime);
            mValue8.setText(myBorrowModel.auctionBasePrice + "元");
            mValue9.setText(myBorrowModel.debtSum + "元");
            // Shown as is, with no suffix.
            mValue10.setText(myBorrowModel.username);
        }
    }
}
