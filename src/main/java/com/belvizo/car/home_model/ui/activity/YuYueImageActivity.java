/*
 * Shows one tappable promotion image in a vertical RecyclerView, and tapping it opens
 * ReadyMainTianActivity. onCreate binds rv with Butter Knife and gives it MyAdapter, a vertical
 * divider and a LinearLayoutManager.
 */
package com.belvizo.car.home_model.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.belvizo.car.R;
import com.belvizo.car.global.BaseActivity;
import com.belvizo.car.home_model.ui.fragment.HomeFragment;
import com.belvizo.car.utils.ImageUtil;

public class YuYueImageActivity extends BaseActivity {
    @InjectView(R.id.rv)
    RecyclerView rv;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_yyia_layout);
        ButterKnife.inject(this);
        rv.setAdapter(new MyAdapter());
        rv.addItemDecoration(new DividerItemDecoration(this, LinearLayoutManager.VERTICAL));
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        rv.setLayoutManager(linearLayoutManager);
    }

    @Override
    public String activityGetText() {
        return "活动详情";
    }

    class MyAdapter extends RecyclerView.Adapter {
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Inflated with a null parent, so the XML layout params of the item's root are dropped
            // and RecyclerView uses the layout manager's defaults.
            View inflate = View.inflate(YuYueImageActivity.this, R.layout.item_changtu, null);
            ViewHolder viewHolder = new ViewHolder(inflate);
            return viewHolder;
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            ImageUtil.setHeight4(YuYueImageActivity.this, R.drawable.iv_yuyue, ((ViewHolder) holder).iv_tu);
            ((ViewHolder) holder).iv_tu.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(YuYueImageActivity.this, ReadyMainTianActivity.class);
                    // The car comes from HomeFragment's static main_bean, which must be non-null
                    // when the image is tapped. The extra's key is the literal string
                    // "mdata.getMyCar()".
                    intent.putExtra("from", "baoyang_button");
                    intent.putExtra("mdata.getMyCar()", HomeFragment.main_bean.getMyCar());
                    startActivity(intent);
                }
            });
        }

        @Override
        public int getItemCount() {
            // Exactly one row, so onBindViewHolder only ever sees position 0.
            return 1;
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            @InjectView(R.id.iv_tu)
            ImageView iv_tu;

            public ViewHolder(View itemView) {
                super(itemView);
                // Binds iv_tu inside this row's view through the ViewHolder injector.
                ButterKnife.inject(this, itemView);
            }
        }
    }
}
