/*
 * Shows a paged list of debts in a RecyclerView inside a pull-to-refresh scroll view, and handles
 * the result of buying one. Requests go to ThirdPagePresenter on the short-task thread. Results
 * come back through showDebtListResult, which replaces the list on a pull-down or appends to it on
 * a pull-up, then hands it to the adapter on the UI thread. mPageNum is shared by these threads:
 * it is set to 1 before every first-page request and advanced by each non-null result, so a
 * pull-up asks for the page after the last one received.
 */
package com.ralsanex.DJW.presentation.view.fragments;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.ralsanex.DJW.R;
import com.ralsanex.DJW.model.model.wsRequestModel.MyDebt;
import com.ralsanex.DJW.presentation.application.BaseApplication;
import com.ralsanex.DJW.presentation.common.FileUtils;
import com.ralsanex.DJW.presentation.presenter.ThirdPagePresenter;
import com.ralsanex.DJW.presentation.view.activity.LoginActivity;
import com.ralsanex.DJW.presentation.view.adapter.FullyLinearLayoutManager;
import com.ralsanex.DJW.presentation.view.adapter.ThirdFinanceListAdapter;
import com.ralsanex.DJW.presentation.view.iview.IThirdPageView;
import com.handmark.pulltorefresh.library.ILoadingLayout;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;

import java.util.ArrayList;

public class ThirdFragment extends Fragment implements IThirdPageView {

    /**
     * Pull types passed with each request; showDebtListResult appends for PULL_UP_REFRESH and
     * replaces the list for any other value.
     */
    public static final int PULL_DOWN_REFRESH = 0;
    public static final int PULL_UP_REFRESH = 1;

    @BindView(R.id.third_pull_to_refresh)
    PullToRefreshScrollView mPTRView;

    @BindView(R.id.third_finance_listview)
    RecyclerView mDebtListView;//债权列表控件
    private ThirdFinanceListAdapter mDebtAdapter;//债权列表的适配器

    private FullyLinearLayoutManager mLayoutManager;


    private ThirdPagePresenter mPresenter;

    private Dialog myLoadingDialog;//  加载对话框

    /**
     * Shown rows; replaced in onCreateView and on each pull-down result, and set to null in
     * onDestroyView.
     */
    private ArrayList<MyDebt> mDebtList = new ArrayList<>();

    /**
     * Page to ask for next. Example: creation requests page 1 and its result makes this 2; a
     * pull-up then requests page 2 and leaves 3; a pull-down requests page 1 again and leaves 2.
     */
    private int mPageNum = 1;

    private Unbinder unbinder;

    public static ThirdFragment instance() {
        return new ThirdFragment();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // With no parent given, layout parameters on the layout's root view are not applied.
        View view = inflater.inflate(R.layout.fragment_third, null);
        // Binding must come before any use of mDebtListView or mPTRView, which stay null until
        // then.
        unbinder = ButterKnife.bind(this, view);
        ButterKnife.setDebug(false);
        // The presenter is made before the adapter because the adapter takes it.
        mPresenter = new ThirdPagePresenter(this);

        mDebtAdapter = new ThirdFinanceListAdapter(mPresenter, getContext(), this);
        mDebtList = new ArrayList<>();
        mLayoutManager = new FullyLinearLayoutManager(getContext());
        mDebtListView.setLayoutManager(mLayoutManager);
        // The list sits inside the pull-to-refresh scroll view, so scrolling is left to that outer
        // view.
        mDebtListView.setNestedScrollingEnabled(false);
        mDebtListView.setAdapter(mDebtAdapter);
        // The first page is requested off the UI thread, from page 1 again when the view is made
        // again. The empty string argument is the same on every request in this class.
        BaseApplication.postRunOnShortTaskThread(new Runnable() {
            @Override
            public void run() {
                mPageNum = 1;
                mPresenter.getDebtList(mPageNum, "", PULL_DOWN_REFRESH);
            }
        });

        // BOTH enables pull-down and pull-up; the first proxy below sets only the header labels
        // and the second only the footer labels.
        mPTRView.setMode(PullToRefreshBase.Mode.BOTH);
        ILoadingLayout startLayout = mPTRView.getLoadingLayoutProxy(true, false);
        startLayout.setPullLabel("下拉刷新...");
        startLayout.setRefreshingLabel("正在加载中...");
        startLayout.setReleaseLabel("下拉刷新...");
        ILoadingLayout endLayout = mPTRView.getLoadingLayoutProxy(false, true);
        endLayout.setPullLabel("加载更多...");
        endLayout.setRefreshingLabel("正在加载中...");
        endLayout.setReleaseLabel("加载更多...");
        mPTRView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ScrollView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase refreshView) {
                BaseApplication.postRunOnShortTaskThread(new Runnable() {
                    @Override
                    public void run() {
                        mPageNum = 1;
                        mPresenter.getDebtList(mPageNum, "", PULL_DOWN_REFRESH);
                    }
                });
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase refreshView) {
                BaseApplication.postRunOnShortTaskThread(new Runnable() {
                    @Override
                    public void run() {
                        // Pull-up keeps mPageNum as the last result left it, so it requests the
                        // next page without resetting.
                        mPresenter.getDebtList(mPageNum, "", PULL_UP_REFRESH);
                    }
                });
            }
        });

        // Until this runs, showLoad and hideLoad do nothing.
        myLoadingDialog =  createLoadingDialog(getContext(),"加载中...");
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding sets mDebtListView and mPTRView to null, which the null check in
        // showDebtListResult relies on for late results.
        unbinder.unbind();
        hideLoad();
        // With these cleared, showDebtListResult skips its list update and adapter refresh.
        mDebtAdapter = null;
        mDebtList = null;
        mPresenter = null;
    }

    /**
     * View updates are posted to the UI thread. The refresh indicator is stopped on every call,
     * even a null one. A null list, or one that arrives after the view is gone, leaves the page
     * number and shown data as they were.
     */
    @Override
    public void showDebtListResult(final int pullType, ArrayList<MyDebt> debtList) {
        BaseApplication.postRunOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (mPTRView == null) {
                    return;
                }
                mPTRView.onRefreshComplete();
            }
        });
        if (debtList != null && mDebtList != null) {
            // An empty but non-null list still advances the page, so the next pull-up asks for the
            // page after it.
            mPageNum++;
            if (pullType == PULL_UP_REFRESH) {
                // Appends to the current list object, which after a pull-down is the very list the
                // caller passed in.
                mDebtList.addAll(debtList);
            } else {
                mDebtList = debtList;
            }
            BaseApplication.postRunOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (mDebtAdapter == null) {
                        return;
                    }
                    // mDebtList is read when this runs on the UI thread, not when it was posted.
                    mDebtAdapter.setDebtData(mDebtList);
                }
            });
        }
    }

    @Override
    public void callBackBuyDebtInfo(String[] info) {
        // The dialog is hidden for every result, including a null or empty info, on whatever
        // thread calls this.
        hideLoad();
        if (info != null && info.length > 0) {
            // Code "1" posts a success toast to the UI thread before the reload below.
            if ("1".equals(info[0])) {
                BaseApplication.postRunOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        FileUtils.showToast(getContext(), "交易成功");
                    }
                });
                BaseApplication.postRunOnShortTaskThread(new Runnable() {
                    @Override
                    public void run() {
                        // 交易成功后从第一页重新加载
                        mPageNum = 1;
                        mPresenter.getDebtList(mPageNum, "", PULL_DOWN_REFRESH);
                    }
                });
            } else if ("8".equals(info[0])) {
                // Code "8" shows info[1] and opens LoginActivity directly on the calling thread,
                // unlike the other branches, which post their toasts; info must then hold at least
                // two entries.
                FileUtils.showToast(getContext(), info[1]);
                Intent gotoLogin = new Intent(getContext(), LoginActivity.class);
                startActivity(gotoLogin);
            } else {
                // Any other code shows info[1] as the message, so info needs a second entry here
                // too; the final copy lets the runnable read it.
                final String message = info[1];
                BaseApplication.postRunOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        FileUtils.showToast(getContext(), message);
                    }
                });
            }
        }
    }

    /**
     * 得到自定义的progressDialog
     */
    public Dialog createLoadingDialog(Context context, String msg) {

        LayoutInflater inflater = LayoutInflater.from(context);
        View v = inflater.inflate(R.layout.myloadingdialog, null);// 得到加载view
        LinearLayout layout = (LinearLayout) v.findViewById(R.id.dialog_view);// 加载布局
        TextView tipTextView = (TextView) v.findViewById(R.id.loadingmsg);// 提示文字
        // 设置显示信息

        tipTextView.setText(msg);
        // 创建自定义样式dialog
        Dialog loadingDialog = new Dialog(context, R.style.my_loading_dialog);
        // Neither a touch outside nor the back key closes the dialog, so it stays until dismissed
        // in code, as hideLoad does.
        loadingDialog.setCanceledOnTouchOutside(false);
        loadingDialog.setCancelable(false);// 是否可以按“返回键”消失
        loadingDialog.setContentView(v);// 设置布局
        return loadingDialog;
    }

    /**
     * Shows the dialog made in onCreateView; nothing happens before that.
     */
    public void showLoad() {
        if (myLoadingDialog != null) {
            Log.e("testLog", "showLoad-------");
            myLoadingDialog.show();
        }
    }

    /**
     * Dismisses only a showing dialog, so repeated calls or calls with nothing shown do nothing.
     */
    public void hideLoad() {
        if (myLoadingDialog != null) {
            if (myLoadingDialog.isShowing()) {
                Log.e("testLog", "dismiss-------");
                myLoadingDialog.dismiss();
            }
        }
    }
}
