/*
 * Shows a static explanation screen from a fixed layout, along with the label text that its
 * BaseActivity hook returns.
 */
package com.belvizo.car.home_model.ui.activity;

import android.os.Bundle;

import com.belvizo.car.R;
import com.belvizo.car.global.BaseActivity;

public class HuaBeiActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hba_layout);
    }


    @Override
    public String activityGetText() {
        return "花呗说明";
    }
}
