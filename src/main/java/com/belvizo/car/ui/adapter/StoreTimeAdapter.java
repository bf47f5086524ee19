/*
 * Lists one store's discount time slots, one row per entry of its discount list. Each row shows
 * the formatted start and end times, plus either the discounted or the regular price given to the
 * constructor. Its booking button is disabled when the presenter's today flag is set and
 * CommonUtil.pastTime reports the slot's end time as past. Pressing the button records the chosen
 * price in the presenter's final_discount and asks the presenter to open the time dialog for that
 * slot.
 */
package com.belvizo.car.ui.adapter;

import android.content.Context;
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
import com.belvizo.car.store_model.presenter.StoreDetailsPresenter;
import com.belvizo.car.utils.CommonUtil;

import java.util.List;

public class StoreTimeAdapter extends RecyclerView.Adapter {


    Context context;
    StoreInfoBean.OneStoreBean data;
    private List<StoreInfoBean.OneStoreBean.ListDiscountBean> listDiscount;
    /**
     * Price shown and booked for slots whose isdiscount is 1; nodicount covers every other slot.
     */
    int isdicount;
    int nodicount;
    StoreDetailsPresenter storeDetailsPresenter;

    public StoreTimeAdapter(Context context, StoreDetailsPresenter storeDetailsPresenter, StoreInfoBean.OneStoreBean databean, int isdicount, int nodicount) {
        this.context = context;
        this.data = databean;
        this.isdicount = isdicount;
        this.nodicount = nodicount;
        this.storeDetailsPresenter = storeDetailsPresenter;

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = View.inflate(context, R.layout.reservation_time, null);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // Re-read from the bean on each bind, so the click handler below uses the list as it stood
        // when the row was bound.
        this.listDiscount = data.getListDiscount();
        final boolean isdiscount;
        // Both branches set the enabled state explicitly, because a recycled holder keeps whatever
        // state the previous slot left.
        if (storeDetailsPresenter.gettotadayDate() &&
                CommonUtil.pastTime(listDiscount.get(position).getEndtime())) {
            ((ViewHolder) holder).bt_Yuding.setEnabled(false);
        } else {
            ((ViewHolder) holder).bt_Yuding.setEnabled(true);
        }
        ((ViewHolder) holder).tvStarttime.setText(CommonUtil.formatetime(listDiscount.get(position).getStarttime()));
        ((ViewHolder) holder).tvEndtimetime.setText(CommonUtil.formatetime(listDiscount.get(position).getEndtime()));
        if (listDiscount.get(position).getIsdiscount() == 1) {
            isdiscount = true;
            ((ViewHolder) holder).ivDiscount.setVisibility(View.VISIBLE);
            ((ViewHolder) holder).tvMoney.setText(isdicount + "");
        } else {
            // INVISIBLE rather than GONE keeps the icon's space, so rows line up whether or not a
            // slot is discounted.
            isdiscount = false;
            ((ViewHolder) holder).ivDiscount.setVisibility(View.INVISIBLE);
            ((ViewHolder) holder).tvMoney.setText(nodicount + "");
        }
        final boolean useDiscount = isdiscount;
        ((ViewHolder) holder).bt_Yuding.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // final_discount is written before showtimedialog is called, so the presenter
                // already holds this row's price when it opens the dialog; e.g. a discounted slot
                // with isdicount 80 stores 80.
                if (useDiscount) {
                    storeDetailsPresenter.final_discount = isdicount;
                } else {
                    storeDetailsPresenter.final_discount = nodicount;
                }
                storeDetailsPresenter.showtimedialog(listDiscount.get(position).getStarttime(), listDiscount.get(position).getEndtime(),
                        listDiscount.get(position).getStoreId(), listDiscount.get(position).getId(), useDiscount);
            }
        });
    }

    @Override
    public int getItemCount() {

        // Zero when no store bean was given; otherwise the size of the discount list, e.g. three
        // slots give three rows.
        return (data != null && data.getListDiscount().size() > 0 ? data.getListDiscount().size() : 0);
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
