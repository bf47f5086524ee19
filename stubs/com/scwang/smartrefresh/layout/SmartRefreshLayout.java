// Stand-in for SmartRefreshLayout (library not served by the registries), built on the support
// library's SwipeRefreshLayout.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;

/**
 * Hosts one content view. Once a refresh listener is set, pulling the content down at its top
 * starts a refresh (the material spinner shows until finishRefresh). Pulling it up once it can
 * scroll no further starts a load-more, and no other load-more starts until finishLoadmore. (The
 * listener's type is spelled out because this class inherits SwipeRefreshLayout's own
 * OnRefreshListener.)
 */
public class SmartRefreshLayout extends SwipeRefreshLayout implements RefreshLayout {

    private OnLoadmoreListener loadmoreListener;
    private boolean loading;
    private float downY;
    private final int touchSlop;

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        // Pulling down does nothing until there is a refresh listener to call.
        setEnabled(false);
    }

    public void setRefreshHeader(MaterialHeader header) {
        if (header.getColorSchemeColors() != null) {
            setColorSchemeColors(header.getColorSchemeColors());
        }
    }

    public void setOnRefreshListener(
            final com.scwang.smartrefresh.layout.listener.OnRefreshListener listener) {
        setEnabled(true);
        setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                listener.onRefresh(SmartRefreshLayout.this);
            }
        });
    }

    public void setOnLoadmoreListener(OnLoadmoreListener listener) {
        loadmoreListener = listener;
    }

    @Override
    public void finishRefresh() {
        post(new Runnable() {
            @Override
            public void run() {
                setRefreshing(false);
            }
        });
    }

    @Override
    public void finishLoadmore() {
        loading = false;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                break;
            case MotionEvent.ACTION_MOVE:
            case MotionEvent.ACTION_UP:
                if (downY - ev.getY() > touchSlop && loadmoreListener != null && !loading
                        && !isRefreshing() && !contentCanScrollDown()) {
                    loading = true;
                    loadmoreListener.onLoadmore(this);
                }
                break;
        }
        return super.dispatchTouchEvent(ev);
    }

    private boolean contentCanScrollDown() {
        // The spinner is the layout's own first child; the content is the last one.
        View content = getChildAt(getChildCount() - 1);
        return content != null && content.canScrollVertically(1);
    }
}
