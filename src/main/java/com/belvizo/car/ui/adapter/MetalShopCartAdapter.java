/*
 * Shows a shopping cart as one header row followed by one row per entry of the supplied list, so
 * adapter position p shows entry p - 1. The header's delete area asks the presenter to clear the
 * cart. Each item row's delete icon unselects the shown steel option and asks the presenter to
 * refresh with that entry's type name and name. setData swaps the list and redraws.
 */
package com.belvizo.car.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.belvizo.car.R;
import com.belvizo.car.home_model.presenter.MetalPlatePresenter;
import com.belvizo.car.model.MetalPlateInfo;

import java.util.List;

public class MetalShopCartAdapter extends RecyclerView.Adapter {

    Context context;
    List<MetalPlateInfo.ListSteelItemBean.SteelItemBeanX> list;
    MetalPlatePresenter mpPrensenter;
    /**
     * View type of the header row; TYPE1 marks every item row.
     */
    int TYPE0 = 0;
    int TYPE1 = 1;

    public MetalShopCartAdapter(Context context, MetalPlatePresenter mpPrensenter) {
        this.context = context;
        this.mpPrensenter = mpPrensenter;

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;
        // getItemViewType returns TYPE0 only for position 0, so that row gets the header layout
        // and every other row the item layout.
        if (viewType == TYPE0) {
            View headerView = View.inflate(context, R.layout.shopcart_header, null);
            holder = new HeaderHolder(headerView);
        } else {
            View bodyview = View.inflate(context, R.layout.shopcart_item, null);
            holder = new ItemHolder(bodyview);
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        if (position == 0) {
            ((HeaderHolder) holder).llDelete.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    mpPrensenter.clearShopCart();
                }
            });
        } else {

            // Shift by one for the header: with three entries there are four rows, and position 2
            // reads entry 1.
            List<MetalPlateInfo.ListSteelItemBean.SteelItemBeanX.SteelItemBean> steelItem = list.get(position - 1).getSteelItem();
            for (int i = 0; i < steelItem.size(); i++) {
                final MetalPlateInfo.ListSteelItemBean.SteelItemBeanX.SteelItemBean.CarSteelBean carSteel = steelItem.get(i).getCarSteel();
                // Only selected options write to the row, and a later selected option replaces an
                // earlier one's texts and delete listener.
                if (carSteel.getSelect()) {
                    ((ItemHolder) holder).tvMoney.setText("¥" + carSteel.getmoney());
                    ((ItemHolder) holder).tvName.setText(list.get(position - 1).getName()
                    );
                    ((ItemHolder) holder).tvOriginal.setText("(" + steelItem.get(i).getPenqiOrBanjin() + ")");
                    ((ItemHolder) holder).tvYuan.setText("¥" + (int) Math.round(carSteel.getGuidePrice()));

                    ((ItemHolder) holder).ivDelete.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The flag is cleared on the bean itself before the presenter is asked
                            // to refresh, so any later read of this option sees it unselected.
                            carSteel.setSelect(false);
                            // position is the final bind parameter captured by this listener, so
                            // the tap uses the entry that was bound to the row.
                            mpPrensenter.refreshlist(list.get(position - 1).gettypename(), list.get(position - 1).getName());
                        }
                    });
                }
            }
        }

    }


    @Override
    public int getItemViewType(int position) {
        return position == 0 ? TYPE0 : TYPE1;
    }

    @Override
    public int getItemCount() {
        // A null or empty list gives no rows at all, not even the header; otherwise the header
        // adds one to the size.
        return list != null && list.size() > 0 ? list.size() + 1 : 0;
    }

    public void setData(List<MetalPlateInfo.ListSteelItemBean.SteelItemBeanX> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    class HeaderHolder extends RecyclerView.ViewHolder {
        @InjectView(R.id.ll_delete)
        LinearLayout llDelete;

        public HeaderHolder(View itemView) {
            super(itemView);
            ButterKnife.inject(this, itemView);
        }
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

        public ItemHolder(View itemView) {
            super(itemView);
            ButterKnife.inject(this, itemView);
        }
    }

}
