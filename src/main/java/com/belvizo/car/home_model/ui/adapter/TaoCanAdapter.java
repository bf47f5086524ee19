/*
 * Shows a list of ListCleanBean items as RecyclerView rows with single selection. The constructor
 * clears every item's selected flag on the list it is given and keeps that same list, so the
 * selection state lives in the beans themselves. Each bind fills a row from its bean and shows a
 * header strip at up to four positions given in flag. It also wires the check icon so that tapping
 * it moves the selection to that row, redraws all rows and reports the chosen bean to the
 * listener.
 */
package com.belvizo.car.home_model.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.belvizo.car.R;
import com.belvizo.car.home_model.bean.XCStoreDetailBean;

import java.util.List;

public class TaoCanAdapter extends RecyclerView.Adapter {
    private Context context;
    List<XCStoreDetailBean.StoreBean.ListCleanBean> xcAllList;
    /**
     * Row positions that show the llTop header; onBindViewHolder reads indexes 0 to 3, so the
     * array needs at least four entries.
     */
    private int[] flag;
    OnItemClickFace onItemClickFace;

    public TaoCanAdapter(Context context, List<XCStoreDetailBean.StoreBean.ListCleanBean> list, int[] flag, OnItemClickFace onItemClickFace) {
        this.context = context;
        this.xcAllList = list;
        this.flag = flag;
        for (int i = 0; i < list.size(); i++) {
            list.get(i).setSelect(false);
        }
        this.onItemClickFace = onItemClickFace;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(context).inflate(R.layout.item_xiche_2, parent, false);
        ViewHolder viewHolder = new ViewHolder(inflate);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // Rows are recycled, so header visibility is set on both branches; with flag {0, 3, 7, 9},
        // rows 0, 3, 7 and 9 show it and every other row hides it.
        if (position == flag[0] || position == flag[1]
                || position == flag[2] || position == flag[3]) {
            ((ViewHolder) holder).llTop.setVisibility(View.VISIBLE);
        } else {
            ((ViewHolder) holder).llTop.setVisibility(View.GONE);
        }

        final XCStoreDetailBean.StoreBean.ListCleanBean listCleanBean = xcAllList.get(position);
        ((ViewHolder) holder).tvName.setText(listCleanBean.getName());
        // An empty or null model shows a generic label, and the codes "1" to "4" each map to one
        // vehicle type label.
        if (TextUtils.isEmpty(listCleanBean.getModel())) {
            ((ViewHolder) holder).tvModel.setText("通用");
        } else {
            if ("1".equals(listCleanBean.getModel())) {
                ((ViewHolder) holder).tvModel.setText("小轿车");
            } else if ("2".equals(listCleanBean.getModel())) {
                ((ViewHolder) holder).tvModel.setText("SUV");
            } else if ("3".equals(listCleanBean.getModel())) {
                ((ViewHolder) holder).tvModel.setText("MPV");
            } else if ("4".equals(listCleanBean.getModel())) {
                ((ViewHolder) holder).tvModel.setText("金杯");
            }
        }

        // The check icon reflects the bean's selected flag, which the click handler below sets for
        // the tapped row.
        if (listCleanBean.isSelect()) {
            ((ViewHolder) holder).ivSure.setImageResource(R.drawable.iv_lvdui);
        } else {
            ((ViewHolder) holder).ivSure.setImageResource(R.drawable.iv_huiyuan);
        }
        ((ViewHolder) holder).tvPrice.setText(listCleanBean.getPrice());
        ((ViewHolder) holder).tvPriceNow.setText(listCleanBean.getPriceNow());
        ((ViewHolder) holder).llYj.setVisibility(View.VISIBLE);
        ((ViewHolder) holder).llTitleYj.setVisibility(View.VISIBLE);
        // Both price views are made visible first and are hidden only when both strings are
        // non-empty and equal as text: "30" and "30" hides them, while "30" and "25" keeps them.
        // Resetting first matters because a recycled row may have been hidden.
        if (!TextUtils.isEmpty(listCleanBean.getPrice()) && !TextUtils.isEmpty(listCleanBean.getPriceNow())) {
            if (listCleanBean.getPrice().equals(listCleanBean.getPriceNow())) {
                ((ViewHolder) holder).llYj.setVisibility(View.GONE);
                ((ViewHolder) holder).llTitleYj.setVisibility(View.GONE);
            }
        }
        ((ViewHolder) holder).ivSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clears every item before marking the tapped one, so at most one item is
                // selected; position is the adapter position captured when this row was bound.
                for (int i = 0; i < xcAllList.size(); i++) {
                    xcAllList.get(i).setSelect(false);
                }
                xcAllList.get(position).setSelect(true);
                // Rebinds all rows so the icon of the previously selected row switches back, as
                // well as this one.
                notifyDataSetChanged();
                // The listener receives the tapped row's bean after the list has been updated.
                onItemClickFace.OnItemSelectListener(listCleanBean);
            }
        });

    }

    @Override
    public int getItemCount() {
        return xcAllList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @InjectView(R.id.ll_top)
        LinearLayout llTop;
        @InjectView(R.id.tv_name)
        TextView tvName;
        @InjectView(R.id.tv_model)
        TextView tvModel;
        @InjectView(R.id.tv_price)
        TextView tvPrice;
        @InjectView(R.id.tv_priceNow)
        TextView tvPriceNow;
        @InjectView(R.id.iv_sure)
        ImageView ivSure;
        @InjectView(R.id.ll_yj)
        LinearLayout llYj;
        @InjectView(R.id.ll_title_yj)
        LinearLayout llTitleYj;

        ViewHolder(View view) {
            super(view);
            // Fills the annotated fields through the generated injector, which fails at
            // construction if a required id is missing from the layout.
            ButterKnife.inject(this, view);
        }
    }

    /**
     * Callback for the item chosen through the check icon.
     */
    public interface OnItemClickFace {
        void OnItemSelectListener(XCStoreDetailBean.StoreBean.ListCleanBean listCleanBean);
    }
}
