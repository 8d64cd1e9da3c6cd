/*
 * Base click listener that passes a click to onDelayClick unless the same view had an accepted
 * click at most 1000 ms earlier; a click on a different view always passes and becomes the new
 * reference.
 */
package com.ralsanex.DJW.presentation.view.adapter;

import android.view.View;

public abstract class DelayClickListener implements View.OnClickListener
{
	// 两次点击按钮之间的点击间隔不能少于1000毫秒
	private static final long FAST_CLICK_DELAY = 1000;
	// 上次点击的时间
	private long mLastClickTime;
	// 上次点击的view
	private View mLastClickView;

	@Override
	public void onClick(View v)
	{
		if (!isFastDoubleClick(v)) {
			onDelayClick(v);
		}
	}

	public abstract void onDelayClick(View v);

	private boolean isFastDoubleClick(View view) {
		boolean isFastClick = false;
		if (mLastClickView != view) {
			// 更换了点击的view
			mLastClickView = view;
			mLastClickTime = System.currentTimeMillis();
		} else {
			// 点击的是同一个view
			long nowClickTime = System.currentTimeMillis();
			long deltaTime = nowClickTime - mLastClickTime;
			// Dropped clicks keep the old time, so taps at 0, 600 and 1100 ms on one view pass,
			// drop, pass.
			if (deltaTime >= 0 && deltaTime <= FAST_CLICK_DELAY) {
				isFastClick = true;
			} else {
				mLastClickTime = nowClickTime;
			}
		}
		return isFastClick;
	}
}
