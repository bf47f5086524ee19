/*
 * Offers a share panel for a web link and reports this screen's visits to Umeng analytics. Tapping
 * v_share builds a UMWeb with a logo thumbnail, a title and a description, then opens a
 * ShareAction limited to three targets. Share results go to MyUMShareListener.
 */
package com.belvizo.car.home_model.ui.activity;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import com.belvizo.car.R;
import com.belvizo.car.home_model.listener.MyUMShareListener;
import com.umeng.analytics.MobclickAgent;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

/**
 * 分享Activity
 */

public class ShareActivity extends Activity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sa_layout);

        findViewById(R.id.v_share).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UMImage image = new UMImage(ShareActivity.this, R.drawable.logo);
                UMWeb web = new UMWeb("http://www.share-site.example/html/h5/share.html?ch=share");
                web.setTitle("示例车");//标题
                web.setThumb(image);  //缩略图
                web.setDescription("为3亿车主打造智慧养车服务平台");//描述

                // setDisplayList limits the panel to the listed platforms and open shows it;
                // nothing is shared until the user picks one.
                new ShareAction(ShareActivity.this)
                        .setDisplayList(SHARE_MEDIA.QQ, SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE)
                        .setCallback(new MyUMShareListener(ShareActivity.this))
                        .withMedia(web).open();
            }
        });

    }

    @Override
    public void onResume() {
        super.onResume();
        // Paired with MobclickAgent.onPause below so the analytics SDK can time each visit to this
        // screen.
        MobclickAgent.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }
}
