// Stand-in for BubbleSeekBar of the BubbleSeekBar library (not served by the registries).
package com.xw.repo;

import android.content.Context;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

/**
 * A seek bar from 0 to 100 over a row of section marks; a bubble above the bar shows the value
 * while it is dragged, and every change goes to the progress listener.
 */
public class BubbleSeekBar extends LinearLayout {

    public interface CustomSectionTextArray {
        SparseArray<String> onCustomize(int sectionCount, SparseArray<String> array);
    }

    /**
     * The library's listener also has getProgressOnActionUp and getProgressOnFinally; this stub
     * has only onProgressChanged.
     */
    public interface OnProgressChangedListener {
        void onProgressChanged(BubbleSeekBar bubbleSeekBar, int progress, float progressFloat);
    }

    public static abstract class OnProgressChangedListenerAdapter implements OnProgressChangedListener {
        @Override
        public void onProgressChanged(BubbleSeekBar bubbleSeekBar, int progress, float progressFloat) {
        }
    }

    private static final int SECTION_COUNT = 10;

    private final TextView bubble;
    private final SeekBar seekBar;
    private final LinearLayout sections;
    private OnProgressChangedListener listener;

    /**
     * Layout attributes such as min, max and section count are not read, so the range stays 0 to
     * 100 with 10 sections. progressFloat is always the whole progress with no fraction, unlike
     * the library's.
     */
    public BubbleSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        bubble = new TextView(context);
        bubble.setVisibility(INVISIBLE);
        addView(bubble);
        seekBar = new SeekBar(context);
        seekBar.setMax(100);
        addView(seekBar, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        sections = new LinearLayout(context);
        addView(sections, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar bar, int progress, boolean fromUser) {
                bubble.setText(String.valueOf(progress));
                if (listener != null) {
                    listener.onProgressChanged(BubbleSeekBar.this, progress, progress);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar bar) {
                bubble.setVisibility(VISIBLE);
            }

            @Override
            public void onStopTrackingTouch(SeekBar bar) {
                bubble.setVisibility(INVISIBLE);
            }
        });
        showSections(defaultTexts());
    }

    /** The marks stand evenly under the bar, one per entry the customizer leaves. */
    public void setCustomSectionTextArray(CustomSectionTextArray customSectionTextArray) {
        showSections(customSectionTextArray.onCustomize(SECTION_COUNT, defaultTexts()));
    }

    private static SparseArray<String> defaultTexts() {
        SparseArray<String> texts = new SparseArray<>();
        for (int i = 0; i <= SECTION_COUNT; i++) {
            texts.put(i, String.valueOf(i * 100 / SECTION_COUNT));
        }
        return texts;
    }

    private void showSections(SparseArray<String> texts) {
        sections.removeAllViews();
        for (int i = 0; i < texts.size(); i++) {
            TextView mark = new TextView(getContext());
            mark.setText(texts.valueAt(i));
            mark.setGravity(Gravity.CENTER);
            sections.addView(mark, new LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        }
    }

    public void setOnProgressChangedListener(OnProgressChangedListener listener) {
        this.listener = listener;
    }

    public void setProgress(float progress) {
        seekBar.setProgress(Math.round(progress));
    }
}
