/*
 * Shows the user's creditor-right records in one RecyclerView, split across five tabs: type 0 (the
 * default), types 1, 2 and 3, and type 4, which uses its own query and row model. onCreate binds
 * the views and builds the presenter, then init checks the saved login and loads tab 0. Each tab
 * tap in clickBack shows the loader, sets the title and records the tab in mShownType. It then
 * uses a short-task thread to post a fresh adapter to the UI thread and ask the presenter for that
 * tab's list. The presenter answers through callBackRightList or callBackSuccessRightList, and add
 * or cancel results reload a tab by calling clickBack again.
 */
package com.ralsanex.DJW.presentation.view.activity;

import android.os.Build;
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
import com.ralsanex.DJW.model.model.wsRequestModel.MyCreditorRights;
import com.ralsanex.DJW.model.model.wsRequestModel.MySuccessRights;
import com.ralsanex.DJW.presentation.application.BaseApplication;
import com.ralsanex.DJW.presentation.common.FileUtils;
import com.ralsanex.DJW.presentation.presenter.MyDebtPresenter;
import com.ralsanex.DJW.presentation.view.adapter.MyDebtListAdapter;
import com.ralsanex.DJW.presentation.view.iview.IMyDebtPageView;

import java.util.ArrayList;

/**
 * Implements IMyDebtPageView so the presenter, which is handed this activity in onCreate, can
 * deliver lists and status arrays back to it.
 */
public class MyDebtActivity extends BaseActivity implements IMyDebtPageView {


    @BindView(R.id.login_back)
    ImageView mBackView;
    @BindView(R.id.second_finance_listview)
    RecyclerView mRatingRecyclerView;
    @BindView(R.id.no_data_view)
    TextView mNoDataView;
    @BindView(R.id.debt_title)
    TextView mDebtTitle;
    @BindView(R.id.can_transfer_debt)
    TextView mCanTransferDebt;
    @BindView(R.id.transfering_debt)
    TextView mTransferringDebt;
    @BindView(R.id.success_transfer_debt)
    TextView mSuccessTransferDebt;
    @BindView(R.id.fail_transfer_debt)
    TextView mFailTransferDebt;
    @BindView(R.id.buy_debt)
    TextView mBuyDebt;
    /**
     * The sign text and its divider are visible only while tab 0 is shown; every other tab case
     * hides both.
     */
    @BindView(R.id.can_trans_sign)
    TextView mSignTv;
    @BindView(R.id.can_trans_sign_divide)
    TextView mSignDivide;
    /**
     * Holds the binding made in onCreate; onDestroy releases it, and a second unbind would throw
     * IllegalStateException.
     */
    Unbinder unbinder;

    /**
     * Replaced by a new adapter on every tab load, so the callbacks always write into whichever
     * adapter was installed last.
     */
    private MyDebtListAdapter mAdapter;
    /**
     * Type (0 to 4) that the current adapter was built for; it changes only on the UI thread when
     * a new adapter is installed, so it can lag behind mShownType right after a tap.
     */
    private int mBorrowType = 0;
    /**
     * The tab whose title is shown, set on the tap. A result that arrives for another tab is
     * dropped.
     */
    private int mShownType = 0;
    /**
     * Created in onCreate with this activity as its view; the click handlers call its queries from
     * the short-task thread.
     */
    private MyDebtPresenter mPresenter;
    /**
     * Sent with every query as a decimal string, so 1 becomes "1"; nothing in this class changes
     * it, so each load asks for page 1.
     */
    private int mPageNum = 1;

    /**
     * Order matters: the no-title feature is requested before setContentView, binding comes after
     * the layout exists, and init runs last because it needs both the bound RecyclerView and the
     * presenter.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.my_debt_list);
        // The translucent status and navigation flags are only added on API 19 (KitKat) and later,
        // where they are available.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        }
        unbinder = ButterKnife.bind(this);
        ButterKnife.setDebug(false);
        mPresenter = new MyDebtPresenter(this);
        init();
    }

    /**
     * A saved login is required: an empty login file shows a toast and finishes the activity
     * before any query runs. Otherwise the login info is parsed only when BaseApplication does not
     * already hold it, and tab 0 is then loaded the same way a tap on it would load it.
     */
    private void init() {
        mRatingRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRatingRecyclerView.setNestedScrollingEnabled(false);
        String userInfo = FileUtils.readLoginInfoFile("login_info.txt");
        if("".equals(userInfo)) {
            FileUtils.showToast(this, "请先登录");
            finish();
            return;
        } else {
            if(BaseApplication.sLoginInfo == null) {
                BaseApplication.sLoginInfo = FileUtils.parseLoginInfo(userInfo);
            }
        }
        showLoad();
        // The query runs off the UI thread. The adapter swap is posted to the UI thread, since
        // views may only be touched there, and that post is made before the query is issued.
        BaseApplication.postRunOnShortTaskThread(new Runnable() {
            @Override
            public void run() {
                BaseApplication.postRunOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Skips the swap if onDestroy has already unbound the views.
                        if (mRatingRecyclerView == null) { return; }
                        mBorrowType = 0;
                        mAdapter = new MyDebtListAdapter(MyDebtActivity.this, mPresenter, mBorrowType);
                        mRatingRecyclerView.setAdapter(mAdapter);
                    }
                });
                // The type string "0" matches the mBorrowType 0 set in the runnable above; the
                // userId comes from the login info ensured earlier in init.
                mPresenter.queryMyDebt(BaseApplication.sLoginInfo.userId,
                        mPageNum+ "","0");
            }
        });
    }

    /**
     * Handles the back arrow and the five tab labels. Each tab case repeats the same steps:
     * loader, sign visibility, title, mShownType, then a worker that installs an adapter for that
     * type and queries with the matching type string.
     */
    @OnClick({R.id.login_back, R.id.can_transfer_debt, R.id.transfering_debt, R.id.success_transfer_debt,
            R.id.fail_transfer_debt, R.id.buy_debt})
    public void clickBack(View view) {
        switch (view.getId()) {
            case R.id.login_back:
                finish();
                break;
            // Tab 0 is the only case that makes the sign text and divider visible again after
            // another tab has hidden them.
            case R.id.can_transfer_debt:
                showLoad();
                mSignTv.setVisibility(View.VISIBLE);
                mSignDivide.setVisibility(View.VISIBLE);
                mDebtTitle.setText("可转让债权");
                mShownType = 0;
                BaseApplication.postRunOnShortTaskThread(new Runnable() {
                    @Override
                    public void run() {
                        BaseApplication.postRunOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                if (mRatingRecyclerView == null) { return; }
                                mBorrowType = 0;
                                mAdapter = new MyDebtListAdapter(MyDebtActivity.this, mPresenter, mBorrowType);
                                mRatingRecyclerView.setAdapter(mAdapter);
                            }
                        });
                        // The type string passed here always equals the mBorrowType set in the
                        // paired runnable, which is what lets the callbacks' type check pass for
                        // this tab.
                        mPresenter.queryMyDebt(BaseApplication.sLoginInfo.userId,
                                mPageNum+ "","0");
                    }
                });
                break;
            case R.id.fail_transfer_debt:
                showLoad();
                mSignTv.setVisibility(View.GONE);
                mSignDivide.setVisibility(View.GONE);
                mDebtTitle.setText("转让失败的债权");
                mShownType = 3;
                BaseApplication.postRunOnShortTaskThread(new Runnable() {
                    @Override
                    public void run() {
                        BaseApplication.postRunOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                if (mRatingRecyclerView == null) { return; }
                                mBorrowType = 3;
                                mAdapter = new MyDebtListAdapter(MyDebtActivity.this, mPresenter, mBorrowType);
                                mRatingRecyclerView.setAdapter(mAdapter);
                            }
                        });
                        mPresenter.queryMyDebt(BaseApplication.sLoginInfo.userId,
                                mPageNum+ "","3");
                    }
                });
                break;
            case R.id.transfering_debt:
                showLoad();
                mSignTv.setVisibility(View.GONE);
                mSignDivide.setVisibility(View.GONE);
                mDebtTitle.setText("转让中的债权");
                mShownType = 1;
                BaseApplication.postRunOnShortTaskThread(new Runnable() {
                    @Override
                    public void run() {
                        BaseApplication.postRunOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                if (mRatingRecyclerView == null) { return; }
                                mBorrowType = 1;
                                mAdapter = new MyDebtListAdapter(MyDebtActivity.this, mPresenter, mBorrowType);
                                mRatingRecyclerView.setAdapter(mAdapter);
                            }
                        });
                        mPresenter.queryMyDebt(BaseApplication.sLoginInfo.userId,
                                mPageNum+ "","1");
                    }
                });
                break;
            // Tab 4 calls queryMySuccessDebt, which takes no type string, and its adapter is later
            // filled through setSuccessRightsData.
            case R.id.buy_debt:
                showLoad();
                mSignTv.setVisibility(View.GONE);
                mSignDivide.setVisibility(View.GONE);
                mDebtTitle.setText("成功购买的债权");
                mShownType = 4;
                BaseApplication.postRunOnShortTaskThread(new Runnable() {
                    @Override
                    public void run() {
                        BaseApplication.postRunOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                if (mRatingRecyclerView == null) { return; }
                                mBorrowType = 4;
                                mAdapter = new MyDebtListAdapter(MyDebtActivity.this, mPresenter, mBorrowType);
                                mRatingRecyclerView.setAdapter(mAdapter);
                            }
                        });
                        mPresenter.queryMySuccessDebt(BaseApplication.sLoginInfo.userId,
                                mPageNum+ "");
                    }
                });
                break;
            case R.id.success_transfer_debt:
                showLoad();
                mSignTv.setVisibility(View.GONE);
                mSignDivide.setVisibility(View.GONE);
                mDebtTitle.setText("转让成功的债权");
                mShownType = 2;
                BaseApplication.postRunOnShortTaskThread(new Runnable() {
                    @Override
                    public void run() {
                        BaseApplication.postRunOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                if (mRatingRecyclerView == null) { return; }
                                mBorrowType = 2;
                                mAdapter = new MyDebtListAdapter(MyDebtActivity.this, mPresenter, mBorrowType);
                                mRatingRecyclerView.setAdapter(mAdapter);
                            }
                        });
                        mPresenter.queryMyDebt(BaseApplication.sLoginInfo.userId,
                                mPageNum+ "","2");
                    }
                });
                break;
        }
    }


    /**
     * Unbinding nulls every bound view; runnables still queued after this rely on their null
     * checks to do nothing.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        unbinder.unbind();
    }

    /**
     * Result of queryMyDebt. A null or empty list shows the no-data text instead of the list.
     * Otherwise the list goes to the current adapter, which is the one created for the requested
     * tab; if another tab was tapped meanwhile, the result is dropped.
     */
    @Override
    public void callBackRightList(final ArrayList<MyCreditorRights> result) {
        // hideLoad runs immediately on the calling thread, before the list or the no-data text is
        // posted to the UI thread.
        hideLoad();
        // Null and empty lists both take the no-data branch, so a null result is never
        // dereferenced.
        if(result != null && result.size() > 0) {
            BaseApplication.postRunOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Example: tab 0 is loading when tab 3 is tapped; until tab 3's adapter
                    // runnable runs, mBorrowType is still 0 while mShownType is 3, so this
                    // runnable returns without touching the views. The null test also skips it
                    // after onDestroy.
                    if (mNoDataView == null || mBorrowType != mShownType) { return; }
                    if (result != null && result.size() > 0) {
                        mNoDataView.setVisibility(View.GONE);
                        mRatingRecyclerView.setVisibility(View.VISIBLE);
                        // Because mBorrowType matched, mAdapter here is the adapter built for the
                        // requested tab.
                        mAdapter.setRightsData(result);
                    } else {
                        mNoDataView.setVisibility(View.VISIBLE);
                        mRatingRecyclerView.setVisibility(View.GONE);
                    }
                }
            });
        } else {
            BaseApplication.postRunOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (mNoDataView == null || mBorrowType != mShownType) { return; }
                    mNoDataView.setVisibility(View.VISIBLE);
                    mRatingRecyclerView.setVisibility(View.GONE);
                }
            });
        }
    }

    /**
     * Result of queryMySuccessDebt (tab 4). It follows the same empty and null rules as
     * callBackRightList but fills the adapter through setSuccessRightsData.
     */
    @Override
    public void callBackSuccessRightList(final ArrayList<MySuccessRights> result) {
        hideLoad();
        if(result != null && result.size() > 0) {
            BaseApplication.postRunOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (mNoDataView == null || mBorrowType != mShownType) { return; }
                    if (result != null && result.size() > 0) {
                        mNoDataView.setVisibility(View.GONE);
                        mRatingRecyclerView.setVisibility(View.VISIBLE);
                        // Tab 4 rows are MySuccessRights, so this setter is used instead of
                        // setRightsData.
                        mAdapter.setSuccessRightsData(result);
                    } else {
                        mNoDataView.setVisibility(View.VISIBLE);
                        mRatingRecyclerView.setVisibility(View.GONE);
                    }
                }
            });
        } else {
            BaseApplication.postRunOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (mNoDataView == null || mBorrowType != mShownType) { return; }
                    mNoDataView.setVisibility(View.VISIBLE);
                    mRatingRecyclerView.setVisibility(View.GONE);
                }
            });
        }
    }

    /**
     * info[0] is a status string, and "1" means the request succeeded; any other status shows
     * info[1] as the message, so the array needs at least two entries then. A null array does
     * nothing. On success, the tab built for type 1 is reloaded.
     */
    @Override
    public void cancelTransDebtRightList(String[] info) {
        if(info != null) {
            if("1".equals(info[0])) {
                FileUtils.showToast(this, "撤销成功");
                // This runs on the worker thread, and the loading dialog must be shown on the UI
                // thread, so the reload goes there as a tap on the tab.
                BaseApplication.postRunOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (mTransferringDebt == null) { return; }
                        // Passing this bound view makes clickBack take its transfering_debt case,
                        // which shows the loader and reloads type 1.
                        clickBack(mTransferringDebt);
                    }
                });
            }else {
                FileUtils.showToast(this, info[1]);
            }
        }
    }

    /**
     * Follows the same status rules as cancelTransDebtRightList, but success reloads tab 0
     * instead.
     */
    @Override
    public void addTransDebtRightList(String[] info) {
        if(info != null) {
            if ("1".equals(info[0])) {
                FileUtils.showToast(this, "添加成功");
                // This runs on the worker thread, and the loading dialog must be shown on the UI
                // thread, so the reload goes there as a tap on the tab.
                BaseApplication.postRunOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (mCanTransferDebt == null) { return; }
                        // Takes the can_transfer_debt case, resetting the title and sign views and
                        // querying type "0".
                        clickBack(mCanTransferDebt);
                    }
                });
            } else {
                FileUtils.showToast(this, info[1]);
            }
        }
    }
}
