/*
 * Wraps a content view in a FrameLayout and lays a loading overlay over it, inflated after the
 * content so the overlay draws on top. Construction shows the overlay with its frame animation
 * already running. completeLoading stops the animation and hides the overlay, loadingFailed stops
 * it and swaps in a static image, and startLoading puts the saved animation back and shows the
 * overlay again. The AnimationDrawable saved by init is the state these three methods share.
 */
package com.belvizo.car.ui.costomview;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.support.annotation.LayoutRes;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.belvizo.car.R;

public class LoadingFramelayout extends FrameLayout {
    private ImageView mIvLoading;
    private AnimationDrawable mAnimationDrawable;
    private OnReloadListener mOnReloadListener;
    private RelativeLayout mLoadingView;

    public LoadingFramelayout(Context context, @LayoutRes int res) {
        super(context);
        LayoutInflater mInflater = LayoutInflater.from(context);
        // Inflating the content layout first matters: children added later sit above earlier ones,
        // so the overlay inflated on the next line covers it.
        mInflater.inflate(res, this);
        View rootView = mInflater.inflate(R.layout.fragment_loading_framelayout, this);

        mLoadingView = (RelativeLayout) rootView.findViewById(R.id.load_view);
        mIvLoading = (ImageView) rootView.findViewById(R.id.iv_loading);
        init(context);
    }

    /**
     * 加载根视图
     *
     * @param context 上下文
     * @param view    根view
     */
    public LoadingFramelayout(Context context, View view) {
        super(context);
        addView(view);
        View rootView = LayoutInflater.from(context).inflate(R.layout.fragment_loading_framelayout, this);
        mLoadingView = (RelativeLayout) rootView.findViewById(R.id.load_view);
        mIvLoading = (ImageView) rootView.findViewById(R.id.iv_loading);
        init(context);
    }


    private void init(Context context) {
        mIvLoading.setImageResource(R.drawable.loading_frame);

        // The cast holds only while loading_frame is an animation-list drawable; any other
        // drawable type throws ClassCastException here.
        AnimationDrawable animationDrawable = (AnimationDrawable) mIvLoading.getDrawable();
        // 保存动画，供 startLoading 重新使用
        mAnimationDrawable = animationDrawable;
        animationDrawable.start();
    }
    public void completeLoading() {
        stopLoading();
        // The animation stops at once, but the hide is queued with post and runs on the UI thread
        // after the current work.
        post(new Runnable() {
            @Override
            public void run() {
                mLoadingView.setVisibility(GONE);
            }
        });
    }

    /**
     * 停止动画
     */
    private void stopLoading() {
        // Stops the saved animation, whatever drawable the image currently shows.
        AnimationDrawable animationDrawable = mAnimationDrawable;
        animationDrawable.stop();
    }

    public void startLoading() {

        post(new Runnable() {
            @Override
            public void run() {
                // Restoring the saved drawable undoes the static image set by loadingFailed, so
                // the cast below gets the AnimationDrawable again.
                mIvLoading.setImageDrawable(mAnimationDrawable);
                mLoadingView.setVisibility(VISIBLE);

                AnimationDrawable animationDrawable;
                animationDrawable = (AnimationDrawable) mIvLoading.getDrawable();
                animationDrawable.start();
            }
        });
    }

    public void loadingFailed() {
        stopLoading();
        post(new Runnable() {
            @Override
            public void run() {
                // The overlay stays visible here and only its image changes, so startLoading is
                // the way to bring the animation back.
                mIvLoading.setImageResource(R.drawable.but_yuan_down);
            }
        });
    }

    public void setOnReloadListener(OnReloadListener onReloadListener) {
        mOnReloadListener = onReloadListener;
    }
    public interface OnReloadListener {
        void onReload();
    }
}
