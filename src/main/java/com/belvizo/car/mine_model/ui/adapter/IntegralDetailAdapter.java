/*
 * Lists points-history records in a RecyclerView, one row per IntegralBean. Each row is inflated
 * from item_ida_layout, and its holder gets its three text views through ButterKnife; binding
 * copies three bean fields into them by position.
 */
package com.belvizo.car.mine_model.ui.adapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.belvizo.car.R;
import com.belvizo.car.mine_model.bean.IntegralDetaolBean;

import java.util.List;

public class IntegralDetailAdapter extends RecyclerView.Adapter {
    Activity mcontext;
    private List<IntegralDetaolBean.IntegralBean> integralBeanArrayList;
    /**
     * Holds only the most recently created holder; binding always uses the holder passed in.
     */
    private ViewHolder viewHolder;

    public IntegralDetailAdapter(Activity context, List<IntegralDetaolBean.IntegralBean> integralBeanArrayList) {
        this.mcontext = context;
        this.integralBeanArrayList = integralBeanArrayList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // With a null parent, the layout_width and layout_height of the row root are not applied
        // by the inflater.
        View view = LayoutInflater.from(mcontext).inflate(R.layout.item_ida_layout, null);
        viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        final IntegralDetaolBean.IntegralBean integralBean = integralBeanArrayList.get(position);
        ((ViewHolder) holder).tv_source.setText(integralBean.getScore());
        ((ViewHolder) holder).tv_data.setText(integralBean.getTime());
        ((ViewHolder) holder).tv_integral.setText(integralBean.getContent());
    }

    @Override
    public int getItemCount() {
        // The list must be non-null; an empty list shows no rows.
        return integralBeanArrayList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @InjectView(R.id.tv_source)
        TextView tv_source;
        @InjectView(R.id.tv_data)
        TextView tv_data;
        @InjectView(R.id.tv_integral)
        TextView tv_integral;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.inject(this, itemView);
        }
    }
}
