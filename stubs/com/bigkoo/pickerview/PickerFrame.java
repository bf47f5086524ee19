// Stand-in for the shared frame of the Android-PickerView library (not served by the registries).
package com.bigkoo.pickerview;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

/**
 * The look both pickers share: a bar with cancel, title and submit over a row of wheels, shown in a
 * dialog at the bottom of the screen (or centred when isDialog is set).
 */
class PickerFrame {
    String cancelText = "取消";
    String submitText = "确定";
    String titleText = "";
    int titleSize = 18;
    int buttonSize = 17;
    int contentSize = 18;
    int titleColor = Color.BLACK;
    int submitColor = Color.BLUE;
    int cancelColor = Color.BLUE;
    int titleBgColor = Color.WHITE;
    int bgColor = Color.WHITE;
    boolean outSideCancelable = true;
    boolean dialogStyle;
    boolean centerLabel;
    boolean cyclic;

    /** A wheel of the given texts; with a centre label the label stands once beside it. */
    NumberPicker addWheel(LinearLayout row, String[] texts, String label) {
        NumberPicker wheel = new NumberPicker(row.getContext());
        setTexts(wheel, texts, label);
        // The content size takes effect only on API 29 and up, where NumberPicker.setTextSize
        // exists; on older devices the wheels keep the platform text size, whereas the library's
        // own wheel applies it on every version.
        if (Build.VERSION.SDK_INT >= 29) {
            wheel.setTextSize(contentSize * row.getResources().getDisplayMetrics().scaledDensity);
        }
        row.addView(wheel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        if (centerLabel && label != null && label.length() > 0) {
            TextView labelView = new TextView(row.getContext());
            labelView.setText(label);
            row.addView(labelView);
        }
        return wheel;
    }

    void setTexts(NumberPicker wheel, String[] texts, String label) {
        String[] shown = new String[Math.max(texts.length, 1)];
        for (int i = 0; i < shown.length; i++) {
            String text = i < texts.length ? texts[i] : "";
            shown[i] = centerLabel || label == null ? text : text + label;
        }
        wheel.setDisplayedValues(null);
        wheel.setMinValue(0);
        wheel.setMaxValue(shown.length - 1);
        wheel.setDisplayedValues(shown);
        wheel.setWrapSelectorWheel(cyclic);
    }

    Dialog show(Context context, View wheels, final View.OnClickListener onSubmit) {
        final Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(bgColor);
        LinearLayout bar = new LinearLayout(context);
        bar.setBackgroundColor(titleBgColor);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        TextView cancel = barText(context, cancelText, buttonSize, cancelColor);
        TextView title = barText(context, titleText, titleSize, titleColor);
        title.setGravity(Gravity.CENTER);
        TextView submit = barText(context, submitText, buttonSize, submitColor);
        bar.addView(cancel);
        bar.addView(title, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        bar.addView(submit);
        root.addView(bar);
        root.addView(wheels);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onSubmit.onClick(v);
                dialog.dismiss();
            }
        });
        dialog.setContentView(root);
        dialog.setCanceledOnTouchOutside(outSideCancelable);
        Window window = dialog.getWindow();
        if (window != null && !dialogStyle) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        dialog.show();
        return dialog;
    }

    private TextView barText(Context context, String text, int size, int color) {
        TextView view = new TextView(context);
        int pad = (int) (12 * context.getResources().getDisplayMetrics().density);
        view.setPadding(pad, pad, pad, pad);
        view.setText(text);
        view.setTextSize(size);
        view.setTextColor(color);
        return view;
    }
}
