package com.belvizo.car.mine_model.ui.activity;

import com.belvizo.car.utils.Contant;

/**
 * Web page at Contant.servicecenter: the about-us screen with its own address and title.
 */
public class CustomServiceActivity extends AboutUsActivity {

    @Override
    protected String pageUrl() {
        return Contant.servicecenter;
    }

    @Override
    public String activityGetText() {
        return "客服中心";
    }
}
