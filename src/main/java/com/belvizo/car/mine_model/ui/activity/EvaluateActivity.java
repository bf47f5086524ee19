/*
 * Lets the user rate an order on two star bars, write a comment and attach photos, then posts them
 * with the order ID taken from the launching intent. Photos come back from a picker or preview
 * activity, and each one is compressed with Luban, watermarked, kept as a bitmap for the grid and
 * saved as a JPEG in internal storage. On submit, those saved files are compressed again, and once
 * every compression has succeeded sendEvaluate checks the fields and uploads the form with the
 * files. The grid adapter reads the shared bitmap list and adds an add-photo cell after the
 * bitmaps.
 */
package com.belvizo.car.mine_model.ui.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.belvizo.car.R;
import com.belvizo.car.global.BaseActivity;
import com.belvizo.car.global.HttpManager;
import com.belvizo.car.model.EditCarInfo;
import com.belvizo.car.ui.costomview.MyGridView;
import com.belvizo.car.utils.Contant;
import com.belvizo.car.utils.SharedPrefHelper;
import com.belvizo.car.utils.jsonUtils;
import com.foamtrace.photopicker.SelectModel;
import com.foamtrace.photopicker.intent.PhotoPickerIntent;
import com.foamtrace.photopicker.intent.PhotoPreviewIntent;
import com.hedgehog.ratingbar.RatingBar;

import es.dmoral.toasty.Toasty;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

public class EvaluateActivity extends BaseActivity {

    @InjectView(R.id.et_message)
    EditText etMessage;
    @InjectView(R.id.gv)
    MyGridView gv;
    @InjectView(R.id.service_ratingbar)
    RatingBar serviceRatingBar;
    @InjectView(R.id.set_ratingbar)
    RatingBar setRatingBar;
    @InjectView(R.id.progress)
    ProgressBar progress;

    /**
     * Watermarked bitmaps shown by the grid, appended as each compression callback finishes;
     * onDestroy recycles them.
     */
    private ArrayList<Bitmap> mBitMapList = new ArrayList<>();
    private PhotoAdapter photoAdapter;
    /**
     * Paths last returned by the picker or preview; null until the first result, and handed back
     * to both activities so they open with the current selection.
     */
    private ArrayList<String> selectPathList;
    private static final int REQUEST_CAMERA_CODE = 10;
    private static final int REQUEST_PREVIEW_CODE = 20;
    /**
     * Star values mirrored by the bars' listeners; they start at 5 to match setStar(5) in
     * initView, and a value of 0 blocks submission.
     */
    double serviceRatingBarcount = 5;
    double setRatingBarcount =5;

    /**
     * Paths of the watermarked JPEGs under getFilesDir, rebuilt from scratch on every new
     * selection.
     */
    private ArrayList<String> toHttpFileList=new ArrayList<>();
    /**
     * Outputs of the second compression done on submit; this is the list that is uploaded, and its
     * size reaching toHttpFileList's size starts the send.
     */
    private ArrayList<String> toHttpFileList2=new ArrayList<>();

    private String orderId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_evaluate);
        // Must run before initView and initAdapter because both use the injected views.
        ButterKnife.inject(this);
        initIntent();
        initView();
        initAdapter();
    }

    private void initAdapter() {
        // Width in pixels divided by dpi gives whole inches: for example 1080 px at 480 dpi gives
        // 2, which the next line raises to the minimum of 3 columns.
        int columnCount = (int) (getResources().getDisplayMetrics().widthPixels / getResources().getDisplayMetrics().densityDpi);
        if (columnCount < 3) columnCount = 3;
        gv.setNumColumns(columnCount);
        gv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The adapter's count is bitmaps plus one, so the last cell is the add button and
                // opens the picker; any other cell opens the preview at that index.
                if (position == photoAdapter.getMaxPosition() - 1) {
                    PhotoPickerIntent intent = new PhotoPickerIntent(EvaluateActivity.this);
                    intent.setSelectModel(SelectModel.MULTI);
                    intent.setShowCarema(true);
                    // The cap of 3 counts the paths already selected and passed in below.
                    intent.setMaxTotal(3);
                    intent.setSelectedPaths(selectPathList);
                    startActivityForResult(intent, REQUEST_CAMERA_CODE);
                } else {
                    PhotoPreviewIntent intent = new PhotoPreviewIntent(EvaluateActivity.this);
                    intent.setCurrentItem(position);
                    intent.setPhotoPaths(selectPathList);
                    startActivityForResult(intent, REQUEST_PREVIEW_CODE);
                }
            }
        });
        photoAdapter = new PhotoAdapter();
        gv.setAdapter(photoAdapter);
    }

    private void initIntent() {
        // getStringExtra gives null when the extra is absent, and that value is put into the
        // request map as is.
        orderId=getIntent().getStringExtra("orderId");
    }

    private void initView() {

        // text_right is inherited from BaseActivity and serves here as the submit button.
        text_right.setVisibility(View.VISIBLE);
        text_right.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cleared first so a repeated tap doesn't count files compressed on an earlier tap
                // toward the completion check.
                toHttpFileList2.clear();
                if(toHttpFileList.size()==0){
                    sendEvaluate();
                }else {
                    Luban.with(EvaluateActivity.this)
                        .load(toHttpFileList)                     //传人要压缩的图片列表
                        .setCompressListener(new OnCompressListener() {
                            @Override
                            public void onStart() {
                            }

                            @Override
                            public void onSuccess(File file) {
                                toHttpFileList2.add(file.getPath());
                                // The send fires once, when the counts match: with 3 photos, the
                                // third onSuccess triggers it. A file that fails is never added,
                                // so no send happens and the user is asked to retry.
                                if(toHttpFileList2.size()==toHttpFileList.size()){
                                    sendEvaluate();
                                }
                            }

                            @Override
                            public void onError(Throwable e) {
                                Log.e("1",e.toString());
                                Toasty.info(EvaluateActivity.this, "图片压缩失败，请重试", 0).show();
                            }
                        }).launch();
                }
            }
        });

        // Both bars start at 5 stars to agree with the initial rating fields.
        serviceRatingBar.setmClickable(true);
        serviceRatingBar.setStar(5);
        setRatingBar.setmClickable(true);
        setRatingBar.setStar(5);

        serviceRatingBar.setOnRatingChangeListener(new RatingBar.OnRatingChangeListener() {
            @Override
            public void onRatingChange(float RatingCount) {
                serviceRatingBarcount=RatingCount;
            }
        });
        setRatingBar.setOnRatingChangeListener(new RatingBar.OnRatingChangeListener() {
            @Override
            public void onRatingChange(float RatingCount) {
                setRatingBarcount=RatingCount;
            }
        });
    }

    @Override
    public String activityGetText() {
        return "发表评价";
    }

    @Override
    public String activityGetRigetText() {
        return "评价";
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only RESULT_OK is handled, so a cancelled picker or preview leaves the current selection
        // untouched.
        switch (resultCode) {
            case RESULT_OK:
                switch (requestCode) {
                    case REQUEST_CAMERA_CODE:
                        // Both results carry the full new selection, so loadAdpater rebuilds
                        // everything from these paths.
                        ArrayList<String> list = data.getStringArrayListExtra("select_result");
                        loadAdpater(list);
                        break;
                    case REQUEST_PREVIEW_CODE:
                        ArrayList<String> ListExtra = data.getStringArrayListExtra("preview_result");
                        loadAdpater(ListExtra);
                        break;
                }
                break;
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    private void loadAdpater(ArrayList<String> paths) {
        selectPathList=paths;
        // Both lists are emptied before the new compressions, so the grid and the upload list
        // reflect only the new paths.
        mBitMapList.clear();
        toHttpFileList.clear();
        for (int i = 0; i < paths.size(); i++) {
            // A final copy is needed for the callback; it also names the output file
            // pingjia<index>.jpg, so each slot writes over its own file from an earlier selection.
            final int index=i;
            Luban.with(this)
                .load(paths.get(i))
                .setCompressListener(new OnCompressListener() {
                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onSuccess(File file) {
                        Bitmap bitmap = BitmapFactory.decodeFile(file.getPath());

                        // The watermark is decoded and squared to 50x50 for every photo, and
                        // ViewToFile then scales it relative to the photo's width.
                        Bitmap water = BitmapFactory.decodeResource(getResources(), R.drawable.watermark);
                        Bitmap theb=zoomImg(water,50,50);
                        Bitmap bmbitmap = ViewToFile(bitmap,theb,index);
                        // A photo that can't be decoded is left out of both the grid and the
                        // upload list.
                        if (bmbitmap == null) {
                            Log.e("1", "decode failed: " + file.getPath());
                            return;
                        }

                        mBitMapList.add(bmbitmap);

                        String fileName = "/pingjia"+index+".jpg";
                        File outputImage = null;
                        try {
                            String filePath= getFilesDir().getAbsolutePath() + fileName;
                            outputImage = new File(filePath);
                            BufferedOutputStream bos = new BufferedOutputStream(new FileOutputStream(outputImage));
                            // Written at JPEG quality 100 into the app's internal files directory.
                            bmbitmap.compress(Bitmap.CompressFormat.JPEG, 100, bos);
                            bos.flush();
                            bos.close();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                        toHttpFileList.add(outputImage.getPath());
                        // Refreshing after each photo makes the grid grow as each compression
                        // finishes.
                        photoAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.e("1",e.toString());
                    }
                }).launch();

        }
    }

    /**
     * 将图片缩放到指定宽高
     */
    public Bitmap zoomImg(Bitmap bm, int newWidth ,int newHeight){
        // 获得图片的宽高
        int width = bm.getWidth();
        int height = bm.getHeight();
        // 计算缩放比例
        float scaleWidth = ((float) newWidth) / width;
        // Width and height are scaled independently, so the aspect ratio is not kept: 200x100 to
        // 50x50 gives factors of 0.25 and 0.5.
        float scaleHeight = ((float) newHeight) / height;
        // 取得想要缩放的matrix参数
        Matrix matrix = new Matrix();
        matrix.postScale(scaleWidth, scaleHeight);
        // 得到新的图片
        Bitmap newbm = Bitmap.createBitmap(bm, 0, 0, width, height, matrix,true);
        return newbm;
    }

    /**
     * Copies src onto a new ARGB_8888 bitmap of the same size and draws the watermark at the
     * bottom-right corner, 15 px in from the right and bottom edges; returns null when src is
     * null.
     */
    private Bitmap ViewToFile(Bitmap src, Bitmap water,int index) {

        int left = 15;// 水印离右边的距离
        int bottom = 15;// 水印离底部的距离
        Bitmap newb = null;
        if (src == null) {
            return null;
        } else {
            int w = src.getWidth();
            int h = src.getHeight();
            //创建一个新的和SRC长度宽度一样的位图
            newb = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
            Canvas cv = new Canvas(newb);
            //在 0，0坐标开始画入src bitmap加载载图片
            cv.drawBitmap(src, 0, 0, null);

            if (water != null ) {
                Bitmap Newwater =   getWatermarkImg(water, w);
                // For a 1600x1200 photo with a 50x50 mark, getWatermarkImg gives 320x100, drawn at
                // x = 1600-320-15 = 1265 and y = 1200-100-15 = 1085.
                cv.drawBitmap(Newwater, w - Newwater.getWidth() - left, h - Newwater.getHeight() - bottom, null);
            }
            // 保存并恢复画布状态
            cv.save(Canvas.ALL_SAVE_FLAG);
            cv.restore();
        }
        return newb;
    }

    /**
     *
     * @param width 截取的照片需要显示的宽
     */
    private static Bitmap getWatermarkImg(Bitmap waterBitmap,int width) {
        Bitmap bitmap = null;
        try {
            Matrix matrix = new Matrix();
            // Both factors divide by the mark's width, so the result is width/5 wide and width/16
            // times the mark's height-to-width ratio tall; for the square mark from zoomImg that
            // is width/5 by width/16. Any exception returns null.
            float xMultiple = (width * 1.0f / 5 / waterBitmap.getWidth());
            float yMultiple = (width * 1.0f / 16 / waterBitmap.getWidth());
            // 设置压缩或者放大的倍数
            matrix.postScale(xMultiple, yMultiple, waterBitmap.getWidth() * 1.0f / 2, waterBitmap.getHeight() * 1.0f / 2);
            // 保存压缩后的高度  进行画图不然会产生  宽高和位图资源不匹配
            bitmap = Bitmap.createBitmap(waterBitmap, 0, 0, waterBitmap.getWidth(), waterBitmap.getHeight(), matrix, true);// 画好的bitmap

        } catch (Exception e) {
            bitmap = null;
            e.printStackTrace();
        }
        return bitmap;
    }

    private class PhotoAdapter extends BaseAdapter {

        /**
         * Cell count cached by getCount; the click listener reads it to locate the add cell, so it
         * is current only after the grid has queried getCount.
         */
        private int mMaxPosition;
        private LayoutInflater inflater = LayoutInflater.from(EvaluateActivity.this);

        @Override
        public int getCount() {
            // The count is bitmaps plus the add cell: 2 photos give 3 cells, with the add cell at
            // position 2.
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
                holder.image = (ImageView) convertView.findViewById(R.id.imageView);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            // A cell is filled only when its position equals the parent's current child count,
            // which is when it is being appended as the next child; other calls return the view as
            // it was.
            if (parent.getChildCount() == position) {
                if (position == mMaxPosition - 1) {
                    holder.image.setImageResource(R.drawable.add_zp);
                    holder.image.setVisibility(View.VISIBLE);
                    // With 9 bitmaps, the add cell at position 9 is hidden.
                    if (position == 9 && mMaxPosition == 10) {
                        holder.image.setImageResource(R.drawable.add_zp);
                        holder.image.setVisibility(View.GONE);
                    }
                }else{
                    Bitmap oldBitmap =   mBitMapList.get(position);
                    Bitmap  newBitmp= oldBitmap;
                    holder.image.setImageBitmap(newBitmp);
                }
            }

            return convertView;
        }

        public class ViewHolder {
            public ImageView image;
        }
    }

    /**
     * Checks the repair-efficiency rating, then the service-attitude rating, then the comment, and
     * shows a toast for the first one missing. It is called directly when there are no photos, or
     * from the last compression callback.
     */
    public void sendEvaluate(){
        if (setRatingBarcount == 0) {
            Toasty.info(this, "请填写维修效率评价分", 0).show();
        } else if (serviceRatingBarcount == 0) {
            Toasty.info(this, "请填写服务态度评价分", 0).show();
        } else if (TextUtils.isEmpty(etMessage.getText().toString())) {
            Toasty.info(this, "请填写评价内容", 0).show();
        } else {
            progress.setVisibility(View.VISIBLE);
            HashMap<String, String> map = new HashMap<>();
            map.put("orderId", orderId);
            // Ratings are sent as text of the double, so 3.5 stars become "3.5" and 4 stars become
            // "4.0".
            map.put("grade", "" + setRatingBarcount);
            map.put("attitudeGrade", "" + serviceRatingBarcount);
            map.put("content", "" + etMessage.getText().toString());
            String token = SharedPrefHelper.getInstance(EvaluateActivity.this).getToken();
            map.put("accesstoken", token);
            // Uploads toHttpFileList2, the second-compression outputs, which is empty when no
            // photos were chosen.
            HttpManager.getInstance().doPostmapPhoto(Contant.XCPINGJIA, map,toHttpFileList2, new HttpManager.HttpCallback() {
                @Override
                public void onSuccess(String xdata) {
                    EditCarInfo data = jsonUtils.parseJson(xdata, EditCarInfo.class);
                    // Only errCode 0 shows the server message and closes the screen; any other
                    // code just hides the progress bar.
                    if (data.getErrCode() == 0) {
                        Toasty.success(EvaluateActivity.this, data.getMsg(), 0).show();
                        finish();
                    }
                    progress.setVisibility(View.INVISIBLE);
                }

                @Override
                public void onFail(Exception ex) {
                    progress.setVisibility(View.INVISIBLE);
                }
            });
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // 释放图片资源
        for (int i = 0; i < mBitMapList.size(); i++) {
            // The isRecycled check skips bitmaps that have already been recycled.
            if(!mBitMapList.get(i).isRecycled()){// 回收
                mBitMapList.get(i).recycle();
            }
        }

    }
}
