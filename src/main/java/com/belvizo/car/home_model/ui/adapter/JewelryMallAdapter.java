/*
 * Drives a two-type list. Position 0 is a header holding an auto-playing banner fed by the ad
 * list. Each later position is a second-type row that reads the evaluation entry at position minus
 * one. The item count is therefore the evaluation count plus one, and both lists are used as given
 * to the constructor.
 */
package com.belvizo.car.home_model.ui.adapter;

import android.app.Activity;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.belvizo.car.R;
import com.belvizo.car.mine_model.bean.IntegralStoreBean;
import com.belvizo.car.model.Main_Bean;
import com.jude.rollviewpager.OnItemClickListener;
import com.jude.rollviewpager.RollPagerView;
import com.jude.rollviewpager.hintview.ColorPointHintView;

import java.util.ArrayList;

public class JewelryMallAdapter extends RecyclerView.Adapter {
    OnClickInterFace onClickInterFace;
    /**
     * View-type constants returned by getItemViewType and matched in onCreateViewHolder.
     */
    private final int TYPE_ONE = 1;
    private final int TYPE_TWO = 2;

    private Activity activity;
    private String token;

    //试图1数据
    ArrayList<Main_Bean.AdsBean> caCheAdsBeanArrayList;
    //试图二数据
     ArrayList<Main_Bean.ListEvaluateBean> caCheEvaluateBeanArrayList;

    public JewelryMallAdapter(Activity activity, ArrayList<Main_Bean.AdsBean> caCheAdsBeanArrayList, ArrayList<Main_Bean.ListEvaluateBean> caCheEvaluateBeanArrayList,String token) {
        this.activity = activity;
        this.token=token;
        this.caCheAdsBeanArrayList=caCheAdsBeanArrayList;
        this.caCheEvaluateBeanArrayList=caCheEvaluateBeanArrayList;
    }

    @Override
    public int getItemViewType(int position) {
        // Only position 0 is TYPE_ONE, so the list always has exactly one header row.
        return position==0?TYPE_ONE:TYPE_TWO ;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The holder stays null for any other view type, but getItemViewType only ever returns the
        // two constants.
        RecyclerView.ViewHolder holder = null;
        if (viewType == TYPE_ONE) {
            // Inflating against the parent without attaching gives the row layout params suited to
            // the RecyclerView.
            View view = LayoutInflater.from(activity).inflate(R.layout.item_jewlrymall_layout_type1, parent, false);
            holder = new OneTypeViewHolder(view);

        } else if (viewType == TYPE_TWO) {
            View twoType = LayoutInflater.from(activity).inflate(R.layout.item_jewlrymall_layout_type2, parent, false);
            holder=new TwoTypeViewHolder(twoType);
        }

        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {



        // This check mirrors getItemViewType. The cast to OneTypeViewHolder is valid only while
        // the two agree on position 0.
        if (position==0){


        //轮播图
        ((OneTypeViewHolder) holder).roll_view_pager.setPlayDelay(4000);
        ((OneTypeViewHolder) holder).roll_view_pager.setAnimationDurtion(500);
        ((OneTypeViewHolder) holder).roll_view_pager.setAdapter(new JewelryBannerAdapter(activity, caCheAdsBeanArrayList));
        ((OneTypeViewHolder) holder).roll_view_pager.setHintView(new ColorPointHintView(activity, activity.getResources().getColor(R.color.colorPrimary), Color.WHITE));
        ((OneTypeViewHolder) holder).roll_view_pager.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(int position) {

            }
        });

        }else {

        // Subtracting one skips the header, so row 1 reads evaluation entry 0 and row n reads
        // entry n-1.
        Main_Bean.ListEvaluateBean one=caCheEvaluateBeanArrayList.get(position-1);


        }



    }


    //---------------------------Item项点击事件接口
    public interface OnClickInterFace{
        void OnItemClickListener(IntegralStoreBean.IntegralBean shopCarBean);
    }

    @Override
    public int getItemCount() {
        // The evaluation list must be non-null. An empty list still gives a count of 1, showing
        // only the header.
        return caCheEvaluateBeanArrayList.size()+1;
    }



    /**
     * Holder for the header row at position 0. Its fields are filled by the generated injector.
     */
    class OneTypeViewHolder extends RecyclerView.ViewHolder {
        //轮播图
        @InjectView(R.id.roll_view_pager)
        RollPagerView roll_view_pager;




        @InjectView(R.id.ll_soucang_1)
        LinearLayout ll_soucang_1;
        @InjectView(R.id.ll_gouwuche_2)
        LinearLayout ll_gouwuche_2;
        @InjectView(R.id.ll_dingdansan_3)
        LinearLayout ll_dingdansan_3;
        @InjectView(R.id.ll_zuji_4)
        LinearLayout ll_zuji_4;

        @InjectView(R.id.iv_guanggao)
        ImageView iv_guanggao;
//热销人气单品
        @InjectView(R.id.iv_hot_1)
        ImageView iv_hot_1;
        @InjectView(R.id.iv_hot_2)
        ImageView iv_hot_2;
        @InjectView(R.id.iv_hot_3)
        ImageView iv_hot_3;
        @InjectView(R.id.iv_hot_4)
        ImageView iv_hot_4;
        @InjectView(R.id.iv_hot_5)
        ImageView iv_hot_5;


        public OneTypeViewHolder(View itemView) {
            super(itemView);
            ButterKnife.inject(this, itemView);

        }
    }
    /**
     * Holder for every row after the header.
     */
    class TwoTypeViewHolder extends RecyclerView.ViewHolder {
        @InjectView(R.id.rv_detail)
        RecyclerView tv_name;

        @InjectView(R.id.iv_guanggao)
        ImageView iv_guanggao;


        public TwoTypeViewHolder(View itemView) {
            super(itemView);
            ButterKnife.inject(this, itemView);

        }
    }


}
