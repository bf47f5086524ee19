/*
 * Popup window that puts a backdrop view over the host window's root while it is showing and takes
 * it away when dismissed. showAtLocation attaches the backdrop to the root of the anchor's view
 * tree, and dismiss detaches it. Each method does this on the main thread, or posts the work to
 * the main looper when called from another thread. The root is kept in mRootView between the two
 * calls, so dismiss relies on showAtLocation having run first.
 */
package com.belvizo.car.community_model.csveiw;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewGroup.LayoutParams;
import android.view.WindowManager;
import android.widget.PopupWindow;

import com.belvizo.car.R;

public class BasePopupWindow extends PopupWindow {
	/**
	 * Backdrop view that covers the host's root view while the popup is up; one instance is reused
	 * for every show.
	 */
	private View mBV;
	private ViewGroup mRootView;
	private Context context;
	/**
	 * The popup is made focusable whatever the focusable argument was, and it accepts keyboard
	 * input with resize mode, so a soft keyboard resizes the content instead of covering it.
	 */
	public BasePopupWindow(Context context, View contentView, int width,
                           int height, boolean focusable) {
		super(contentView, width, height, focusable);
		mBV = new View(context);
		this.context=context;
		mBV.setBackgroundResource(R.color.tran5);
		setInputMethodMode(INPUT_METHOD_NEEDED);
		setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
		setAnimationStyle(R.style.AnimBottomToTop);
		setFocusable(true);
		// A non-null background goes with setOutsideTouchable below so that touches outside the
		// popup dismiss it.
		setBackgroundDrawable(new BitmapDrawable());

		// 可以点击外部消失
		setOutsideTouchable(true);
	}
	@Override
	public void showAtLocation(final View parent, final int gravity, final int x,
                               final int y) {
		
		// The root is saved before the thread check because the posted runnable and dismiss both
		// read mRootView later.
		mRootView = (ViewGroup) parent.getRootView();
		if(Looper.myLooper() != Looper.getMainLooper()){
			// 不在主线程中
			final Handler handler = new Handler(context.getMainLooper());
			handler.post(new Runnable() {
				@Override
				public void run() {
					mRootView.addView(mBV, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
				}
			});
		}else{
			if(mRootView!=null){
				// The backdrop is removed first so showing twice in a row does not add the same
				// view to a parent it already has.
				mRootView.removeView(mBV);
			}
			mRootView.addView(mBV, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
		}
		// The popup window is shown after the backdrop is in place so it appears above it.
		super.showAtLocation(parent, gravity, x, y);
	}
	@Override
	public void dismiss() {
		// Same thread split as showAtLocation: the backdrop is removed on the main thread, and the
		// popup itself is dismissed right away.
		if(Looper.myLooper() != Looper.getMainLooper()){
			// 不在主线程中
			final Handler handler = new Handler(context.getMainLooper());
			handler.post(new Runnable() {
				@Override
				public void run() {
					mRootView.removeView(mBV);
				}
			});
		}else{
			if(mRootView!=null){
				mRootView.removeView(mBV);
			}
		}
		super.dismiss();
	}
}
