/* Stand-in for the AdvancedPagerSlidingTabStrip library, which is not served here: written from the app's calls (see the class comment). */
package com.lhh.apst.library;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Stand-in, written from the app's calls, for the AdvancedPagerSlidingTabStrip library: a row of
 * tabs, one per page of a ViewPager, each with the page's icon (the selected icon on the current
 * page) over its title, both from the adapter (an IconTabProvider); a tap switches the page, and
 * the pager's page-change events are handed on to the listener set here. Each tab has a small
 * dot in its corner, which hideDot hides.
 */
public class AdvancedPagerSlidingTabStrip extends HorizontalScrollView {

    public interface IconTabProvider {
        <T> T getPageIcon(int index);

        <T> T getPageSelectIcon(int index);

        Rect getPageIconBounds(int index);
    }

    private final LinearLayout mTabsContainer;
    private ViewPager mPager;
    private ViewPager.OnPageChangeListener mDelegate;

    public AdvancedPagerSlidingTabStrip(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFillViewport(true);
        setHorizontalScrollBarEnabled(false);
        mTabsContainer = new LinearLayout(context);
        addView(mTabsContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setViewPager(ViewPager pager) {
        mPager = pager;
        pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                if (mDelegate != null) mDelegate.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                updateTabs();
                if (mDelegate != null) mDelegate.onPageSelected(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                if (mDelegate != null) mDelegate.onPageScrollStateChanged(state);
            }
        });
        mTabsContainer.removeAllViews();
        PagerAdapter adapter = pager.getAdapter();
        for (int i = 0; i < adapter.getCount(); i++) {
            mTabsContainer.addView(newTab(adapter, i), new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        }
        updateTabs();
    }

    public void setOnPageChangeListener(ViewPager.OnPageChangeListener listener) {
        mDelegate = listener;
    }

    public void hideDot(int index) {
        View tab = mTabsContainer.getChildAt(index);
        if (tab != null) {
            ((FrameLayout) tab).getChildAt(1).setVisibility(View.GONE);
        }
    }

    private View newTab(PagerAdapter adapter, final int position) {
        Context context = getContext();
        float density = getResources().getDisplayMetrics().density;
        LinearLayout column = new LinearLayout(context);
        column.setOrientation(LinearLayout.VERTICAL);
        column.setGravity(Gravity.CENTER);
        ImageView icon = new ImageView(context);
        Rect bounds = adapter instanceof IconTabProvider ? ((IconTabProvider) adapter).getPageIconBounds(position) : null;
        column.addView(icon, bounds != null ? new LinearLayout.LayoutParams(bounds.width(), bounds.height())
                : new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        TextView title = new TextView(context);
        title.setText(adapter.getPageTitle(position));
        title.setGravity(Gravity.CENTER);
        column.addView(title);

        View dot = new View(context);
        GradientDrawable red = new GradientDrawable();
        red.setShape(GradientDrawable.OVAL);
        red.setColor(Color.RED);
        dot.setBackground(red);
        dot.setVisibility(View.GONE);
        int size = (int) (8 * density);

        FrameLayout tab = new FrameLayout(context);
        tab.addView(column, new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        tab.addView(dot, new FrameLayout.LayoutParams(size, size, Gravity.TOP | Gravity.RIGHT));
        tab.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                mPager.setCurrentItem(position);
            }
        });
        return tab;
    }

    private void updateTabs() {
        PagerAdapter adapter = mPager.getAdapter();
        for (int i = 0; i < mTabsContainer.getChildCount(); i++) {
            LinearLayout column = (LinearLayout) ((FrameLayout) mTabsContainer.getChildAt(i)).getChildAt(0);
            boolean selected = i == mPager.getCurrentItem();
            ImageView icon = (ImageView) column.getChildAt(0);
            if (adapter instanceof IconTabProvider) {
                IconTabProvider provider = (IconTabProvider) adapter;
                Object image = selected ? provider.getPageSelectIcon(i) : provider.getPageIcon(i);
                if (image instanceof Integer && (Integer) image != 0) {
                    icon.setImageResource((Integer) image);
                } else if (image instanceof Drawable) {
                    icon.setImageDrawable((Drawable) image);
                }
            }
            ((TextView) column.getChildAt(1)).setTextColor(selected ? Color.rgb(0xff, 0x6a, 0x00) : Color.DKGRAY);
        }
    }
}
