/*
 * Shows the user's rating total and a paged list of rating entries inside a pull-to-refresh scroll
 * view. init sets up the list, checks the cached login, then requests page mPageNum on a
 * short-task thread; pulling down resets to page 1 and pulling up requests the current mPageNum.
 * The presenter answers through callBackRatingInfo, which posts UI work that ends the loading
 * state, then replaces or appends the list and advances mPageNum, or shows the empty view and a
 * failure toast. mPageNum is read and written both by worker runnables and by UI-thread callbacks.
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
import com.ralsanex.DJW.model.model.wsRequestModel.RatingInfo;
import com.ralsanex.DJW.model.model.wsRequestModel.RatingInfoCallBack;
import com.ralsanex.DJW.presentation.application.BaseApplication;
import com.ralsanex.DJW.presentation.common.FileUtils;
import com.ralsanex.DJW.presentation.presenter.SettingPresenter;
import com.ralsanex.DJW.presentation.view.adapter.FullyLinearLayoutManager;
import com.ralsanex.DJW.presentation.view.adapter.PersonalRatingListAdapter;
import com.ralsanex.DJW.presentation.view.iview.IRatingInfoView;
import com.handmark.pulltorefresh.library.ILoadingLayout;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;

import java.util.ArrayList;

public class PersonalRatingActivity extends BaseActivity implements IRatingInfoView{

    @BindView(R.id.no_data_view)
    TextView mNoDataView;
    /**
     * Holds every page loaded so far; page 1 replaces it with the received list object, later
     * pages are appended to it.
     */
    public ArrayList<RatingInfo> mRatinglist = new ArrayList<>();
    @BindView(R.id.second_pull_to_refresh)
    PullToRefreshScrollView mPTRView;

    @BindView(R.id.value3)
    TextView mAllRating;
    @BindView(R.id.login_back)
    ImageView mBackView;
    @BindView(R.id.second_finance_listview)
    RecyclerView mRatingRecyclerView;
    Unbinder unbinder;
    private PersonalRatingListAdapter mAdapter;
    private SettingPresenter mPresenter;
    private FullyLinearLayoutManager mLayoutManager;
    /**
     * The page to fetch next: starts at 1 and rises only after a non-empty page arrives, so after
     * pages 1 and 2 have loaded it is 3.
     */
    private int mPageNum = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.personal_rating_page);
        //透明状态栏
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // 透明状态栏
            getWindow().addFlags(
                    WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            // 透明导航栏
            getWindow().addFlags(
                    WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        }
        // Kept so onDestroy can release the bindings.
        unbinder = ButterKnife.bind(this);
        ButterKnife.setDebug(false);
        mPresenter = new SettingPresenter(this);
        init();
    }
    private void init() {
        mAdapter = new PersonalRatingListAdapter();
        //使recyclerview嵌套在scrollview中正常显示
        mLayoutManager = new FullyLinearLayoutManager(this);
        mRatingRecyclerView.setLayoutManager(mLayoutManager);
        // Lets the outer PullToRefreshScrollView handle all scrolling, so pull gestures reach it
        // rather than the inner list.
        mRatingRecyclerView.setNestedScrollingEnabled(false);
        mRatingRecyclerView.setAdapter(mAdapter);
        String userInfo = FileUtils.readLoginInfoFile("login_info.txt");
        // No login closes the page before any query is sent, because the queries read
        // sLoginInfo.userId.
        if ("".equals(userInfo)) {
            FileUtils.showToast(this, "请先登录");
            finish();
            return;
        } else {
            if (BaseApplication.sLoginInfo == null) {
                BaseApplication.sLoginInfo = FileUtils.parseLoginInfo(userInfo);
            }
        }
        // Matched by hideLoad in callBackRatingInfo, which runs on both success and failure.
        showLoad();
        BaseApplication.postRunOnShortTaskThread(new Runnable() {
            @Override
            public void run() {
                // The page is sent as a string, e.g. "1" for the first request.
                mPresenter.queryRatingList(BaseApplication.sLoginInfo.userId, mPageNum + "");
            }
        });
        // BOTH enables pull-down and pull-up; the proxy (true, false) labels the header only, and
        // (false, true) labels the footer only.
        mPTRView.setMode(PullToRefreshBase.Mode.BOTH);
        ILoadingLayout startLabels = mPTRView
                .getLoadingLayoutProxy(true, false);// 初始化两个头布局
        startLabels.setPullLabel("下拉刷新...");
        startLabels.setRefreshingLabel("正在加载中...");
        startLabels.setReleaseLabel("下拉刷新...");
        ILoadingLayout endLabels = mPTRView.getLoadingLayoutProxy(false, true);
        endLabels.setPullLabel("加载更多...");
        endLabels.setRefreshingLabel("正在加载中...");
        endLabels.setReleaseLabel("加载更多...");
        mPTRView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ScrollView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ScrollView> refreshView) {
                BaseApplication.postRunOnShortTaskThread(new Runnable() {
                    @Override
                    public void run() {
                        // Resetting to 1 before the query makes callBackRatingInfo replace the
                        // list instead of appending to it.
                        mPageNum = 1;
                        mPresenter.queryRatingList(BaseApplication.sLoginInfo.userId, mPageNum + "");
                    }
                });
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ScrollView> refreshView) {
                BaseApplication.postRunOnShortTaskThread(new Runnable() {
                    @Override
                    public void run() {
                        // Sends mPageNum unchanged; since an empty page does not advance it, the
                        // next pull-up asks for that same page again.
                        mPresenter.queryRatingList(BaseApplication.sLoginInfo.userId, mPageNum + "");
                    }
                });
            }
        });
    }

    @OnClick({R.id.login_back})
    public void clickBack(View view){
        switch (view.getId()){
            case R.id.login_back:
                finish();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Nulls the bound views, which is why each posted runnable in callBackRatingInfo checks a
        // view for null before using it.
        unbinder.unbind();
    }

    @Override
    public void callBackRatingInfo(final RatingInfoCallBack info) {
        // Posted for every result, null included, so the loading dialog and refresh indicator
        // always end.
        BaseApplication.postRunOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (mPTRView == null) { return; }
                hideLoad();
                mPTRView.onRefreshComplete();
            }
        });

        // A null info is treated as a failed query.
        if(info != null){
            BaseApplication.postRunOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (mAllRating == null) { return; }
                    // The total is shown even when the page holds no entries.
                    mAllRating.setText(info.rating);
                    if(info.ratinglist != null && info.ratinglist.size() > 0){
                        // E.g. pulling down after three pages sets mPageNum to 1; a 10-entry reply
                        // then becomes the whole list and mPageNum becomes 2.
                        if(mPageNum == 1){
                            mRatinglist = info.ratinglist;
                        }else{
                            mRatinglist.addAll(info.ratinglist);
                        }
                        mPageNum++;
                        mNoDataView.setVisibility(View.GONE);
                        mRatingRecyclerView.setVisibility(View.VISIBLE);
                        mAdapter.setRatingData(mRatinglist);
                    }else if(mPageNum == 1){
                        mNoDataView.setVisibility(View.VISIBLE);
                        mRatingRecyclerView.setVisibility(View.GONE);
                    }
                }
            });
        }else{
            BaseApplication.postRunOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (mNoDataView == null) { return; }
                    // Failure hides the list whatever page was requested.
                    mNoDataView.setVisibility(View.VISIBLE);
                    mRatingRecyclerView.setVisibility(View.GONE);
                    FileUtils.showToast(PersonalRatingActivity.this,"积分查询失败");
                }
            });
        }
    }
}
