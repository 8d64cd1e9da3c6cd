/*
 * Builds the home page: it binds the layout's views, asks a FirstPagePresenter on a background
 * thread for banners, notices, four logos and two finance lists, and fills the page as the
 * IFirstPageView result callbacks arrive. The callbacks may run off the UI thread, so each stores
 * its data in a field and posts the view work through BaseApplication.postRunOnUiThread, and that
 * work returns early once onDestroyView has unbound or nulled what it needs. A ticker thread sends
 * SCROLL_TEXT every 5000 ms to mHandler, which rotates the notice text, and the shared counter
 * number keeps the tapped notice equal to the one shown. Pulling down repeats the same five
 * requests.
 */
package com.ralsanex.DJW.presentation.view.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.ralsanex.DJW.R;
import com.ralsanex.DJW.model.model.wsRequestModel.AppLogoInfo;
import com.ralsanex.DJW.model.model.wsRequestModel.MyFinance;
import com.ralsanex.DJW.presentation.application.BaseApplication;
import com.ralsanex.DJW.presentation.presenter.FirstPagePresenter;
import com.ralsanex.DJW.presentation.view.activity.DetailActivity;
import com.ralsanex.DJW.presentation.view.activity.NewsShowActivity;
import com.ralsanex.DJW.presentation.view.adapter.FinanceListAdapter;
import com.ralsanex.DJW.presentation.view.adapter.FullyLinearLayoutManager;
import com.ralsanex.DJW.presentation.view.iview.IFirstPageView;
import com.ralsanex.DJW.presentation.view.views.ADInfo;
import com.ralsanex.DJW.presentation.view.views.AutoVerticalScrollTextView;
import com.ralsanex.DJW.presentation.view.views.CircleProgressView;
import com.ralsanex.DJW.presentation.view.views.CycleViewPager;
import com.ralsanex.DJW.presentation.view.views.ViewFactory;
import com.handmark.pulltorefresh.library.ILoadingLayout;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.nostra13.universalimageloader.cache.disc.naming.Md5FileNameGenerator;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.QueueProcessingType;

import java.util.ArrayList;
import java.util.List;

public class FirstFragment extends Fragment implements IFirstPageView {

    /**
     * Image views for the cycle pager, rebuilt by initialize with an extra copy of the last banner
     * in front and of the first at the end.
     */
    private List<ImageView> mViews = new ArrayList<>();
    /**
     * Banner data, replaced as a whole by each non-null banner result.
     */
    private List<ADInfo> mInfos = new ArrayList<>();
    /**
     * Only the first four entries are used, one per logo slot, by both initLogo and clickFun.
     */
    private List<AppLogoInfo> mLogoInfos = new ArrayList<>();
    /**
     * Notices: getType is the rotating text and getContent the HTML opened on a tap.
     */
    private List<ADInfo> mArticleList = new ArrayList<>();

    /**
     * Volatile because the ticker thread reads it while the UI thread writes it.
     */
    private volatile boolean isRunning = true;
    /**
     * The newest ticker; an older ticker leaves its loop once it sees it is no longer this thread.
     */
    private volatile Thread mTickerThread;
    /**
     * Counts ticks; number modulo the notice count picks the notice shown and the one a tap opens.
     */
    private int number = 0;

    public final static int REFRESH_DELAY = 2000;
    /**
     * The what code of the ticker's messages, the only code mHandler acts on.
     */
    private static final int SCROLL_TEXT = 100;

    // 实时更新列表 and 该列表数据
    private FinanceListAdapter mFinanceAdapter;
    /**
     * Holds at most three items, the list last handed to the adapter.
     */
    private ArrayList<MyFinance> mFinanceList = new ArrayList<>();
    private FullyLinearLayoutManager mLayoutManager;

    // 新手专享项目信息UI
    private String mNewFinanceId;
    @BindView(R.id.new_finance_divide)
    TextView mFinanceDivide;
    @BindView(R.id.new_finance_title)
    TextView mNewFinanceTitle;
    @BindView(R.id.new_finance_value1)
    TextView mNewFinanceValue1;
    @BindView(R.id.new_finance_value2)
    TextView mNewFinanceValue2;
    @BindView(R.id.new_finance_value3)
    TextView mNewFinanceValue3;
    @BindView(R.id.new_finance_circleProgressbar)
    CircleProgressView mNewFinanceProgress;
    @BindView(R.id.new_finance_layout)
    LinearLayout mNewFinanceLayout;

    // view injects:
    @BindView(R.id.pull_to_refresh)
    PullToRefreshScrollView mPTRView;
    @BindView(R.id.finance_listview)
    RecyclerView mFinanceListView;

    // 滚动文字单元
    @BindView(R.id.article_title)
    AutoVerticalScrollTextView mArticleTextView;
    /**
     * Created with no Looper argument, so it is bound to the looper of the thread that constructs
     * the fragment, and handleMessage runs there.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(android.os.Message msg) {
            // Example: with three notices, ticks take number to 1, 2, 3, 4 and show indexes 1, 2,
            // 0, 1; index 0 was set by showArticleResult before the first tick.
            if (msg.what == SCROLL_TEXT) {
                if (mArticleTextView != null) {
                    mArticleTextView.next();
                    number++;
                    if (mArticleList != null && mArticleList.size() > 0) {
                        mArticleTextView.setText(mArticleList.get(number % mArticleList.size()).getType());
                    }
                }
            }
        }
    };

    // 四个小图标logo
    @BindView(R.id.logo1_img)
    ImageView mLogo1Img;
    @BindView(R.id.logo2_img)
    ImageView mLogo2Img;
    @BindView(R.id.logo3_img)
    ImageView mLogo3Img;
    @BindView(R.id.logo4_img)
    ImageView mLogo4Img;
    @BindView(R.id.logo1_title)
    TextView mLogo1Tv;
    @BindView(R.id.logo2_title)
    TextView mLogo2Tv;
    @BindView(R.id.logo3_title)
    TextView mLogo3Tv;
    @BindView(R.id.logo4_title)
    TextView mLogo4Tv;
    @BindView(R.id.logo4_title_sub)
    TextView mLogo4TvSub;
    @BindView(R.id.first_logo1)
    LinearLayout mFirstLogo1;
    @BindView(R.id.first_logo2)
    LinearLayout mFirstLogo2;
    @BindView(R.id.first_logo3)
    LinearLayout mFirstLogo3;
    @BindView(R.id.first_logo4)
    LinearLayout mFirstLogo4;

    private CycleViewPager mCycleViewPager;
    private FirstPagePresenter mPresenter;
    private Unbinder unbinder;

    /**
     * One handler for the notice line and the four logo slots; each logo slot opens only if the
     * list has an entry at its index, so a short list leaves the later slots inert.
     */
    @OnClick({R.id.article_title, R.id.first_logo1, R.id.first_logo2, R.id.first_logo3, R.id.first_logo4})
    public void clickFun(View view) {
        switch (view.getId()) {
            // Uses the same number modulo size as mHandler, so the notice opened is the one
            // currently displayed.
            case R.id.article_title: {
                // Before the notices arrive, or when there are none, the tap opens nothing.
                if (mArticleList != null && mArticleList.size() > 0) {
                    Intent it = new Intent(getContext(), NewsShowActivity.class);
                    it.putExtra("news_title", "公告");
                    it.putExtra("news_html", mArticleList.get(number % mArticleList.size()).getContent());
                    // NEW_TASK lets the start go through getContext(), whatever kind of context
                    // that is.
                    it.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    getContext().startActivity(it);
                }
                break;
            }
            // Logo slots 1 to 4 map to mLogoInfos indexes 0 to 3, opening that entry's title and
            // content.
            case R.id.first_logo1:
                if (mLogoInfos != null && mLogoInfos.size() > 0) {
                    Intent it = new Intent(getContext(), NewsShowActivity.class);
                    it.putExtra("news_title", mLogoInfos.get(0).getTitle());
                    it.putExtra("news_html", mLogoInfos.get(0).getContent());
                    it.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    getContext().startActivity(it);
                }
                break;
            case R.id.first_logo2:
                if (mLogoInfos != null && mLogoInfos.size() > 1) {
                    Intent it = new Intent(getContext(), NewsShowActivity.class);
                    it.putExtra("news_title", mLogoInfos.get(1).getTitle());
                    it.putExtra("news_html", mLogoInfos.get(1).getContent());
                    it.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    getContext().startActivity(it);
                }
                break;
            case R.id.first_logo3:
                if (mLogoInfos != null && mLogoInfos.size() > 2) {
                    Intent it = new Intent(getContext(), NewsShowActivity.class);
                    it.putExtra("news_title", mLogoInfos.get(2).getTitle());
                    it.putExtra("news_html", mLogoInfos.get(2).getContent());
                    it.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    getContext().startActivity(it);
                }
                break;
            case R.id.first_logo4:
                if (mLogoInfos != null && mLogoInfos.size() > 3) {
                    Intent it = new Intent(getContext(), NewsShowActivity.class);
                    it.putExtra("news_title", mLogoInfos.get(3).getTitle());
                    it.putExtra("news_html", mLogoInfos.get(3).getContent());
                    it.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    getContext().startActivity(it);
                }
                break;
        }
    }

    /**
     * Takes no arguments; all data comes from the presenter after the view is created.
     */
    public static FirstFragment instance() {
        return new FirstFragment();
    }

    /**
     * With a null root, inflate does not apply the container's layout parameters to the root view;
     * onDestroyView needs the unbinder saved here.
     */
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_first, null);

        unbinder = ButterKnife.bind(this, view);
        ButterKnife.setDebug(false);
        // onDestroyView stopped the ticker of the previous view.
        isRunning = true;

        // 实时更新列表
        mFinanceAdapter = new FinanceListAdapter();
        // Nested scrolling is turned off so the list scrolls with the outer pull-to-refresh scroll
        // view.
        mLayoutManager = new FullyLinearLayoutManager(getContext());
        mFinanceListView.setLayoutManager(mLayoutManager);
        mFinanceListView.setNestedScrollingEnabled(false);
        mFinanceListView.setAdapter(mFinanceAdapter);

        // 轮播图片
        mCycleViewPager = (CycleViewPager) getChildFragmentManager().findFragmentById(R.id.fragment_cycle_viewpager_content);

        // A new presenter per view, since onDestroyView drops the last one.
        mPresenter = new FirstPagePresenter(this);
        // All five requests run off the UI thread; the two finance requests differ only in their
        // second argument, and showNewFinanceResult handles way "7" apart from every other way.
        BaseApplication.postRunOnShortTaskThread(new Runnable() {
            @Override
            public void run() {
                mPresenter.getBannerList();
                mPresenter.getArticleList();
                mPresenter.getBannerLogoList();
                mPresenter.getFinanceList("1", "7");
                mPresenter.getFinanceList("1", "");
            }
        });

        // 下拉刷新
        mPTRView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        // The mode allows only pulling from the start, so the end labels and onPullUpToRefresh do
        // not come into play with this mode.
        ILoadingLayout startLabels = mPTRView
                .getLoadingLayoutProxy(true, false);
        startLabels.setPullLabel("下拉刷新...");// 刚下拉时，显示的提示
        startLabels.setRefreshingLabel("正在加载中...");// 刷新时
        startLabels.setReleaseLabel("下拉刷新...");// 下来达到一定距离时，显示的提示
        ILoadingLayout endLabels = mPTRView.getLoadingLayoutProxy(false,
                true);
        endLabels.setPullLabel("加载更多...");// 刚上拉时，显示的提示
        endLabels.setRefreshingLabel("正在加载中...");// 刷新时
        endLabels.setReleaseLabel("加载更多...");// 上拉达到一定距离时，显示的提示
        mPTRView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ScrollView>() {
            // The spinner this starts is ended in the non-"7" branch of showNewFinanceResult.
            @Override
            public void onPullDownToRefresh(PullToRefreshBase refreshView) {
                BaseApplication.postRunOnShortTaskThread(new Runnable() {
                    @Override
                    public void run() {
                        mPresenter.getBannerList();
                        mPresenter.getArticleList();
                        mPresenter.getBannerLogoList();
                        mPresenter.getFinanceList("1", "7");
                        mPresenter.getFinanceList("1", "");
                    }
                });
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase refreshView) {
            }
        });

        // Sends the id from the last way "7" result; before any arrives mNewFinanceId is still
        // null. finance_is_new 1 marks the new-user item.
        mNewFinanceLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent it = new Intent(getContext(), DetailActivity.class);
                it.putExtra("finance_item_id", mNewFinanceId);
                it.putExtra("finance_is_new", 1); // 为新手专享标的
                it.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                getContext().startActivity(it);
            }
        });

        return view;
    }

    /**
     * Runs the teardown steps the posted runnables rely on: after unbind the bound fields are
     * null, and those null checks make late results do nothing.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears every @BindView field, including mArticleTextView, which mHandler checks before
        // each step.
        unbinder.unbind();

        // The ticker thread sees this only after its current 5000 ms sleep, so one more
        // SCROLL_TEXT message can still arrive. onCreateView sets it back to true.
        isRunning = false;

        // Nulling the adapter and pager makes the finance and banner runnables return early;
        // showNewFinanceResult assigns mFinanceList afresh before reading it.
        mFinanceAdapter = null;
        mFinanceList = null;
        mCycleViewPager = null;
        mPresenter = null;
    }

    /**
     * Acts only in cycle mode and opens a notice page only when the banner has non-empty content;
     * banners without content do nothing on a tap.
     */
    private CycleViewPager.ImageCycleViewListener mAdCycleViewListener = new CycleViewPager.ImageCycleViewListener() {

        @Override
        public void onImageClick(ADInfo info, int position, View imageView) {
            if (mCycleViewPager.isCycle()) {
                position = position - 1;

                if (info.getContent() != null && !"".equals(info.getContent())) {
                    Intent it = new Intent(getContext(), NewsShowActivity.class);
                    it.putExtra("news_title", "公告");
                    it.putExtra("news_html", info.getContent());
                    it.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    getContext().startActivity(it);
                }
            }
        }

    };

    /**
     * Precondition: mInfos is non-empty and mCycleViewPager is set, both checked in
     * showBannerResult. Example: banners A, B, C give views C, A, B, C, A, so the pager can wrap
     * in both directions.
     */
    private void initialize() {
        mViews.clear();

        // 首尾各多加一张图片，用于循环滚动
        mViews.add(ViewFactory.getImageView(getContext(), mInfos.get(mInfos.size() - 1).getUrl()));

        // Each view loads its image from the banner's URL through ViewFactory.
        for (int i = 0; i < mInfos.size(); i++) {
            mViews.add(ViewFactory.getImageView(getContext(), mInfos.get(i).getUrl()));
        }

        mViews.add(ViewFactory.getImageView(getContext(), mInfos.get(0).getUrl()));

        // Cycle mode must be on before setData, and it is also the condition mAdCycleViewListener
        // checks.
        mCycleViewPager.setCycle(true);
        mCycleViewPager.setData(mViews, mInfos, mAdCycleViewListener);
        mCycleViewPager.setWheel(true);

        mCycleViewPager.setTime(3000);
        mCycleViewPager.setIndicatorCenter();
    }

    /**
     * Fewer than four logos leaves all four slots as they were, and mLogo4TvSub is not set here.
     */
    private void initLogo() {
        // Images load through the shared ImageLoader instance, which must have been initialised
        // beforehand.
        if (mLogoInfos != null && mLogoInfos.size() > 3) {
            ImageLoader.getInstance().displayImage(mLogoInfos.get(0).getImgPath(), mLogo1Img);
            mLogo1Tv.setText(mLogoInfos.get(0).getTitle());
            ImageLoader.getInstance().displayImage(mLogoInfos.get(1).getImgPath(), mLogo2Img);
            mLogo2Tv.setText(mLogoInfos.get(1).getTitle());
            ImageLoader.getInstance().displayImage(mLogoInfos.get(2).getImgPath(), mLogo3Img);
            mLogo3Tv.setText(mLogoInfos.get(2).getTitle());
            ImageLoader.getInstance().displayImage(mLogoInfos.get(3).getImgPath(), mLogo4Img);
            mLogo4Tv.setText(mLogoInfos.get(3).getTitle());
        }
    }

    /**
     * Sets up the global ImageLoader: stub, empty and error drawables, memory and disk caching,
     * disk files named by MD5, and newest requests loaded first.
     */
    private void configImageLoader() {
        // 初始化ImageLoader
        DisplayImageOptions options = new DisplayImageOptions.Builder()
                .showStubImage(R.drawable.icon_stub) // 设置图片下载期间显示的图片
                .showImageForEmptyUri(R.drawable.icon_empty) // 设置图片Uri为空或是错误的时候显示的图片
                .showImageOnFail(R.drawable.icon_error) // 设置图片加载或解码过程中发生错误显示的图片
                .cacheInMemory(true) // 设置下载的图片是否缓存在内存中
                .cacheOnDisc(true) // 设置下载的图片是否缓存在SD卡中
                .build();

        // Two below normal priority keeps image loading threads behind the UI thread.
        ImageLoaderConfiguration config = new ImageLoaderConfiguration.Builder(getContext())
                .defaultDisplayImageOptions(options)
                .threadPriority(Thread.NORM_PRIORITY - 2)
                .denyCacheImageMultipleSizesInMemory()
                .discCacheFileNameGenerator(new Md5FileNameGenerator())
                .tasksProcessingOrder(QueueProcessingType.LIFO)
                .build();
        ImageLoader.getInstance().init(config);
    }

    // ---------------------------------
    // 数据回调
    @Override
    public void showBannerResult(final ArrayList<ADInfo> bannerList) {
        // A null list is the failure signal, while an empty list leaves the banners as they are.
        if (bannerList != null) {
            // Stored on the calling thread; the runnable reads the field when it runs, so a newer
            // result stored in between is the one shown.
            mInfos = bannerList;
            // initialize touches views, so it must run on the UI thread.
            BaseApplication.postRunOnUiThread(new Runnable() {

                @Override
                public void run() {
                    // The view may be gone by now, and an empty list has no banner to show.
                    if (mCycleViewPager == null || mInfos.size() == 0) {
                        return;
                    }
                    initialize();
                }
            });
        } else {
            // Shown from the thread that delivered the result.
            Toast.makeText(getContext(), "banner加载失败", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Same pattern as showBannerResult: null shows a toast, anything else is stored and drawn
     * later on the UI thread.
     */
    @Override
    public void showBannerLogoResult(final ArrayList<AppLogoInfo> logoList) {
        if (logoList != null) {
            mLogoInfos = logoList;
            BaseApplication.postRunOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // mLogo1Img stands in for the whole bound view; it is null once onDestroyView
                    // has unbound.
                    if (mLogo1Img == null) {
                        return;
                    }
                    initLogo();
                }
            });
        } else {
            Toast.makeText(getContext(), "banner加载失败", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Shows the first notice now and starts a fresh ticker; an empty list starts a ticker too, and
     * mHandler then skips the text change.
     */
    @Override
    public void showArticleResult(ArrayList<ADInfo> articleList) {
        if (articleList != null) {
            mArticleList = articleList;
            BaseApplication.postRunOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (mArticleTextView == null) {
                        return;
                    }
                    if (mArticleList != null && mArticleList.size() > 0) {
                        // number is not reset, so after a reload the first tick shows index
                        // (number + 1) modulo the new size, not index 1.
                        mArticleTextView.setText(mArticleList.get(0).getType());
                    }
                }
            });

            // Each call starts a thread that posts SCROLL_TEXT every 5000 ms until isRunning turns
            // false in onDestroyView or a later call starts the next one.
            mTickerThread = new Thread() {
                @Override
                public void run() {
                    // Both checks are read on every pass, so a replaced ticker or a destroyed view
                    // ends the loop after at most one more sleep.
                    while (isRunning && mTickerThread == this) {
                        // Sleeps first, so the first message comes 5000 ms after the start.
                        SystemClock.sleep(5000);
                        mHandler.sendEmptyMessage(SCROLL_TEXT);
                    }
                }
            };
            mTickerThread.start();
        } else {
            Toast.makeText(getContext(), "banner加载失败", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Way "7" fills the single new-user item from the first entry and hides that block when the
     * list is null or empty; any other way feeds the main list and ends the pull-to-refresh
     * spinner.
     */
    @Override
    public void showNewFinanceResult(String way, ArrayList<MyFinance> financeList) {
        if ("7".equals(way)) {
            if (financeList != null && financeList.size() > 0) {
                try {
                    // Taken on the calling thread, so a tap may see the new id before the runnable
                    // below has redrawn the block.
                    mNewFinanceId = financeList.get(0).financeId;
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }

                // Reads financeList, not a field, so the block shows exactly the entry taken
                // above.
                BaseApplication.postRunOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (mFinanceDivide == null) {
                            return;
                        }
                        mFinanceDivide.setVisibility(View.VISIBLE);
                        mNewFinanceLayout.setVisibility(View.VISIBLE);

                        mNewFinanceTitle.setText(financeList.get(0).borrowTitle);
                        // schedules must be numeric text for parseFloat.
                        mNewFinanceProgress.setProgress(Float.parseFloat(financeList.get(0).schedules),
                                CircleProgressView.PROGRESS_COLOR);
                        // The rate is shown with a percent sign appended; deadline and amount are
                        // shown as given.
                        mNewFinanceValue1.setText(financeList.get(0).annualRate + "%");
                        mNewFinanceValue2.setText(financeList.get(0).deadline);
                        mNewFinanceValue3.setText(financeList.get(0).borrowAmount);
                    }
                });
            } else {
                // Hides both the divider and the block, so no empty item is shown.
                BaseApplication.postRunOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (mFinanceDivide == null) {
                            return;
                        }
                        mFinanceDivide.setVisibility(View.GONE);
                        mNewFinanceLayout.setVisibility(View.GONE);
                    }
                });
            }
        } else {
            // Ends the spinner even when the list is null, so a failed refresh does not spin
            // forever.
            BaseApplication.postRunOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (mPTRView == null) {
                        return;
                    }
                    mPTRView.onRefreshComplete();
                }
            });
            // A null list leaves the current items on screen.
            if (financeList != null) {
                // 只显示三条标的
                if (financeList.size() > 3) {
                    // A new list, as the adapter on the UI thread may still hold the last one.
                    mFinanceList = new ArrayList<>();
                    // Example: five results keep indexes 0, 1 and 2 and drop the other two; three
                    // or fewer are used as they are.
                    mFinanceList.add(financeList.get(0));
                    mFinanceList.add(financeList.get(1));
                    mFinanceList.add(financeList.get(2));
                } else {
                    // From here on, mFinanceList is the same object the presenter passed in.
                    mFinanceList = financeList;
                }

                // The runnable shows this result even if mFinanceList is replaced or nulled before
                // it runs.
                final ArrayList<MyFinance> shown = mFinanceList;
                BaseApplication.postRunOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (mFinanceAdapter == null) {
                            return;
                        }
                        // Replaces the adapter's data with at most three items on the UI thread.
                        mFinanceAdapter.setFinanceData(shown);
                    }
                });
            }
        }
    }
}
