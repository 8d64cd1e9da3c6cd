/*
 * Shows a paged finance list inside a pull-to-refresh scroll view, and leaves the loading to
 * SecondPagePresenter. Pulling down reloads page 1 and pulling up fetches mPageNum, both on a
 * background thread through BaseApplication. The presenter reports back through
 * showNewFinanceResult. That method moves the page counter, merges or replaces mFinanceList and
 * posts the adapter update to the UI thread. mPageNum and mFinanceList are written from
 * worker-thread runnables and read in UI-thread runnables.
 */
package com.ralsanex.DJW.presentation.view.fragments;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.ralsanex.DJW.R;
import com.ralsanex.DJW.model.model.wsRequestModel.MyFinance;
import com.ralsanex.DJW.presentation.application.BaseApplication;
import com.ralsanex.DJW.presentation.presenter.SecondPagePresenter;
import com.ralsanex.DJW.presentation.view.adapter.FullyLinearLayoutManager;
import com.ralsanex.DJW.presentation.view.adapter.SecondFinanceListAdapter;
import com.ralsanex.DJW.presentation.view.iview.ISecondPageView;
import com.handmark.pulltorefresh.library.ILoadingLayout;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;

import java.util.ArrayList;

public class SecondFragment extends Fragment implements ISecondPageView {
    /**
     * Tells showNewFinanceResult how to treat a page: a refresh replaces the list and a load-more
     * appends to it.
     */
    public static final int PULL_DOWN_REFRESH = 0;
    public static final int PULL_UP_REFRESH   = 1;

    private ArrayList<MyFinance>         mFinanceList = new ArrayList<>();
    private SecondFinanceListAdapter     mFinanceAdapter;
    private FullyLinearLayoutManager     mLayoutManager;
    private SecondPagePresenter          mPresenter;
    private Unbinder                     unbinder;

    /**
     * Next page to ask for. It is reset to 1 on each refresh and raised by one for each non-null
     * result.
     */
    private int mPageNum = 1;

    @BindView(R.id.second_finance_listview)
    RecyclerView mFinanceListView;
    @BindView(R.id.second_pull_to_refresh)
    PullToRefreshScrollView mPTRView;

    /**
     * Builds a fragment with no arguments. All state is set up in onCreateView.
     */
    public static SecondFragment instance(){
        return new SecondFragment();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated without a parent, so the view is not attached here. The fragment manager adds
        // the returned view.
        View view = inflater.inflate(R.layout.fragment_second,null);
        unbinder = ButterKnife.bind(this, view);
        ButterKnife.setDebug(false);

        mFinanceAdapter = new SecondFinanceListAdapter();
        mFinanceList = new ArrayList<>();
        mLayoutManager = new FullyLinearLayoutManager(getContext());

        mFinanceListView.setLayoutManager(mLayoutManager);
        // With nested scrolling off, the list leaves scrolling to the enclosing pull-to-refresh
        // scroll view.
        mFinanceListView.setNestedScrollingEnabled(false);
        mFinanceListView.setAdapter(mFinanceAdapter);

        // The presenter gets this fragment as its view, and that is how results come back to
        // showNewFinanceResult.
        mPresenter = new SecondPagePresenter(this);
        // Initial load of page 1, kept off the UI thread. A view made again starts from page 1 too.
        BaseApplication.postRunOnShortTaskThread(new Runnable() {
            @Override
            public void run() {
                mPageNum = 1;
                mPresenter.getFinanceList(mPageNum, "", PULL_DOWN_REFRESH);
            }
        });



        // BOTH enables the pull-down header for refresh and the pull-up footer for load-more.
        mPTRView.setMode(PullToRefreshBase.Mode.BOTH);

        // The flag pair true, false picks the header labels here. The pair false, true below picks
        // the footer labels.
        ILoadingLayout startLayout = mPTRView.getLoadingLayoutProxy(true, false);
        startLayout.setPullLabel("下拉刷新...");// 刚下拉时，显示的提示
        startLayout.setRefreshingLabel("正在加载中...");// 刷新时
        startLayout.setReleaseLabel("下拉刷新...");// 下来达到一定距离时，显示的提示

        ILoadingLayout endLayout = mPTRView.getLoadingLayoutProxy(false, true);
        endLayout.setPullLabel("加载更多...");// 刚上拉时，显示的提示
        endLayout.setRefreshingLabel("正在加载中...");// 刷新时
        endLayout.setReleaseLabel("加载更多...");// 上拉达到一定距离时，显示的提示

        mPTRView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ScrollView>() {
            @Override
            public void onPullDownToRefresh(final PullToRefreshBase refreshView) {
                BaseApplication.postRunOnShortTaskThread(new Runnable() {
                    @Override
                    public void run() {
                        // A refresh restarts from page 1, and its result then replaces the whole
                        // list.
                        mPageNum = 1;
                        mPresenter.getFinanceList(mPageNum, "", PULL_DOWN_REFRESH);
                    }
                });

            }

            @Override
            public void onPullUpToRefresh(final PullToRefreshBase refreshView) {
                BaseApplication.postRunOnShortTaskThread(new Runnable() {
                    @Override
                    public void run() {
                        // Load-more asks for the current mPageNum without changing it. Only a
                        // non-null result moves the counter on, so after a null result the next
                        // pull asks for the same page again.
                        mPresenter.getFinanceList(mPageNum, "", PULL_UP_REFRESH);
                    }
                });
            }
        });

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
        // Released with the view. A new onCreateView builds a fresh adapter, list and presenter.
        mFinanceAdapter = null;
        mFinanceList = null;
        mPresenter = null;
        mFinanceListView = null;
    }


    /**
     * May be called off the UI thread, so view work is posted. The spinner stops even when
     * financeList is null. A null list leaves the page and data unchanged, and so does a result
     * that arrives after the view is gone. Example: after a refresh of page 1, mPageNum is 2. A
     * load-more then fetches page 2 and appends it, and mPageNum becomes 3.
     */
    @Override
    public void showNewFinanceResult(final int pullType, final ArrayList<MyFinance> financeList) {
        BaseApplication.postRunOnUiThread( new Runnable() {
            @Override
            public void run() {
                if (mPTRView == null) {
                    return;
                }
                mPTRView.onRefreshComplete();
                if (pullType == PULL_UP_REFRESH && financeList != null) {
                    Toast.makeText(SecondFragment.this.getContext(), "加载成功", Toast.LENGTH_SHORT).show();
                }
            }
        });

        if (financeList != null && mFinanceList != null) {
            mPageNum++;

            if (pullType == PULL_UP_REFRESH) {
                mFinanceList.addAll(financeList);
            } else {
                // A refresh keeps the presenter's list itself as mFinanceList, so later load-more
                // pages are appended to that same list object.
                mFinanceList = financeList;
            }

            // The adapter is given the whole accumulated list each time, not just the new page.
            BaseApplication.postRunOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Skips the update when this runnable runs after onDestroyView has cleared the
                    // adapter.
                    if (mFinanceAdapter == null) {
                        return;
                    }
                    mFinanceAdapter.setFinanceData(mFinanceList);
                }
            });
        }
    }
}
