/*
 * Shows one MyDebt record in a RecyclerView row. ButterKnife binds the views in the constructor,
 * and setData writes the record into them. Title, debt sum and remaining days are shown as given,
 * and the auction base price loses its fractional part. debtStatus picks both the label and
 * whether the status button gets the active shape or the grey one. A null record changes nothing,
 * so a reused row keeps its earlier content.
 */
package com.ralsanex.DJW.presentation.view.viewHolder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralsanex.DJW.R;
import com.ralsanex.DJW.model.model.wsRequestModel.MyDebt;
import com.ralsanex.DJW.presentation.view.views.CircleProgressView;

public class ThirdMyDebtListItemHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.third_mydebt_type)
    TextView mDebtTypeTextView;

    @BindView(R.id.third_finance_title)
    TextView mThirdDebtTitle;

    @BindView(R.id.mydebt_value1)
    TextView mThirdDebtValue1;

    @BindView(R.id.mydebt_value2)
    TextView mThirdDebtValue2;

    @BindView(R.id.mydebt_value3)
    TextView mThirdDebtValue3;

    @BindView(R.id.third_circleProgressbar)
    CircleProgressView mCircleProgressView;

    @BindView(R.id.finance_status_button)
    LinearLayout mStatusButtonLayout;

    public ThirdMyDebtListItemHolder(View view) {
        super(view);
        ButterKnife.bind(this,view);
    }

    public void setData(final MyDebt debt) {
        updateView(debt);
    }
    private void updateView(MyDebt debt){
        if(debt != null){
            //债权标题
            mThirdDebtTitle.setText(debt.borrowTitle);
            //债权金额
            mThirdDebtValue1.setText(debt.debtSum);
            //剩余天数
            mThirdDebtValue2.setText(debt.remainDays);
            //竞拍底价
            if(debt.auctionBasePrice.contains(".")){
                // Cuts at the first dot rather than rounding, so "1500.75" shows "1500".
                // auctionBasePrice must be non-null, since contains is called on it directly.
                mThirdDebtValue3.setText(debt.auctionBasePrice.substring(0,debt.auctionBasePrice.indexOf(".")));
            }else{
                mThirdDebtValue3.setText(debt.auctionBasePrice);
            }
            //转让中/申请中/转让成功
            String debtType;
            // debtStatus must parse as an int, or NumberFormatException escapes setData. Only
            // status 2 gets the active shape; 1, 3 and any other value use the grey one, and
            // unknown codes reuse the status 1 label.
            switch (Integer.parseInt(debt.debtStatus)) {
                case 1:
                    debtType="申请中";
                    mStatusButtonLayout.setBackgroundResource(R.drawable.second_finance_noclick_shape);
                    break;
                case 2:
                    debtType="转让中";
                    mStatusButtonLayout.setBackgroundResource(R.drawable.second_finance_type_shape);
                    break;
                case 3:
                    debtType="转让成功";
                    mStatusButtonLayout.setBackgroundResource(R.drawable.second_finance_noclick_shape);
                    break;
                default:
                    debtType = "申请中";
                    mStatusButtonLayout.setBackgroundResource(R.drawable.second_finance_noclick_shape);
                    break;
            }
            mDebtTypeTextView.setText(debtType);
        }
    }

}
