/*
 * Shows exchange records in a RecyclerView, with one item_read_layout row per record.
 * onCreateViewHolder inflates a row, and ViewHolder binds its views through ButterKnife.
 * onBindViewHolder loads the goods picture from Contant.PHOTO plus the picture path, fills in the
 * order number and goods name, and sends taps on the whole row to the OnItemClickListener. setData
 * swaps in a new list and redraws every row.
 */
package com.belvizo.car.mine_model.ui.adapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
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
import com.belvizo.car.mine_model.bean.ExchangeRecordBean;
import com.belvizo.car.utils.Contant;

import java.util.List;

public class RecordAdapter extends RecyclerView.Adapter {

    /**
     * Holds the caller's list reference; getItemCount reads its size, so it must be non-null.
     */
    List<ExchangeRecordBean.OneRecordBean> oneRecordBeanList;
    private OnItemClickListener onItemClickListener;
    Activity context;

    public RecordAdapter(Activity context, List<ExchangeRecordBean.OneRecordBean> caCheOneRecordBeanList, OnItemClickListener onItemClickListener) {
        this.context=context;
        this.onItemClickListener=onItemClickListener;
        this.oneRecordBeanList=caCheOneRecordBeanList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing the parent with false applies the parent's layout params without attaching the
        // view, since RecyclerView attaches it itself.
        View inflate = LayoutInflater.from(context).inflate(R.layout.item_read_layout, parent, false);
        ViewHolder viewHolder = new ViewHolder(inflate);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        // Final so the click listener captures this position's record. Each bind sets a new
        // listener, which replaces the one a recycled row held before.
        final ExchangeRecordBean.OneRecordBean oneRecordBean=oneRecordBeanList.get(position);
        HttpManager.getInstance().image(context, Contant.PHOTO+oneRecordBean.getGoods().getPic(),((ViewHolder) holder).iv_wupin);
        ((ViewHolder) holder).tv_dingdan_num.setText(oneRecordBean.getOrderNum());
        ((ViewHolder) holder).tv_name.setText(oneRecordBean.getGoods().getName());
        ((ViewHolder) holder).ll_all.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Called without a null check, so a listener must be supplied to the constructor.
                onItemClickListener.sendItem(oneRecordBean);
            }
        });
    }

    @Override
    public int getItemCount() {
        return oneRecordBeanList.size();
    }

    public void setData(List<ExchangeRecordBean.OneRecordBean> oneRecordBeanList) {
        this.oneRecordBeanList=oneRecordBeanList;
        notifyDataSetChanged();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        @InjectView(R.id.ll_all)
        LinearLayout ll_all;
        @InjectView(R.id.iv_wupin)
        ImageView iv_wupin;
        @InjectView(R.id.tv_dingdan_num)
        TextView tv_dingdan_num;
        @InjectView(R.id.tv_name)
        TextView tv_name;
        public ViewHolder(View itemView) {
            super(itemView);

            ButterKnife.inject(this,itemView);

        }
    }


    /**
     * Receives the record of the tapped row.
     */
    public interface OnItemClickListener{
        void sendItem(ExchangeRecordBean.OneRecordBean oneRecordBean);

    }
}
