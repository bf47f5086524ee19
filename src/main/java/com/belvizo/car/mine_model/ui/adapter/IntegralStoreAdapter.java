/*
 * Shows a points store as a RecyclerView with one header row followed by one row per product. The
 * constructor turns a comma-separated banner string from SharedPrefHelper into ads for the header
 * pager, and setScore changes the header score and rebinds the list. Position 0 always maps to the
 * header holder and every later position to a product holder, offset by one into integralBeanList.
 * Taps on a product row or its exchange button go to the OnClickInterFace passed in, and the two
 * header links open the points-detail and exchange-record screens.
 */
package com.belvizo.car.mine_model.ui.adapter;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.belvizo.car.R;
import com.belvizo.car.global.HttpManager;
import com.belvizo.car.home_model.ui.adapter.BannerlAdapter2;
import com.belvizo.car.mine_model.bean.IntegralStoreBean;
import com.belvizo.car.mine_model.ui.activity.ExchangeRecordActivity;
import com.belvizo.car.mine_model.ui.activity.IntegralDetailActvitiy;
import com.belvizo.car.model.Main_Bean;
import com.belvizo.car.utils.Contant;
import com.belvizo.car.utils.SharedPrefHelper;
import com.jude.rollviewpager.OnItemClickListener;
import com.jude.rollviewpager.RollPagerView;
import com.jude.rollviewpager.hintview.ColorPointHintView;

import java.util.ArrayList;
import java.util.List;

public class IntegralStoreAdapter extends RecyclerView.Adapter {
    // header row and product rows
    private final int TYPE_ONE = 1;
    private final int TYPE_TWO = 2;
    private Activity activity;
    /**
     * score is shown in the header; token only decides whether ll_my_integral is made visible.
     */
    private String score,token;
    List<IntegralStoreBean.IntegralBean> integralBeanList;
    List<Main_Bean.AdsBean>ads=new ArrayList<>();
    OnClickInterFace onClickInterFace;
    public IntegralStoreAdapter(Activity activity, List<IntegralStoreBean.IntegralBean> integralBeanList, String token, OnClickInterFace onClickInterFace,String score) {
        this.activity = activity;
        this.token=token;
        this.score=score;
        this.integralBeanList = integralBeanList;
        this.onClickInterFace=onClickInterFace;
        // Each comma-separated piece becomes the image of one ad, so "a,b" gives two ads.
        String[]banner=SharedPrefHelper.getInstance(activity).getIntergralStoreBanner().split(",");
        for (int i = 0; i <banner.length ; i++) {
            Main_Bean.AdsBean adsBean=new Main_Bean.AdsBean();
            adsBean.setImg(banner[i]);
            ads.add(adsBean);
        }

    }

    /**
     * The whole data set is notified, so the header is bound again and shows the new score.
     */
    public void setScore(String score){
        this.score=score;
        notifyDataSetChanged();
    }
    @Override
    public int getItemViewType(int position) {
        // Row 0 is the header and every other row is a product.
        return position == 0 ? TYPE_ONE : TYPE_TWO;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder = null;
        switch (viewType) {
            case TYPE_ONE:
                // Both row types are inflated with a null parent, so their root layout_width and
                // layout_height are not applied.
                View upView = LayoutInflater.from(activity).inflate(R.layout.header_isa_layout, null);
                viewHolder = new HeaderIntegraViewHolder(upView);
                break;
            case TYPE_TWO:
                View upViews = LayoutInflater.from(activity).inflate(R.layout.item_insta_layout, null);
                viewHolder = new IntegraViewHolder(upViews);
                break;
        }
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (position == 0) {
            // ll_my_integral is only ever made visible here and never hidden again.
            if (!TextUtils.isEmpty(token)){
                ((HeaderIntegraViewHolder) holder).ll_my_integral.setVisibility(View.VISIBLE);
            }
            ((HeaderIntegraViewHolder) holder).tv_score.setText(score);
            //viewpager自动轮播时间
            ((HeaderIntegraViewHolder) holder).roll_view_pager.setPlayDelay(4000);
            //设置轮播动画时长
            ((HeaderIntegraViewHolder) holder).roll_view_pager.setAnimationDurtion(500);
            ((HeaderIntegraViewHolder) holder).roll_view_pager.setAdapter(new BannerlAdapter2(activity,ads));
            // With more than one ad the focused dot uses colorPrimary; with one or none it uses
            // R.color.transparent.
            if (ads.size()>1){
                ((HeaderIntegraViewHolder) holder).roll_view_pager.setHintView(new ColorPointHintView(activity, activity.getResources().getColor(R.color.colorPrimary), Color.WHITE));
            }else {
                ((HeaderIntegraViewHolder) holder).roll_view_pager.setHintView(new ColorPointHintView(activity, activity.getResources().getColor(R.color.transparent), Color.WHITE));
            }
            //设置viewpager监听
            ((HeaderIntegraViewHolder) holder).roll_view_pager.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(int position) {
                }
            });
            ((HeaderIntegraViewHolder) holder).tv_integral_detail.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    activity.startActivity(new Intent(activity,IntegralDetailActvitiy.class));
                }
            });
            ((HeaderIntegraViewHolder) holder).tv_exchange_record.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    activity.startActivity(new Intent(activity,ExchangeRecordActivity.class));
                }
            });
        } else {
            // The header takes row 0, so position 3 reads integralBeanList.get(2).
            final IntegralStoreBean.IntegralBean integralBean = integralBeanList.get(position - 1);
            HttpManager.getInstance().image(activity, Contant.PHOTO + integralBean.getPic(), ((IntegraViewHolder) holder).iv_shangpin);
            ((IntegraViewHolder) holder).tv_name.setText(integralBean.getName());
            ((IntegraViewHolder) holder).tv_score.setText(integralBean.getScore());
            ((IntegraViewHolder) holder).iv_exchange.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onClickInterFace.OnItemClickListener(integralBean);
                }
            });      ((IntegraViewHolder) holder).ll_all.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onClickInterFace.OnItemClickListener(integralBean);
                }
            });
        }

    }

    @Override
    public int getItemCount() {
        // The extra row is the header, so an empty product list still shows one row.
        return integralBeanList.size() + 1;
    }

    /**
     * Header holder, filled by ButterKnife from the header_isa_layout views.
     */
    class HeaderIntegraViewHolder extends RecyclerView.ViewHolder {
        @InjectView(R.id.tv_score)
        TextView tv_score;
        @InjectView(R.id.roll_view_pager)
        RollPagerView roll_view_pager;
        @InjectView(R.id.tv_integral_detail)
        TextView tv_integral_detail;
        @InjectView(R.id.tv_exchange_record)
        TextView tv_exchange_record;
        @InjectView(R.id.ll_my_integral)
        LinearLayout ll_my_integral;

        public HeaderIntegraViewHolder(View itemView) {
            super(itemView);
            ButterKnife.inject(this, itemView);
        }
    }

    /**
     * Product-row holder, filled by ButterKnife from the item_insta_layout views.
     */
    class IntegraViewHolder extends RecyclerView.ViewHolder {
        @InjectView(R.id.iv_shangpin)
        ImageView iv_shangpin;
        @InjectView(R.id.tv_name)
        TextView tv_name;
        @InjectView(R.id.iv_exchange)
        ImageView iv_exchange;
        @InjectView(R.id.tv_score)
        TextView tv_score;
        @InjectView(R.id.ll_all)
        LinearLayout ll_all;
        public IntegraViewHolder(View itemView) {
            super(itemView);
            ButterKnife.inject(this, itemView);
        }
    }


    /**
     * Receives the bean of a tapped product row; it is called without a null check, so taps need a
     * non-null listener.
     */
    public interface OnClickInterFace {
        void OnItemClickListener(IntegralStoreBean.IntegralBean integralBean);
    }
}
