/*
 * Fills one row of a MyBorrow list with seven values: borrower, title, borrowayStr, rate with %,
 * deadlineStr, and two amounts with 元 appended, InvestAmount and ForHasSum. The constructor binds
 * the views. A null borrow changes nothing.
 */
package com.ralsanex.DJW.presentation.view.viewHolder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralsanex.DJW.R;
import com.ralsanex.DJW.model.model.wsRequestModel.MyBorrow;

public class MyBorrowRecoveryListItemHolder extends RecyclerView.ViewHolder {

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

    public MyBorrowRecoveryListItemHolder(View itemView) {
        super(itemView);
        // ButterKnife.bind fills the seven fields through
        // MyBorrowRecoveryListItemHolder_ViewBinding, so setData must come after it.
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
            // A null AnnualRate, InvestAmount or ForHasSum is shown by concatenation as "null%" or
            // "null元".
            mValue4.setText(borrow.AnnualRate+"%");
            mValue5.setText(borrow.deadlineStr);
            mValue6.setText(borrow.InvestAmount+ "元");
            mValue7.setText(borrow.ForHasSum+"元");

        }
    }

}
