/*
 * Offers two ways to reach support: a phone call and a chat link. The call path starts with a
 * confirmation dialog and then calls tocallPhone. That method checks the CALL_PHONE permission and
 * either dials at once, opens the app's settings page, or requests the permission;
 * onRequestPermissionsResult then dials if the permission was granted. The chat path opens a chat
 * URI with ACTION_VIEW and shows a toast when no installed app can handle it.
 */
package com.belvizo.car.home_model.ui.activity;

import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.belvizo.car.R;
import com.belvizo.car.global.BaseActivity;

public class CustomerServiceActvity extends BaseActivity {

    @InjectView(R.id.ll_dianhua)
    LinearLayout ll_dianhua;
    @InjectView(R.id.ll_zaixian)
    LinearLayout ll_zaixian;

    @Override
    public String activityGetText() {
        return "客户服务";
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_csa_layout);
        ButterKnife.inject(this);

    }
    private boolean flag;
    @OnClick({R.id.ll_dianhua, R.id.ll_zaixian})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_dianhua:
                callPhoneDialog();
                break;
            case R.id.ll_zaixian:
                // If no installed app handles this URI's scheme, startActivity throws
                // ActivityNotFoundException, which is caught below.
                String url = "mqqwpa://im/chat?chat_type=wpa&uin=10000000";
                try {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                } catch (ActivityNotFoundException e) {
                    Toast.makeText(this, "未安装聊天应用", Toast.LENGTH_LONG).show();
                }
                break;
        }
    }


    private void callPhoneDialog() {
        // Dialing starts only from the positive button. The negative button has no listener and
        // just closes the dialog.
        AlertDialog alertDialog = new AlertDialog.Builder(this)
                .setTitle("400-555-0100")
                .setPositiveButton("拨打", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        tocallPhone();
                    }
                })
                .setNegativeButton("取消", null).create();
        alertDialog.show();
    }

    private void tocallPhone() {
        if (ContextCompat.checkSelfPermission(this,
                android.Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
            // True when the user has denied the permission before. In that case the user is sent
            // to the app's settings page instead of being asked again.
            if (ActivityCompat.shouldShowRequestPermissionRationale(this,
                    android.Manifest.permission.CALL_PHONE)) {
                Toast.makeText(this, "请授权！", Toast.LENGTH_LONG).show();
                //打开设置权限
                Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                Uri uri = Uri.fromParts("package", getPackageName(), null);
                intent.setData(uri);
                startActivity(intent);
            } else {
                // 进行权限请求
                ActivityCompat.requestPermissions(this,
                        new String[]{android.Manifest.permission.CALL_PHONE},
                        MY_PERMISSIONS_REQUEST_CALL_PHONE);
            }
        } else {
            CallPhone();
        }
    }

    private void CallPhone() {
        Intent intent = new Intent();
        // ACTION_CALL places the call straight away rather than opening the dialer, which is why
        // CALL_PHONE must be granted first.
        intent.setAction(Intent.ACTION_CALL);
        intent.setData(Uri.parse("tel:" + "400 5550100"));
        startActivity(intent);
    }

    /**
     * Ties the requestPermissions call to its case in onRequestPermissionsResult.
     */
    private static final int MY_PERMISSIONS_REQUEST_CALL_PHONE = 1;

    @Override
    public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
        switch (requestCode) {
            case MY_PERMISSIONS_REQUEST_CALL_PHONE: {
                // If request is cancelled, the result arrays are empty.
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    // 权限被用户同意
                    CallPhone();
                } else {
                    // 权限被用户拒绝了
                    Toast.makeText(this, "授权失败！", Toast.LENGTH_LONG).show();
                }
                break;
            }
        }
    }
}
