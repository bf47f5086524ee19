/*
 * Runs its own scroll listener to track the last visible row. When scrolling stops at the end of
 * the list it shows the footer and calls the load listener once. Further loads are blocked until
 * the caller reports completion through loadComplete().
 */
package com.belvizo.car.ui.costomview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.AbsListView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * ListView that asks its listener for more rows when it is scrolled to the end, showing a loading
 * footer until loadComplete() is called.
 */
public class RefreshListView extends ListView implements AbsListView.OnScrollListener {
    private View footer;
    private ILoadListener iLoadListener;
    /**
     * Guards against a second onLoad while one is still running, and is reset only by
     * loadComplete().
     */
    private boolean isLoading = false;
    /**
     * onScrollStateChanged receives no positions, so onScroll stores the totals it needs here.
     */
    private int totalItemCount;
    private int lastVisibleItem;

    public RefreshListView(Context context) {
        super(context);
        initView(context);
    }

    public RefreshListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public RefreshListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.HORIZONTAL);
        layout.setGravity(Gravity.CENTER);
        // Converts 10dp to pixels, for example 30px at density 3.
        int padding = (int) (10 * context.getResources().getDisplayMetrics().density);
        layout.setPadding(padding, padding, padding, padding);
        ProgressBar progressBar = new ProgressBar(context, null, android.R.attr.progressBarStyleSmall);
        layout.addView(progressBar);
        TextView textView = new TextView(context);
        textView.setText("正在加载...");
        textView.setPadding(padding, 0, 0, 0);
        layout.addView(textView);
        // The outer wrapper stays attached as the footer while its inner row is hidden or shown. A
        // GONE inner row collapses the footer to no height without removing it.
        footer = new LinearLayout(context);
        ((LinearLayout) footer).addView(layout, new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        layout.setVisibility(View.GONE);
        // Passed as not selectable, so tapping the footer does not act as a row click.
        addFooterView(footer, null, false);
        // The list listens to itself, so a later setOnScrollListener call from outside replaces
        // this and stops loading from starting.
        setOnScrollListener(this);
    }

    public void setInterface(ILoadListener iLoadListener) {
        this.iLoadListener = iLoadListener;
    }

    /**
     * Ends the current load and hides the footer, so the next scroll to the end loads again.
     */
    public void loadComplete() {
        isLoading = false;
        ((LinearLayout) footer).getChildAt(0).setVisibility(View.GONE);
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        // Both values come from onScroll. With first row 10, 6 rows visible and 16 in total, 16 ==
        // 16 triggers a load. The total includes the footer, so the footer must be on screen.
        if (scrollState == SCROLL_STATE_IDLE && lastVisibleItem == totalItemCount && !isLoading) {
            isLoading = true;
            ((LinearLayout) footer).getChildAt(0).setVisibility(View.VISIBLE);
            if (iLoadListener != null) {
                // With no listener set, isLoading stays true and the footer stays visible until
                // loadComplete() is called.
                iLoadListener.onLoad();
            }
        }
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        // One past the index of the last visible row, so it equals the total only at the very end.
        this.lastVisibleItem = firstVisibleItem + visibleItemCount;
        this.totalItemCount = totalItemCount;
    }

    public interface ILoadListener {
        void onLoad();
    }
}
