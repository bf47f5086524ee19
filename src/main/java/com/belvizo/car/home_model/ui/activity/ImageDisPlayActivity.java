/*
 * Shows a grid of up to twenty images whose names arrive as one comma-separated intent extra.
 * onCreate binds the view, caps the grid, parses the extra, then builds one ImageInfo per name.
 * initIntent must run before initData, which reads the list it fills.
 */
package com.belvizo.car.home_model.ui.activity;

import android.os.Bundle;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.belvizo.car.R;
import com.belvizo.car.global.BaseActivity;
import com.belvizo.car.utils.Contant;
import com.lzy.ninegrid.ImageInfo;
import com.lzy.ninegrid.NineGridView;
import com.lzy.ninegrid.preview.NineGridViewClickAdapter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ImageDisPlayActivity extends BaseActivity {


    @InjectView(R.id.pl_NineGridView)
    NineGridView plNineGridView;
    String imgs;
    List<String> img;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_idpa_layout);
        ButterKnife.inject(this);
        plNineGridView.setMaxSize(20);
        initIntent();
        initData();
    }

    private void initIntent() {
        imgs = getIntent().getStringExtra("imgs");
        img = new ArrayList<>();
        // A null or empty extra leaves an empty list, so the grid gets an adapter with no images.
        // An extra of "a,b" gives two entries, and a trailing comma adds no empty entry because
        // split drops trailing empty strings.
        if (imgs != null && !imgs.equals("")) {
            String[] split = imgs.split(",");
            img = Arrays.asList(split);
        } else {
            img.clear();
        }
    }

    private void initData() {
        ArrayList<ImageInfo> imageInfo = new ArrayList<>();
        for (int i = 0; i < img.size(); i++) {
            ImageInfo info = new ImageInfo();
            // Thumbnail and full-size URL are the same: the Contant.PHOTO prefix followed by the
            // raw name, so x.jpg becomes PHOTO + "x.jpg" for both.
            info.setThumbnailUrl(Contant.PHOTO + img.get(i));
            info.setBigImageUrl(Contant.PHOTO + img.get(i));
            imageInfo.add(info);
        }
        plNineGridView.setAdapter(new NineGridViewClickAdapter(this, imageInfo));
    }

    @Override
    public String activityGetText() {
        return "图片列表";
    }
}
