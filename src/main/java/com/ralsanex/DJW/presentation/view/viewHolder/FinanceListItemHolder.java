/*
 * Fills one row of the finance list from a MyFinance. The constructor binds the layout's views to
 * the annotated fields. setData then writes the title, the rate with a percent sign, the term, a
 * circular progress value and a rotated maximum-amount label. The amount text is cut at its unit
 * and reformatted, so a zero fraction disappears and one trailing zero is trimmed. A null
 * MyFinance changes nothing, so a reused holder keeps the previous row's contents.
 */
package com.ralsanex.DJW.presentation.view.viewHolder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralsanex.DJW.R;
import com.ralsanex.DJW.model.model.wsRequestModel.MyFinance;
import com.ralsanex.DJW.presentation.view.views.CircleProgressView;
import com.ralsanex.DJW.presentation.view.views.RotateTextView;

public class FinanceListItemHolder extends RecyclerView.ViewHolder {
    /**
     * 标题
     */
    @BindView(R.id.finance_title)
    TextView mFinanceTitle;
    /**
     * 年化利率
     */
    @BindView(R.id.finance_value1)
    TextView mFinanceValue1;
    /**
     * 借款期限
     */
    @BindView(R.id.finance_value2)
    TextView mFinanceValue2;
    /**
     * 最高金额
     */
    @BindView(R.id.finance_max_money)
    RotateTextView mMaxMoneyTextView;
    /**
     * 最高金额layout
     */
    @BindView(R.id.max_money_layout)
    LinearLayout mMaxMoneyLayout;
    /**
     * 进度条
     */
    @BindView(R.id.circleProgressbar)
    CircleProgressView mCircleProgressView;

    public FinanceListItemHolder(View itemView) {
        super(itemView);
        // ButterKnife.bind finds FinanceListItemHolder_ViewBinding and fills every @BindView field
        // through it. It must run before setData, or the fields are still null.
        ButterKnife.bind(this, itemView);
    }

    public void setData(MyFinance mf) {
        updateView(mf);
    }

    private void updateView(MyFinance mf) {
        if (mf != null) {
            mFinanceTitle.setText(mf.borrowTitle);
            mFinanceValue1.setText(mf.annualRate+"%");
            mFinanceValue2.setText(mf.deadline);

            // schedules must parse as a float. Otherwise parseFloat throws NumberFormatException
            // and the amount label below is never set.
            mCircleProgressView.setProgress(Float.parseFloat(mf.schedules), CircleProgressView.PROGRESS_COLOR);
            // 设置最大可输入金额
            String maxMoney = mf.borrowAmount;
            boolean isWan = false;

            // Strips the unit. "12.50万" becomes "12.50" with isWan set. Without 万, everything from
            // the first 元 is cut, so an amount with neither unit makes substring throw.
            if (maxMoney.contains("万")) {
                isWan = true;
                maxMoney = maxMoney.substring(0, maxMoney.indexOf("万"));
            } else {
                maxMoney = maxMoney.substring(0, maxMoney.indexOf("元"));
            }

            String maxMoneyStr = "";
            // For example, "50.00万" gives "限50万", "1.05万" gives "限1.05万", "0.25万" gives
            // "限0.25万", "2.50元" gives "限2.5元" and "500元" gives "限500元". The part after the
            // point must be all digits for parseInt.
            if (maxMoney.contains(".")) {
                // The text before the point must parse as an int: "1.05" gives integerPart 1 and
                // decimalPart "05".
                int integerPart = Integer.parseInt(maxMoney.substring(0, maxMoney.indexOf(".")));
                String decimalPart = maxMoney.substring(maxMoney.indexOf(".") + 1);
                if (Integer.parseInt(decimalPart) == 0) { // 如果小数部分是0
                    if (isWan) {
                        maxMoneyStr = "限" + integerPart + "万";
                    } else {
                        maxMoneyStr = "限" + integerPart + "元";
                    }
                } else if (!decimalPart.endsWith("0")) { // 如果小数部分不是0,也不以0结尾
                    if (isWan) {
                        maxMoneyStr = "限" + integerPart + "." + decimalPart + "万";
                    } else {
                        maxMoneyStr = "限" + integerPart + "." + decimalPart + "元";
                    }
                } else if (decimalPart.endsWith("0")) {//如果小数部分,不以0开头，但是以0结尾
                    if (isWan) {
                        maxMoneyStr = "限" + integerPart + "." + decimalPart.substring(0, decimalPart.lastIndexOf("0")) + "万";
                    } else {
                        maxMoneyStr = "限" + integerPart + "." + decimalPart.substring(0, decimalPart.lastIndexOf("0")) + "元";
                    }
                }
            } else {
                maxMoneyStr = "限" + maxMoney + (isWan ? "万" : "元");
            }

            // "".endsWith(s) is true only when s is empty, so the label is shown whenever a string
            // was built above.
            if ("".endsWith(maxMoneyStr)) {
                mMaxMoneyLayout.setVisibility(View.GONE);
            } else {
                mMaxMoneyLayout.setVisibility(View.VISIBLE);
                mMaxMoneyTextView.setText(maxMoneyStr);
                mMaxMoneyTextView.setDegrees(42);
            }
        }
    }

}
