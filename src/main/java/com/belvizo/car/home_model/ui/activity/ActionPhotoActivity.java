/*
 * Runs a screen where the user adds a photo, watches a scrolling award list and then moves on to a
 * draw. onCreate reads a comma-separated award list from SharedPrefHelper, binds the views and
 * starts the marquee. Each onResume asks the server through HttpManager whether the user has
 * already joined, then updates the button text and the avatar. Tapping the avatar offers the
 * gallery or the camera, and either result goes through the system crop intent. The cropped bitmap
 * lands in the static mBitmap and the avatar, and the frame2 click checks it before opening
 * LuckDrawActivity.
 */
package com.belvizo.car.home_model.ui.activity;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v7.app.AlertDialog;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.belvizo.car.R;
import com.belvizo.car.global.HttpManager;
import com.belvizo.car.home_model.bean.ActionBean;
import com.belvizo.car.utils.Contant;
import com.belvizo.car.utils.SharedPrefHelper;
import com.belvizo.car.utils.jsonUtils;
import com.bumptech.glide.Glide;
import com.sunfusheng.marqueeview.MarqueeView;

import es.dmoral.toasty.Toasty;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ActionPhotoActivity extends Activity
{
    @InjectView(R.id.iv_touxaing)
    ImageView ivTouxaing;
    @InjectView(R.id.rl_back)
    RelativeLayout rl_back;
    @InjectView(R.id.iv_tinghcengpai)
    ImageView ivTinghcengpai;
    @InjectView(R.id.frame1)
    FrameLayout frame1;
    @InjectView(R.id.iv_hengfu1)
    ImageView ivHengfu1;
    @InjectView(R.id.frame2)
    FrameLayout frame2;
    @InjectView(R.id.iv_hengfu2)
    ImageView ivHengfu2;
    @InjectView(R.id.marqueeView)
    MarqueeView marqueeView;
    @InjectView(R.id.frame3)
    FrameLayout frame3;
    @InjectView(R.id.tv_next)
    TextView tv_next;
    protected static final int CHOOSE_PICTURE = 0;
    protected static final int TAKE_PICTURE = 1;
    private static final int CROP_SMALL_PICTURE = 2;
    /**
     * Static. Before a capture it holds the camera output file, and cutImage overwrites it with
     * whatever uri it is asked to crop.
     */
    protected static Uri tempUri;
    /**
     * Public static, so it outlives this instance until onDestroy clears it. Null means no crop
     * has succeeded yet.
     */
    public static Bitmap mBitmap;

    /**
     * Filled once in onCreate. initPaoMaDeng reads it, so it must be set before that call.
     */
    String[] split;
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_acphac_layout);
        String awardList = SharedPrefHelper.getInstance(this).getAwardList();
        // "a,b,c" splits into three entries, and each becomes one marquee line.
        split = awardList.split(",");
        setBarStyle();
        // Must follow setContentView, and must come before initPaoMaDeng, which needs marqueeView
        // bound.
        ButterKnife.inject(this);
        initPaoMaDeng();

    }

    @Override
    protected void onResume()
    {
        super.onResume();
        // Runs again every time the screen returns to the front, for example after coming back
        // from the draw screen, so the join state is re-fetched each time.
        getIsJoin();
    }
    public void getIsJoin(){
        final Map<String, Object> map = new HashMap<>();
        map.put("accesstoken", SharedPrefHelper.getInstance(ActionPhotoActivity.this).getToken());
        HttpManager.getInstance().doPostObject(Contant.ACTION, map,new HttpManager.HttpCallback()
        {
            @Override
            public void onSuccess(String xdata)
            {
                // Kept in the field so onViewClicked can read isGet later. Until this callback
                // runs, actionBean stays null.
                actionBean = jsonUtils.parseJson(xdata, ActionBean.class);
                if("1".equals(actionBean.getIsGet())){
                    //代表已经参与该活动
                    tv_next.setText("分享并抽奖");
                    // Loads the saved photo from Contant.PHOTO joined with the returned img path.
                    // Turning off clicking stops the avatar from reopening the picker dialog.
                    HttpManager.getInstance().image(ActionPhotoActivity.this,Contant.PHOTO+actionBean.getImg(),ivTouxaing);
                    ivTouxaing.setClickable(false);
                }else{
                    tv_next.setText("上传照片领取圣诞大礼包");
                }
            }
            @Override
            public void onFail(Exception e)
            {

            }
        });

    }
    private void initPaoMaDeng() {
        // Copies the split array into a list, because startWithList takes a List.
        List<String> mvList = new ArrayList<>();
        for (int i = 0; i < split.length; i++) {
            mvList.add(split[i]);
        }
        marqueeView.startWithList(mvList);
    }

    @OnClick({R.id.rl_back, R.id.iv_touxaing,R.id.frame2})
    public void onViewClicked(View view)
    {
        switch (view.getId())
        {
            case R.id.rl_back:
                finish();;
                break;
            case R.id.iv_touxaing:
                showChoosePicDialog();
                break;
            case R.id.frame2:
                // Only blocks when no photo was cropped and the server reports "0" or has not
                // answered yet. Any other isGet value goes straight to the draw screen.
                if(mBitmap == null && (actionBean == null || "0".equals(actionBean.getIsGet()))){
                    Toasty.info(this,"请选择照片", 0).show();
                }else{
                    startActivity(new Intent(this,LuckDrawActivity.class));
                }
                break;
        }
    }
    ActionBean actionBean;
    /**
     * 显示选择对话框
     */
    protected void showChoosePicDialog()
    {

        // Item positions 0 and 1 equal CHOOSE_PICTURE and TAKE_PICTURE, so the tapped index serves
        // directly as the request code.
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("添加图片");
        String[] items = {"选择本地照片", "拍照"};
        builder.setNegativeButton("取消", null);
        builder.setItems(items, new DialogInterface.OnClickListener()
        {
            @Override
            public void onClick(DialogInterface dialog, int which)
            {
                switch (which)
                {
                    case CHOOSE_PICTURE: // 选择本地照片
                        Intent openAlbumIntent = null;
                        // 判断系统版本
                        if (Build.VERSION.SDK_INT < 19) {
                            openAlbumIntent = new Intent(Intent.ACTION_GET_CONTENT);
                            openAlbumIntent.setType("image/*");
                        } else {
                            openAlbumIntent = new Intent(Intent.ACTION_PICK,
                                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                        }
                        startActivityForResult(openAlbumIntent, CHOOSE_PICTURE);
                        break;
                    case TAKE_PICTURE:
                        Intent openCameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                        // EXTRA_OUTPUT makes the camera write to this file. onActivityResult then
                        // crops tempUri rather than reading the returned Intent.
                        tempUri = Uri.fromFile(new File(Environment.getExternalStorageDirectory(), "temp_image.jpg"));
                        // 将拍照所得的相片保存到SD卡根目录
                        openCameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, tempUri);
                        startActivityForResult(openCameraIntent, TAKE_PICTURE);
                        break;
                }
            }
        });
        builder.show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        // 用户没有进行有效的设置操作，返回
        super.onActivityResult(requestCode, resultCode, data);
        // Any other result, such as a cancel, changes nothing.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case CHOOSE_PICTURE:
                    // The gallery returns the chosen uri in data; cutImage logs and stops if that
                    // uri is null.
                    cutImage(data.getData()); // 剪切图片
                    break;

                case TAKE_PICTURE:
                    cutImage(tempUri); // 剪切图片
                    break;

                case CROP_SMALL_PICTURE:
                    if (data != null) {
                        setImageToView(data); // 让刚才选择裁剪得到的图片显示在界面上
                    }
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * 剪切图片
     */
    protected void cutImage(Uri uri) {
        if (uri == null) {
            Log.e("yyy", "The uri is not exist.");
            return;
        }
        // Remembers the source being cropped; it replaces the camera file uri when the source came
        // from the gallery.
        tempUri = uri;
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setDataAndType(uri, "image/*");
        intent.putExtra("crop", "true");
        // Asks for a square 150x150 crop. return-data true makes the crop screen return the bitmap
        // in the "data" extra, which setImageToView reads.
        intent.putExtra("aspectX", 1);
        intent.putExtra("aspectY", 1);
        intent.putExtra("outputX", 150);
        intent.putExtra("outputY", 150);
        intent.putExtra("return-data", true);
        startActivityForResult(intent, CROP_SMALL_PICTURE);
    }


    /**
     * @param picdata
     * @function:将数据显示在view里面
     */
    protected void setImageToView(Intent picdata)
    {
        Bundle extras = picdata.getExtras();
        if (extras != null)
        {
            //获取到裁剪后的图像
            Bitmap cropped = extras.getParcelable("data");
            // Returns before touching mBitmap, so a crop with no bitmap keeps the previous one.
            if (cropped == null) {
                return;
            }
            mBitmap = cropped;
            //将bitmap压缩为byte数组
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            // PNG is lossless, so the quality value has no effect. Glide decodes the bytes and
            // center-crops them into the avatar.
            mBitmap.compress(Bitmap.CompressFormat.PNG, 100, baos);
            byte[] bitmapByte = baos.toByteArray();

            Glide.with(this).load(bitmapByte).asBitmap().centerCrop().into(ivTouxaing);
        }
    }

    public void setBarStyle()
    {

        // The block runs only from Lollipop on, the level at which Window.setStatusBarColor
        // exists.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.KITKAT && android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP)
        {
            //getWindow方法是activity中得到window对象的方法
            Window window = getWindow();
            View decorView = window.getDecorView();
            // These flags lay the content out under the status bar, and the transparent bar color
            // then lets that content show through.
            int option = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
            decorView.setSystemUiVisibility(option);
            //设置状态栏颜色
            window.setStatusBarColor(Color.TRANSPARENT);

        }
    }
    @Override
    protected void onDestroy()
    {
        super.onDestroy();
        // Clearing the static bitmap means the next visit starts without a photo, so the frame2
        // gate depends only on the server's isGet until a new crop.
        mBitmap = null;
    }
}
