/*
 * Base fragment that holds the audit, repayment and investment lists of one FinanceDetail for
 * subclasses to read. initData replaces all three protected references at once. A null detail
 * leaves the current lists as they are.
 */
package com.ralsanex.DJW.presentation.view.fragments;

import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.ralsanex.DJW.model.model.wsRequestModel.AuditRecordRS;
import com.ralsanex.DJW.model.model.wsRequestModel.FinanceDetail;
import com.ralsanex.DJW.model.model.wsRequestModel.InvestRecordRS;
import com.ralsanex.DJW.model.model.wsRequestModel.RepaymentRecordRS;

import java.util.ArrayList;

public class BaseRefreshFragment extends Fragment {

    public static final int REFRESH_DELAY = 2000;

    protected ArrayList<AuditRecordRS> mAuditList = new ArrayList<>();
    protected ArrayList<RepaymentRecordRS> mRepaymentList = new ArrayList<>();
    protected ArrayList<InvestRecordRS> mInvestList = new ArrayList<>();


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


    }

    public void initData(FinanceDetail info){

        if (info != null){

            // The lists are taken from info without copying or null checks, so a null list in info
            // replaces the empty default.
            mAuditList = info.mAuditList;
            mRepaymentList = info.mRePaymentList;
            mInvestList = info.mInvestList;
        }
    }

}
