// Stand-in for TimePickerView of the Android-PickerView library (not served by the registries).
package com.bigkoo.pickerview;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import java.util.Calendar;
import java.util.Date;

/**
 * A date and time picker: one wheel for each field that setType turns on (year, month, day, hour,
 * minute, second); submit hands the picked date, kept within the range, to the listener.
 */
public class TimePickerView {

    public interface OnTimeSelectListener {
        void onTimeSelect(Date date, View v);
    }

    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};

    private final Builder builder;

    private TimePickerView(Builder builder) {
        this.builder = builder;
    }

    public void show() {
        final Calendar start = builder.startDate;
        final Calendar end = builder.endDate;
        final Calendar date = (Calendar) (builder.date != null ? builder.date : Calendar.getInstance()).clone();
        int firstYear = start != null ? start.get(Calendar.YEAR) : 1900;
        int lastYear = end != null ? end.get(Calendar.YEAR) : 2100;
        final int[] min = {firstYear, 1, 1, 0, 0, 0};
        // The month, day and hour wheels always span their full ranges, and the day wheel always
        // offers 31 days whatever the month. The library narrows the wheels to the month and to
        // the start and end dates, while here the pick is only corrected on submit. For example,
        // 31 picked in April becomes the 30th, and a date before the start becomes the start.
        int[] max = {lastYear, 12, 31, 23, 59, 59};
        final NumberPicker[] wheels = new NumberPicker[FIELDS.length];
        LinearLayout row = new LinearLayout(builder.context);
        for (int i = 0; i < FIELDS.length; i++) {
            if (!builder.type[i]) {
                continue;
            }
            String[] texts = new String[max[i] - min[i] + 1];
            for (int n = 0; n < texts.length; n++) {
                texts[n] = String.valueOf(min[i] + n);
            }
            wheels[i] = builder.frame.addWheel(row, texts, builder.labels[i]);
            int value = date.get(FIELDS[i]) + (i == 1 ? 1 : 0) - min[i];
            wheels[i].setValue(Math.max(0, Math.min(value, wheels[i].getMaxValue())));
        }
        builder.frame.show(builder.context, row, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Calendar picked = (Calendar) date.clone();
                int[] values = new int[FIELDS.length];
                for (int i = 0; i < FIELDS.length; i++) {
                    values[i] = wheels[i] != null ? wheels[i].getValue() + min[i] : date.get(FIELDS[i]) + (i == 1 ? 1 : 0);
                }
                picked.set(values[0], values[1] - 1, 1, values[3], values[4], values[5]);
                picked.set(Calendar.DAY_OF_MONTH, Math.min(values[2], picked.getActualMaximum(Calendar.DAY_OF_MONTH)));
                if (start != null && picked.before(start)) {
                    picked = (Calendar) start.clone();
                }
                if (end != null && picked.after(end)) {
                    picked = (Calendar) end.clone();
                }
                builder.listener.onTimeSelect(picked.getTime(), v);
            }
        });
    }

    public static class Builder {
        private final Context context;
        private final OnTimeSelectListener listener;
        private final PickerFrame frame = new PickerFrame();
        private boolean[] type = {true, true, true, true, true, true};
        private String[] labels = {"年", "月", "日", "时", "分", "秒"};
        private Calendar date;
        private Calendar startDate;
        private Calendar endDate;

        public Builder(Context context, OnTimeSelectListener listener) {
            this.context = context;
            this.listener = listener;
        }

        public Builder setType(boolean[] type) {
            this.type = type;
            return this;
        }

        public Builder setCancelText(String text) {
            frame.cancelText = text;
            return this;
        }

        public Builder setSubmitText(String text) {
            frame.submitText = text;
            return this;
        }

        public Builder setContentSize(int size) {
            frame.contentSize = size;
            return this;
        }

        public Builder setTitleSize(int size) {
            frame.titleSize = size;
            return this;
        }

        public Builder setTitleText(String text) {
            frame.titleText = text;
            return this;
        }

        public Builder setOutSideCancelable(boolean cancelable) {
            frame.outSideCancelable = cancelable;
            return this;
        }

        public Builder isCyclic(boolean cyclic) {
            frame.cyclic = cyclic;
            return this;
        }

        /** Kept for the callers; the platform wheel has its own row spacing. */
        public Builder setLineSpacingMultiplier(float multiplier) {
            return this;
        }

        public Builder setTitleColor(int color) {
            frame.titleColor = color;
            return this;
        }

        public Builder setSubmitColor(int color) {
            frame.submitColor = color;
            return this;
        }

        public Builder setCancelColor(int color) {
            frame.cancelColor = color;
            return this;
        }

        public Builder setTitleBgColor(int color) {
            frame.titleBgColor = color;
            return this;
        }

        public Builder setBgColor(int color) {
            frame.bgColor = color;
            return this;
        }

        public Builder setDate(Calendar date) {
            this.date = date;
            return this;
        }

        public Builder setRangDate(Calendar startDate, Calendar endDate) {
            this.startDate = startDate;
            this.endDate = endDate;
            return this;
        }

        public Builder setLabel(String year, String month, String day, String hours, String mins, String seconds) {
            labels = new String[]{year, month, day, hours, mins, seconds};
            return this;
        }

        public Builder isCenterLabel(boolean centerLabel) {
            frame.centerLabel = centerLabel;
            return this;
        }

        public Builder isDialog(boolean dialog) {
            frame.dialogStyle = dialog;
            return this;
        }

        public TimePickerView build() {
            return new TimePickerView(this);
        }
    }
}
