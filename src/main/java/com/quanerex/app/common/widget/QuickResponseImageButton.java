/*
 * An image button that sets its pressed state as soon as a finger goes down and clears it on
 * release or cancel. It then passes every event to the base button, so clicks and other handling
 * still work.
 */
package com.quanerex.app.common.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatImageButton;

public class QuickResponseImageButton extends AppCompatImageButton {

    public QuickResponseImageButton(Context context) {
        super(context);
    }

    public QuickResponseImageButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public QuickResponseImageButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // getActionMasked removes the pointer-index bits from the action. Actions not listed here,
        // such as ACTION_MOVE, leave the pressed state to the base class.
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                setPressed(true);
                break;

            case MotionEvent.ACTION_UP: // fall through
            case MotionEvent.ACTION_CANCEL:
                setPressed(false);
                break;
        }
        // The base class's return value decides whether this event is consumed.
        return super.onTouchEvent(event);
    }
}
