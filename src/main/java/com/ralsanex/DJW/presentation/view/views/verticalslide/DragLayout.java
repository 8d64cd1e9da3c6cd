package com.ralsanex.DJW.presentation.view.views.verticalslide;

import android.content.Context;
import android.support.v4.view.ViewCompat;
import android.support.v4.widget.ViewDragHelper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

/**
 * A two-page vertical container: its first child fills it, its second lies below. Dragging the
 * first page up once it is scrolled to its end brings the second in (and tells the listener);
 * dragging the second down at its top brings the first back.
 */
public class DragLayout extends ViewGroup {

    public interface ShowNextPageNotifier {
        void onDragNext();
    }

    private final ViewDragHelper mDragHelper;
    private ShowNextPageNotifier mNextPageListener;
    private View mFirst, mSecond;
    private int mOffset;
    private float mDownY;

    public DragLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mDragHelper = ViewDragHelper.create(this, 1f, new ViewDragHelper.Callback() {
            @Override
            public boolean tryCaptureView(View child, int pointerId) {
                return true;
            }

            @Override
            public int clampViewPositionVertical(View child, int top, int dy) {
                int min = child == mFirst ? -getHeight() : 0;
                int max = child == mFirst ? 0 : getHeight();
                return Math.max(min, Math.min(max, top));
            }

            @Override
            public int getViewVerticalDragRange(View child) {
                return getHeight();
            }

            @Override
            public void onViewPositionChanged(View changedView, int left, int top, int dx, int dy) {
                mOffset = changedView == mFirst ? top : top - getHeight();
                layoutPages();
            }

            @Override
            public void onViewReleased(View child, float xvel, float yvel) {
                boolean toSecond = child == mFirst ? (mOffset < -getHeight() / 6 || yvel < -1000)
                        : !(mOffset > -getHeight() * 5 / 6 || yvel > 1000);
                if (toSecond && child == mFirst && mNextPageListener != null) {
                    mNextPageListener.onDragNext();
                }
                int top = toSecond ? -getHeight() : 0;
                if (mDragHelper.smoothSlideViewTo(child, 0, child == mFirst ? top : top + getHeight())) {
                    ViewCompat.postInvalidateOnAnimation(DragLayout.this);
                }
            }
        });
    }

    public void setNextPageListener(ShowNextPageNotifier listener) {
        mNextPageListener = listener;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        mFirst = getChildAt(0);
        mSecond = getChildAt(1);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        measureChildren(widthMeasureSpec, heightMeasureSpec);
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), MeasureSpec.getSize(heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        layoutPages();
    }

    private void layoutPages() {
        int h = getHeight();
        mFirst.layout(0, mOffset, getWidth(), mOffset + h);
        mSecond.layout(0, mOffset + h, getWidth(), mOffset + 2 * h);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            mDownY = ev.getY();
            mDragHelper.processTouchEvent(ev);
            return false;
        }
        float dy = ev.getY() - mDownY;
        boolean onFirst = mOffset == 0;
        // A page gives up the touch only when it cannot scroll any further that way.
        boolean take = onFirst ? dy < -mDragHelper.getTouchSlop() && !mFirst.canScrollVertically(1)
                : dy > mDragHelper.getTouchSlop() && !mSecond.canScrollVertically(-1);
        if (take) {
            mDragHelper.captureChildView(onFirst ? mFirst : mSecond, ev.getPointerId(0));
        }
        return take;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        mDragHelper.processTouchEvent(event);
        return true;
    }

    @Override
    public void computeScroll() {
        if (mDragHelper.continueSettling(true)) {
            ViewCompat.postInvalidateOnAnimation(this);
        }
    }
}
