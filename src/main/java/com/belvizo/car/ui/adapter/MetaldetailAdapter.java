/*
 * Lists the chosen options of a set of steel entries for viewing only, one row per entry in the
 * supplied order, with a title shown only on the first row. It reuses the cart item layout but
 * keeps the delete icon hidden. setdata swaps the list and redraws.
 */
package com.belvizo.car.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.belvizo.car.R;
import com.belvizo.car.model.MetalPlateInfo;

import java.util.ArrayList;
import java.util.List;

public class MetaldetailAdapter extends RecyclerView.Adapter {

    Context context;
    /**
     * Row i shows entry i directly; unlike the cart adapter there is no header offset.
     */
    ArrayList<MetalPlateInfo.ListSteelItemBean.SteelItemBeanX> list;


    public MetaldetailAdapter( Context context) {
        this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;
        // Every row uses the same layout, so no view type is declared.
        View bodyview = View.inflate(context, R.layout.shopcart_item, null);
        holder = new ItemHolder(bodyview);
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {

        // The title is set visible or gone on every bind, since a recycled holder from row 0 could
        // otherwise keep it showing on another row.
        if (position==0){
            ((ItemHolder) holder).tvtitle.setVisibility(View.VISIBLE);
        }else{
            ((ItemHolder) holder).tvtitle.setVisibility(View.GONE);
        }

        // Each selected steel item overwrites the row in turn, so the last selected one in list
        // order is shown. With none selected, the texts are left empty.
        ((ItemHolder) holder).tvMoney.setText("");
        ((ItemHolder) holder).tvName.setText("");
        ((ItemHolder) holder).tvOriginal.setText("");
        ((ItemHolder) holder).tvYuan.setText("");
        ((ItemHolder) holder).ivDelete.setVisibility(View.GONE);
        List<MetalPlateInfo.ListSteelItemBean.SteelItemBeanX.SteelItemBean> steelItem = list.get(position).getSteelItem();
        for (int i = 0; i < steelItem.size(); i++) {
            MetalPlateInfo.ListSteelItemBean.SteelItemBeanX.SteelItemBean.CarSteelBean carSteel = steelItem.get(i).getCarSteel();
            // The guide price is rounded to a whole number for display, e.g. 149.5 shows as ¥150.
            if (carSteel.getSelect()) {
                ((ItemHolder) holder).tvMoney.setText("¥" + carSteel.getmoney());
                ((ItemHolder) holder).tvName.setText(list.get(position).getName()
                );
                ((ItemHolder) holder).tvOriginal.setText("(" + steelItem.get(i).getPenqiOrBanjin() + ")");
                ((ItemHolder) holder).tvYuan.setText("¥" + (int) Math.round(carSteel.getGuidePrice()));
                ((ItemHolder) holder).ivDelete.setVisibility(View.GONE);

            }
        }

    }


    @Override
    public int getItemCount() {
        // A null or empty list gives zero rows, so onBindViewHolder never reads a null list.
        return list != null && list.size() > 0 ? list.size() : 0;
    }

    /**
     * Keeps the list object as given and redraws all rows; later changes to that same list show
     * only after another redraw.
     */
    public void setdata(ArrayList<MetalPlateInfo.ListSteelItemBean.SteelItemBeanX> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    class ItemHolder extends RecyclerView.ViewHolder {
        @InjectView(R.id.tv_name)
        TextView tvName;
        @InjectView(R.id.tv_original)
        TextView tvOriginal;
        @InjectView(R.id.tv_yuan)
        TextView tvYuan;
        @InjectView(R.id.tv_money)
        TextView tvMoney;
        @InjectView(R.id.iv_delete)
        ImageView ivDelete;
        @InjectView(R.id.tv_title)
        TextView tvtitle;

        public ItemHolder(View itemView) {
            super(itemView);
            ButterKnife.inject(this, itemView);
        }
    }

}
