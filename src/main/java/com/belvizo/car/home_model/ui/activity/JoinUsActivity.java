/*
 * Lets the user view and submit a store's join application. On start it posts the store id and
 * token to Contant.MDXQ, which only drives the progress bar, and to Contant.MDRL through joinUs,
 * whose reply fills the six text fields, the status image and a grid of server images. The join
 * button checks the fields in order, compresses the picked photos with Luban, and calls joinUs
 * again with the compressed paths in toHttpPath. The photo grid gv is drawn from mBitMapList by
 * PhotoAdapter. Its last tile opens a multi-select picker and the other tiles open a preview; both
 * results reach setDataToAdapter through onActivityResult.
 */
package com.belvizo.car.home_model.ui.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.belvizo.car.R;
import com.belvizo.car.global.BaseActivity;
import com.belvizo.car.global.HttpManager;
import com.belvizo.car.home_model.bean.JionUsBean;
import com.belvizo.car.model.storeDetailsInfo;
import com.belvizo.car.ui.costomview.MyGridView;
import com.belvizo.car.utils.Contant;
import com.belvizo.car.utils.ImageUtil;
import com.belvizo.car.utils.SharedPrefHelper;
import com.belvizo.car.utils.jsonUtils;
import com.blankj.utilcode.util.RegexUtils;
import com.blankj.utilcode.util.StringUtils;
import com.foamtrace.photopicker.SelectModel;
import com.foamtrace.photopicker.intent.PhotoPickerIntent;
import com.foamtrace.photopicker.intent.PhotoPreviewIntent;
import com.lzy.ninegrid.ImageInfo;
import com.lzy.ninegrid.NineGridView;
import com.lzy.ninegrid.preview.NineGridViewClickAdapter;
import com.orhanobut.logger.Logger;

import es.dmoral.toasty.Toasty;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

public class JoinUsActivity extends BaseActivity {
    @InjectView(R.id.gv)
    MyGridView gv;
    @InjectView(R.id.et_1)
    EditText et1;
    @InjectView(R.id.et_2)
    EditText et2;
    @InjectView(R.id.et_3)
    EditText et3;
    @InjectView(R.id.et_4)
    EditText et4;
    @InjectView(R.id.et_5)
    EditText et5;
    @InjectView(R.id.et_6)
    EditText et6;
    @InjectView(R.id.bt_join)
    Button btJoin;
    @InjectView(R.id.ngv)
    NineGridView ngv;
    @InjectView(R.id.progress)
    ProgressBar progress;
    @InjectView(R.id.iv_status)
    ImageView ivStatus;
    /**
     * Thumbnails for the current picks, in selectPathList order. PhotoAdapter sizes the grid from
     * this list.
     */
    private ArrayList<Bitmap> mBitMapList = new ArrayList<Bitmap>();
    /**
     * Request codes that let onActivityResult tell the preview result from the picker result.
     */
    private static final int REQUEST_PREVIEW_CODE = 20;
    private static final int REQUEST_CAMERA_CODE = 10;
    private ArrayList<String> selectPathList;
    /**
     * Starts false. It becomes true after the first joinUs response whose imgs field is non-empty.
     * While true, the success toast shows and the server image grid is hidden on later responses,
     * as they are for any request that carries photos, and submitting no longer requires newly
     * picked photos.
     */
    private boolean isUp;
    private storeDetailsInfo storeDetailsInfo;
    private String id;
    private JionUsBean jionUsBean;
    /**
     * Compressed file paths sent with joinUs. Luban callbacks fill it and each submit empties it
     * first; a non-empty list marks a call as an upload.
     */
    private ArrayList<String> toHttpPath = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_jua_layout);
        // Views are bound before initItent, because tohttp and joinUs touch progress and the text
        // fields straight away.
        ButterKnife.inject(this);
        initItent();
        initAdapter();
    }

    /**
     * Reads the store id from the "id" extra and starts both requests back to back. Nothing here
     * orders their replies, and each reply hides the progress bar when it arrives.
     */
    private void initItent() {
        id = getIntent().getStringExtra("id");
        tohttp();
        joinUs();
    }

    /**
     * Shows the progress bar and posts the store id and token. The parsed reply is kept in
     * storeDetailsInfo, and either outcome hides the progress bar.
     */
    public void tohttp() {
        progress.setVisibility(View.VISIBLE);
        HashMap<String, Object> map = new HashMap<>();
        map.put("id", "" + id);
        String token = SharedPrefHelper.getInstance(this).getToken();
        map.put("accesstoken", token);
        HttpManager.getInstance().doPostObject(Contant.MDXQ, map, new HttpManager.HttpCallback() {
            @Override
            public void onSuccess(String xdata) {
                Logger.json(xdata);
                storeDetailsInfo = jsonUtils.parseJson(xdata, storeDetailsInfo.class);

                initView();
            }

            @Override
            public void onFail(Exception e) {
                progress.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Posts whatever the six fields hold, plus the store id, the token and any paths in
     * toHttpPath, then rewrites the form from the reply. It runs once from initItent and again
     * after each submit that passes validation.
     */
    public void joinUs() {
        HashMap<String, String> map = new HashMap<>();
        map.put("storeId", "" + id);
        String token = SharedPrefHelper.getInstance(this).getToken();
        map.put("accesstoken", token);
        map.put("city", "" + et1.getText().toString());
        map.put("storeName", "" + et2.getText().toString());
        map.put("brand", "" + et3.getText().toString());
        map.put("address", "" + et4.getText().toString());
        map.put("name", "" + et5.getText().toString());
        map.put("mobile", "" + et6.getText().toString());
        // Captured before the request, so the callbacks judge this call and not a later state. On
        // the first load isUp is false and toHttpPath is empty, so no toast appears and any server
        // images stay visible. A submit with compressed photos, or any call once isUp is true,
        // counts as an upload.
        final boolean isSubmit = isUp || !toHttpPath.isEmpty();
        HttpManager.getInstance().doPostmapPhoto(Contant.MDRL, map, toHttpPath, new HttpManager.HttpCallback() {
            @Override
            public void onSuccess(String xdata) {
                progress.setVisibility(View.GONE);
                Logger.json(xdata);
                jionUsBean = jsonUtils.parseJson(xdata, JionUsBean.class);
                // A reply without data leaves the form, the status image and the grids untouched;
                // only the progress bar has changed.
                if (jionUsBean.getData() != null) {
                    if (isSubmit) {
                        Toasty.success(JoinUsActivity.this, "上传成功", Toast.LENGTH_SHORT).show();
                    }
                    // Status "1" and "2" each pick their own drawable. Any other status keeps the
                    // current background.
                    if ("1".equals(jionUsBean.getData().getStatus())) {
                        ivStatus.setBackground(getResources().getDrawable(R.drawable.iv_ju2));
                    } else if ("2".equals(jionUsBean.getData().getStatus())) {
                        ivStatus.setBackground(getResources().getDrawable(R.drawable.iv_ju3));
                    }
                    et1.setText(jionUsBean.getData().getCity());
                    et2.setText(jionUsBean.getData().getStoreName());
                    et3.setText(jionUsBean.getData().getBrand());
                    et4.setText(jionUsBean.getData().getAddress());
                    et5.setText(jionUsBean.getData().getName());
                    et6.setText(jionUsBean.getData().getMobile());
                    // The imgs field holds comma-separated names, each prefixed with
                    // Contant.PHOTO. For example, "a.jpg,b.jpg" gives two ImageInfo entries whose
                    // thumbnail and big-image URLs are both Contant.PHOTO + "a.jpg" and
                    // Contant.PHOTO + "b.jpg".
                    if (!TextUtils.isEmpty(jionUsBean.getData().getImgs())) {
                        String imgs = jionUsBean.getData().getImgs().toString();
                        String[] split = imgs.split(",");
                        if (split != null && split.length > 0) {

                            ArrayList<ImageInfo> imageInfo = new ArrayList<>();
                            for (int i = 0; i < split.length; i++) {

                                ImageInfo info = new ImageInfo();
                                info.setThumbnailUrl(Contant.PHOTO + split[i]);
                                info.setBigImageUrl(Contant.PHOTO + split[i]);
                                imageInfo.add(info);
                            }
                            NineGridViewClickAdapter adapter = new NineGridViewClickAdapter(JoinUsActivity.this, imageInfo);
                            ngv.setAdapter(adapter); //绑定adapter
                            // After an upload the server grid is hidden, leaving gv's local
                            // thumbnails as the visible images. On a plain load it is shown, so
                            // the stored images appear.
                            if (isSubmit) {
                                ngv.setVisibility(View.GONE);
                            } else {
                                ngv.setVisibility(View.VISIBLE);
                            }
                            // This is the only place isUp is assigned, and nothing in this class
                            // resets it.
                            isUp = true;

                        }

                    }

                }


            }

            @Override
            public void onFail(Exception e) {
                progress.setVisibility(View.GONE);
                // The failure toast appears only for uploads. A failed initial load just hides the
                // progress bar.
                if (isSubmit) {
                    Toasty.error(JoinUsActivity.this, "上传失败", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }


    private void initView() {
        progress.setVisibility(View.GONE);
    }

    @Override
    public String activityGetText() {
        return "加盟";
    }

    /**
     * Sizes gv's columns, routes tile taps to either the picker or the preview, and attaches
     * PhotoAdapter.
     */
    private void initAdapter() {

        int screenWidth = getResources().getDisplayMetrics().widthPixels;// 屏幕宽度
        int screenDen = getResources().getDisplayMetrics().densityDpi;// 屏幕密度dpi
        // Integer division of pixels by dpi gives the width in whole inches. For example, 1080 px
        // at 480 dpi yields 2, which the check below raises to the minimum of 3.
        int columns = screenWidth / screenDen;// 一行显示多少张图片
        if (columns < 3) {
            columns = 3; // 一行少于3张，则每行显示3张
        }
        gv.setNumColumns(columns);
        gv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // getMaxPosition holds the count from the latest getCount, which is one more than
                // the number of thumbnails, so the last position is the add tile. With two
                // thumbnails the count is 3, and position 2 opens the picker.
                if (position == photoAdapter.getMaxPosition() - 1) {

                    PhotoPickerIntent intent = new PhotoPickerIntent(JoinUsActivity.this);
                    intent.setSelectModel(SelectModel.MULTI);
                    intent.setShowCarema(true); // 是否显示拍照
                    intent.setMaxTotal(3); // 最多选择照片数量
                    // Hands over the current picks; selectPathList stays null until the first
                    // result arrives.
                    intent.setSelectedPaths(selectPathList); // 已选中的照片地址， 用于回显选中状态
                    startActivityForResult(intent, REQUEST_CAMERA_CODE);
                } else {
                    PhotoPreviewIntent intent = new PhotoPreviewIntent(JoinUsActivity.this);
                    intent.setCurrentItem(position);
                    intent.setPhotoPaths(selectPathList);
                    startActivityForResult(intent, REQUEST_PREVIEW_CODE);
                }
            }
        });
        photoAdapter = new PhotoAdapter();
        gv.setAdapter(photoAdapter);
    }

    /**
     * Validates the fields from top to bottom and stops at the first failure with its own toast.
     * The phone number is checked against RegexUtils.isMobileSimple rather than for emptiness.
     */
    @OnClick(R.id.bt_join)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bt_join:
                if (StringUtils.isEmpty(et1.getText().toString())) {
                    Toasty.info(this, "请填写城市", Toast.LENGTH_SHORT).show();
                } else if (StringUtils.isEmpty(et2.getText().toString())) {
                    Toasty.info(this, "请填写店名", Toast.LENGTH_SHORT).show();
                } else if (StringUtils.isEmpty(et3.getText().toString())) {
                    Toasty.info(this, "请填写品牌", Toast.LENGTH_SHORT).show();
                } else if (StringUtils.isEmpty(et4.getText().toString())) {
                    Toasty.info(this, "请填写地址", Toast.LENGTH_SHORT).show();
                } else if (StringUtils.isEmpty(et5.getText().toString())) {
                    Toasty.info(this, "请填写联系人姓名", Toast.LENGTH_SHORT).show();
                } else if (!RegexUtils.isMobileSimple(et6.getText().toString())) {
                    Toasty.info(this, "手机号格式不正确", Toast.LENGTH_SHORT).show();
                } else if (!isUp && (selectPathList == null || selectPathList.size() <= 0)) {
                    Toasty.info(this, "请选择图片", Toast.LENGTH_SHORT).show();
                } else {
                    progress.setVisibility(View.VISIBLE);
                    if (selectPathList != null && selectPathList.size() > 0) {
                        // Cleared before compression, so the count check below compares only this
                        // round's outputs with selectPathList.
                        toHttpPath.clear();
                        Luban.with(this)
                                .load(selectPathList) // 传人要压缩的图片列表
                                .setCompressListener(new OnCompressListener() { //设置回调
                                    @Override
                                    public void onStart() {
                                        // 压缩开始前调用
                                    }

                                    @Override
                                    public void onSuccess(File file) {
                                        // 压缩成功后调用，返回压缩后的图片文件
                                        toHttpPath.add(file.getPath());
                                        // joinUs runs once, when the last compressed file arrives;
                                        // with three picks, the third onSuccess triggers it. An
                                        // error adds no path, so the count never reaches the size
                                        // and no request is sent.
                                        if (toHttpPath.size() == selectPathList.size()) {
                                            joinUs();

                                        }
                                    }

                                    @Override
                                    public void onError(Throwable e) {
                                        // 当压缩过程出现问题时调用
                                        progress.setVisibility(View.GONE);
                                        Toasty.error(JoinUsActivity.this, "上传失败", Toast.LENGTH_SHORT).show();
                                    }
                                }).launch();    //启动压缩

                    } else {
                        // No pictures were picked this time, so none are sent.
                        toHttpPath.clear();
                        joinUs();
                    }

                }
                break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Cancelled results are ignored, so the current picks and thumbnails stay as they were.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case REQUEST_CAMERA_CODE:
                    // The picker and the preview both return a full replacement list, under
                    // different keys, and both lists are handled the same way.
                    ArrayList<String> list = data.getStringArrayListExtra("select_result");
                    setDataToAdapter(list);
                    break;
                case REQUEST_PREVIEW_CODE:
                    ArrayList<String> ListExtra = data.getStringArrayListExtra("preview_result");
                    setDataToAdapter(ListExtra);
                    break;
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Replaces the selection wholesale, rebuilds every thumbnail and hides the server image grid.
     * notifyDataSetChanged then makes gv recount through getCount.
     */
    private void setDataToAdapter(ArrayList<String> list) {
        ngv.setVisibility(View.GONE);
        selectPathList = list;
        mBitMapList.clear();
        for (int i = 0; i < list.size(); i++) {
            // Decodes each file scaled down toward the grid cell width, one bitmap per path.
            Bitmap bitmap = ImageUtil.decodeThumbnail(list.get(i), getResources().getDisplayMetrics().widthPixels / gv.getNumColumns());
            mBitMapList.add(bitmap);

        }
        photoAdapter.notifyDataSetChanged();
    }

    private PhotoAdapter photoAdapter;


    /**
     * Shows one tile per bitmap in mBitMapList plus a trailing add tile. It holds no data of its
     * own and reads the activity's list on each call.
     */
    private class PhotoAdapter extends BaseAdapter {
        private int mMaxPosition;
        private LayoutInflater inflater = LayoutInflater.from(JoinUsActivity.this);

        /**
         * Returns the thumbnail count plus one and stores it in mMaxPosition, which the click
         * listener and getView read.
         */
        @Override
        public int getCount() {
            if (mBitMapList.size() == 9) {
                mMaxPosition = mBitMapList.size() + 1;
            } else {
                mMaxPosition = mBitMapList.size() + 1;
            }
            return mMaxPosition;
        }

        public int getMaxPosition() {
            return mMaxPosition;
        }

        @Override
        public Object getItem(int position) {
            return null;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            ViewHolder holder = null;
            if (convertView == null) {
                holder = new ViewHolder();
                convertView = inflater.inflate(R.layout.item_image, parent, false);
                holder.image =  convertView.findViewById(R.id.imageView);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            // A tile is filled only when the parent holds exactly position children at that
            // moment. Any other call returns the view unchanged.
            if (parent.getChildCount() == position) {
                if (position == mMaxPosition - 1) {
                    holder.image.setImageResource(R.drawable.add_zp);
                    holder.image.setVisibility(View.VISIBLE);
                    // With three thumbnails the count is 4 and the add tile sits at position 3.
                    // Here it is hidden, matching the picker's limit of three photos.
                    if (position == 3 && mMaxPosition == 4) {
                        holder.image.setImageResource(R.drawable.add_zp);
                        holder.image.setVisibility(View.GONE);

                    }
                } else {
                    // Positions before the add tile map one to one onto mBitMapList.
                    Bitmap bitmap = mBitMapList.get(position);
                    holder.image.setImageBitmap(bitmap);
                }
            }

            return convertView;
        }


        public class ViewHolder {
            public ImageView image;
        }
    }
}
