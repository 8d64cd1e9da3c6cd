/*
 * Fills one RecyclerView row from a MyCreditorRights record. The constructor has ButterKnife fill
 * the nine TextView fields by id, and after that setData can be called again each time the row is
 * reused. Each call hands the record to updateView, which overwrites all nine texts. A null record
 * changes nothing, so the row keeps the text from its previous binding.
 */
package com.ralsanex.DJW.presentation.view.viewHolder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralsanex.DJW.R;
import com.ralsanex.DJW.model.model.wsRequestModel.MyCreditorRights;

public class MyDebtListItemHolder extends RecyclerView.ViewHolder {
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

    public MyDebtListItemHolder(View itemView) {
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
            // Unit suffixes are joined by string concatenation, so a null field shows as the text
            // null followed by the suffix.
            mValue3.setText(rights.deadline + "个月");
            mValue4.setText(rights.remainBorrowLimit + "个月");
            mValue5.setText(rights.recivedPrincipal + "元");
            mValue6.setText(rights.annualRate + "%");
            mValue7.setText(rights.publishTime);
            // The constant comes first, so a null debtStatus takes the else branch instead of
            // throwing. Only the exact text 1 picks the first label. For example, 0, null or an
            // empty string all show the second label.
            if ("1".equals(rights.debtStatus)){
                mValue9.setText("审核中");
            }else {
                mValue9.setText("可点击转让");
            }
            mValue8.setText(rights.collectionPI);
        }
    }
}
