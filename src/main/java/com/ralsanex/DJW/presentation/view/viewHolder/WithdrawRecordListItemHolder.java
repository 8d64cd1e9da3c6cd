/*
 * Shows one WithDraw record in a RecyclerView row and lets the user cancel it while its status
 * equals one specific string. setData writes the account, sum, fee, apply time and status text.
 * For that status the button gets the active shape and a click listener; any other status gets the
 * grey shape and no listener. A click sends the cancel request on BaseApplication's short-task
 * thread and then shows the returned message as a toast on the UI thread.
 */
package com.ralsanex.DJW.presentation.view.viewHolder;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralsanex.DJW.R;
import com.ralsanex.DJW.model.model.wsRequestModel.WithDraw;
import com.ralsanex.DJW.model.webserviceXml.WsRequest;
import com.ralsanex.DJW.presentation.application.BaseApplication;
import com.ralsanex.DJW.presentation.common.FileUtils;

public class WithdrawRecordListItemHolder extends RecyclerView.ViewHolder {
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

    @BindView(R.id.finance_status_button)
    LinearLayout mButton;
    /**
     * Kept only for the toast shown after a cancel request returns.
     */
    private Context mContext;
    public WithdrawRecordListItemHolder(View view,Context context) {
        super(view);
        mContext = context;
        ButterKnife.bind(this,view);


    }

    public void setData(final WithDraw withDraw) {
        updateView(withDraw);

    }
    private void updateView(final WithDraw withDraw){
        if(withDraw != null){

            //提现账号
            mValue1.setText(withDraw.acount);
            //提现金额
            mValue2.setText(withDraw.sum+"元");
            //提现手续费
            mValue3.setText(withDraw.poundage+"元");
            //申请时间
            mValue4.setText(withDraw.applyTime);
            //提现状态
            mValue5.setText(withDraw.status);

            // The literal is the receiver of equals, so a null status takes the else branch
            // instead of throwing. The else branch also clears any listener that a reused row
            // still carries from an earlier cancellable record.
            if("审核中".equals(withDraw.status)){
                mButton.setBackgroundResource(R.drawable.second_finance_type_shape);
                //审核中才能取消，
                mButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Greys the button and drops its action as soon as it is tapped, before
                        // the request returns, so a second tap sends nothing.
                        mButton.setBackgroundResource(R.drawable.second_finance_noclick_shape);
                        mButton.setOnClickListener(null);
                        // The cancel call runs off the UI thread, and its result string is passed
                        // back through postRunOnUiThread before the toast is raised.
                        BaseApplication.postRunOnShortTaskThread(new Runnable() {
                            @Override
                            public void run() {
                                // Sends the record's widthdrawId with the logged-in user's id. The
                                // returned text is shown as it is, whatever the outcome.
                                final String msg = WsRequest.cancelWithDraw("cancelWidthdraw",withDraw.widthdrawId,BaseApplication.sLoginInfo.userId);
                                BaseApplication.postRunOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        FileUtils.showToast(mContext, msg);
                                    }
                                });
                            }
                        });

                    }
                });
            }else{
                mButton.setBackgroundResource(R.drawable.second_finance_noclick_shape);
                mButton.setOnClickListener(null);
            }



        }

    }



}
