/*
 * Runs a draw screen with nine tappable tiles, a back button and a share button. On creation
 * getIsJoin loads the draw state (num and isGet) from the server. A tile tap checks that state,
 * the draw count and a share gate before tohttppostPhoto builds the request and tohttpPhoto sends
 * it. A successful upload stores the returned count, closes the share gate and opens WaZiActivity
 * with a transition from the tapped tile. Sharing through the Umeng panel reopens the gate, and
 * because type, num and IsShare are static, that state is shared by every instance and outlives
 * this one.
 */
package com.belvizo.car.home_model.ui.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ActivityOptions;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.belvizo.car.R;
import com.belvizo.car.global.HttpManager;
import com.belvizo.car.home_model.bean.ActionBean;
import com.belvizo.car.home_model.bean.LuckBean;
import com.belvizo.car.utils.CommonUtil;
import com.belvizo.car.utils.Contant;
import com.belvizo.car.utils.SharedPrefHelper;
import com.belvizo.car.utils.ToastUtils;
import com.belvizo.car.utils.jsonUtils;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import es.dmoral.toasty.Toasty;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

public class LuckDrawActivity extends Activity {
    @InjectView(R.id.rl_back)
    RelativeLayout rl_back;
    @InjectView(R.id.iv_share)
    ImageView ivShare;
    @InjectView(R.id.iv_wazi1)
    ImageView ivWazi1;
    @InjectView(R.id.iv_wazi2)
    ImageView ivWazi2;
    @InjectView(R.id.iv_wazi3)
    ImageView ivWazi3;
    @InjectView(R.id.iv_wazi4)
    ImageView ivWazi4;
    @InjectView(R.id.iv_wazi5)
    ImageView ivWazi5;
    @InjectView(R.id.iv_wazi6)
    ImageView ivWazi6;
    @InjectView(R.id.iv_wazi7)
    ImageView ivWazi7;
    @InjectView(R.id.iv_wazi8)
    ImageView ivWazi8;
    @InjectView(R.id.iv_wazi9)
    ImageView ivWazi9;
    /**
     * Each tile tap sets this to a value from 1 to 4 before the upload; being public static, it
     * stays visible outside this activity after the screen closes.
     */
    public static int type = 1;
    /**
     * Draw count as a string from the server. It is null until a response arrives, and on any draw
     * after the first it is passed to Integer.parseInt, so it must hold a decimal integer by then.
     */
    public static String num;
    /**
     * Share gate for later draws; it starts true. It is cleared when the server reports a prize
     * already taken or when an upload succeeds, and it is set again by the share tap and by a
     * successful share result.
     */
    public static boolean IsShare = true;
    /**
     * "0" marks the first draw, which uploads the saved photo and skips the count and share
     * checks. Any other non-null value means a later draw, and null means the state has not loaded
     * yet.
     */
    String isGet;
    /**
     * Number (1–9) of the tile tapped last. It is read in the upload callback to pick the view for
     * the transition.
     */
    private int flag = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setBarStyle();
        setContentView(R.layout.activity_ludrac_layout);
        // Must follow setContentView, because injection looks up views in the content that has
        // just been set.
        ButterKnife.inject(this);
        // Runs after injection but does not touch views; the tiles stay blocked by the gate in
        // onViewClicked until this response fills isGet.
        getIsJoin();
    }

    /**
     * Reads num and isGet from the server. A prize already taken ("1") closes the share gate, so
     * the next draw needs a share first. A failure shows a toast and keeps the previous values.
     */
    public void getIsJoin() {
        Map<String, Object> params = new HashMap<>();
        params.put("accesstoken", SharedPrefHelper.getInstance(this).getToken());
        // The callback runs later, so isGet and num stay at their earlier values, null on a fresh
        // start, until the response is parsed.
        HttpManager.getInstance().doPostObject(Contant.ACTION, params, new HttpManager.HttpCallback() {
            @Override
            public void onSuccess(String xdata) {
                ActionBean appUsers = jsonUtils.parseJson(xdata, ActionBean.class);
                num = appUsers.getNum();
                isGet = appUsers.getIsGet();
                // IsShare is only ever cleared here, never set, so a share made earlier in the
                // process still counts unless the server reports "1".
                if ("1".equals(appUsers.getIsGet())) {
                    IsShare = false;
                }


            }

            @Override
            public void onFail(Exception e) {
                ToastUtils.showToast(LuckDrawActivity.this, "加载失败，请稍后重试");
            }
        });
    }

    /**
     * Only API 21 and above are changed; the outer KITKAT check adds nothing beyond the inner
     * LOLLIPOP check, so older devices keep the default bar.
     */
    public void setBarStyle() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {//安卓版本大于4.4
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) { //安卓版本大于5.0
                View decorView = getWindow().getDecorView();
                // These flags let the layout draw under the status bar while keeping insets
                // stable, and the transparent colour then shows that content through the bar.
                int option = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
                decorView.setSystemUiVisibility(option);
                getWindow().setStatusBarColor(Color.TRANSPARENT);
            }
        }
    }

    @SuppressLint("NewApi")
    @OnClick({R.id.rl_back, R.id.iv_share, R.id.iv_wazi1, R.id.iv_wazi2, R.id.iv_wazi3, R.id.iv_wazi4, R.id.iv_wazi5, R.id.iv_wazi6, R.id.iv_wazi7, R.id.iv_wazi8, R.id.iv_wazi9})
    public void onViewClicked(View view) {
        // Tile taps go ahead only when isGet is "0", or when both isGet and num are non-null. For
        // example, isGet "1" with num null shows the loading toast and fetches again, while isGet
        // "0" with num null proceeds because the first-draw path never reads num. Back and share
        // always pass.
        if (view.getId() != R.id.rl_back && view.getId() != R.id.iv_share
                && (isGet == null || (!"0".equals(isGet) && num == null))) {
            ToastUtils.showToast(this, "正在加载，请稍后再试");
            getIsJoin();
            return;
        }
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.iv_share:
                // Opens the gate at tap time, before the share completes, so the next tile tap
                // passes the share check even if the share is then cancelled.
                IsShare = true;
                // The link card carries the logo as its thumbnail plus the title and description
                // set below.
                UMImage image = new UMImage(this, R.drawable.logo);
                UMWeb web = new UMWeb("http://a.app.qq.com/o/simple.jsp?pkgname=com.belvizo.car");
                web.setTitle("乐途");//标题
                web.setThumb(image);  //缩略图
                web.setDescription("乐途4S店保养:\n" +
                        "     圣诞老人来啦～送你666元4S店养车大礼包，冬季保养低至6.6折，尽情享用吧～\n" +
                        "   【iOS链接】:https://itunes.apple.com/us/app/%25E7%2588%25B1%25E6%2588%2591%25E8%25BD%25A6/id1274347728?l=zh&ls=1&mt=8\n" +
                        "   【安卓链接】:http://a.app.qq.com/o/simple.jsp?pkgname=com.belvizo.car");//描述

                // Offers QQ, WeChat and WeChat Moments. MyUMShareListener reports the outcome, and
                // only its onResult touches the gate.
                new ShareAction(this)
                        .setDisplayList(SHARE_MEDIA.QQ, SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE)
                        .setCallback(new MyUMShareListener(this))
                        .withMedia(web)
                        .open();
                break;
            case R.id.iv_wazi1:
                type = 2;
                flag = 1;
                // First draw: upload straight away, with no count or share check. flag is set
                // above, so the tap is recorded on every path, a refused draw included.
                if ("0".equals(isGet)) {
                    tohttppostPhoto(ActionPhotoActivity.mBitmap);
                    break;
                } else {
                    // With num "2" the check 2 < 3 passes and the share gate decides; with "3" or
                    // more the over-limit toast shows and nothing is uploaded.
                    if (Integer.parseInt(num) < 3) {
                        if (IsShare) {
                            tohttppostPhoto(ActionPhotoActivity.mBitmap);
                        } else {
                            Toasty.info(this, "请先去分享，获取再次抽奖机会", Toast.LENGTH_SHORT).show();
                            break;
                        }
                    } else {
                        Toasty.info(this, "已超过三次", Toast.LENGTH_SHORT).show();
                    }
                }
                // The tile cases below repeat this pattern with their own type and flag values.
                break;
            // Tiles map to type values as follows: 1→2, 2→3, 3→4, 4→4, 5→1, 6→2, 7→1, 8→2, 9→3.
            // Several tiles share a type, while flag stays unique per tile.
            case R.id.iv_wazi2:
                type = 3;
                flag = 2;
                if ("0".equals(isGet)) {

                    tohttppostPhoto(ActionPhotoActivity.mBitmap);
                    break;
                } else {
                    if (Integer.parseInt(num) < 3) {
                        if (IsShare) {
                            tohttppostPhoto(ActionPhotoActivity.mBitmap);
                        } else {
                            Toasty.info(this, "请先去分享，获取再次抽奖机会", Toast.LENGTH_SHORT).show();
                            break;
                        }
                    } else {
                        Toasty.info(this, "已超过三次", Toast.LENGTH_SHORT).show();
                    }
                }

                break;
            case R.id.iv_wazi3:
                type = 4;
                flag = 3;
                if ("0".equals(isGet)) {
                    tohttppostPhoto(ActionPhotoActivity.mBitmap);
                    break;
                } else {
                    if (Integer.parseInt(num) < 3) {
                        if (IsShare) {
                            tohttppostPhoto(ActionPhotoActivity.mBitmap);
                        } else {
                            Toasty.info(this, "请先去分享，获取再次抽奖机会", Toast.LENGTH_SHORT).show();
                            break;
                        }
                    } else {
                        Toasty.info(this, "已超过三次", Toast.LENGTH_SHORT).show();
                    }
                }

                break;
            case R.id.iv_wazi4:
                // Same type as tile 3, but flag 4 makes ivWazi4 the view that animates.
                type = 4;
                flag = 4;
                if ("0".equals(isGet)) {
                    tohttppostPhoto(ActionPhotoActivity.mBitmap);
                    break;
                } else {
                    if (Integer.parseInt(num) < 3) {
                        if (IsShare) {
                            tohttppostPhoto(ActionPhotoActivity.mBitmap);
                        } else {
                            Toasty.info(this, "请先去分享，获取再次抽奖机会", Toast.LENGTH_SHORT).show();
                            break;
                        }
                    } else {
                        Toasty.info(this, "已超过三次", Toast.LENGTH_SHORT).show();
                    }
                }

                break;
            case R.id.iv_wazi5:
                type = 1;
                flag = 5;
                if ("0".equals(isGet)) {

                    tohttppostPhoto(ActionPhotoActivity.mBitmap);
                    break;
                } else {
                    if (Integer.parseInt(num) < 3) {
                        if (IsShare) {
                            tohttppostPhoto(ActionPhotoActivity.mBitmap);
                        } else {
                            Toasty.info(this, "请先去分享，获取再次抽奖机会", Toast.LENGTH_SHORT).show();
                            break;
                        }
                    } else {
                        Toasty.info(this, "已超过三次", Toast.LENGTH_SHORT).show();
                    }
                }

                break;
            case R.id.iv_wazi6:
                type = 2;
                flag = 6;
                if ("0".equals(isGet)) {

                    tohttppostPhoto(ActionPhotoActivity.mBitmap);
                    break;
                } else {
                    if (Integer.parseInt(num) < 3) {
                        if (IsShare) {
                            tohttppostPhoto(ActionPhotoActivity.mBitmap);
                        } else {
                            Toasty.info(this, "请先去分享，获取再次抽奖机会", Toast.LENGTH_SHORT).show();
                            break;
                        }
                    } else {
                        Toasty.info(this, "已超过三次", Toast.LENGTH_SHORT).show();
                    }
                }

                break;
            case R.id.iv_wazi7:
                type = 1;
                flag = 7;
                if ("0".equals(isGet)) {
                    tohttppostPhoto(ActionPhotoActivity.mBitmap);
                    break;
                } else {
                    if (Integer.parseInt(num) < 3) {
                        if (IsShare) {
                            tohttppostPhoto(ActionPhotoActivity.mBitmap);
                        } else {
                            Toasty.info(this, "请先去分享，获取再次抽奖机会", Toast.LENGTH_SHORT).show();
                            break;
                        }
                    } else {
                        Toasty.info(this, "已超过三次", Toast.LENGTH_SHORT).show();
                    }
                }

                break;
            case R.id.iv_wazi8:
                type = 2;
                flag = 8;
                if ("0".equals(isGet)) {
                    tohttppostPhoto(ActionPhotoActivity.mBitmap);
                    break;
                } else {
                    if (Integer.parseInt(num) < 3) {
                        if (IsShare) {
                            tohttppostPhoto(ActionPhotoActivity.mBitmap);
                        } else {
                            Toasty.info(this, "请先去分享，获取再次抽奖机会", Toast.LENGTH_SHORT).show();
                            break;
                        }
                    } else {
                        Toasty.info(this, "已超过三次", Toast.LENGTH_SHORT).show();
                    }
                }

                break;
            // Flag 9 is the highest value that tohttpPhoto checks, and it maps to ivWazi9.
            case R.id.iv_wazi9:
                type = 3;
                flag = 9;
                if ("0".equals(isGet)) {
                    tohttppostPhoto(ActionPhotoActivity.mBitmap);
                    break;
                } else {
                    if (Integer.parseInt(num) < 3) {
                        if (IsShare) {
                            tohttppostPhoto(ActionPhotoActivity.mBitmap);
                        } else {
                            Toasty.info(this, "请先去分享，获取再次抽奖机会", Toast.LENGTH_SHORT).show();
                            break;
                        }
                    } else {
                        Toasty.info(this, "已超过三次", Toast.LENGTH_SHORT).show();
                    }
                }

                break;

        }
    }

    /**
     * Builds the upload parameters from the stored token and a file entry, then hands them to
     * tohttpPhoto. An IOException while saving the photo shows the failure toast and sends no
     * request.
     */
    public void tohttppostPhoto(Bitmap bitmap) {
        try {
            HashMap<String, Object> params = new HashMap<>();
            String token = SharedPrefHelper.getInstance(this).getToken();
            params.put("accesstoken", token);
            if ("0".equals(isGet)) {
                // The first draw writes the bitmap as headerimage.jpg at the external storage
                // root. The name is fixed, so each first-draw upload overwrites the previous file.
                File file = CommonUtil.saveFile(bitmap, Environment.getExternalStorageDirectory().getPath(), "headerimage.jpg");
                params.put("file", file);
            } else {
                // Later draws still send the file key, but with a File whose path is empty, so no
                // photo is written or attached from disk.
                File file = new File("");
                params.put("file", file);
            }
            // Reached only when saving did not throw, so the request always has both the
            // accesstoken and file keys.
            tohttpPhoto(params);
        } catch (IOException e) {
            e.printStackTrace();
            ToastUtils.showToast(this, "领取失败");
        }
    }

    private void tohttpPhoto(HashMap<String, Object> params) {
        HttpManager.getInstance().doActionPostPhoto(Contant.PUTPHOTO, params, new HttpManager.HttpCallback() {
            @SuppressLint("NewApi")
            @Override
            public void onSuccess(String xdata) {
                // Marks the prize as taken and closes the share gate before parsing the reply, so
                // the next tile tap needs a share, and the count check uses the num returned here.
                isGet = "1";
                IsShare = false;
                LuckBean luckBean = jsonUtils.parseJson(xdata, LuckBean.class);
                num = luckBean.getNum();
                Intent intent = new Intent(LuckDrawActivity.this, WaZiActivity.class);
                // putExtra accepts the bean only as a Serializable or Parcelable, so LuckBean must
                // stay one of those for this line to compile.
                intent.putExtra("LuckBean", luckBean);
                // flag starts at 1 and each tile tap sets it to a value from 1 to 9, so exactly
                // one branch runs. For example, flag 5 animates ivWazi5 into WaZiActivity under
                // the transition name "sharedView".
                if (flag == 1) {
                    startActivity(intent, ActivityOptions.makeSceneTransitionAnimation(LuckDrawActivity.this, ivWazi1, "sharedView").toBundle());
                } else if (flag == 2) {
                    startActivity(intent, ActivityOptions.makeSceneTransitionAnimation(LuckDrawActivity.this, ivWazi2, "sharedView").toBundle());
                } else if (flag == 3) {
                    startActivity(intent, ActivityOptions.makeSceneTransitionAnimation(LuckDrawActivity.this, ivWazi3, "sharedView").toBundle());
                } else if (flag == 4) {
                    startActivity(intent, ActivityOptions.makeSceneTransitionAnimation(LuckDrawActivity.this, ivWazi4, "sharedView").toBundle());
                } else if (flag == 5) {
                    startActivity(intent, ActivityOptions.makeSceneTransitionAnimation(LuckDrawActivity.this, ivWazi5, "sharedView").toBundle());
                } else if (flag == 6) {
                    startActivity(intent, ActivityOptions.makeSceneTransitionAnimation(LuckDrawActivity.this, ivWazi6, "sharedView").toBundle());
                } else if (flag == 7) {
                    startActivity(intent, ActivityOptions.makeSceneTransitionAnimation(LuckDrawActivity.this, ivWazi7, "sharedView").toBundle());
                } else if (flag == 8) {
                    startActivity(intent, ActivityOptions.makeSceneTransitionAnimation(LuckDrawActivity.this, ivWazi8, "sharedView").toBundle());
                } else if (flag == 9) {
                    startActivity(intent, ActivityOptions.makeSceneTransitionAnimation(LuckDrawActivity.this, ivWazi9, "sharedView").toBundle());
                }
            }

            @Override
            public void onFail(Exception e) {
                // isGet, IsShare and num are left unchanged, so the same tile tap can be retried
                // with the same checks.
                ToastUtils.showToast(LuckDrawActivity.this, "领取失败");
            }
        });
    }

    /**
     * Umeng share callbacks that report each outcome with a toast on the given activity; only a
     * successful result changes the shared gate.
     */
    class MyUMShareListener implements UMShareListener {
        private Activity activity;

        public MyUMShareListener(Activity activity) {
            this.activity = activity;
        }

        /**
         * @descrption 分享开始的回调
         * @param platform 平台类型
         */
        @Override
        public void onStart(SHARE_MEDIA platform) {

        }

        /**
         * @descrption 分享成功的回调
         * @param platform 平台类型
         */
        @Override
        public void onResult(SHARE_MEDIA platform) {

            Toast.makeText(activity, "成功了", Toast.LENGTH_LONG).show();
            // Writes the outer class's static gate, so every LuckDrawActivity instance sees the
            // reopened draw chance.
            IsShare = true;

        }

        /**
         * @descrption 分享失败的回调
         * @param platform 平台类型
         * @param t 错误原因
         */
        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {

            // Error and cancel leave IsShare alone, so it keeps whatever the share tap set.
            Toast.makeText(activity, "失败" + t.getMessage(), Toast.LENGTH_LONG).show();

        }

        /**
         * @descrption 分享取消的回调
         * @param platform 平台类型
         */
        @Override
        public void onCancel(SHARE_MEDIA platform) {
            Toast.makeText(activity, "取消了", Toast.LENGTH_LONG).show();
        }
    }
}
