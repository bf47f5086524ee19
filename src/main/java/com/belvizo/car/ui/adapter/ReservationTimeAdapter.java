/*
 * Shows one row for each discount time slot of a single store and lets the user book a slot. Each
 * bind reads the store's slot list again, fills in start and end time, and shows the discounted or
 * the normal price depending on the slot's flag. For a list of today's slots, a slot whose end
 * time has passed gets a disabled button. Clicking an enabled button writes the chosen price into
 * the activity's final_discount and then opens the activity's time dialog with the slot's details.
 */
package com.belvizo.car.ui.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.belvizo.car.R;
import com.belvizo.car.home_model.bean.StoreInfoBean;
import com.belvizo.car.home_model.ui.activity.StoreReservationActivity;
import com.belvizo.car.utils.CommonUtil;

import java.util.List;

public class ReservationTimeAdapter extends RecyclerView.Adapter {

    StoreReservationActivity activity;
    StoreInfoBean.OneStoreBean data;
    private List<StoreInfoBean.OneStoreBean.ListDiscountBean> listDiscount;
    /**
     * True when the slots are for today; only then is a slot's end time checked against the
     * current time.
     */
    boolean totadayDate;

    public ReservationTimeAdapter(StoreReservationActivity activity, StoreInfoBean.OneStoreBean data, boolean totadayDate) {
        this.activity = activity;
        this.data = data;
        this.totadayDate = totadayDate;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated without a parent, so the row does not take layout params from the RecyclerView.
        View view = View.inflate(activity, R.layout.reservation_time, null);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // Refreshed from data on every bind; the click listener below reads this field, not a
        // copy, when it fires.
        listDiscount = data.getListDiscount();
        //判断是否是今天的时间
        if (totadayDate) {
            //判断现在是否过这个时间
            if (CommonUtil.pastTime(listDiscount.get(position).getEndtime())) {
                ((ViewHolder) holder).bt_Yuding.setEnabled(false);
            } else {
                ((ViewHolder) holder).bt_Yuding.setEnabled(true);
            }
        } else {
            ((ViewHolder) holder).bt_Yuding.setEnabled(true);
        }
        //绑定开始时间
        ((ViewHolder) holder).tvStarttime.setText(CommonUtil.formatetime(listDiscount.get(position).getStarttime()));
        //绑定结束时间
        ((ViewHolder) holder).tvEndtimetime.setText(CommonUtil.formatetime(listDiscount.get(position).getEndtime()));
        //是否享有折扣
        final boolean discounted;
        // Only a flag of exactly 1 counts as discounted; any other value shows the normal price
        // and hides the discount icon. The discounted price comes from a static method of the
        // activity, the normal price from an instance method.
        if (listDiscount.get(position).getIsdiscount() == 1) {
            discounted = true;
            ((ViewHolder) holder).ivDiscount.setVisibility(View.VISIBLE);
            ((ViewHolder) holder).tvMoney.setText(StoreReservationActivity.getIsdiscountPrice(data) + "");

        } else {
            discounted = false;
            ((ViewHolder) holder).ivDiscount.setVisibility(View.INVISIBLE);
            ((ViewHolder) holder).tvMoney.setText(activity.getnodiscountPrice(data) + "");
        }
        ((ViewHolder) holder).bt_Yuding.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The price is computed again at click time from data rather than parsed from the
                // text shown in tvMoney.
                if (discounted) {
                    activity.final_discount = StoreReservationActivity.getIsdiscountPrice(data);
                } else {
                    activity.final_discount = activity.getnodiscountPrice(data);
                }
                // Start time, end time, store id, slot id and the discount flag of the clicked
                // slot are passed in that order.
                activity.showtimedialog(listDiscount.get(position).getStarttime(), listDiscount.get(position).getEndtime(), listDiscount.get(position).getStoreId(), listDiscount.get(position).getId(), discounted);
            }
        });
    }


    @Override
    public int getItemCount() {
        // A null store gives zero rows; otherwise there is one row per entry in its discount list.
        return data != null && data.getListDiscount().size() > 0 ? data.getListDiscount().size() : 0;

    }

    /**
     * Its fields are filled by ButterKnife.inject through the matching injector when the holder is
     * created.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        @InjectView(R.id.tv_starttime)
        TextView tvStarttime;
        @InjectView(R.id.tv_endtimetime)
        TextView tvEndtimetime;
        @InjectView(R.id.ll)
        LinearLayout ll;
        @InjectView(R.id.iv_discount)
        ImageView ivDiscount;
        @InjectView(R.id.tv_money)
        TextView tvMoney;
        @InjectView(R.id.bt_yuding)
        Button bt_Yuding;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.inject(this, itemView);
        }
    }
}
