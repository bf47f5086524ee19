// Stand-in for the photo picker's picker and preview screens (library not served by the
// registries), built in code.
package com.foamtrace.photopicker;

import android.Manifest;
import android.app.Activity;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;

import java.io.File;
import java.util.ArrayList;

/**
 * Picker: a grid of the device's photos, newest first (with a camera cell first when asked), where
 * the user checks up to the maximum; "完成" returns the checked paths as "select_result".
 * Preview (opened by PhotoPreviewIntent): pages through the given photos from the given one; "删除"
 * drops the one shown, and leaving returns the photos left as "preview_result".
 */
public class PhotoPickerActivity extends Activity {

    public static final String EXTRA_SHOW_CAMERA = "show_camera";
    public static final String EXTRA_MAX_TOTAL = "max_total";
    public static final String EXTRA_SELECTED = "selected_paths";
    public static final String EXTRA_PREVIEW = "preview";
    public static final String EXTRA_CURRENT = "current_item";

    private static final int REQUEST_READ = 1;
    private static final int REQUEST_CAMERA_PERMISSION = 2;
    private static final int REQUEST_TAKE_PHOTO = 3;

    private final ArrayList<String> photos = new ArrayList<>();
    private ArrayList<String> selected;
    private boolean showCamera;
    private int maxTotal;
    private Uri cameraUri;
    private Button done;
    private BaseAdapter gridAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ArrayList<String> given = getIntent().getStringArrayListExtra(EXTRA_SELECTED);
        selected = given == null ? new ArrayList<String>() : new ArrayList<>(given);
        // In this stub the preview runs inside the picker activity, chosen by the preview extra,
        // whereas the library opens it as a separate PhotoPreviewActivity.
        if (getIntent().getBooleanExtra(EXTRA_PREVIEW, false)) {
            showPreview(getIntent().getIntExtra(EXTRA_CURRENT, 0));
            return;
        }
        showCamera = getIntent().getBooleanExtra(EXTRA_SHOW_CAMERA, false);
        maxTotal = getIntent().getIntExtra(EXTRA_MAX_TOTAL, 9);
        showPicker();
        if (Build.VERSION.SDK_INT >= 23 && checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED) {
            requestPermissions(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, REQUEST_READ);
        } else {
            loadPhotos();
        }
    }

    private void showPicker() {
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        done = new Button(this);
        done.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setResult(RESULT_OK, new Intent().putStringArrayListExtra("select_result", selected));
                finish();
            }
        });
        LinearLayout.LayoutParams doneParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        doneParams.gravity = Gravity.RIGHT;
        root.addView(done, doneParams);
        GridView grid = new GridView(this);
        grid.setNumColumns(3);
        final int cellSize = getResources().getDisplayMetrics().widthPixels / 3;
        gridAdapter = new BaseAdapter() {
            @Override
            public int getCount() {
                return photos.size() + (showCamera ? 1 : 0);
            }

            @Override
            public Object getItem(int position) {
                return showCamera ? (position == 0 ? null : photos.get(position - 1)) : photos.get(position);
            }

            @Override
            public long getItemId(int position) {
                return position;
            }

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                String path = (String) getItem(position);
                if (path == null) {
                    TextView camera = new TextView(PhotoPickerActivity.this);
                    camera.setText("拍照");
                    camera.setGravity(Gravity.CENTER);
                    camera.setBackgroundColor(Color.DKGRAY);
                    camera.setTextColor(Color.WHITE);
                    camera.setLayoutParams(new AbsListView.LayoutParams(cellSize, cellSize));
                    return camera;
                }
                FrameLayout cell = new FrameLayout(PhotoPickerActivity.this);
                cell.setLayoutParams(new AbsListView.LayoutParams(cellSize, cellSize));
                ImageView image = new ImageView(PhotoPickerActivity.this);
                image.setScaleType(ImageView.ScaleType.CENTER_CROP);
                cell.addView(image, new FrameLayout.LayoutParams(cellSize, cellSize));
                Glide.with(PhotoPickerActivity.this).load(new File(path)).into(image);
                if (selected.contains(path)) {
                    image.setAlpha(0.6f);
                    TextView check = new TextView(PhotoPickerActivity.this);
                    check.setText("✓");
                    check.setTextColor(Color.WHITE);
                    check.setTextSize(20);
                    cell.addView(check, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.RIGHT));
                }
                return cell;
            }
        };
        grid.setAdapter(gridAdapter);
        grid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                String path = (String) gridAdapter.getItem(position);
                if (path == null) {
                    takePhoto();
                } else if (selected.contains(path)) {
                    selected.remove(path);
                } else if (selected.size() >= maxTotal) {
                    Toast.makeText(PhotoPickerActivity.this, "最多选择" + maxTotal + "张", Toast.LENGTH_SHORT).show();
                } else {
                    selected.add(path);
                }
                refresh();
            }
        });
        root.addView(grid, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        setContentView(root);
        refresh();
    }

    private void refresh() {
        done.setText("完成(" + selected.size() + "/" + maxTotal + ")");
        gridAdapter.notifyDataSetChanged();
    }

    private void loadPhotos() {
        photos.clear();
        Cursor cursor = null;
        try {
            cursor = getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                    new String[]{MediaStore.Images.Media.DATA}, null, null,
                    MediaStore.Images.Media.DATE_ADDED + " DESC");
            while (cursor != null && cursor.moveToNext()) {
                photos.add(cursor.getString(0));
            }
        } catch (SecurityException e) {
            // Without the read permission the grid shows only the photos already checked.
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        // Checked photos that the media store does not list still show, first.
        for (int i = selected.size() - 1; i >= 0; i--) {
            if (!photos.contains(selected.get(i))) {
                photos.add(0, selected.get(i));
            }
        }
        refresh();
    }

    private void takePhoto() {
        if (Build.VERSION.SDK_INT >= 23 && checkSelfPermission(Manifest.permission.CAMERA)
                != PackageManager.PERMISSION_GRANTED) {
            requestPermissions(new String[]{Manifest.permission.CAMERA}, REQUEST_CAMERA_PERMISSION);
            return;
        }
        try {
            cameraUri = getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                    new ContentValues());
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, cameraUri);
            startActivityForResult(intent, REQUEST_TAKE_PHOTO);
        } catch (RuntimeException e) {
            Toast.makeText(this, "无法打开相机", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode == REQUEST_READ) {
            loadPhotos();
        } else if (requestCode == REQUEST_CAMERA_PERMISSION && grantResults.length > 0
                && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            takePhoto();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode != REQUEST_TAKE_PHOTO || cameraUri == null) {
            return;
        }
        String path = null;
        if (resultCode == RESULT_OK) {
            Cursor cursor = getContentResolver().query(cameraUri,
                    new String[]{MediaStore.Images.Media.DATA}, null, null, null);
            if (cursor != null) {
                if (cursor.moveToFirst()) {
                    path = cursor.getString(0);
                }
                cursor.close();
            }
        }
        if (path == null) {
            getContentResolver().delete(cameraUri, null, null);
            return;
        }
        photos.add(0, path);
        if (selected.size() < maxTotal) {
            selected.add(path);
        }
        refresh();
    }

    private void showPreview(int current) {
        FrameLayout root = new FrameLayout(this);
        root.setBackgroundColor(Color.BLACK);
        final ViewPager pager = new ViewPager(this);
        root.addView(pager, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        final TextView count = new TextView(this);
        count.setTextColor(Color.WHITE);
        root.addView(count, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.LEFT));
        Button delete = new Button(this);
        delete.setText("删除");
        root.addView(delete, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.RIGHT));
        final PagerAdapter adapter = new PagerAdapter() {
            @Override
            public int getCount() {
                return selected.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public int getItemPosition(Object object) {
                return POSITION_NONE;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                ImageView image = new ImageView(PhotoPickerActivity.this);
                image.setScaleType(ImageView.ScaleType.FIT_CENTER);
                container.addView(image);
                Glide.with(PhotoPickerActivity.this).load(new File(selected.get(position))).into(image);
                return image;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        };
        pager.setAdapter(adapter);
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                count.setText((position + 1) + "/" + selected.size());
            }
        });
        delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (selected.isEmpty()) {
                    return;
                }
                selected.remove(pager.getCurrentItem());
                if (selected.isEmpty()) {
                    onBackPressed();
                    return;
                }
                adapter.notifyDataSetChanged();
                count.setText((pager.getCurrentItem() + 1) + "/" + selected.size());
            }
        });
        setContentView(root);
        pager.setCurrentItem(current);
        count.setText(selected.isEmpty() ? "" : (pager.getCurrentItem() + 1) + "/" + selected.size());
    }

    @Override
    public void onBackPressed() {
        if (getIntent().getBooleanExtra(EXTRA_PREVIEW, false)) {
            setResult(RESULT_OK, new Intent().putStringArrayListExtra("preview_result", selected));
        }
        super.onBackPressed();
    }
}
