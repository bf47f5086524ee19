/*
 * Post-composing screen: the user enters a title and a body and attaches up to nine photos, which
 * are compressed and then uploaded together. Tapping the grid opens either the photo picker or the
 * preview screen, and their results come back through onActivityResult into loadAdpater.
 * loadAdpater refills imagePaths in place; GridAdapter holds that same list object, so
 * notifyDataSetChanged is enough to redraw the grid. A shared text watcher turns the header's
 * right-hand button on only when both fields hold text. Tapping that button runs tosendhttp, which
 * validates the input and posts the fields plus the compressed copies in tohttpPaths.
 */
package com.belvizo.car.community_model.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.belvizo.car.R;
import com.belvizo.car.global.BaseActivity;
import com.belvizo.car.global.HttpManager;
import com.belvizo.car.model.EditCarInfo;
import com.belvizo.car.ui.costomview.MyGridView;
import com.belvizo.car.utils.Contant;
import com.belvizo.car.utils.DialogUtil;
import com.belvizo.car.utils.PhotoUtils;
import com.belvizo.car.utils.SharedPrefHelper;
import com.belvizo.car.utils.ToastUtils;
import com.belvizo.car.utils.jsonUtils;
import com.bumptech.glide.Glide;
import com.foamtrace.photopicker.SelectModel;
import com.foamtrace.photopicker.intent.PhotoPickerIntent;
import com.foamtrace.photopicker.intent.PhotoPreviewIntent;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;

public class DynamicActivity extends BaseActivity implements TextWatcher{

    @InjectView(R.id.et_title)
    EditText etTitle;
    @InjectView(R.id.et_message)
    EditText etMessage;
    @InjectView(R.id.gv)
    MyGridView gv;
    private static final int REQUEST_CAMERA_CODE = 10;
    private static final int REQUEST_PREVIEW_CODE = 20;
    private ArrayList<String> imagePaths = new ArrayList<>();
    /**
     * Paths of the compressed copies that are actually uploaded, kept in the same order as
     * imagePaths.
     */
    private ArrayList<String> tohttpPaths=new ArrayList<>();
    private GridAdapter gridApdater;
    private JSONArray obj;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dynamic);
        ButterKnife.inject(this);
        int widthPixels = getResources().getDisplayMetrics().widthPixels;
        int densityDpi = getResources().getDisplayMetrics().densityDpi;
        // Column count is roughly the screen width in inches, with a minimum of 3. For example,
        // 1080 px at 480 dpi gives 2, which is raised to 3; 1600 px at 320 dpi gives 5.
        int cols=widthPixels/densityDpi;
        if (cols<3){
            cols=3;
        }
        gv.setNumColumns(cols);
        gv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The add cell is always the last one, because getCount returns size + 1.
                // getMaxPosition reads the value that getCount stored.
                if(position==gridApdater.getMaxPosition()-1){//点击了“增加按钮”
                    PhotoPickerIntent intent=new PhotoPickerIntent(DynamicActivity.this);
                    intent.setSelectModel(SelectModel.MULTI);
                    intent.setShowCarema(true);
                    // The 9 here matches the adapter's nine-photo case, where the add cell is
                    // hidden.
                    intent.setMaxTotal(9);
                    // The current selection is passed in so the picker opens with those photos
                    // already ticked.
                    intent.setSelectedPaths(imagePaths);
                    startActivityForResult(intent,REQUEST_CAMERA_CODE);
                }else{//点击了图片
                    PhotoPreviewIntent intent=new PhotoPreviewIntent(DynamicActivity.this);
                    // Grid positions match imagePaths indexes directly, because the photos come
                    // before the add cell.
                    intent.setCurrentItem(position);
                    intent.setPhotoPaths(imagePaths);
                    startActivityForResult(intent,REQUEST_PREVIEW_CODE);

                }
            }
        });
        // The adapter gets the imagePaths object itself rather than a copy, so in-place changes in
        // loadAdpater are what it shows.
        gridApdater=new GridAdapter(imagePaths);
        gv.setAdapter(gridApdater);
        etTitle.addTextChangedListener(this);
        etMessage.addTextChangedListener(this);

        text_right.setVisibility(View.VISIBLE);
        // The button starts disabled and gray; onTextChanged enables it once both fields are
        // non-empty.
        text_right.setEnabled(false);
        text_right.setTextColor(getResources().getColor(R.color.gray));
        text_right.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Disabled at once so repeated taps do not send twice. If validation then fails,
                // it stays off until the next text change.
                text_right.setEnabled(false);
                tosendhttp();
            }
        });

    }

    @Override
    public String activityGetText() {
        return "发帖";
    }

    @Override
    public String activityGetRigetText() {
        return "发表";
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only RESULT_OK is handled, so a cancelled picker or preview leaves the current selection
        // as it was.
        if(resultCode==RESULT_OK){
            switch (requestCode){
                case REQUEST_CAMERA_CODE:
                    // Both the picker and the preview return a full list, and loadAdpater replaces
                    // the whole selection with it.
                    ArrayList<String> list=data.getStringArrayListExtra("select_result");
                    loadAdpater(list);
                    break;
                case REQUEST_PREVIEW_CODE:
                    ArrayList<String> ListExtra=data.getStringArrayListExtra("preview_result");
                    loadAdpater(ListExtra);
                    break;
            }
        }
    }

    /**
     * Replaces the selection and rebuilds the upload list. Photo i is compressed to
     * files-dir/fatie<i>.jpg, so three photos give fatie0, fatie1 and fatie2. A later selection
     * reuses and overwrites those names.
     */
    private void loadAdpater(ArrayList<String> paths){
        if(imagePaths==null){
            imagePaths=new ArrayList<>();
        }
        imagePaths.clear();
        imagePaths.addAll(paths);
        tohttpPaths.clear();
        for (int i=0;i<imagePaths.size();i++){
            String path=DynamicActivity.this.getFilesDir().getAbsolutePath()+"/fatie"+i+".jpg";
            String getPath=PhotoUtils.compressImage(imagePaths.get(i),path,100);
            tohttpPaths.add(getPath);
        }
        try {
            // The JSON array of the selected paths is only written to the log.
            obj = new JSONArray(imagePaths);
            Log.e("--", obj.toString());
        } catch (Exception e) {
            e.printStackTrace();
        }
        gridApdater.notifyDataSetChanged();
    }

    /**
     * Grid adapter that shows each selected photo followed by one add cell.
     */
    private class GridAdapter extends BaseAdapter {

        private ArrayList<String> listUrls;
        private LayoutInflater inflater;
        private int mMaxPosition;

        public GridAdapter(ArrayList<String> listUrls) {
            this.listUrls = listUrls;
            inflater = LayoutInflater.from(DynamicActivity.this);
        }

        @Override
        public int getCount() {
            // Both branches give size + 1, e.g. 4 photos make 5 cells with the add cell at
            // position 4. The stored mMaxPosition is what getMaxPosition and getView read.
            if (listUrls.size() == 9) {
                mMaxPosition = listUrls.size() + 1;
            } else {
                mMaxPosition = listUrls.size() + 1;
            }
            return mMaxPosition;
        }

        public int getMaxPosition() {
            return mMaxPosition;
        }

        @Override
        public Object getItem(int i) {
            return null;
        }

        @Override
        public long getItemId(int i) {
            return i;
        }

        public class ViewHolder {
            public ImageView image;
        }


        @Override
        public View getView(final int position, View view, ViewGroup viewGroup) {
            ViewHolder holder;
            if (view == null) {
                holder = new ViewHolder();
                view = inflater.inflate(R.layout.item_image, viewGroup, false);
                holder.image = (ImageView) view.findViewById(R.id.imageView);
                view.setTag(holder);
            } else {
                holder = (ViewHolder) view.getTag();
            }
            // Content is only set when the grid holds exactly position children, that is, when
            // this view is being added as the next child in order. Other calls return the view
            // without filling it.
            if (viewGroup.getChildCount() == position) {
                // With 9 photos, mMaxPosition is 10 and the add cell lands at position 9, which is
                // the case checked just below.
                if (position == mMaxPosition - 1) {
                    holder.image.setImageResource(R.drawable.add_zp);
                    holder.image.setVisibility(View.VISIBLE);
                    // with 9 photos selected the add button is hidden
                    if (position == 9 && mMaxPosition == 10) {
                        holder.image.setImageResource(R.drawable.add_zp);
                        holder.image.setVisibility(View.GONE);
                    }
                } else {
                    // Each photo is loaded from its local file, center-cropped, with a cross-fade.
                    final String path = listUrls.get(position);
                    Glide.with(DynamicActivity.this).load(new File(path)).centerCrop().crossFade().into(holder.image);
                }
            }
            return view;
        }

    }

    /**
     * Checks in order that the trimmed title is non-empty, the trimmed body is non-empty, and the
     * body is at most 500 characters. Only then does it show a loading dialog and upload the
     * title, body, stored token and compressed photos.
     */
    private void tosendhttp(){
        if (etTitle.getText().toString().trim().length()==0){
            ToastUtils.showToast(this,"标题不能为空");
        }else if (etMessage.getText().toString().trim().length()==0){
            ToastUtils.showToast(this,"内容不能为空");
        }else if (etMessage.getText().toString().trim().length()>500){
            ToastUtils.showToast(this,"内容不能超过500个字数");
        }else {
            DialogUtil.showLoadingDialog(this, "");
            HashMap<String, String> map = new HashMap<String, String>();
            String token = SharedPrefHelper.getInstance(this).getToken();
            map.put("accesstoken", token);
            map.put("title", etTitle.getText().toString().trim());
            map.put("text", etMessage.getText().toString().trim());
            HttpManager.getInstance().doPostmapPhoto(Contant.FATIE, map,tohttpPaths, new HttpManager.HttpCallback() {
                @Override
                public void onSuccess(String xdata) {
                    EditCarInfo data = jsonUtils.parseJson(xdata, EditCarInfo.class);
                    // Error code 0 closes the screen and code 2 reports an expired login. Any
                    // other code only closes the dialog, which is dismissed in every success case.
                    if (data.getErrCode() == 0) {
                        ToastUtils.showToast(DynamicActivity.this, "发表成功");
                        finish();
                    }
                    else if (data.getErrCode()==2){
                        ToastUtils.showToast(DynamicActivity.this,"登陆过期请重新登陆");
                    }
                    DialogUtil.dissMissDialog(DynamicActivity.this);
                }
                @Override
                public void onFail(Exception e) {
                    ToastUtils.showToast(DynamicActivity.this, "网络异常,请稍后重试");
                    DialogUtil.dissMissDialog(DynamicActivity.this);
                }
            });
            // Re-enabled right after the upload call, not inside the callbacks.
            text_right.setEnabled(true);
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Checks the untrimmed text, so whitespace-only fields enable the button even though
        // tosendhttp then rejects them.
        if (!etTitle.getText().toString().equals("")&&!etMessage.getText().toString().equals("")){
            text_right.setEnabled(true);
            text_right.setTextColor(getResources().getColor(R.color.blue));
        }else{
            text_right.setEnabled(false);
            text_right.setTextColor(getResources().getColor(R.color.gray));
        }
    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}
