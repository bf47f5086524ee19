/*
 * Lists stores for StoreReservationOrderActivity. Each row shows store image, brand logo, name,
 * star grade, distance, address, and a guide price rounded from the activity's static goodPrice.
 * It also holds a nested vertical RecyclerView of that store's discount time slots. Each bind
 * builds a new ReservationTimeOrderAdapter for the row's store with the shared today flag, so slot
 * rows are rebuilt whenever a store row is rebound. Tapping the row's content area passes its
 * store bean to the OnItemClickInterFace callback.
 */
package com.belvizo.car.home_model.ui.adapter;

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
import com.belvizo.car.home_model.ui.activity.StoreReservationOrderActivity;
import com.belvizo.car.utils.Contant;
import com.belvizo.car.utils.formatUtils;
import com.bumptech.glide.Glide;
import com.hedgehog.ratingbar.RatingBar;

import java.util.List;

public class StoreReservationOrederAdapter extends RecyclerView.Adapter {
    StoreReservationOrderActivity activity;
    /**
     * Passed unchanged to every nested ReservationTimeOrderAdapter, where it decides whether past
     * slots are disabled.
     */
    boolean totadayDate;

    /**
     * Holds only the adapter built by the latest bind; each row's RecyclerView keeps its own.
     */
    private ReservationTimeOrderAdapter reservationTimeAdapter;
    private OnItemClickInterFace onItemClickInterFace;
    List<StoreInfoBean.OneStoreBean> oneStoreBeanList;

    public StoreReservationOrederAdapter(StoreReservationOrderActivity activity, boolean totadayDate,List<StoreInfoBean.OneStoreBean> oneStoreBeanList, OnItemClickInterFace onItemClickInterFace) {
        this.activity = activity;
        this.oneStoreBeanList = oneStoreBeanList;
        this.onItemClickInterFace = onItemClickInterFace;
        this.totadayDate = totadayDate;

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = View.inflate(activity, R.layout.item_sroa_layout, null);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final StoreInfoBean.OneStoreBean oneStoreBean = oneStoreBeanList.get(position);
        // imgs is comma-separated and only the first entry is loaded. For example, "a.jpg,b.jpg"
        // loads a.jpg. A null or empty value shows the placeholder.
        String imgs = oneStoreBeanList.get(position).getImgs();
        if (!TextUtils.isEmpty(imgs)) {
            String[] split = imgs.split(",");
            if (split != null && split.length > 0) {
                ((ViewHolder) holder).ivStorelogo.setScaleType(ImageView.ScaleType.CENTER_CROP);
                // CENTER_CROP is set only when an image is requested; the placeholder branch
                // leaves the scale type as it was.
                HttpManager.getInstance().image(activity, Contant.PHOTO + split[0], ((ViewHolder) holder).ivStorelogo);
            }
        } else {
            // Clearing any pending Glide request before setting the placeholder stops an image
            // requested for an earlier store from landing in this recycled view.
            Glide.clear(((ViewHolder) holder).ivStorelogo);
            ((ViewHolder) holder).ivStorelogo.setImageResource(R.drawable.zhanweifu);
        }
        // Only a null brand image falls back to the placeholder. Any other value, empty included,
        // is appended to Contant.PHOTO and loaded.
        if (oneStoreBean.getbrandImg() != null) {
            HttpManager.getInstance().image(activity, Contant.PHOTO + oneStoreBean.getbrandImg(), ((ViewHolder) holder).ivCarlogo);
        } else {
            Glide.clear(((ViewHolder) holder).ivCarlogo);
            ((ViewHolder) holder).ivCarlogo.setImageResource(R.drawable.zhanweifu);
        }
        ((ViewHolder) holder).tvName.setText(oneStoreBean.getName());
        ((ViewHolder) holder).ratingBar.setStar(oneStoreBean.getGrade());
        ((ViewHolder) holder).tv_Km.setText(formatUtils.getKm(oneStoreBean.getDistance()));
        ((ViewHolder) holder).tv_numbar.setText(oneStoreBean.getGrade()+"分");
        ((ViewHolder) holder).tv_Dizhi.setText(oneStoreBean.getAddress());
        ((ViewHolder) holder).tvGuideprice.setText("4S店指导价\u00a5" + Math.round(StoreReservationOrderActivity.goodPrice));
        // A fresh nested adapter and LinearLayoutManager are set on each bind. The slot list
        // therefore shows this row's store even when the holder is recycled from another store.
        reservationTimeAdapter = new ReservationTimeOrderAdapter(activity, oneStoreBean,totadayDate);
        ((ViewHolder) holder).rlTime.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false));
        ((ViewHolder) holder).rlTime.setAdapter(reservationTimeAdapter);
        ((ViewHolder) holder).rl_storecontent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // oneStoreBean is the final local captured at bind, so the callback receives the
                // store this row was last bound to.
                onItemClickInterFace.OnItemClicklistener(oneStoreBean);
            }
        });

    }

    @Override
    public int getItemCount() {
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
            ButterKnife.inject(this, itemView);
        }
    }

    /**
     * Implemented by the caller and passed to the constructor; invoked once for each tap on a
     * row's content layout.
     */
    public interface OnItemClickInterFace {
        void OnItemClicklistener(StoreInfoBean.OneStoreBean selectStoreBean);
    }

}
