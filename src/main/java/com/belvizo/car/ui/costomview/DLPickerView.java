package com.belvizo.car.ui.costomview;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;

import com.belvizo.car.ui.adapter.MyAdapter;

/**
 * Horizontal mileage picker, three items wide. The item in the middle is the selected one. After
 * each scroll the visible range goes to MyAdapter.upColor, which colours the rows around the
 * middle; with the start zone on, a scroll that stops between items settles on the nearest one.
 */
public class DLPickerView extends RecyclerView {
    private MyAdapter myAdapter;
    private boolean startZone = false;

    public DLPickerView(Context context) {
        super(context);
        init();
    }

    public DLPickerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public DLPickerView(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {
        addOnScrollListener(new OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                if (newState == SCROLL_STATE_IDLE) {
                    if (startZone && settle()) {
                        return;
                    }
                    postUpColor();
                }
            }
        });
    }

    public void setMyAdatter(MyAdapter myAdapter) {
        this.myAdapter = myAdapter;
    }

    public void setStartZone(boolean startZone) {
        this.startZone = startZone;
    }

    /**
     * The child under the horizontal middle of the picker, or null when there is none.
     */
    public View getCenterView() {
        int center = getWidth() / 2;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getLeft() <= center && child.getRight() >= center) {
                return child;
            }
        }
        return null;
    }

    /**
     * Puts the item at adapter position position + 1 (mileage index position) in the middle.
     */
    public void setSelectPosition(int position) {
        LayoutManager layoutManager = getLayoutManager();
        if (layoutManager instanceof LinearLayoutManager) {
            ((LinearLayoutManager) layoutManager).scrollToPositionWithOffset(position, 0);
        } else {
            scrollToPosition(position);
        }
        final int first = position;
        post(new Runnable() {
            @Override
            public void run() {
                if (myAdapter != null) {
                    myAdapter.upColor(first, first + 2);
                }
            }
        });
    }

    /**
     * Scrolls the first visible item to the left edge, or the next one when less than half of it
     * shows. Returns false when nothing has to move.
     */
    private boolean settle() {
        if (!(getLayoutManager() instanceof LinearLayoutManager) || getChildCount() == 0) {
            return false;
        }
        View first = getChildAt(0);
        int left = first.getLeft();
        if (left == 0) {
            return false;
        }
        int dx = -left > first.getWidth() / 2 ? first.getRight() : left;
        if (dx == 0) {
            return false;
        }
        smoothScrollBy(dx, 0);
        return true;
    }

    private void postUpColor() {
        post(new Runnable() {
            @Override
            public void run() {
                if (myAdapter == null || !(getLayoutManager() instanceof LinearLayoutManager)) {
                    return;
                }
                LinearLayoutManager manager = (LinearLayoutManager) getLayoutManager();
                int first = manager.findFirstVisibleItemPosition();
                int last = manager.findLastVisibleItemPosition();
                if (first != NO_POSITION && last != NO_POSITION) {
                    myAdapter.upColor(first, last);
                }
            }
        });
    }
}
