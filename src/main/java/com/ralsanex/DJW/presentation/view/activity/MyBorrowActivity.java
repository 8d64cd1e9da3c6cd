/*
 * Shows the logged-in user's borrowing records in a RecyclerView, one category at a time, picked
 * with five tab buttons. init and each tap follow the same path: show a loading state, then on the
 * short task thread post an adapter swap for the category to the UI thread and ask
 * MyBorrowPresenter for page mPageNum of that category. The presenter answers through
 * callBackBorrowList, which hides loading and posts either the list or a no-data text. mShownType
 * and mBorrowType together decide whether a result still belongs to the visible category.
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
import com.ralsanex.DJW.model.model.wsRequestModel.MyBorrow;
import com.ralsanex.DJW.presentation.application.BaseApplication;
import com.ralsanex.DJW.presentation.common.FileUtils;
import com.ralsanex.DJW.presentation.presenter.MyBorrowPresenter;
import com.ralsanex.DJW.presentation.view.adapter.MyBorrowListAdapter;
import com.ralsanex.DJW.presentation.view.iview.IMyBorrowPageView;

import java.util.ArrayList;

/**
 * @discription:我的借款
 */
public class MyBorrowActivity extends BaseActivity implements IMyBorrowPageView {

    /**
     * Replaced for every query; callBackBorrowList fills whichever adapter is current when its
     * posted task runs.
     */
    private MyBorrowListAdapter mAdapter;
    private MyBorrowPresenter mPresenter;
    /**
     * Category code of the current adapter, written only inside the posted UI tasks; its values 0
     * to 4 match the string sent to the presenter.
     */
    private int mBorrowType = 0;
    /**
     * The category whose title is shown, set on the tap. A result that arrives for another
     * category is dropped.
     */
    private int mShownType = 0;
    /**
     * Sent to the presenter as text, so 1 becomes "1".
     */
    private int mPageNum = 1;

    @BindView(R.id.login_back)
    ImageView mBackView;
    @BindView(R.id.borrow_title)
    TextView mBorrowTitle;
    @BindView(R.id.borrow_sucess)
    TextView mSuccessBorrow;
    @BindView(R.id.borrow_invite)
    TextView mInviteBorrow;
    @BindView(R.id.borrow_backing)
    TextView mBackingBorrow;
    @BindView(R.id.borrow_recovery)
    TextView mRecoveryBorrow;
    @BindView(R.id.borrow_back)
    TextView mBackBorrow;
    @BindView(R.id.second_finance_listview)
    RecyclerView mRatingRecyclerView;
    @BindView(R.id.no_data_view)
    TextView mNoDataView;
    /**
     * Kept so that onDestroy can clear the bindings; the view fields above are null after that.
     */
    Unbinder unbinder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Requested before setContentView, which is where a window feature request has to come.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.my_borrow_list);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        }
        // Binds the annotated fields and click targets through MyBorrowActivity_ViewBinding.
        unbinder = ButterKnife.bind(this);
        ButterKnife.setDebug(false);

        mPresenter = new MyBorrowPresenter(this);
        init();
    }

    private void init() {

        mRatingRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRatingRecyclerView.setNestedScrollingEnabled(false);
        // Without a stored login the screen closes at once, and the return skips the loading state
        // and the query, so no query is made.
        String loginInfo = FileUtils.readLoginInfoFile("login_info.txt");
        if ("".equals(loginInfo)) {
            FileUtils.showToast(this, "请先登录");
            this.finish();
            return;
        } else {
            if (null == BaseApplication.sLoginInfo) {
                BaseApplication.sLoginInfo = FileUtils.parseLoginInfo(loginInfo);
            }
        }

        // The loading state is ended by hideLoad in callBackBorrowList.
        showLoad();
        BaseApplication.postRunOnShortTaskThread(new Runnable() {
            @Override
            public void run() {
                // Posted before the query starts, so on the UI queue it runs ahead of the result
                // task that callBackBorrowList posts later.
                BaseApplication.postRunOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // The view is null once the bindings are cleared in onDestroy, so a task
                        // arriving after that does nothing.
                        if (mRatingRecyclerView == null) { return; }
                        mBorrowType = 0;
                        mAdapter = new MyBorrowListAdapter(mBorrowType);
                        mRatingRecyclerView.setAdapter(mAdapter);
                    }
                });

                // Category "0" here matches the mBorrowType of 0 set in the posted task.
                mPresenter.queryMyBorrow(BaseApplication.sLoginInfo.userId, "0", "" + mPageNum);

            }
        });


    }

    /**
     * Each button sets the title and mShownType at once on the UI thread, then repeats init's path
     * with its own code: borrow_sucess 0, borrow_invite 1, borrow_backing 2, borrow_recovery 3,
     * borrow_back 4.
     */
    @OnClick({R.id.login_back, R.id.borrow_sucess, R.id.borrow_recovery, R.id.borrow_back, R.id.borrow_backing, R.id.borrow_invite})
    public void clickBack(View v) {
        switch (v.getId()) {
            case R.id.login_back:
                MyBorrowActivity.this.finish();
                break;
            case R.id.borrow_sucess://成功借款
                showLoad();
                mBorrowTitle.setText("成功借款");
                // Set before the posted swap runs. For example, after a tap on borrow_recovery
                // sets 3, a result whose task runs while mBorrowType is still 0 finds 0 != 3 and
                // is discarded.
                mShownType = 0;
                BaseApplication.postRunOnShortTaskThread(new Runnable() {
                    @Override
                    public void run() {
                        BaseApplication.postRunOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                if (mRatingRecyclerView == null) { return; }
                                mBorrowType = 0;
                                mAdapter = new MyBorrowListAdapter(mBorrowType);
                                mRatingRecyclerView.setAdapter(mAdapter);
                            }
                        });

                        mPresenter.queryMyBorrow(BaseApplication.sLoginInfo.userId, "0", "" + mPageNum);

                    }
                });

                break;
            case R.id.borrow_recovery://已回收

                showLoad();
                mBorrowTitle.setText("已回收的借款");
                mShownType = 3;
                BaseApplication.postRunOnShortTaskThread(new Runnable() {
                    @Override
                    public void run() {
                        BaseApplication.postRunOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                if (mRatingRecyclerView == null) { return; }
                                mBorrowType = 3;
                                mAdapter = new MyBorrowListAdapter(mBorrowType);
                                mRatingRecyclerView.setAdapter(mAdapter);
                            }
                        });

                        mPresenter.queryMyBorrow(BaseApplication.sLoginInfo.userId, "3", "" + mPageNum);

                    }
                });

                break;
            case R.id.borrow_invite://招标中借款

                showLoad();
                mBorrowTitle.setText("招标中的借款");
                mShownType = 1;
                BaseApplication.postRunOnShortTaskThread(new Runnable() {
                    @Override
                    public void run() {
                        BaseApplication.postRunOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                if (mRatingRecyclerView == null) { return; }
                                mBorrowType = 1;
                                mAdapter = new MyBorrowListAdapter(mBorrowType);
                                mRatingRecyclerView.setAdapter(mAdapter);
                            }
                        });

                        mPresenter.queryMyBorrow(BaseApplication.sLoginInfo.userId, "1", "" + mPageNum);

                    }
                });

                break;
            case R.id.borrow_back://回账查询

                showLoad();
                mBorrowTitle.setText("回账查询");
                mShownType = 4;
                BaseApplication.postRunOnShortTaskThread(new Runnable() {
                    @Override
                    public void run() {
                        BaseApplication.postRunOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                if (mRatingRecyclerView == null) { return; }
                                mBorrowType = 4;
                                mAdapter = new MyBorrowListAdapter(mBorrowType);
                                mRatingRecyclerView.setAdapter(mAdapter);
                            }
                        });

                        mPresenter.queryMyBorrow(BaseApplication.sLoginInfo.userId, "4", "" + mPageNum);

                    }
                });
                break;
            case R.id.borrow_backing://回收中
                showLoad();
                mBorrowTitle.setText("回收中的借款");
                mShownType = 2;
                BaseApplication.postRunOnShortTaskThread(new Runnable() {
                    @Override
                    public void run() {
                        BaseApplication.postRunOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                if (mRatingRecyclerView == null) { return; }
                                mBorrowType = 2;
                                mAdapter = new MyBorrowListAdapter(mBorrowType);
                                mRatingRecyclerView.setAdapter(mAdapter);
                            }
                        });

                        mPresenter.queryMyBorrow(BaseApplication.sLoginInfo.userId, "2", "" + mPageNum);

                    }
                });

                break;
            default:
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the view fields and click listeners; a second call would throw, because the
        // binding keeps no target afterwards.
        unbinder.unbind();
    }

    @Override
    public void callBackBorrowList(ArrayList<MyBorrow> result) {
        // Loading ends whether or not any data came back.
        hideLoad();
        // A null or empty result shows the no-data text in place of the list. Data goes into
        // the adapter current when the posted task runs, which is the one made for this query;
        // if another category was tapped meanwhile, the result is dropped.
        if (result != null && result.size() > 0) {
            BaseApplication.postRunOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Skips the work after unbind, when the views are null, and for a category
                    // that is no longer shown.
                    if (mNoDataView == null || mBorrowType != mShownType) { return; }
                    if (result != null && result.size() > 0) {
                        mNoDataView.setVisibility(View.GONE);
                        mRatingRecyclerView.setVisibility(View.VISIBLE);
                        // The data goes to the adapter installed by the matching swap.
                        mAdapter.setBorrowData(result);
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
}
