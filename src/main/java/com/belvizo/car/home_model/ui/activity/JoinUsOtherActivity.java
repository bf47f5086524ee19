/*
 * Lets the user view and submit a join application for the store named by the "id" intent extra.
 * On creation it fetches store details and runs joinUs once with the still-empty form, and that
 * reply fills the fields, the status badge and the stored pictures. Pictures chosen in the picker
 * become grid thumbnails, are compressed with Luban on submit, and their compressed paths are
 * posted with the form by joinUs. isUp and toHttpPath are shared by the click handler and joinUs
 * and decide whether pictures are required and whether a reply counts as an upload.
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

public class JoinUsOtherActivity extends BaseActivity {
    @InjectView(R.id.gv)
    MyGridView gv;
    private PhotoAdapter photoAdapter;
    /**
     * Paths last returned by the picker or the preview screen; null until the first result, and
     * read by both the submit check and the compression step.
     */
    private ArrayList<String> selectPathList;
    // 请求加载系统照相机
    private static final int REQUEST_CAMERA_CODE = 10;
    // 请求相册预览
    private static final int REQUEST_PREVIEW_CODE = 20;
    /**
     * Thumbnails in the same order as selectPathList; its size plus one is the grid's cell count.
     */
    private ArrayList<Bitmap> mBitMapList = new ArrayList<>();
    /**
     * Compressed file paths sent by joinUs; filled asynchronously by the compressor and emptied
     * before each submission.
     */
    private ArrayList<String> toHttpPath = new ArrayList<>();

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

    private storeDetailsInfo storeDetailsInfo;
    /**
     * Store id from the launching intent, sent as "id" for details and as "storeId" when joining;
     * if the extra is absent, the "" + id concatenation sends the text "null".
     */
    private String id;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_juao_layout);
        ButterKnife.inject(this);
        initItent();
        initAdapter();
    }

    /**
     * Reads the store id, then starts both requests; they run independently, so either reply may
     * arrive first, and each one hides the progress bar.
     */
    private void initItent() {
        Intent intent = getIntent();
        id = intent.getStringExtra("id");
        tohttp();
        joinUs();
    }

    // 请求网络--门店详情
    public void tohttp() {
        progress.setVisibility(View.VISIBLE);
        final HashMap<String, Object> map = new HashMap<>();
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
     * Becomes true once a joinUs reply lists stored pictures; after that a submit without new
     * pictures passes validation and every later reply counts as a submission.
     */
    private boolean isUp = false;

    private JionUsBean jionUsBean;

    //加盟门店 请求网络
    public void joinUs() {
        // Called on creation with an empty form and no paths, which acts as a query for an
        // existing application, and again from the submit button with the validated fields and
        // compressed pictures.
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
        // Captured before sending, so the callbacks judge this call by the state at send time; on
        // the first call isUp is false and toHttpPath is empty, so neither toast appears.
        final boolean isSubmit = isUp || !toHttpPath.isEmpty();
        HttpManager.getInstance().doPostmapPhoto(Contant.MDRL, map, toHttpPath, new HttpManager.HttpCallback() {
            @Override
            public void onSuccess(String xdata) {
                progress.setVisibility(View.GONE);
                Logger.json(xdata);
                jionUsBean = jsonUtils.parseJson(xdata, JionUsBean.class);

                if (null != jionUsBean.getData()) {
                    if (isSubmit) {
                        Toasty.success(JoinUsOtherActivity.this, "上传成功", Toast.LENGTH_SHORT).show();
                    }

                    // Status "1" and "2" choose different badges; any other value keeps the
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

                    if (!TextUtils.isEmpty(jionUsBean.getData().getImgs())) {

                        // Example: "a.jpg,b.jpg" yields two entries whose thumbnail and full-size
                        // URLs are both Contant.PHOTO followed by the name.
                        String[] img = jionUsBean.getData().getImgs().toString().split(",");
                        if (null != img && img.length > 0) {
                            ArrayList<ImageInfo> imageInfo = new ArrayList<>();

                            for (int i = 0; i < img.length; i++) {
                                ImageInfo info = new ImageInfo();
                                info.setThumbnailUrl(Contant.PHOTO + img[i]);
                                info.setBigImageUrl(Contant.PHOTO + img[i]);
                                imageInfo.add(info);
                            }

                            ngv.setAdapter(new NineGridViewClickAdapter(JoinUsOtherActivity.this, imageInfo));
                            // Stored images are shown on the first reply only. Every later reply,
                            // and any reply to a request that carries photos, hides them.
                            if (isSubmit) {
                                ngv.setVisibility(View.GONE);
                            } else {
                                ngv.setVisibility(View.VISIBLE);

                            }
                            isUp = true;
                        }
                    }
                }
            }

            @Override
            public void onFail(Exception e) {
                progress.setVisibility(View.GONE);
                // A failed initial query stays silent; only submissions report an error.
                if (isSubmit) {
                    Toasty.error(JoinUsOtherActivity.this, "提交失败", Toast.LENGTH_SHORT).show();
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

    private void initAdapter() {
        final int spacingInPixels = getResources().getDisplayMetrics().widthPixels;
        // Width in pixels over dpi is the width in inches, with at least 3 columns; e.g. 1080 px
        // at 480 dpi gives 2, raised to 3, while 1440 px at 320 dpi gives 4.
        int columns = (spacingInPixels / getResources().getDisplayMetrics().densityDpi);
        if (columns < 3) {
            columns = 3;
        }
        gv.setNumColumns(columns);

        gv.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                // The last cell is the add tile, because getCount is the thumbnail count plus one;
                // any other cell opens the preview at that position.
                if (position == photoAdapter.getMaxPosition() - 1) {
                    //点击最后一个，实现添加
                    PhotoPickerIntent intent = new PhotoPickerIntent(JoinUsOtherActivity.this);
                    intent.setSelectModel(SelectModel.MULTI);
                    intent.setShowCarema(true);
                    // Caps the selection at three, which is why getView hides the add tile once
                    // three thumbnails are shown.
                    intent.setMaxTotal(3);
                    // Passing the current paths keeps them preselected; the returned list then
                    // replaces the whole selection in setDataToAdapter.
                    intent.setSelectedPaths(selectPathList);
                    startActivityForResult(intent, REQUEST_CAMERA_CODE);
                } else {
                    // 跳到相册预览界面
                    PhotoPreviewIntent intent = new PhotoPreviewIntent(JoinUsOtherActivity.this);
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
     * Checks the fields in order and stops at the first failure with a hint: city, store name,
     * brand, address and contact name must be non-empty and the mobile must pass isMobileSimple.
     * Pictures are required only while isUp is false.
     */
    @OnClick(R.id.bt_join)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bt_join:
                if (StringUtils.isEmpty(et1.getText().toString())) {
                    Toasty.info(this, "请填写城市", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (StringUtils.isEmpty(et2.getText().toString())) {
                    Toasty.info(this, "请填写店名", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (StringUtils.isEmpty(et3.getText().toString())) {
                    Toasty.info(this, "请填写品牌", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (StringUtils.isEmpty(et4.getText().toString())) {
                    Toasty.info(this, "请填写地址", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (StringUtils.isEmpty(et5.getText().toString())) {
                    Toasty.info(this, "请填写联系人姓名", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (RegexUtils.isMobileSimple(et6.getText().toString()) == false) {
                    Toasty.info(this, "手机号格式不正确", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (!isUp) {
                    if (null == selectPathList || selectPathList.size() <= 0) {
                        Toasty.info(this, "请选择图片", Toast.LENGTH_SHORT).show();
                        return;
                    }
                }
                progress.setVisibility(View.VISIBLE);

                // Each compressed file arrives in its own callback, and joinUs is sent once the
                // number of compressed paths equals the selection size, e.g. after the third of
                // three. If any file fails, the count never gets there, so that click sends
                // nothing after the error toast.
                if (null != selectPathList && selectPathList.size() > 0) {
                    // Clearing first keeps paths from an earlier submit from being counted or sent
                    // again.
                    toHttpPath.clear();
                    Luban.with(this).load(selectPathList).setCompressListener(new OnCompressListener() { //设置回调
                        @Override
                        public void onStart() {
                        }

                        @Override
                        public void onSuccess(File file) {
                            toHttpPath.add(file.getPath());
                            // 全部图片压缩完成后再提交
                            if (toHttpPath.size() == selectPathList.size()) {
                                joinUs();
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            progress.setVisibility(View.GONE);
                            Toasty.error(JoinUsOtherActivity.this, "图片压缩失败", Toast.LENGTH_SHORT).show();
                        }
                    }).launch();

                } else {
                    // Having no local selection passes validation only when isUp is true.
                    // toHttpPath is cleared so that no pictures are sent.
                    toHttpPath.clear();
                    joinUs();
                }
                break;
        }
    }

    /**
     * Only RESULT_OK results are used; the picker ("select_result") and the preview
     * ("preview_result") each return a full path list that replaces the current selection. super
     * is called in every case.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case REQUEST_CAMERA_CODE:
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
     * Hides the server pictures so only the new selection shows, then rebuilds every thumbnail,
     * each decoded for one grid cell: screen width divided by the column count.
     */
    private void setDataToAdapter(ArrayList<String> list) {
        ngv.setVisibility(View.GONE);
        selectPathList = list;

        mBitMapList.clear();


        for (int i = 0; i < list.size(); i++) {
            // Decoded scaled down toward the grid cell width, as JoinUsActivity does.
            Bitmap bitmap = ImageUtil.decodeThumbnail(list.get(i), getResources().getDisplayMetrics().widthPixels / gv.getNumColumns());
            mBitMapList.add(bitmap);
        }
        photoAdapter.notifyDataSetChanged();
    }

    /**
     * Grid adapter over mBitMapList with one add tile after the thumbnails; cells carry no data
     * objects, so getItem yields null and ids are positions.
     */
    private class PhotoAdapter extends BaseAdapter {

        private LayoutInflater inflater;
        private int mMaxPosition;


        public PhotoAdapter() {
            this.inflater = LayoutInflater.from(JoinUsOtherActivity.this);
        }


        /**
         * Both branches give the thumbnail count plus one, e.g. 2 thumbnails give 3 cells. The
         * result is also stored in mMaxPosition, so getMaxPosition reflects the latest getCount
         * call.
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
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder;
            if (convertView == null) {
                holder = new ViewHolder();
                convertView = inflater.inflate(R.layout.item_image, parent, false);
                holder.image = (ImageView) convertView.findViewById(R.id.imageView);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }

            // Binds only when position equals the number of children the parent already holds,
            // that is, for the cell next to be appended; other calls return the view with its
            // current content.
            if (parent.getChildCount() == position) {
                if (position == mMaxPosition - 1) {
                    holder.image.setImageResource(R.drawable.add_zp);
                    holder.image.setVisibility(View.VISIBLE);
                    // Three thumbnails give mMaxPosition 4, so the add tile at position 3 is
                    // hidden, matching the picker limit of three.
                    if (position == 3 && mMaxPosition == 4) {
                        holder.image.setImageResource(R.drawable.add_zp);
                        holder.image.setVisibility(View.GONE);
                    }
                } else {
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
