/*
 * Lists service items of a shop followed by one summary row that shows two running totals. Tapping
 * an item toggles its selection, adds or subtracts its rounded fee from beforeprice and newprice,
 * asks the presenter to refresh the cart, and redraws all rows so the summary shows the new
 * totals. setData must be called before the list is shown, because getItemViewType and binding
 * read data without a null check. setData also sets the presenter and rebuilds both totals from
 * the items already selected.
 */
package com.belvizo.car.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.belvizo.car.R;
import com.belvizo.car.home_model.presenter.SetCarPresenter;
import com.belvizo.car.model.SmartMainTianBean;

import java.util.ArrayList;

public class SetCarAdapter extends RecyclerView.Adapter {

    /**
     * View type for a service item row.
     */
    int TYPE1 = 0;
    /**
     * View type for the summary row, which sits at position data.size(), one past the last item.
     */
    int TYPE2 = 1;
    Context mcontext;
    ArrayList<SmartMainTianBean.OneItemBean> data;
    SetCarPresenter setCarPresenter;
    /**
     * These are running totals in whole units, changed by item clicks. setData recomputes them
     * from the items already selected in the new data.
     */
    int beforeprice =0;
    /**
     * newprice counts each fee times discount times 0.1, so discount is on a ten point scale. A
     * fee of 200 with discount 8 gives 200*8*0.1, rounded to 160.
     */
    int newprice =0;

    public SetCarAdapter(Context context) {
        this.mcontext = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;
        // TYPE2 comes only from the position one past the last item, so this branch builds the
        // single summary row.
        if (viewType == TYPE2) { //4S店的底部
            View inflate = View.inflate(mcontext, R.layout.setcar_hour, null);
            holder = new hourHolder(inflate);
        } else {
            View inflate = View.inflate(mcontext, R.layout.maintain_item, null);
            holder = new ItemHolder(inflate);
        }

        return holder;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        //底部
        if (position == data.size()) {
            ((hourHolder) holder).tvBeforeprice.setText("¥" + beforeprice);
            ((hourHolder) holder).tvNewprice.setText("¥" + newprice);
        }
        else {
            // Final so the click listener below works on this same item object when it fires
            // later.
            final SmartMainTianBean.OneItemBean idata = data.get(position);
            // Only the first item row shows the section title; every other row hides it, because
            // recycled holders keep the old visibility.
            if (position == 0) {
                ((ItemHolder) holder).tvTitle.setVisibility(View.VISIBLE);
                ((ItemHolder) holder).tvTitle.setText("4S店维修项目");
            } else {
                ((ItemHolder) holder).tvTitle.setVisibility(View.GONE);
            }
            // A flag of exactly 1 shows the original part label; any other value hides it.
            if (idata.getServiceItemBean().getIsoriginal() == 1) {
                ((ItemHolder) holder).tvYuanchang.setVisibility(View.VISIBLE);
                ((ItemHolder) holder).tvYuanchang.setText("原厂件");
            } else {
                ((ItemHolder) holder).tvYuanchang.setVisibility(View.GONE);
            }
            ((ItemHolder) holder).tvSetName.setText(idata.getName());
            // An empty explanation hides its text view; otherwise the explanation is shown.
            if (idata.getServiceItemBean().getExplain().equals("")) {
                ((ItemHolder) holder).setCi.setVisibility(View.GONE);
            } else {
                ((ItemHolder) holder).setCi.setVisibility(View.VISIBLE);
                ((ItemHolder) holder).setCi.setText(idata.getServiceItemBean().getExplain());
            }
            ((ItemHolder) holder).tvMoney.setText("¥" + idata.getServiceItemBean().getmoney());
            ((ItemHolder) holder).originalCost.setText("¥" + ((int)Math.round(idata.getServiceItemBean().getGuideprice())));
            ((ItemHolder) holder).ivSelect.setImageResource(idata.getIsSelected() ? R.drawable.but_yuan_down : R.drawable.btn_yuan);
            ((ItemHolder) holder).rl_content.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Unboxed in the if below, so the item's selected flag must be non-null at
                    // click time.
                    Boolean getisselect = idata.getIsSelected();
                    if (getisselect) {
                        ((ItemHolder) holder).ivSelect.setImageResource(R.drawable.btn_yuan);
                        idata.setIsSelected(false);
                        // Subtracts the same rounded amounts that selecting added, so selecting
                        // and then deselecting an item puts both totals back where they were.
                        beforeprice = beforeprice-(int)Math.round(idata.getServiceItemBean().getServicefeeguideprice());
                        newprice = newprice- (int)Math.round(idata.getServiceItemBean().getServicefeeguideprice()*idata.getServiceItemBean().getdiscount()*0.1);
                    } else {
                        ((ItemHolder) holder).ivSelect.setImageResource(R.drawable.but_yuan_down);
                        idata.setIsSelected(true);
                        beforeprice = beforeprice+ (int)Math.round(idata.getServiceItemBean().getServicefeeguideprice());
                        newprice = newprice+ (int)Math.round(idata.getServiceItemBean().getServicefeeguideprice()*idata.getServiceItemBean().getdiscount()*0.1);
                    }
                    // The presenter is told first, then every row is redrawn, which updates the
                    // summary row's totals.
                    setCarPresenter.refreshShopCart();
                    notifyDataSetChanged();
                }
            });

        }
    }


    @Override
    public int getItemCount() {
        // Adds one row for the summary. A null or empty list gives zero rows, so no summary row is
        // shown either.
        return data != null && data.size() > 0 ? data.size() + 1 : 0;
    }

    @Override
    public int getItemViewType(int position) {
        // Reads data.size(), so data must already be set; the list only asks for types when the
        // count is above zero.
        return position == data.size() ? TYPE2 : TYPE1;
    }

    /**
     * Replaces the list and the presenter and recomputes the totals from the selected items.
     */
    public void setData(ArrayList<SmartMainTianBean.OneItemBean> data, SetCarPresenter setCarPresenter) {
        this.data = data;
        this.setCarPresenter = setCarPresenter;
        // Both totals are reset before summing, so calling setData again does not add to the old
        // totals.
        beforeprice = 0;
        newprice = 0;
        if (data != null) {
            for (SmartMainTianBean.OneItemBean item : data) {
                if (item.getIsSelected()) {
                    // Uses the same rounding formulas as the click handler, so totals built here
                    // match totals built by toggling.
                    beforeprice = beforeprice + (int)Math.round(item.getServiceItemBean().getServicefeeguideprice());
                    newprice = newprice + (int)Math.round(item.getServiceItemBean().getServicefeeguideprice()*item.getServiceItemBean().getdiscount()*0.1);
                }
            }
        }
        // Redraws every row, including the summary with its new totals.
        notifyDataSetChanged();
    }

    /**
     * Holds the views of one service item row, filled by ButterKnife.inject in the constructor.
     */
    class ItemHolder extends RecyclerView.ViewHolder {
        @InjectView(R.id.tv_title)
        TextView tvTitle;
        @InjectView(R.id.iv_select)
        ImageView ivSelect;
        @InjectView(R.id.tv_set_name)
        TextView tvSetName;
        @InjectView(R.id.tv_yuanchang)
        TextView tvYuanchang;
        @InjectView(R.id.set_ci)
        TextView setCi;
        @InjectView(R.id.ll_set)
        LinearLayout llSet;
        @InjectView(R.id.tv_money)
        TextView tvMoney;
        @InjectView(R.id.original_cost)
        TextView originalCost;
        @InjectView(R.id.rl_content)
        RelativeLayout rl_content;

        public ItemHolder(View itemView) {
            super(itemView);
            ButterKnife.inject(this, itemView);
        }
    }

    /**
     * Holds the two total price views of the summary row at the end of the list.
     */
    class hourHolder extends RecyclerView.ViewHolder {
        @InjectView(R.id.tv_beforeprice)
        TextView tvBeforeprice;
        @InjectView(R.id.tv_newprice)
        TextView tvNewprice;

        public hourHolder(View itemView) {
            super(itemView);
            ButterKnife.inject(this, itemView);
        }
    }
}
