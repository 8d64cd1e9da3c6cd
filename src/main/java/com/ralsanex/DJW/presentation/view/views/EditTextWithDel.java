/*
 * The clear icon is the right compound drawable, and updateIcon refreshes it after every text
 * change and every focus change. A touch-up inside the icon's width at the right edge empties the
 * text, and the text watcher then hides the icon.
 */
package com.ralsanex.DJW.presentation.view.views;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.EditText;

/**
 * An input with a "clear" icon at its right end, shown while it has focus and text; a tap on the
 * icon empties it.
 */
public class EditTextWithDel extends EditText {

    private final Drawable mDelIcon;

    public EditTextWithDel(Context context, AttributeSet attrs) {
        super(context, attrs);
        mDelIcon = context.getResources().getDrawable(android.R.drawable.ic_menu_close_clear_cancel);
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                updateIcon();
            }
        });
    }

    private void updateIcon() {
        if (isFocused() && length() > 0) {
            // The icon is a square the size of the text in px, so it scales with the font.
            int size = (int) getTextSize();
            mDelIcon.setBounds(0, 0, size, size);
            setCompoundDrawables(null, null, mDelIcon, null);
        } else {
            setCompoundDrawables(null, null, null, null);
        }
    }

    @Override
    protected void onFocusChanged(boolean focused, int direction, Rect previouslyFocusedRect) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect);
        updateIcon();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Index 2 is the right drawable, so a tap counts only while the icon shows, and only if x
        // lies past width minus right padding minus icon width. For example, width 300, padding 10
        // and an icon of 40 make the zone x > 250.
        if (event.getAction() == MotionEvent.ACTION_UP && getCompoundDrawables()[2] != null
                && event.getX() > getWidth() - getPaddingRight() - mDelIcon.getBounds().width()) {
            setText("");
            // Returning true consumes the event, so the EditText does not also handle this touch.
            return true;
        }
        return super.onTouchEvent(event);
    }
}
