/*
 * Shows the withdrawal records that WithDrawActivity passes under the "withdraw_record" extra.
 * onCreate binds the views and copies the record list from the extra when it is non-empty. init
 * then sets up the RecyclerView and checks the stored login. initData either hands the list to the
 * adapter or shows the no-data view. The page makes no request of its own.
 */
package com.ralsanex.DJW.presentation.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.ralsanex.DJW.R;
import com.ralsanex.DJW.model.model.wsRequestModel.WithDraw;
import com.ralsanex.DJW.model.model.wsRequestModel.WithdrawCallback;
import com.ralsanex.DJW.presentation.application.BaseApplication;
import com.ralsanex.DJW.presentation.common.FileUtils;
import com.ralsanex.DJW.presentation.view.adapter.FullyLinearLayoutManager;
import com.ralsanex.DJW.presentation.view.adapter.WithdrawRecordListAdapter;

import java.util.ArrayList;

public class WithDrawRecordListActivity extends BaseActivity {
    private WithdrawRecordListAdapter mAdapter;
    private FullyLinearLayoutManager mLayoutManager;

    @BindView(R.id.login_back)
    ImageView mBackView;
    @BindView(R.id.second_finance_listview)
    RecyclerView mRecordRecyclerView;
    @BindView(R.id.no_data_view)
    TextView mNoDataView;

    private int mPageNum = 1;

    /**
     * Stays null unless the extra held at least one record. initData treats null as no data.
     */
    private ArrayList<WithDraw> mRecordList;

    Unbinder unbinder;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);//去除标题
        setContentView(R.layout.bank_withdraw_list);
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.KITKAT) {
            getWindow().addFlags (WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        }
        unbinder = ButterKnife.bind(this);
        ButterKnife.setDebug(false);
        Intent intent = getIntent();
        // A missing extra gives null here, which leaves mRecordList null and leads to the no-data
        // view.
        WithdrawCallback data = (WithdrawCallback)intent.getSerializableExtra("withdraw_record");
        if(data != null && data.withDrawList != null && data.withDrawList.size()>0){
            mRecordList =  data.withDrawList;
        }
        init();
        initData();
    }

    private void init() {
        mAdapter = new WithdrawRecordListAdapter();
        mRecordRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecordRecyclerView.setNestedScrollingEnabled(true);
        mRecordRecyclerView.setAdapter(mAdapter);
        String userInfo = FileUtils.readLoginInfoFile("login_info.txt");
        // An empty login file shows a toast and calls finish. finish only schedules the close, so
        // onCreate still goes on to initData.
        if("".equals(userInfo)){
            FileUtils.showToast(WithDrawRecordListActivity.this,"请先登录");
            this.finish();
        }else{
            // Rebuilds the shared login from the file when the process holds none yet.
            if(BaseApplication.sLoginInfo == null){
                BaseApplication.sLoginInfo = FileUtils.parseLoginInfo(userInfo);
            }
        }
    }

    @OnClick(R.id.login_back)
    public void clickBack(View view) {
        switch (view.getId()) {
            case R.id.login_back:
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unbinder.unbind();
    }

    /**
     * Switches between the list and the no-data view. With three records, the adapter gets all
     * three and mPageNum rises from 1 to 2; with none, only the no-data text is visible.
     */
    public void initData(){
        if(mRecordList != null && mRecordList.size() > 0){
            mPageNum ++;
            mNoDataView.setVisibility(View.GONE);
            mRecordRecyclerView.setVisibility(View.VISIBLE);
            mAdapter.setWithDrawData(mRecordList);
        }else{
            mNoDataView.setVisibility(View.VISIBLE);
            mRecordRecyclerView.setVisibility(View.GONE);
        }
    }
}
