/*
 * Vertical scroll container that records where each touch starts and stops intercepting once a
 * move is more horizontal than vertical, so that gesture stays with the child.
 */
package com.renvonia.zhilong.widget;

import android.content.Context;
import android.support.v4.widget.NestedScrollView;
import android.util.AttributeSet;
import android.view.MotionEvent;

/** A NestedScrollView that leaves mostly sideways drags to its children (the photo banner inside it). */
public class JudgeNestedScrollView extends NestedScrollView {
    /**
     * Position of the latest ACTION_DOWN, used as the origin for every later move check.
     */
    private float downX;
    private float downY;

    public JudgeNestedScrollView(Context context) {
        super(context);
    }

    public JudgeNestedScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            downX = ev.getX();
            downY = ev.getY();
        } else if (ev.getAction() == MotionEvent.ACTION_MOVE
                && Math.abs(ev.getX() - downX) > Math.abs(ev.getY() - downY)) {
            return false;
        }
        return super.onInterceptTouchEvent(ev);
    }
}
