/*
 * Hosts the app's four-tab home screen: a pager whose pages come from a state adapter that creates
 * one fragment per tab on first request and caches it, linked to an icon tab strip that reports
 * page changes back to this activity. onCreate builds the layout, then init wires pager, adapter
 * and strip and starts a background version query through LoginPresenter. The result comes back in
 * callBackVersionInfo and may open an update dialog. Page selection, onResume and login results
 * all read the stored login file; an empty read sends the user to login or back to the first tab.
 */
package com.ralsanex.DJW.presentation.view.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralsanex.DJW.R;
import com.ralsanex.DJW.model.model.wsRequestModel.AppInfoVersion;
import com.ralsanex.DJW.presentation.application.BaseApplication;
import com.ralsanex.DJW.presentation.common.DrawUtil;
import com.ralsanex.DJW.presentation.common.FileUtils;
import com.ralsanex.DJW.presentation.common.Machine;
import com.ralsanex.DJW.presentation.presenter.LoginPresenter;
import com.ralsanex.DJW.presentation.view.fragments.FirstFragment;
import com.ralsanex.DJW.presentation.view.fragments.FourthFragment;
import com.ralsanex.DJW.presentation.view.fragments.SecondFragment;
import com.ralsanex.DJW.presentation.view.fragments.ThirdFragment;
import com.ralsanex.DJW.presentation.view.iview.IVersionBackView;
import com.ralsanex.DJW.presentation.view.views.APSTSViewPager;
import com.lhh.apst.library.AdvancedPagerSlidingTabStrip;

/**
 * Main Fragment Activity
 *
 */
public class MainTabActivity extends AppCompatActivity implements ViewPager.OnPageChangeListener, IVersionBackView {

    /**
     * Created in onCreate from the inflated sub-layout rather than bound by ButterKnife, and set
     * to null in onDestroy, which is why later callbacks check these fields for null.
     */
    APSTSViewPager mVP;
    AdvancedPagerSlidingTabStrip mApsts;

    /**
     * Page indexes in pager order; VIEW_SIZE is the page count and the exclusive upper bound that
     * every adapter method checks against.
     */
    private static final int VIEW_FIRST = 0;
    private static final int VIEW_SECOND = 1;
    private static final int VIEW_THIRD = 2;
    private static final int VIEW_FOURTH = 3;
    private static final int VIEW_SIZE = 4;
    /**
     * Matched in onActivityResult to recognise the result coming back from LoginActivity.
     */
    private static final int LOGIN_REQUEST_CODE = 300;

    @BindView(R.id.main_tab_layout)
    LinearLayout mMainLayout;

    private LoginPresenter mPresenter;

    /**
     * Per-tab fragments held by the activity, filled on first request by FragmentAdapter.getItem
     * and returned unchanged afterwards.
     */
    private FirstFragment mFirstFragment = null;
    private SecondFragment mSecondFragment = null;
    private ThirdFragment mThirdFragment = null;
    private FourthFragment mFourthFragment = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Must run before setContentView, since a window feature cannot be requested once content
        // has been set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_tab);

        // From API 19 both system bars are made translucent, so content is laid out behind them;
        // the navigation bar margin set below compensates at the bottom.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        }

        // Binding has to follow setContentView so that mMainLayout can be found in the inflated
        // view tree.
        ButterKnife.bind(this);
        ButterKnife.setDebug(false);


        // When a navigation bar is present, a bottom margin equal to its height keeps the tab
        // strip out from under the translucent bar; for example, a height of 96 px gives a 96 px
        // bottom margin.
        if (DrawUtil.getNavBarHeight() > 0) {
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.MATCH_PARENT
            );
            lp.setMargins(0, 0, 0, DrawUtil.getNavBarHeight());
            mMainLayout.setLayoutParams(lp);
        }

        // Inflated with no parent, so layout attributes on the sub-layout root are not applied,
        // and addView gives it default LinearLayout params.
        RelativeLayout subLayout = (RelativeLayout) getLayoutInflater().inflate(R.layout.activity_icon_tab, null);
        mMainLayout.addView(subLayout);
        mApsts = subLayout.findViewById(R.id.tabs);
        mVP = subLayout.findViewById(R.id.vp_main);

        // The presenter takes this activity as its IVersionBackView, which is how
        // callBackVersionInfo gets called.
        mPresenter = new LoginPresenter(this);
        init();
    }

    private void init() {
        // A limit of 4 on each side covers all four pages, so a page, once created, is not
        // destroyed while swiping.
        mVP.setOffscreenPageLimit(4);
        FragmentAdapter adapter = new FragmentAdapter(getSupportFragmentManager());
        mVP.setAdapter(new FragmentAdapter(getSupportFragmentManager()));
        adapter.notifyDataSetChanged();
        // The strip reads tab count, titles and icons from the pager's adapter, so setViewPager
        // has to come after setAdapter.
        mApsts.setViewPager(mVP);
        // Page changes reach this activity through the strip, not through a listener registered on
        // the pager itself.
        mApsts.setOnPageChangeListener(this);
        mVP.setCurrentItem(VIEW_FIRST);

        // The version query runs off the UI thread; its answer arrives in callBackVersionInfo.
        BaseApplication.postRunOnShortTaskThread(new Runnable() {
            @Override
            public void run() {
                mPresenter.queryVersionInfo();
            }
        });
    }

    // ====================== Fragment ViewPager Adapter =================================
    public class FragmentAdapter extends FragmentStatePagerAdapter implements AdvancedPagerSlidingTabStrip.IconTabProvider {
        /**
         * Also supplies icons to the tab strip through IconTabProvider; it reads and writes the
         * outer activity's fragment fields, so a fragment outlives any adapter instance for as
         * long as the activity lives.
         */
        public FragmentAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            // Positions outside 0 to 3 yield null instead of a fragment.
            if (position < 0 || position >= VIEW_SIZE) {
                return null;
            }

            switch (position) {
                case VIEW_FIRST:
                    // Created on the first call for this position; every later call returns the
                    // same instance.
                    if (null == mFirstFragment) {
                        mFirstFragment = FirstFragment.instance();

                    }
                    return mFirstFragment;
                case VIEW_SECOND:
                    if (null == mSecondFragment) {
                        mSecondFragment = SecondFragment.instance();
                    }
                    return mSecondFragment;
                case VIEW_THIRD:
                    if (null == mThirdFragment) {
                        mThirdFragment = ThirdFragment.instance();
                    }
                    return mThirdFragment;
                case VIEW_FOURTH:
                    if (null == mFourthFragment) {
                        mFourthFragment = FourthFragment.instance();
                    }
                    return mFourthFragment;
                default:
                    return null;
            }
        }

        @Override
        public int getCount() {
            return VIEW_SIZE;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // One title per tab; null outside the page range.
            if (position < VIEW_FIRST || position >= VIEW_SIZE) {
                return null;
            }

            switch (position) {
                case VIEW_FIRST:
                    return "首页";
                case VIEW_SECOND:
                    return "理财";
                case VIEW_THIRD:
                    return "债权转让";
                case VIEW_FOURTH:
                    return "账户";
                default:
                    return null;
            }
        }

        @Override
        public Rect getPageIconBounds(int position) {
            // Null bounds leave icon sizing to the tab strip.
            return null;
        }

        @Override
        public Integer getPageIcon(int index) {
            // Positions outside the range get 0, which is not a valid resource id.
            if (index < VIEW_FIRST || index >= VIEW_SIZE) {
                return 0;
            }

            switch (index) {
                case VIEW_FIRST:
                    return R.mipmap.home_main_icon_n;
                case VIEW_SECOND:
                    return R.mipmap.home_categry_icon_n;
                case VIEW_THIRD:
                    return R.mipmap.home_live_icon_n;
                case VIEW_FOURTH:
                    return R.mipmap.home_mine_icon_n;
                default:
                    return 0;
            }
        }

        @Override
        public Integer getPageSelectIcon(int index) {
            // Icons for the selected tab, paired by position with those from getPageIcon.
            if (index < VIEW_FIRST || index >= VIEW_SIZE) {
                return 0;
            }

            switch (index) {
                case VIEW_FIRST:
                    return R.mipmap.home_main_icon_f_n;
                case VIEW_SECOND:
                    return R.mipmap.home_categry_icon_f_n;
                case VIEW_THIRD:
                    return R.mipmap.home_live_icon_f_n;
                case VIEW_FOURTH:
                    return R.mipmap.home_mine_icon_f_n;
                default:
                    return 0;
            }
        }

    }

    //======================= PageChangeListener ============================================
    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {

        if (null != mApsts) {
            // Clears the strip's badge dot on the tab just opened.
            mApsts.hideDot(position);
        }

        //登录判断
        if (position != VIEW_SECOND && position == mVP.getChildCount() - 1) {
            // Reached only when the page is not VIEW_SECOND and equals the pager's child count
            // minus one; with four child views attached, that is position 3. An empty read of the
            // login file counts as logged out and opens LoginActivity for a result.
            String userInfo = FileUtils.readLoginInfoFile("login_info.txt");
            if ("".equals(userInfo)) {
                FileUtils.showToast(MainTabActivity.this, "请先登录");
                Intent intent = new Intent(MainTabActivity.this, LoginActivity.class);
                startActivityForResult(intent, LOGIN_REQUEST_CODE);
            } else {
                // Parses the stored login once and keeps it in the shared static field, so other
                // screens can read it without parsing again.
                if (null == BaseApplication.sLoginInfo) {
                    BaseApplication.sLoginInfo = FileUtils.parseLoginInfo(userInfo);
                }
            }
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case LOGIN_REQUEST_CODE:
                // Rereads the file instead of trusting resultCode, so a login screen closed
                // without logging in sends the pager back to the first tab, animated.
                String userInfo = FileUtils.readLoginInfoFile("login_info.txt");
                if ("".equals(userInfo) && mVP != null) {
                    mVP.setCurrentItem(VIEW_FIRST, true);
                }
                break;
            default:
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The same check runs on each resume, without animation, so coming back to this screen
        // while logged out lands on the first tab.
        String userInfo = FileUtils.readLoginInfoFile("login_info.txt");
        if ("".equals(userInfo) && mVP != null) {
            mVP.setCurrentItem(VIEW_FIRST, false);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases views and presenter; the later null checks on mVP and mApsts depend on these
        // fields being cleared.
        mVP = null;
        mApsts = null;
        mPresenter = null;
        // Leaving the app ends the whole process, so static state such as BaseApplication.sLoginInfo
        // does not outlive this activity. A configuration change only recreates it.
        if (isFinishing()) {
            System.exit(0);
        }
    }

    //======================== API Part ======================================================

    @Override
    public void callBackVersionInfo(AppInfoVersion info) {
        // A null info shows no dialog.
        if (info != null) {
            BaseApplication.postRunOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Runs on the UI thread because it may show a dialog.
                    int currentVersion = Machine.getLocalVersionCode(MainTabActivity.this);
                    try {
                        // Compares as integers: a server version of "12" against a local code of
                        // 11 shows the dialog, while "11" or lower does nothing. A non-numeric
                        // version is caught and only logged, so no dialog appears.
                        if (Integer.parseInt(info.version) > currentVersion) {
                            showSignDialog(info.downloadUrl);
                        }
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                    }
                }
            });
        }
    }

    /**
     * 询问更新
     */
    private void showSignDialog(final String url) {
        // The dialog has only a positive button; it is dismissed by back or by a touch outside,
        // both enabled below.
        final AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("版本更新：");
        builder.setMessage(R.string.version_update_sign);
        builder.setPositiveButton("更新", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                Intent intent = new Intent();
                // A VIEW intent lets the system choose an app, such as a browser, to open the
                // download URL.
                intent.setAction("android.intent.action.VIEW");
                intent.setData(Uri.parse(url));
                startActivity(intent);
            }
        });
        builder.setCancelable(true);
        AlertDialog dialog = builder.create();
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
    }
}
