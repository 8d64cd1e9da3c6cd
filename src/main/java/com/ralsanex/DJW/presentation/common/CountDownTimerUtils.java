package com.ralsanex.DJW.presentation.common;

import android.os.CountDownTimer;
import android.widget.TextView;

/**
 * The "send SMS code" button countdown: while it runs the button is disabled and shows the seconds
 * left; at the end it is enabled again with its own label back.
 */
public class CountDownTimerUtils extends CountDownTimer {

    private TextView mTextView;
    private CharSequence mLabel;

    public CountDownTimerUtils(TextView textView, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        mTextView = textView;
        mLabel = textView.getText();
    }

    @Override
    public void onTick(long millisUntilFinished) {
        mTextView.setClickable(false);
        mTextView.setEnabled(false);
        mTextView.setText(millisUntilFinished / 1000 + "秒后重新获取");
    }

    @Override
    public void onFinish() {
        mTextView.setText(mLabel);
        mTextView.setEnabled(true);
        mTextView.setClickable(true);
    }
}
