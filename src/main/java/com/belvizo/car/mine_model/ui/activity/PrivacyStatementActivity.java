package com.belvizo.car.mine_model.ui.activity;

import com.belvizo.car.utils.Contant;

/**
 * Web page at Contant.PRIVACYSTATEMENT: the about-us screen with its own address and title.
 */
public class PrivacyStatementActivity extends AboutUsActivity {

    @Override
    protected String pageUrl() {
        return Contant.PRIVACYSTATEMENT;
    }

    @Override
    public String activityGetText() {
        return "隐私声明";
    }
}
