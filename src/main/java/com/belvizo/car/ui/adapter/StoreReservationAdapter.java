/*
 * Fills a list of stores offered for a reservation, one row per store bean in the caller's list.
 * Each bind loads the store and brand images and shows the name, grade, distance, address and the
 * activity's shared guide price. It also gives the row its own nested list of reservation times
 * through a new ReservationTimeAdapter built with that store and the today flag. A tap on the
 * row's content area is passed to the OnItemClickInterFace callback with that row's store bean.
 */
package com.belvizo.car.ui.adapter;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.belvizo.car.R;
import com.belvizo.car.global.HttpManager;
import com.belvizo.car.home_model.bean.StoreInfoBean;
import com.belvizo.car.home_model.ui.activity.StoreReservationActivity;
import com.belvizo.car.utils.Contant;
import com.belvizo.car.utils.formatUtils;
import com.bumptech.glide.Glide;
import com.hedgehog.ratingbar.RatingBar;

import java.util.List;

public class StoreReservationAdapter extends  RecyclerView.Adapter{

    StoreReservationActivity activity;
    /**
     * Held by reference rather than copied, so the caller's later changes to the list are what
     * getItemCount and onBindViewHolder see.
     */
    List<StoreInfoBean.OneStoreBean>  oneStoreBeanList ;
    /**
     * Replaced on every bind, so it refers only to the time adapter of the most recently bound
     * row.
     */
    private ReservationTimeAdapter reservationTimeAdapter;
    private OnItemClickInterFace onItemClickInterFace;
    boolean totadayDate;
    public StoreReservationAdapter(StoreReservationActivity activity, boolean totadayDate, List<StoreInfoBean.OneStoreBean> oneStoreBeanList, OnItemClickInterFace onItemClickInterFace ){
        this.activity = activity;
        this.oneStoreBeanList = oneStoreBeanList;
        this.onItemClickInterFace = onItemClickInterFace ;
        this.totadayDate = totadayDate;
    }
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = View.inflate(activity, R.layout.store_reservation, null);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder ;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final StoreInfoBean.OneStoreBean oneStoreBean = oneStoreBeanList.get(position);
        String imgs = oneStoreBeanList.get(position).getImgs();
        // imgs is a comma-separated list and only its first entry becomes the logo, e.g.
        // "a.jpg,b.jpg" loads Contant.PHOTO + "a.jpg".
        if(!TextUtils.isEmpty(imgs)){
            String[] split = imgs.split(",");
            if(split !=null&&split.length > 0){
                ((ViewHolder) holder).ivStorelogo.setScaleType(ImageView.ScaleType.CENTER_CROP);
                HttpManager.getInstance().image(activity, Contant.PHOTO+split[0], ((ViewHolder) holder).ivStorelogo);
            }
        }else {
            // Clearing cancels any Glide load still pending from the view's previous row, so that
            // load can't replace the placeholder set next.
            Glide.clear(((ViewHolder) holder).ivStorelogo);
            ((ViewHolder) holder).ivStorelogo.setImageResource(R.drawable.zhanweifu);
        }
        // Only null falls back to the placeholder; any other value, including an empty string, is
        // appended to Contant.PHOTO and loaded.
        if(oneStoreBean.getbrandImg()!=null){
            HttpManager.getInstance().image(activity, Contant.PHOTO+oneStoreBean.getbrandImg(), ((ViewHolder) holder).ivCarlogo);
        }else {
            Glide.clear(((ViewHolder) holder).ivCarlogo);
            ((ViewHolder) holder).ivCarlogo.setImageResource(R.drawable.zhanweifu);
        }
        ((ViewHolder) holder).tvName.setText(oneStoreBean.getName());
        ((ViewHolder) holder).ratingBar.setStar(oneStoreBean.getGrade());
        ((ViewHolder) holder).tv_Km.setText(formatUtils.getKm(oneStoreBean.getDistance()));
        ((ViewHolder) holder).tv_numbar.setText(oneStoreBean.getGrade()+"分");
        ((ViewHolder) holder).tv_Dizhi.setText(oneStoreBean.getAddress());
        ((ViewHolder) holder).tvGuideprice.setText("4S店指导价¥"+ Math.round(StoreReservationActivity.goodPrice));
        // Each bind sets a fresh time adapter and a vertical layout manager, because a recycled
        // holder would otherwise keep showing the previous store's times.
        reservationTimeAdapter = new ReservationTimeAdapter(activity, oneStoreBean ,totadayDate );
        ((ViewHolder) holder).rlTime.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false));
        ((ViewHolder) holder).rlTime.setAdapter(reservationTimeAdapter);
        ((ViewHolder) holder).rl_storecontent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // oneStoreBean is captured at bind time, and every rebind installs a new listener,
                // so the callback receives the store the row currently shows.
                onItemClickInterFace.OnItemClicklistener(oneStoreBean);
            }
        });

    }
    @Override
    public int getItemCount() {
        // One row per store bean; an empty list shows no rows.
        return oneStoreBeanList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        @InjectView(R.id.iv_storelogo)
        ImageView ivStorelogo;
        @InjectView(R.id.iv_carlogo)
        ImageView ivCarlogo;
        @InjectView(R.id.tv_name)
        TextView tvName;
        @InjectView(R.id.ratingBar)
        RatingBar ratingBar;
        @InjectView(R.id.tv_km)
        TextView tv_Km;
        @InjectView(R.id.tv_numbar)
        TextView tv_numbar;
        @InjectView(R.id.tv_dizhi)
        TextView tv_Dizhi;
        @InjectView(R.id.tv_guideprice)
        TextView tvGuideprice;
        @InjectView(R.id.rl_time)
        RecyclerView rlTime;
        @InjectView(R.id.rl_storecontent)
        RelativeLayout rl_storecontent;
        public ViewHolder(View itemView) {
            super(itemView);
            // Must run before onBindViewHolder touches any field; a missing or mistyped view ID
            // fails here.
            ButterKnife.inject(this, itemView);
        }
    }

    /**
     * Implemented by the caller to react to a tapped store; it receives the bean bound to that
     * row.
     */
    public interface OnItemClickInterFace {
        public void OnItemClicklistener(StoreInfoBean.OneStoreBean oneStoreBean);
    }
}
