// Stand-in for the SwipeCaptchaView of the swipe-captcha library (not served by the registries).
package com.mcxtzhang.captchalib;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.widget.ImageView;

import java.util.Random;

/**
 * An image with a square gap cut at a random place on its right part and the matching piece drawn
 * at the swipe offset on the left; matchCaptcha reports success when the piece lies on the gap.
 */
public class SwipeCaptchaView extends ImageView {

    public interface OnCaptchaMatchCallback {
        void matchSuccess(SwipeCaptchaView swipeCaptchaView);

        void matchFailed(SwipeCaptchaView swipeCaptchaView);
    }

    private final Random random = new Random();
    private final Paint gapPaint = new Paint();
    private final Paint piecePaint = new Paint();
    private OnCaptchaMatchCallback callback;
    private Bitmap bitmap;
    private int gapLeft;
    private int gapTop;
    private int swipeValue;
    private boolean created;

    public SwipeCaptchaView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.FIT_XY);
        gapPaint.setColor(Color.argb(160, 0, 0, 0));
        piecePaint.setStyle(Paint.Style.STROKE);
        piecePaint.setColor(Color.WHITE);
        piecePaint.setStrokeWidth(3);
    }

    public void setOnCaptchaMatchCallback(OnCaptchaMatchCallback callback) {
        this.callback = callback;
    }

    /** Width used for the puzzle; a view not laid out yet counts as 300 px wide. */
    private int areaWidth() {
        return getWidth() > 0 ? getWidth() : 300;
    }

    private int areaHeight() {
        return getHeight() > 0 ? getHeight() : areaWidth() / 2;
    }

    private int pieceSize() {
        return Math.max(Math.min(areaWidth(), areaHeight()) / 4, 1);
    }

    /** Places a new gap at random in the right two thirds and puts the piece back at the start. */
    public void createCaptcha() {
        int size = pieceSize();
        int minLeft = areaWidth() / 3;
        gapLeft = minLeft + random.nextInt(Math.max(areaWidth() - size - minLeft, 1));
        gapTop = random.nextInt(Math.max(areaHeight() - size, 1));
        created = true;
        resetCaptcha();
    }

    /** A puzzle made before the view had its size is made again for the size it has now. */
    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (created) {
            createCaptcha();
        }
    }

    public void resetCaptcha() {
        swipeValue = 0;
        invalidate();
    }

    public int getMaxSwipeValue() {
        return areaWidth() - pieceSize();
    }

    public void setCurrentSwipeValue(int value) {
        swipeValue = Math.max(0, Math.min(value, getMaxSwipeValue()));
        invalidate();
    }

    /** The piece matches when it lies within a tenth of its size (at least 3 px) of the gap. */
    public void matchCaptcha() {
        if (callback == null) {
            return;
        }
        int tolerance = Math.max(pieceSize() / 10, 3);
        if (created && Math.abs(swipeValue - gapLeft) <= tolerance) {
            callback.matchSuccess(this);
        } else {
            callback.matchFailed(this);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (!created) {
            return;
        }
        int size = pieceSize();
        canvas.drawRect(gapLeft, gapTop, gapLeft + size, gapTop + size, gapPaint);
        Rect dst = new Rect(swipeValue, gapTop, swipeValue + size, gapTop + size);
        if (bitmap != null) {
            float sx = (float) bitmap.getWidth() / areaWidth();
            float sy = (float) bitmap.getHeight() / areaHeight();
            Rect src = new Rect((int) (gapLeft * sx), (int) (gapTop * sy),
                    (int) ((gapLeft + size) * sx), (int) ((gapTop + size) * sy));
            canvas.drawBitmap(bitmap, src, dst, null);
        }
        canvas.drawRect(dst, piecePaint);
    }

    @Override
    public void setImageBitmap(Bitmap bm) {
        bitmap = bm;
        super.setImageBitmap(bm);
    }
}
