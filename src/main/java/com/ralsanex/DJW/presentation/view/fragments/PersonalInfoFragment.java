/*
 * Shows a borrower's profile from a FinanceDetail, with either the personal or the company fields
 * chosen by borrow type, plus an HTML description in a web view. ButterKnife binds the views in
 * onCreateView and releases them in onDestroyView. initData therefore only works between those two
 * calls, while the bound fields are set.
 */
package com.ralsanex.DJW.presentation.view.fragments;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.ralsanex.DJW.R;
import com.ralsanex.DJW.model.model.wsRequestModel.FinanceDetail;
import com.ralsanex.DJW.presentation.view.views.verticalslide.CustWebView;

public class PersonalInfoFragment extends Fragment {

    ViewGroup mRootView;
    Unbinder unbinder;

    @BindView(R.id.company_layout)
    LinearLayout mCompanyLayout;

    @BindView(R.id.company_value1)
    TextView mCompanyName;

    @BindView(R.id.company_value2)
    TextView mCompanyManger;

    @BindView(R.id.company_value3)
    TextView mCompanyRegisterMoney;

    @BindView(R.id.company_value4)
    TextView mCompanyStartTime;

    @BindView(R.id.company_value5)
    TextView mCompanyAddress;

    @BindView(R.id.personal_layout)
    LinearLayout mPersonalLayout;

    @BindView(R.id.personal_des_value1)
    TextView mName;

    @BindView(R.id.personal_des_value2)
    TextView mSex;

    @BindView(R.id.personal_des_value3)
    TextView mAge;

    @BindView(R.id.personal_des_info)
    CustWebView mDesInfoWebview;



    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        mRootView = (ViewGroup) inflater.inflate(R.layout.fragment_personal_info_view, container, false);
        // Fills every @BindView field from the inflated layout. The returned Unbinder clears them
        // again in onDestroyView.
        unbinder = ButterKnife.bind(this, mRootView);
        ButterKnife.setDebug(false);

        WebSettings ws = mDesInfoWebview.getSettings();
        // The description is shown as plain HTML. Scripts are off, there is no zoom, and text is
        // laid out in a single column and read as UTF-8 when no encoding is given.
        ws.setJavaScriptEnabled(false);
        ws.setAllowFileAccess(true);
        ws.setBuiltInZoomControls(false);// 不显示缩放按钮
        ws.setSupportZoom(false);
        ws.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        ws.setDefaultTextEncodingName("utf-8");

        ws.setAppCacheEnabled(true);// 开启应用程序缓存


        ws.setCacheMode(WebSettings.LOAD_DEFAULT);

        return mRootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    public void initData(FinanceDetail info) {
        if (info != null) {
            // Type "1" shows the personal block and type "2" shows the company block. Any other
            // value, null included, changes neither block's visibility nor its text, but the
            // description still loads.
            if ("1".equals(info.borrowType)) {
                mCompanyLayout.setVisibility(View.GONE);
                mPersonalLayout.setVisibility(View.VISIBLE);

                // The personal name field is filled from companyName, the same field the company
                // block uses for its name.
                mName.setText(info.companyName);
                mSex.setText(info.sex);
                mAge.setText(info.age);
            } else if ("2".equals(info.borrowType)) {
                mCompanyLayout.setVisibility(View.VISIBLE);
                mPersonalLayout.setVisibility(View.GONE);

                mCompanyName.setText(info.companyName);
                mCompanyManger.setText(info.companyLegalPerson);
                mCompanyRegisterMoney.setText(info.registeredCapital);
                mCompanyStartTime.setText(info.registeredTime);
                mCompanyAddress.setText(info.companyAddress);
            }

            // With a null base URL, info.detail is loaded as an HTML string in UTF-8 rather than
            // from a location.
            mDesInfoWebview.loadDataWithBaseURL(null, info.detail, "text/html", "utf-8", null);

        }

    }
}
