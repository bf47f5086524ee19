/*
 * Lists the discount time slots of one store as rows, each with start and end times, a price and a
 * booking button, for StoreReservationOrderActivity. Each bind decides whether the button is
 * enabled and which price to show. On tap, the row writes that price into the activity's
 * final_discount. It then asks the activity to show its time dialog with the slot's times, store
 * id, slot id and discount flag. The activity, the store bean and the today flag are fixed at
 * construction.
 */
package com.belvizo.car.home_model.ui.adapter;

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
import com.belvizo.car.home_model.ui.activity.StoreReservationOrderActivity;
import com.belvizo.car.utils.CommonUtil;

import java.util.List;

public class ReservationTimeOrderAdapter extends RecyclerView.Adapter {
    StoreReservationOrderActivity activity;
    StoreInfoBean.OneStoreBean data;
    /**
     * When true, slots whose end time has passed are disabled; when false, every slot's button is
     * enabled.
     */
    boolean totadayDate;
    private List<StoreInfoBean.OneStoreBean.ListDiscountBean> listDiscount;

    public ReservationTimeOrderAdapter(StoreReservationOrderActivity activity, StoreInfoBean.OneStoreBean data, boolean totadayDate) {
        this.activity = activity;
        this.data = data;
        this.totadayDate = totadayDate;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = View.inflate(activity, R.layout.item_rtoa_layout, null);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // Re-read on every bind; the click handler below also reads slots from this field when
        // tapped.
        listDiscount = data.getListDiscount();
        // Example: with the today flag set and a slot whose end time CommonUtil.pastTime reports
        // as passed, the button is disabled. The same slot on another day stays enabled.
        if (totadayDate) {
            if (CommonUtil.pastTime(listDiscount.get(position).getEndtime())) {
                ((ViewHolder) holder).bt_Yuding.setEnabled(false);
            } else {
                ((ViewHolder) holder).bt_Yuding.setEnabled(true);
            }
        } else {
            ((ViewHolder) holder).bt_Yuding.setEnabled(true);
        }
        ((ViewHolder) holder).tvStarttime.setText(CommonUtil.formatetime(listDiscount.get(position).getStarttime()));
        ((ViewHolder) holder).tvEndtimetime.setText(CommonUtil.formatetime(listDiscount.get(position).getEndtime()));
        final boolean isdiscount;
        // An isdiscount of 1 picks the discounted price, and any other value uses the activity's
        // regular price. The choice is held in a final local so the click handler charges what the
        // row shows.
        if (listDiscount.get(position).getIsdiscount() == 1) {
            isdiscount = true;
            ((ViewHolder) holder).tvMoney.setText(StoreReservationOrderActivity.getIsdiscountPrice(data) + "");
        } else {
            isdiscount = false;
            ((ViewHolder) holder).tvMoney.setText(activity.getnodiscountPrice(data) + "");
        }
        ((ViewHolder) holder).bt_Yuding.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isdiscount) {
                    // final_discount is assigned before showtimedialog is called, so it already
                    // holds this row's price when that call begins.
                    activity.final_discount = StoreReservationOrderActivity.getIsdiscountPrice(data);
                } else {
                    activity.final_discount = activity.getnodiscountPrice(data);
                }
                activity.showtimedialog(listDiscount.get(position).getStarttime(), listDiscount.get(position).getEndtime(), listDiscount.get(position).getStoreId(), listDiscount.get(position).getId(), isdiscount);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null store bean or an empty discount list gives zero rows.
        return (data != null && data.getListDiscount().size() > 0) ? data.getListDiscount().size() : 0;
    }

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
