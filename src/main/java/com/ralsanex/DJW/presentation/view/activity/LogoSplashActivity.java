/*
 * On create, the splash image shows and the guide is hidden, and a delayed post swaps the two
 * after SPLASH_TIME. initGuide builds one dot for each entry in GUIDE_COLORS and a pager whose
 * pages are plain views in those colours. Every page change goes through showPage, which recolours
 * the dots and decides whether the start button is visible. The start button opens MainTabActivity
 * and finishes this activity, so Back does not return to it.
 */
package com.ralsanex.DJW.presentation.view.activity;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.ralsanex.DJW.R;

/**
 * The launcher: the splash picture for a moment, then the guide pages with a dot for each; the
 * start button on the guide opens the main tab screen.
 */
public class LogoSplashActivity extends BaseActivity {

    /**
     * How long the splash picture stays, in ms.
     */
    private static final int SPLASH_TIME = 2000;
    /**
     * The guide pages; no guide art exists, so each page is a plain colour.
     */
    private static final int[] GUIDE_COLORS = {Color.rgb(0xff, 0xe0, 0xb2), Color.rgb(0xc8, 0xe6, 0xc9), Color.rgb(0xbb, 0xde, 0xfb)};

    @BindView(R.id.splash_view)
    ImageView mSplashView;
    @BindView(R.id.guide_layout)
    RelativeLayout mGuideLayout;
    @BindView(R.id.guide_vp)
    ViewPager mVp;
    @BindView(R.id.guide_ll_point)
    LinearLayout mPointLayout;
    @BindView(R.id.guide_ib_start)
    LinearLayout mStartButton;

    private Unbinder unbinder;
    /**
     * This Handler is created on the main thread, so the delayed swap runs there and may touch
     * views.
     */
    private final Handler mHandler = new Handler();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The no-title feature has to be requested before setContentView, or the framework throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_logo_splash);
        // The translucent bar flags exist only from KitKat on, so older devices keep opaque bars.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        }
        // Binding must follow setContentView so the bound ids can be found in the layout.
        unbinder = ButterKnife.bind(this);

        mSplashView.setVisibility(View.VISIBLE);
        mGuideLayout.setVisibility(View.GONE);
        initGuide();
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                mSplashView.setVisibility(View.GONE);
                mGuideLayout.setVisibility(View.VISIBLE);
            }
        }, SPLASH_TIME);

        mStartButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(LogoSplashActivity.this, MainTabActivity.class));
                finish();
            }
        });
    }

    private void initGuide() {
        // Clearing first means a second call does not add a second row of dots.
        mPointLayout.removeAllViews();
        // This converts 8dp to px: at density 2 size is 16, so each dot is 16px wide with 8px of
        // margin on either side.
        int size = (int) (8 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < GUIDE_COLORS.length; i++) {
            ImageView point = new ImageView(this);
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(size, size);
            lp.setMargins(size / 2, 0, size / 2, 0);
            mPointLayout.addView(point, lp);
        }
        mVp.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return GUIDE_COLORS.length;
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                // The pages are the returned objects themselves, so identity is the match.
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                View page = new View(LogoSplashActivity.this);
                page.setBackgroundColor(GUIDE_COLORS[position]);
                // The page has to be added to the container here; the pager only keeps the
                // returned object.
                container.addView(page);
                return page;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
        mVp.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showPage(position);
            }
        });
        // onPageSelected does not fire for the page shown first, so page 0 is marked by hand.
        showPage(0);
    }

    /**
     * Marks the page's dot; the start button shows on the last page only.
     */
    private void showPage(int position) {
        for (int i = 0; i < mPointLayout.getChildCount(); i++) {
            // A fresh oval is built for every dot on each call; the selected dot is orange and the
            // rest are light grey.
            GradientDrawable dot = new GradientDrawable();
            dot.setShape(GradientDrawable.OVAL);
            dot.setColor(i == position ? Color.rgb(0xff, 0x6a, 0x00) : Color.LTGRAY);
            ((ImageView) mPointLayout.getChildAt(i)).setImageDrawable(dot);
        }
        // With three colours, the button shows only at position 2.
        mStartButton.setVisibility(position == GUIDE_COLORS.length - 1 ? View.VISIBLE : View.GONE);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removing every pending post keeps the splash swap from reaching views after unbind has
        // cleared them.
        mHandler.removeCallbacksAndMessages(null);
        unbinder.unbind();
    }
}
