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

/**
 * Row of the debt-transfer list. It shows the title, amount, remaining days, base price and a
 * status label.
 */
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

    /**
     * Bound but never written by updateView, so the ring keeps whatever the layout gives it.
     */
    @BindView(R.id.third_circleProgressbar)
    CircleProgressView mCircleProgressView;

    @BindView(R.id.finance_status_button)
    LinearLayout mStatusButtonLayout;

    public ThirdMyDebtListItemHolder(View view) {
        super(view);
        ButterKnife.bind(this,view);
    }

    public void setData(final MyDebt mf) {
        updateView(mf);
    }
    private void updateView(MyDebt mf){
        // A null item leaves the row unchanged.
        if(mf != null){
            //债权标题
            mThirdDebtTitle.setText(mf.borrowTitle);
            //债权金额
            mThirdDebtValue1.setText(mf.debtSum);
            //剩余天数
            mThirdDebtValue2.setText(mf.remainDays);
            //竞拍底价
            if(mf.auctionBasePrice.contains(".")){
                // Cuts the base price at the first dot with no rounding, so "1500.80" shows
                // "1500". auctionBasePrice must be non-null here.
                mThirdDebtValue3.setText(mf.auctionBasePrice.substring(0,mf.auctionBasePrice.indexOf(".")));
            }else{
                mThirdDebtValue3.setText(mf.auctionBasePrice);
            }
            //转让中/申请中/转让成功
            String financeType;
            // debtStatus must parse as an integer. Codes other than 1 to 3 are shown like status
            // 1, and only status 2 gets the active button shape.
            switch (Integer.parseInt(mf.debtStatus)) {
                case 1:
                    financeType="申请中";
                    mStatusButtonLayout.setBackgroundResource(R.drawable.second_finance_noclick_shape);
                    break;
                case 2:
                    financeType="转让中";
                    mStatusButtonLayout.setBackgroundResource(R.drawable.second_finance_type_shape);
                    break;
                case 3:
                    financeType="转让成功";
                    mStatusButtonLayout.setBackgroundResource(R.drawable.second_finance_noclick_shape);
                    break;
                default:
                    financeType = "申请中";
                    mStatusButtonLayout.setBackgroundResource(R.drawable.second_finance_noclick_shape);
                    break;
            }
            mDebtTypeTextView.setText(financeType);
        }
    }

}
