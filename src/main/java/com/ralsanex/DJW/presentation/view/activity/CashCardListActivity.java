/*
 * Lists the signed-in user's cash coupons page by page inside a pull-to-refresh scroll view. init
 * reads the saved login file, finishing at once if it is empty, parses BaseApplication.sLoginInfo
 * if not yet set, then queries page mPageNum on the short-task thread. Pulling down resets to page
 * 1, and pulling up asks for the current mPageNum. callBackCashInfoInfo posts UI work that ends
 * the refresh, replaces or extends mCashList, advances mPageNum and chooses between the list and
 * the no-data view. mPageNum is written on both the short-task thread and the UI thread.
 */
package com.ralsanex.DJW.presentation.view.activity;

import android.os.Build;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.ralsanex.DJW.R;
import com.ralsanex.DJW.model.model.wsRequestModel.CashInfo;
import com.ralsanex.DJW.presentation.application.BaseApplication;
import com.ralsanex.DJW.presentation.common.FileUtils;
import com.ralsanex.DJW.presentation.presenter.SettingPresenter;
import com.ralsanex.DJW.presentation.view.adapter.FullyLinearLayoutManager;
import com.ralsanex.DJW.presentation.view.adapter.PersonalCashListAdapter;
import com.ralsanex.DJW.presentation.view.iview.ICashInfoView;
import com.handmark.pulltorefresh.library.ILoadingLayout;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;

import java.util.ArrayList;

public class CashCardListActivity extends BaseActivity implements ICashInfoView {

    @BindView(R.id.login_back)
    ImageView mBackView;
    @BindView(R.id.second_finance_listview)
    RecyclerView mCashRecyclerView;
    @BindView(R.id.no_data_view)
    TextView mNoDataView;
    @BindView(R.id.second_pull_to_refresh)
    PullToRefreshScrollView mPTRView;

    private SettingPresenter mPresenter;

    private PersonalCashListAdapter mAdapter;
    private FullyLinearLayoutManager mLayoutManager;
    Unbinder unbinder;

    /**
     * On page 1 this becomes the returned list object itself; later pages are appended to it.
     */
    public ArrayList<CashInfo> mCashList = new ArrayList<>();

    //当前页面  (有重置)
    private int mPageNum = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.personal_cash_page);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        }
        //解析绑定以后，记得解绑  在onDestroy()中unbiner一下
        unbinder = ButterKnife.bind(this);
        ButterKnife.setDebug(false);

        //初始化
        mPresenter = new SettingPresenter(this);
        // init uses the bound views, so it must run after ButterKnife.bind.
        init();
    }


    private void init() {
        //初始化适配器相关
        mAdapter = new PersonalCashListAdapter();
        mLayoutManager = new FullyLinearLayoutManager(this);
        mCashRecyclerView.setLayoutManager(mLayoutManager);
        // The RecyclerView sits inside the scroll view; with nested scrolling off, the outer view
        // handles the scroll gestures.
        mCashRecyclerView.setNestedScrollingEnabled(false);
        mCashRecyclerView.setAdapter(mAdapter);

        //请求
        String userInfo = FileUtils.readLoginInfoFile("login_info.txt");
        if ("".equals(userInfo)) {
            FileUtils.showToast(this, "请先登录");
            finish();
            // Returning stops init before any query or refresh listener is set up.
            return;
        } else {
            // The parsed login is kept once in BaseApplication and reused while it stays set.
            if (BaseApplication.sLoginInfo == null) {
                //解析以后，放入到BaseApplication中
                BaseApplication.sLoginInfo = FileUtils.parseLoginInfo(userInfo);
            }
        }

        showLoad();
        //查询第一页
        BaseApplication.postRunOnShortTaskThread(new Runnable() {
            @Override
            public void run() {
                // The page number goes as a string; the first request is page 1.
                mPresenter.queryCashList(BaseApplication.sLoginInfo.userId, mPageNum + "");
            }
        });

        //设置下拉刷新 样式
        mPTRView.setMode(PullToRefreshBase.Mode.BOTH);
        //设置reflashView的显示信息
        ILoadingLayout startLayout = mPTRView.getLoadingLayoutProxy(true, false);
        startLayout.setPullLabel("下拉刷新...");
        startLayout.setRefreshingLabel("正在加载中...");
        startLayout.setReleaseLabel("下拉刷新...");
        // (false, true) selects the pull-up footer, just as (true, false) above selects the
        // pull-down header.
        ILoadingLayout endLayout = mPTRView.getLoadingLayoutProxy(false, true);
        endLayout.setPullLabel("加载更多...");
        endLayout.setRefreshingLabel("正在加载中...");
        endLayout.setReleaseLabel("加载更多...");
        //设置刷新事件
        mPTRView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ScrollView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase refreshView) {
                BaseApplication.postRunOnShortTaskThread(new Runnable() {
                    @Override
                    public void run() {
                        //重置为第一页
                        mPageNum = 1;
                        // Resetting before the query means the callback sees page 1 and replaces
                        // the list instead of appending.
                        mPresenter.queryCashList(BaseApplication.sLoginInfo.userId, mPageNum + "");
                    }
                });
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase refreshView) {
                BaseApplication.postRunOnShortTaskThread(new Runnable() {
                    @Override
                    public void run() {
                        //如果是有下数据 就加载更多，没有的话就显示展空样式
                        mPresenter.queryCashList(BaseApplication.sLoginInfo.userId, mPageNum + "");
                    }
                });
            }
        });
    }


    /**
     * The generated binding wires this to the back view through a debouncing listener.
     */
    @OnClick({R.id.login_back})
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
        // Unbinding nulls the bound views, which the null checks in the posted callbacks rely on
        // to skip late results.
        unbinder.unbind();
    }

    @Override
    public void callBackCashInfoInfo(ArrayList<CashInfo> infos) {
        // This runs for every result, null included, so the dialog and the refresh indicator
        // always end.
        BaseApplication.postRunOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (mPTRView == null) { return; }
                hideLoad();
                mPTRView.onRefreshComplete();
            }
        });
        if (infos != null) {
            BaseApplication.postRunOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (mNoDataView == null) { return; }
                    if (infos != null && infos.size() > 0) {
                        // Example: a pull-down sets mPageNum to 1, and 10 returned items replace
                        // the list; the next pull-up requests page 2 and appends its items.
                        if (mPageNum == 1) {
                            //第一页,直接替换数据
                            mCashList = infos;
                        } else {
                            //其余情况，直接添加到后面
                            mCashList.addAll(infos);
                        }
                        // After a non-empty page, mPageNum names the page to request next.
                        mPageNum = mPageNum + 1;

                        mNoDataView.setVisibility(View.GONE);
                        mCashRecyclerView.setVisibility(View.VISIBLE);

                        // The adapter is given the whole list each time, not just the new page.
                        mAdapter.setCashData(mCashList);
                    } else {
                        // An empty page keeps the items already shown and resets mPageNum to 1, so
                        // the next pull-up asks for page 1 again, which replaces the list. With no
                        // items yet the no-data view shows.
                        if (mCashList != null && mCashList.size() > 0) {
                            //重新刷新了 保存first page
                            mPageNum = 1;
                            mNoDataView.setVisibility(View.GONE);
                            mCashRecyclerView.setVisibility(View.VISIBLE);
                            mAdapter.setCashData(mCashList);
                        } else {
                            mNoDataView.setVisibility(View.VISIBLE);
                            mCashRecyclerView.setVisibility(View.GONE);
                        }
                    }
                }
            });
        } else {
            // A null result counts as a failed query: the list is hidden and a toast is shown even
            // if items were visible, and mPageNum is left unchanged.
            BaseApplication.postRunOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (mNoDataView == null) { return; }
                    mNoDataView.setVisibility(View.VISIBLE);
                    mCashRecyclerView.setVisibility(View.GONE);
                    FileUtils.showToast(CashCardListActivity.this, "现金券查询失败");
                }
            });
        }
    }
}
