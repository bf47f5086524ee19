/*
 * Shows a placeholder screen whose list holds one row: a single image that opens NewUserActivity
 * when tapped. onCreate binds the list, attaches the inner adapter, and adds vertical dividers and
 * a vertical linear layout. The adapter inflates each row, binds its image through the row's
 * ViewHolder, and sizes the image with ImageUtil.setHeight4.
 */
package com.belvizo.car.home_model.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.belvizo.car.R;
import com.belvizo.car.global.BaseActivity;
import com.belvizo.car.utils.ImageUtil;

public class JingQingQiDaiActivity extends BaseActivity {
    @InjectView(R.id.rv)
    RecyclerView rv;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_yyia_layout);
        ButterKnife.inject(this);
        MyAdapter adapter = new MyAdapter();
        rv.setAdapter(adapter);
        rv.addItemDecoration(new DividerItemDecoration(JingQingQiDaiActivity.this, DividerItemDecoration.VERTICAL));
        LinearLayoutManager linearLayoutManager1 = new LinearLayoutManager(JingQingQiDaiActivity.this);
        rv.setLayoutManager(linearLayoutManager1);

    }

    @Override
    public String activityGetText() {
        return "敬请期待";
    }

    class MyAdapter extends RecyclerView.Adapter {

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View inflate = LayoutInflater.from(JingQingQiDaiActivity.this).inflate(R.layout.item_changtu2, null);
            ViewHolder viewHolder = new ViewHolder(inflate);
            return viewHolder;
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            // The same drawable and click target are set on every bind, so rebinding a recycled
            // row only repeats this setup. setOnClickListener replaces any earlier listener rather
            // than adding a second one.
            ImageUtil.setHeight4(JingQingQiDaiActivity.this, R.drawable.jingqingqidai, ((ViewHolder) holder).iv_tu);
            ((ViewHolder) holder).iv_tu.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(JingQingQiDaiActivity.this,NewUserActivity.class);
                    startActivity(intent);
                }
            });
        }

        @Override
        public int getItemCount() {
            // Fixed at one row whatever the data, so onBindViewHolder only ever sees position 0.
            return  1;
        }

        class ViewHolder extends RecyclerView.ViewHolder {

            @InjectView(R.id.iv_tu)
            ImageView iv_tu;

            public ViewHolder(View itemView) {
                super(itemView);
                // Binds iv_tu from this row's own view rather than from the activity, so each
                // holder gets its own image.
                ButterKnife.inject(this, itemView);
            }
        }
    }

}
