/*
 * Fills one row of a MyBorrow list with ten values. The constructor binds ten TextViews. setData
 * writes the title, the term, the rate with %, five amounts with 元 appended and two time strings.
 * A null borrow changes nothing.
 */
package com.ralsanex.DJW.presentation.view.viewHolder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralsanex.DJW.R;
import com.ralsanex.DJW.model.model.wsRequestModel.MyBorrow;

public class MyBorrowBackupListItemHolder extends RecyclerView.ViewHolder {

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

    public MyBorrowBackupListItemHolder(View itemView) {
        super(itemView);
        // ButterKnife.bind fills all ten fields through MyBorrowBackupListItemHolder_ViewBinding,
        // so setData must not run before it.
        ButterKnife.bind(this, itemView);
    }

    public void setData(MyBorrow borrow) {
        updateView(borrow);
    }

    private void updateView(MyBorrow borrow) {
        if (borrow != null) {
            mValue1.setText(borrow.BorrowTitle);
            mValue2.setText(borrow.deadlineStr);
            // If a field here is null, concatenation displays it as "null%" or "null元" rather than
            // leaving the view empty.
            mValue3.setText(borrow.AnnualRate+"%");
            mValue4.setText(borrow.InvestAmount+ "元");
            mValue5.setText(borrow.PublishTime);
            mValue6.setText(borrow.ForHasSum+"元");
            mValue7.setText(borrow.ForTotalSum+"元");
            mValue8.setText(borrow.latestDate);

            mValue9.setText(borrow.totalSum+ "元");

            // Only Times is null-checked. When it is null, mValue10 keeps whatever text a
            // previously bound row left in this recycled holder.
            if(borrow.Times!=null)
              mValue10.setText(borrow.Times);

        }
    }

}
