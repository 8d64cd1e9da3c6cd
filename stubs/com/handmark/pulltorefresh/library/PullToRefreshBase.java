/* Stand-in for the pull-to-refresh library, which is not served here: written from the app's calls (see the class comment). */
package com.handmark.pulltorefresh.library;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Stand-in, written from the app's calls, for the pull-to-refresh library's base view: a vertical
 * layout of a header label, the refreshable view and a footer label. Pulled down while the view is
 * at its top (or up while it is at its end), the label grows with the pull and shows the pull
 * label, then the release label once far enough; let go there, it shows the refreshing label and
 * calls the listener until onRefreshComplete. The one child given in XML goes into the view.
 */
public abstract class PullToRefreshBase<T extends View> extends LinearLayout {

    public enum Mode {
        PULL_FROM_START, BOTH
    }

    public interface OnRefreshListener2<V extends View> {
        void onPullDownToRefresh(PullToRefreshBase<V> refreshView);

        void onPullUpToRefresh(PullToRefreshBase<V> refreshView);
    }

    private final T mRefreshableView;
    private final Label mHeader, mFooter;
    private Mode mMode = Mode.PULL_FROM_START;
    private OnRefreshListener2<T> mListener;
    private final int mTouchSlop;
    private final int mThreshold;
    private float mDownY;
    private Label mPulling;
    private boolean mRefreshing;

    public PullToRefreshBase(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        mThreshold = (int) (60 * getResources().getDisplayMetrics().density);
        mHeader = new Label(context);
        mFooter = new Label(context);
        mRefreshableView = createRefreshableView(context, attrs);
        super.addView(mHeader, -1, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0));
        super.addView(mRefreshableView, -1, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        super.addView(mFooter, -1, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0));
    }

    protected abstract T createRefreshableView(Context context, AttributeSet attrs);

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // The child from XML was added after the three own views: move it into the view.
        while (getChildCount() > 3) {
            View child = getChildAt(3);
            removeViewAt(3);
            ((ViewGroup) mRefreshableView).addView(child);
        }
    }

    public void setMode(Mode mode) {
        mMode = mode;
    }

    public ILoadingLayout getLoadingLayoutProxy(final boolean includeStart, final boolean includeEnd) {
        return new ILoadingLayout() {
            @Override
            public void setPullLabel(CharSequence label) {
                if (includeStart) mHeader.pull = label;
                if (includeEnd) mFooter.pull = label;
            }

            @Override
            public void setRefreshingLabel(CharSequence label) {
                if (includeStart) mHeader.refreshing = label;
                if (includeEnd) mFooter.refreshing = label;
            }

            @Override
            public void setReleaseLabel(CharSequence label) {
                if (includeStart) mHeader.release = label;
                if (includeEnd) mFooter.release = label;
            }
        };
    }

    public void setOnRefreshListener(OnRefreshListener2<T> listener) {
        mListener = listener;
    }

    public void onRefreshComplete() {
        mRefreshing = false;
        mHeader.show(0, null);
        mFooter.show(0, null);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (mRefreshing) {
            return false;
        }
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            mDownY = ev.getY();
            mPulling = null;
        } else if (ev.getActionMasked() == MotionEvent.ACTION_MOVE && mPulling == null) {
            float dy = ev.getY() - mDownY;
            if (dy > mTouchSlop && !mRefreshableView.canScrollVertically(-1)) {
                mPulling = mHeader;
            } else if (dy < -mTouchSlop && mMode == Mode.BOTH && !mRefreshableView.canScrollVertically(1)) {
                mPulling = mFooter;
            }
        }
        return mPulling != null;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // Touches that no child took come here from the start.
        if (mPulling == null && !onInterceptTouchEvent(ev)) {
            return !mRefreshing;
        }
        int distance = (int) Math.abs(ev.getY() - mDownY) / 2;
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                mPulling.show(distance, distance >= mThreshold ? mPulling.release : mPulling.pull);
                break;
            case MotionEvent.ACTION_UP:
                if (distance >= mThreshold) {
                    mRefreshing = true;
                    mPulling.show(mThreshold, mPulling.refreshing);
                    if (mListener != null) {
                        if (mPulling == mHeader) {
                            mListener.onPullDownToRefresh(this);
                        } else {
                            mListener.onPullUpToRefresh(this);
                        }
                    }
                } else {
                    mPulling.show(0, null);
                }
                mPulling = null;
                break;
            case MotionEvent.ACTION_CANCEL:
                mPulling.show(0, null);
                mPulling = null;
                break;
        }
        return true;
    }

    /**
     * The header or footer: a label whose height follows the pull.
     */
    private static class Label extends TextView {
        CharSequence pull, refreshing, release;

        Label(Context context) {
            super(context);
            setGravity(Gravity.CENTER);
        }

        void show(int height, CharSequence text) {
            setText(text);
            getLayoutParams().height = height;
            requestLayout();
        }
    }
}
