/*
 * Fills one row of the in-progress transfer list from a MyCreditorRights record. The constructor
 * binds nine TextViews with ButterKnife. Each setData call rewrites all nine, adding unit suffixes
 * to the numeric fields and building the last cell from the status plus a fixed action label. A
 * null record leaves the reused row unchanged.
 */
package com.ralsanex.DJW.presentation.view.viewHolder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralsanex.DJW.R;
import com.ralsanex.DJW.model.model.wsRequestModel.MyCreditorRights;

public class MyDebtTransingListItemHolder extends RecyclerView.ViewHolder {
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


    public MyDebtTransingListItemHolder(View itemView) {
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
            // remainDays is shown without any suffix.
            mValue7.setText(rights.remainDays);
            mValue8.setText(rights.auctionBasePrice+"元");
            // A null reference, the empty string and the text "null" count as no status.
            if (rights.debtStatus == null || "".equals(rights.debtStatus) ||  "null".equals(rights.debtStatus)){
                mValue9.setText("可点击撤销");
            }else {
                // A real status goes in front of the fixed label. For example, a debtStatus of X
                // shows X, then the comma, then the action text. When there is no status, the line
                // above shows the label alone.
                mValue9.setText(rights.debtStatus + ",可点击撤销");
            }
        }
    }
}
