/*
 * Fills one row of a MyBorrow list with ten values: borrower, title, borrowayStr, paymentModeStr,
 * amount with 元, rate with %, deadlineStr, publish time, Times and Schedules as a percentage. The
 * constructor binds the views. setData does nothing for a null borrow.
 */
package com.ralsanex.DJW.presentation.view.viewHolder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralsanex.DJW.R;
import com.ralsanex.DJW.model.model.wsRequestModel.MyBorrow;

public class MyBorrowInviteListItemHolder extends RecyclerView.ViewHolder {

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


    public MyBorrowInviteListItemHolder(View itemView) {
        super(itemView);
        // ButterKnife.bind fills all ten fields through MyBorrowInviteListItemHolder_ViewBinding.
        // setData called before this would meet null fields.
        ButterKnife.bind(this, itemView);
    }

    public void setData(MyBorrow borrow) {
        updateView(borrow);
    }

    private void updateView(MyBorrow borrow) {
        if (borrow != null) {
            mValue1.setText(borrow.Borrower);
            mValue2.setText(borrow.BorrowTitle);
            mValue3.setText(borrow.borrowayStr);
            mValue4.setText(borrow.paymentModeStr);
            mValue5.setText(borrow.InvestAmount+ "元");
            mValue6.setText(borrow.AnnualRate+"%");
            mValue7.setText(borrow.deadlineStr);
            mValue8.setText(borrow.PublishTime);
            // Times goes to setText without a null check. Schedules is the only field guarded
            // here.
            mValue10.setText(borrow.Times);
            // When Schedules is null, mValue9 keeps the previous row's text instead of showing
            // "null%". A value such as "45" displays as "45%".
            if(borrow.Schedules!=null)
                mValue9.setText(borrow.Schedules+"%");
        }
    }

}
