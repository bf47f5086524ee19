// Stand-in for OptionsPickerView of the Android-PickerView library (not served by the registries).
package com.bigkoo.pickerview;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import java.util.List;

/**
 * A two-level linked option picker: the second wheel lists the options under the first one's pick;
 * submit hands both positions (and 0 for the unused third level) to the listener.
 */
public class OptionsPickerView {

    public interface OnOptionsSelectListener {
        void onOptionsSelect(int options1, int options2, int options3, View v);
    }

    private final Context context;
    private final OnOptionsSelectListener listener;
    private final PickerFrame frame;
    private final String[] labels;
    private List<?> items1;
    private List<? extends List<?>> items2;
    private int select1;
    private int select2;

    private OptionsPickerView(Builder builder) {
        context = builder.context;
        listener = builder.listener;
        frame = builder.frame;
        labels = builder.labels;
        select1 = builder.select1;
        select2 = builder.select2;
    }

    public void setPicker(List<?> options1Items, List<? extends List<?>> options2Items) {
        items1 = options1Items;
        items2 = options2Items;
    }

    public void setSelectOptions(int option1, int option2) {
        select1 = option1;
        select2 = option2;
    }

    public void show() {
        LinearLayout row = new LinearLayout(context);
        final NumberPicker wheel1 = frame.addWheel(row, texts(items1), labels[0]);
        final NumberPicker wheel2 = frame.addWheel(row, texts(second(select1)), labels[1]);
        wheel1.setValue(Math.min(select1, wheel1.getMaxValue()));
        wheel2.setValue(Math.min(select2, wheel2.getMaxValue()));
        wheel1.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                int keep = wheel2.getValue();
                frame.setTexts(wheel2, texts(second(newVal)), labels[1]);
                wheel2.setValue(Math.min(keep, wheel2.getMaxValue()));
            }
        });
        frame.show(context, row, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (items1 != null && !items1.isEmpty()) {
                    listener.onOptionsSelect(wheel1.getValue(), wheel2.getValue(), 0, v);
                }
            }
        });
    }

    private List<?> second(int option1) {
        return items2 != null && option1 < items2.size() ? items2.get(option1) : null;
    }

    private static String[] texts(List<?> items) {
        int size = items == null ? 0 : items.size();
        String[] texts = new String[size];
        for (int i = 0; i < size; i++) {
            texts[i] = String.valueOf(items.get(i));
        }
        return texts;
    }

    public static class Builder {
        private final Context context;
        private final OnOptionsSelectListener listener;
        private final PickerFrame frame = new PickerFrame();
        private String[] labels = {"", "", ""};
        private int select1;
        private int select2;

        public Builder(Context context, OnOptionsSelectListener listener) {
            this.context = context;
            this.listener = listener;
        }

        public Builder setCancelText(String text) {
            frame.cancelText = text;
            return this;
        }

        public Builder setSubmitText(String text) {
            frame.submitText = text;
            return this;
        }

        public Builder setTitleText(String text) {
            frame.titleText = text;
            return this;
        }

        public Builder setTitleSize(int size) {
            frame.titleSize = size;
            return this;
        }

        public Builder setSubCalSize(int size) {
            frame.buttonSize = size;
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

        public Builder setContentTextSize(int size) {
            frame.contentSize = size;
            return this;
        }

        public Builder setLabels(String label1, String label2, String label3) {
            labels = new String[]{label1, label2, label3};
            return this;
        }

        public Builder isCenterLabel(boolean centerLabel) {
            frame.centerLabel = centerLabel;
            return this;
        }

        /** The linked wheels share one setting: cyclic when the first level is. */
        public Builder setCyclic(boolean cyclic1, boolean cyclic2, boolean cyclic3) {
            // Here cyclic2 and cyclic3 are ignored, whereas the library sets the second and third
            // wheels from their own flags.
            frame.cyclic = cyclic1;
            return this;
        }

        public Builder setSelectOptions(int option1, int option2, int option3) {
            select1 = option1;
            select2 = option2;
            return this;
        }

        public Builder setOutSideCancelable(boolean cancelable) {
            frame.outSideCancelable = cancelable;
            return this;
        }

        public Builder isDialog(boolean dialog) {
            frame.dialogStyle = dialog;
            return this;
        }

        public OptionsPickerView build() {
            return new OptionsPickerView(this);
        }
    }
}
