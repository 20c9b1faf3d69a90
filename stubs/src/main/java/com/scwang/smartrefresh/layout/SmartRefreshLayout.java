/* Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout.SmartRefreshLayout),
   written from this app's calls: a FrameLayout around one content view. Pulling the content down
   from its top (when refresh is enabled) past 64dp, or autoRefresh(), enters the refreshing state and
   calls the OnRefreshListener directly; finishRefresh() leaves that state. */
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class SmartRefreshLayout extends FrameLayout implements RefreshLayout {

    private OnRefreshListener mRefreshListener;
    private boolean mEnableRefresh = true;
    private boolean mRefreshing;
    private boolean mDragging;
    private float mStartY;
    private final int mTouchSlop;
    private final float mTriggerDistance;

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        mTriggerDistance = 64 * context.getResources().getDisplayMetrics().density;
    }

    @Override
    public SmartRefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        mRefreshListener = listener;
        return this;
    }

    @Override
    public SmartRefreshLayout setEnableRefresh(boolean enabled) {
        mEnableRefresh = enabled;
        return this;
    }

    /**
     * This only clears the flag at once. The library's finishRefresh animates its header closed
     * and can wait a short time before doing so.
     */
    @Override
    public SmartRefreshLayout finishRefresh() {
        mRefreshing = false;
        return this;
    }

    /**
     * This calls the listener within this call and shows no header. The library's autoRefresh
     * first animates its header open and calls the listener later, when the layout reaches the
     * refreshing state.
     */
    @Override
    public boolean autoRefresh() {
        if (!mEnableRefresh || mRefreshing) {
            return false;
        }
        mRefreshing = true;
        if (mRefreshListener != null) {
            mRefreshListener.onRefresh(this);
        }
        return true;
    }

    @Override
    public boolean isRefreshing() {
        return mRefreshing;
    }

    private View content() {
        return getChildCount() > 0 ? getChildAt(0) : null;
    }

    private boolean canStartDrag() {
        View content = content();
        return mEnableRefresh && !mRefreshing && content != null && !content.canScrollVertically(-1);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mStartY = ev.getY();
                mDragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                if (!mDragging && ev.getY() - mStartY > mTouchSlop && canStartDrag()) {
                    mDragging = true;
                    mStartY = ev.getY();
                }
                break;
        }
        return mDragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        View content = content();
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mStartY = ev.getY();
                return canStartDrag();
            case MotionEvent.ACTION_MOVE:
                if (!mDragging && ev.getY() - mStartY > mTouchSlop && canStartDrag()) {
                    mDragging = true;
                    mStartY = ev.getY();
                }
                if (mDragging && content != null) {
                    content.setTranslationY(Math.max(0, (ev.getY() - mStartY) / 2));
                }
                return mDragging;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (!mDragging) {
                    return false;
                }
                mDragging = false;
                boolean pulledFarEnough = content != null && content.getTranslationY() >= mTriggerDistance;
                if (content != null) {
                    content.animate().translationY(0).setDuration(200).start();
                }
                if (pulledFarEnough && ev.getActionMasked() == MotionEvent.ACTION_UP) {
                    autoRefresh();
                }
                return true;
        }
        return mDragging;
    }
}
