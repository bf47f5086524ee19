/*
 * Shows a full-screen promotional image with a back button and a tappable area. Tapping sends a
 * user with no saved token to login, and a user with a token to ActionPhotoActivity. setBarStyle
 * runs before setContentView so that the window flags are already in place when the layout is
 * shown.
 */
package com.belvizo.car.home_model.ui.activity;

import android.app.Activity;
import android.app.ActivityOptions;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.belvizo.car.R;
import com.belvizo.car.login_model.ui.activity.LoginActivity;
import com.belvizo.car.utils.ImageUtil;
import com.belvizo.car.utils.SharedPrefHelper;

public class ChristmasActivity extends Activity
{
    private ImageView iv_action;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setBarStyle();
        setContentView(R.layout.activity_chac_layout);
        iv_action= (ImageView) this.findViewById(R.id.iv_action);
        findViewById(R.id.rl_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ChristmasActivity.this.finish();
            }
        });
        ImageUtil.setHeight(this,R.drawable.iv_sd_hd_bg,iv_action);
        findViewById(R.id.view).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (TextUtils.isEmpty(SharedPrefHelper.getInstance(ChristmasActivity.this).getToken())) {

                    // On Lollipop and later, login opens with a scene transition and request code
                    // 2. Earlier versions start it plainly, without asking for a result.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                        startActivityForResult(new Intent(ChristmasActivity.this, LoginActivity.class), 2, ActivityOptions.makeSceneTransitionAnimation(ChristmasActivity.this).toBundle());
                    } else {
                        startActivity(new Intent(ChristmasActivity.this, LoginActivity.class));
                    }
                } else {
                    startActivity(new Intent(ChristmasActivity.this,ActionPhotoActivity.class));
                }
            }
        });
    }

    public void setBarStyle() {
        // The KitKat check adds nothing by itself. Only Lollipop and later change the bar, since
        // setStatusBarColor needs API 21.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                View decorView = getWindow().getDecorView();
                // These flags let the layout extend under the status bar, which is then made
                // transparent so the image shows through.
                int option = View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
                decorView.setSystemUiVisibility(option);
                getWindow().setStatusBarColor(Color.TRANSPARENT);
            }
        }
    }
}
