/*
 * setData takes the page views and the infos, hangs a click listener on each view, builds one dot
 * for each info and installs an adapter that serves the views as they are. realIndex maps a pager
 * position to an info index, and the page listener, the dots and the clicks all rely on it. In
 * cycle mode the view list must therefore be a copy of the last picture, the real pictures, then a
 * copy of the first, n+2 views in all. A Handler re-posts the wheel every mTime ms while the wheel
 * is on. onCreateView must run before setData or setIndicatorCenter, because both use the views it
 * creates.
 */
package com.ralsanex.DJW.presentation.view.views;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * The banner carousel: a pager of pictures with a row of dots. In cycle mode the picture list
 * carries a copy of the last picture in front and of the first at the end, and the pager jumps
 * over them, so it runs round; with the wheel on it moves on by itself every few seconds.
 */
public class CycleViewPager extends Fragment {

    public interface ImageCycleViewListener {
        /**
         * position is the pager's index; in cycle mode the first picture is at 1.
         */
        void onImageClick(ADInfo info, int position, View imageView);
    }

    private ViewPager mViewPager;
    private LinearLayout mIndicatorLayout;
    private final List<ImageView> mViews = new ArrayList<>();
    private final List<ImageView> mDots = new ArrayList<>();
    /**
     * There is one info for each real picture, and the dots count these, not mViews.
     */
    private List<ADInfo> mInfos = new ArrayList<>();
    private ImageCycleViewListener mListener;
    private boolean mCycle;
    private boolean mWheel;
    /**
     * The wheel interval, 5000 ms until setTime changes it.
     */
    private int mTime = 5000;
    private final Handler mHandler = new Handler();

    private final Runnable mWheelRunnable = new Runnable() {
        @Override
        public void run() {
            // The wheel re-posts itself only while it is on, there are at least two pages and the
            // view still exists; otherwise it stops.
            if (mWheel && mViews.size() > 1 && mViewPager != null) {
                // Modulo wraps the last page to 0: with 3 plain pages, page 2 moves to 0. In cycle
                // mode with 5 views, moving from 3 lands on copy 4, and the idle jump then moves
                // the pager to 1.
                mViewPager.setCurrentItem((mViewPager.getCurrentItem() + 1) % mViews.size(), true);
                mHandler.postDelayed(this, mTime);
            }
        }
    };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout is built in code: a full-size pager with the dot row laid over it at the
        // bottom right.
        FrameLayout root = new FrameLayout(getContext());
        mViewPager = new ViewPager(getContext());
        root.addView(mViewPager, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        mIndicatorLayout = new LinearLayout(getContext());
        int pad = dp(6);
        mIndicatorLayout.setPadding(pad, pad, pad, pad);
        root.addView(mIndicatorLayout, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.RIGHT));
        mViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // The dots follow the real index, so a copy lights the dot of the picture it
                // copies.
                showDot(realIndex(position));
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                // Off a copy at either end, jump without animation to the picture it copies.
                int last = mViews.size() - 1;
                // last > 1 means at least three views; fewer have no copies to skip. Jumping only
                // when the pager is idle lets the swipe animation finish first.
                if (state == ViewPager.SCROLL_STATE_IDLE && mCycle && last > 1) {
                    int current = mViewPager.getCurrentItem();
                    if (current == 0) {
                        // Index 0 copies the last real picture, which sits at last - 1: with 5
                        // views, 0 jumps to 3 and 4 jumps to 1.
                        mViewPager.setCurrentItem(last - 1, false);
                    } else if (current == last) {
                        mViewPager.setCurrentItem(1, false);
                    }
                }
            }
        });
        return root;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Removing the callback stops the wheel posting against a pager that is gone, and the null
        // pager makes any stray run do nothing.
        mHandler.removeCallbacks(mWheelRunnable);
        mViewPager = null;
    }

    /**
     * Set this before setData, which reads it to pick the first position; realIndex also reads it
     * on every call.
     */
    public void setCycle(boolean cycle) {
        mCycle = cycle;
    }

    public boolean isCycle() {
        return mCycle;
    }

    public void setData(List<ImageView> views, List<ADInfo> infos, ImageCycleViewListener listener) {
        mViews.clear();
        mViews.addAll(views);
        // The list is held by reference, and a click reads it at the moment of the tap.
        mInfos = infos;
        mListener = listener;
        for (int i = 0; i < mViews.size(); i++) {
            final int position = i;
            mViews.get(i).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mListener != null) {
                        // Each click reports the pager index it was made with, together with the
                        // info realIndex maps that index to.
                        mListener.onImageClick(mInfos.get(realIndex(position)), position, v);
                    }
                }
            });
        }
        mIndicatorLayout.removeAllViews();
        mDots.clear();
        // The dots come from mInfos, so in cycle mode n infos give n dots for n+2 views.
        for (int i = 0; i < mInfos.size(); i++) {
            ImageView dot = new ImageView(getContext());
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(dp(8), dp(8));
            lp.setMargins(dp(3), 0, dp(3), 0);
            mIndicatorLayout.addView(dot, lp);
            mDots.add(dot);
        }
        mViewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return mViews.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                // Each view must have no parent yet, because addView throws for a view that
                // already has one.
                container.addView(mViews.get(position));
                return mViews.get(position);
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
        // In cycle mode with three or more views, the pager opens on index 1, the first real
        // picture, and skips the front copy.
        int first = mCycle && mViews.size() > 2 ? 1 : 0;
        mViewPager.setCurrentItem(first, false);
        showDot(realIndex(first));
    }

    /**
     * Turns the automatic moving on or off.
     */
    public void setWheel(boolean wheel) {
        mWheel = wheel;
        // Removing first means repeated calls leave at most one pending post.
        mHandler.removeCallbacks(mWheelRunnable);
        if (wheel) {
            mHandler.postDelayed(mWheelRunnable, mTime);
        }
    }

    /**
     * The wheel's interval in ms.
     */
    public void setTime(int time) {
        mTime = time;
        // Re-arming through setWheel applies the new interval at once, counted from now.
        setWheel(mWheel);
    }

    public void setIndicatorCenter() {
        // The cast holds because onCreateView added the dot row to a FrameLayout.
        FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) mIndicatorLayout.getLayoutParams();
        lp.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
        mIndicatorLayout.setLayoutParams(lp);
    }

    private int realIndex(int position) {
        int n = mInfos.size();
        if (n == 0) {
            return 0;
        }
        // In cycle mode with n=3, position 0 maps to 2, 1 maps to 0 and 4 maps to 0. Otherwise the
        // position is capped at n-1, so extra views map to the last info.
        return mCycle && mViews.size() > 2 ? (position - 1 + n) % n : Math.min(position, n - 1);
    }

    private void showDot(int index) {
        for (int i = 0; i < mDots.size(); i++) {
            GradientDrawable dot = new GradientDrawable();
            dot.setShape(GradientDrawable.OVAL);
            dot.setColor(i == index ? Color.WHITE : Color.argb(0x80, 0x80, 0x80, 0x80));
            mDots.get(i).setImageDrawable(dot);
        }
    }

    private int dp(int value) {
        // Adding 0.5 rounds to the nearest pixel: 3dp at density 1.5 is 4.5, which becomes 5.
        return (int) (value * getResources().getDisplayMetrics().density + 0.5f);
    }
}
