/*
 * Shows and edits the user's profile. It fills the phone, name, nickname, sex and avatar views
 * from a PersonalDetailsBean.DataBean carried by the launching intent, and passes changes to
 * PersonalDetailsPresenter. Name and nickname are saved when either field loses focus or the root
 * layout is touched. Each check compares against the snapshots in name and niname, so unchanged
 * text is not resent. Sex is chosen from a two-item dialog built once in initListener and is saved
 * at once. A new avatar goes through pick or capture, then a system crop, then onActivityResult,
 * which shows the cropped bitmap as a circle and hands it to the presenter.
 */
package com.belvizo.car.mine_model.ui.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v4.graphics.drawable.RoundedBitmapDrawable;
import android.support.v4.graphics.drawable.RoundedBitmapDrawableFactory;
import android.support.v7.app.AlertDialog;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.belvizo.car.R;
import com.belvizo.car.global.BaseActivity;
import com.belvizo.car.global.HttpManager;
import com.belvizo.car.mine_model.bean.PersonalDetailsBean;
import com.belvizo.car.mine_model.presenter.PersonalDetailsPresenter;
import com.belvizo.car.utils.CommonUtil;
import com.belvizo.car.utils.Contant;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.BitmapImageViewTarget;

import java.io.ByteArrayOutputStream;
import java.io.File;

public class PersonalDetailsActivity extends BaseActivity {


    @InjectView(R.id.activity_personal_details)
    LinearLayout activity_personal;
    @InjectView(R.id.iv_header)
    ImageView ivHeader;
    @InjectView(R.id.phone_number)
    TextView phone_Number;
    @InjectView(R.id.et_name)
    EditText etName;
    @InjectView(R.id.et_niname)
    EditText etNiname;
    @InjectView(R.id.tv_sex)
    TextView tv_Sex;
    @InjectView(R.id.bt_save)
    Button bt_save;
    /**
     * Sex chooser, built once in initListener and shown from onViewClicked, so it must exist
     * before any tv_sex click.
     */
    AlertDialog alertDialog;

    /**
     * Request codes for startActivityForResult. CHOOSE_PICTURE and TAKE_PICTURE also equal
     * positions 0 and 1 of showChoosePicDialog's item list, and that is how the tapped index is
     * matched.
     */
    protected static final int CHOOSE_PICTURE = 0;
    protected static final int TAKE_PICTURE = 1;
    private static final int CROP_SMALL_PICTURE = 2;

    /**
     * Static, so it is shared across instances. It is set to the camera output file before capture
     * and then overwritten with whatever uri cutImage crops.
     */
    protected static Uri tempUri;
    private PersonalDetailsPresenter presonalPresenter;
    private Bitmap mBitmap;
    /**
     * Snapshots of the last loaded or saved name and nickname. The touch and focus handlers
     * compare against these to decide whether to save.
     */
    String name;
    String niname;
    /**
     * Read without a null check in onCreate, so the launching intent must carry the
     * objectArrayList extra.
     */
    private PersonalDetailsBean.DataBean data;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_personal_details);
        ButterKnife.inject(this);
        data = (PersonalDetailsBean.DataBean) getIntent().getSerializableExtra("objectArrayList");

        if (data.getMobile() != null) {
            phone_Number.setText(data.getMobile());
        }
        etName.setText(data.getUname());
        etNiname.setText(data.getNickname());
        // The avatar address is Contant.PHOTO followed by the stored headimgurl, loaded into
        // ivHeader through HttpManager.
        HttpManager.getInstance().circleImage(this, Contant.PHOTO + data.getHeadimgurl(), ivHeader);
        // The label is replaced only when the bean has a non-empty sex; otherwise the layout's
        // default text stays.
        if (data.getSex() != null && !data.getSex().equals("")) {
            tv_Sex.setText(data.getSex());
        }
        // The snapshots are taken after the fields are filled, so the first comparison is against
        // the loaded values and opening the screen triggers no save.
        name = etName.getText().toString();
        niname = etNiname.getText().toString();

        presonalPresenter = new PersonalDetailsPresenter(this);
        // Moving focus to the root takes it from any focused edit field. That field's own focus
        // listener may save first and refresh its snapshot, so the check below then finds no
        // difference for that field and does not save it twice.
        activity_personal.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                activity_personal.setFocusable(true);
                activity_personal.setFocusableInTouchMode(true);
                activity_personal.requestFocus();
                CommonUtil.hideSoftKeyboard(PersonalDetailsActivity.this);
                if (!name.equals(etName.getText().toString()) || !niname.equals(etNiname.getText().toString())) {
                    svaePersonDetail();
                    niname = etNiname.getText().toString();
                    name = etName.getText().toString();
                }
                // Returning false leaves the touch unconsumed, so normal event handling continues.
                return false;
            }
        });

        initListener();


    }

    /**
     * Called once from onCreate after presonalPresenter is created, because every handler
     * installed here ends in svaePersonDetail.
     */
    private void initListener() {
        etNiname.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    // Gaining focus puts the caret after the existing text.
                    etNiname.setSelection(etNiname.getText().length());
                } else {
                    // Losing focus saves only if the nickname differs from its snapshot, and then
                    // refreshes the snapshot.
                    if (!niname.equals(etNiname.getText().toString())) {
                        svaePersonDetail();
                        niname = etNiname.getText().toString();
                    }
                }
            }
        });
        etName.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    etName.setSelection(etName.getText().length());
                } else {
                    if (!name.equals(etName.getText().toString())) {
                        svaePersonDetail();
                        name = etName.getText().toString();
                    }
                }
            }
        });


        // The sex chooser reuses the map_select_dialog layout, relabelling its title and two
        // items.
        View view = View.inflate(this,
                R.layout.map_select_dialog, null);
        alertDialog = new AlertDialog.Builder(this)
                .setView(view).create();
        TextView tv1 = view.findViewById(R.id.tv_item1);
        TextView tv2 = view.findViewById(R.id.tv_item2);
        TextView tvtype = view.findViewById(R.id.tv_nametype);
        tv1.setText("男");
        tv2.setText("女");
        tvtype.setText("请选择性别");

        tv1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                // svaePersonDetail reads sex from tv_Sex, so the label must be set before the save
                // call.
                alertDialog.dismiss();
                tv_Sex.setText("男");
                svaePersonDetail();
            }
        });
        tv2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                alertDialog.dismiss();
                tv_Sex.setText("女");
                svaePersonDetail();


            }
        });

    }


    @Override
    public String activityGetText() {

        return "个人资料";
    }

    /**
     * One handler for the three views wired by the view injector; the view id picks the action.
     */
    @OnClick({R.id.rl_header, R.id.bt_save, R.id.tv_sex})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_header:
                showChoosePicDialog();
                break;
            case R.id.tv_sex:
                alertDialog.show();
                break;
            case R.id.bt_save:
                // Saving here sends all three current values even when nothing changed since the
                // last save, then closes the screen.
                svaePersonDetail();
                finish();

                break;

        }

    }

    /**
     * 保存个人资料
     */
    private void svaePersonDetail() {
        // Argument order is nickname, then name, then sex.
        presonalPresenter.svaePersonDetail(etNiname.getText().toString(), etName.getText().toString(), tv_Sex.getText().toString());
    }

    /**
     * 显示修改头像的对话框
     */
    protected void showChoosePicDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("添加图片");
        String[] items = {"选择本地照片", "拍照"};
        builder.setNegativeButton("取消", null);
        builder.setItems(items, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // which is the tapped item's position, so 0 picks from the gallery and 1 opens the
                // camera.
                switch (which) {
                    case CHOOSE_PICTURE:
                        Intent openAlbumIntent;
                        // Below API 19 a generic image content picker is used. From 19 on, the
                        // gallery is asked to pick directly from external images.
                        if (Build.VERSION.SDK_INT < 19){
                            openAlbumIntent = new Intent(Intent.ACTION_GET_CONTENT);
                            openAlbumIntent.setType("image/*");
                        }else {
                            openAlbumIntent = new Intent(Intent.ACTION_PICK,MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                        }
                        startActivityForResult(openAlbumIntent, CHOOSE_PICTURE);
                        break;
                    case TAKE_PICTURE:
                        Intent openCameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                        // The camera writes to temp_image.jpg at the external storage root.
                        // onActivityResult crops from tempUri rather than reading the returned
                        // intent, so this must be set before the camera starts.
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
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Canceled or failed results skip every branch.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case CHOOSE_PICTURE:
                    // A gallery result carries the chosen image uri in the returned intent.
                    cutImage(data.getData()); // 对图片进行裁剪处理
                    break;
                case TAKE_PICTURE:
                    cutImage(tempUri); // 对图片进行裁剪处理
                    break;
                case CROP_SMALL_PICTURE:
                    if (data != null) {
                        setImageToView(data); // 让刚才选择裁剪得到的图片显示在界面上
                    }
                    break;
            }
        }
    }

    /**
     * 裁剪图片方法实现
     */
    protected void cutImage(Uri uri) {
        // A null uri, such as a gallery result with no data, is logged and no crop starts.
        if (uri == null) {
            Log.e("yyy", "The uri is not exist.");
            return;
        }
        tempUri = uri;
        // Requests a 1:1 crop scaled to 150 by 150. Because return-data is true, the cropped
        // bitmap comes back in the result's data extra under CROP_SMALL_PICTURE.
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setDataAndType(uri, "image/*");
        // 设置裁剪
        intent.putExtra("crop", "true");
        // aspectX aspectY 是宽高的比例
        intent.putExtra("aspectX", 1);
        intent.putExtra("aspectY", 1);
        // outputX outputY 是裁剪图片宽高
        intent.putExtra("outputX", 150);
        intent.putExtra("outputY", 150);
        intent.putExtra("return-data", true);
        startActivityForResult(intent, CROP_SMALL_PICTURE);
    }

    /**
     * 保存裁剪之后的图片数据
     */
    protected void setImageToView(Intent data) {
        // If the extras or the data bitmap are missing, the avatar and presenter are left
        // untouched.
        Bundle extras = data.getExtras();
        if (extras != null) {
            mBitmap = extras.getParcelable("data");
            if (mBitmap == null) return;
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            // Re-encoded as PNG bytes (quality 100) so that Glide can load them, center-crop them
            // and render them as a circular drawable.
            mBitmap.compress(Bitmap.CompressFormat.PNG, 100, baos);
            byte[] bitmapByte = baos.toByteArray();
            Glide.with(this).load(bitmapByte).asBitmap().centerCrop().into(new BitmapImageViewTarget(ivHeader) {
                @Override
                protected void setResource(Bitmap resource) {
                    RoundedBitmapDrawable circularBitmapDrawable =
                            RoundedBitmapDrawableFactory.create(getResources(), resource);
                    circularBitmapDrawable.setCircular(true);
                    ivHeader.setImageDrawable(circularBitmapDrawable);
                }
            });
            // The cropped bitmap itself, not the PNG bytes, goes to the presenter's
            // tohttppostPhoto.
            presonalPresenter.tohttppostPhoto(mBitmap);
        }
    }


}
