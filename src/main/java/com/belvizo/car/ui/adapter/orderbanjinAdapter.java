/*
 * Lists the priced lines of an order detail in a ListView, followed by a final discount row.
 * initData runs once from the constructor. It turns each ListOSI entry into a OneBYBean row and,
 * when there are any, appends one more row for the saving, so list then holds one entry more than
 * mlist. getCount relies on this by returning mlist.size() + 1, and getView reads its rows from
 * list by position.
 */
package com.belvizo.car.ui.adapter;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.belvizo.car.R;
import com.belvizo.car.mine_model.bean.DingDanDetailBean;
import com.belvizo.car.model.OneBYBean;

import java.util.ArrayList;
import java.util.List;

public class orderbanjinAdapter extends BaseAdapter {

    Context mcontext;
    DingDanDetailBean mdata;
    ArrayList<OneBYBean> list = new ArrayList<>();
    List<DingDanDetailBean.DataBean.ListOSIBean> mlist;

    public orderbanjinAdapter(Context context, DingDanDetailBean data) {
        mcontext = context;
        mdata = data;
        initData(data);
    }


    @Override
    public int getCount() {
        // A null or empty mlist gives no rows at all, not even the discount row. This matches
        // initData, which adds nothing in that case.
        if (mlist != null && mlist.size() > 0) {
            return mlist.size()+1;
        }
        return 0;
    }

    @Override
    public Object getItem(int i) {
        return null;
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {
        ViewHolder holder;
        if (view == null) {
            holder = new ViewHolder();
            view = View.inflate(mcontext, R.layout.detail_item, null);
            holder.tvTitle = (TextView) view.findViewById(R.id.tv_title);
            holder.tvName = (TextView) view.findViewById(R.id.tv_name);
            holder.tvIs = (TextView) view.findViewById(R.id.tv_is);
            holder.tvMoney = (TextView) view.findViewById(R.id.tv_money);
            holder.tv_oldmoney = (TextView) view.findViewById(R.id.tv_oldmoney);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
         holder.tv_oldmoney.setVisibility(View.GONE);
        holder.tvTitle.setBackgroundColor(mcontext.getResources().getColor(R.color.white));

        OneBYBean bean = list.get(position);
        // Hidden first because views are recycled. Only row 0 shows the section title, which is
        // taken from its type.
        holder.tvTitle.setVisibility(View.GONE);
        if (position == 0) {
            holder.tvTitle.setVisibility(View.VISIBLE);
            holder.tvTitle.setText(bean.getType());
        }

        holder.tvName.setText(bean.getName());
        // The trailing discount row is shown as a deduction
        if (bean.getName().equals("爱我车优惠")) {
            holder.tvMoney.setText("-¥"+bean.getGuidepricePrice() );
        } else {
            holder.tvMoney.setText("¥" + bean.getGuidepricePrice());
        }

        return view;
    }

    private void initData(DingDanDetailBean data) {
        mlist = data.getData().getListOSI();
        int Total_price = 0;
        Log.e("yyy", "获取过来lsitde size  " + (mlist != null ? mlist.size() : 0));
        if (mlist != null && mlist.size() > 0) {
            for (int i = 0; i < mlist.size(); i++) {
                DingDanDetailBean.DataBean.ListOSIBean.CarSteelBean.SteelItemBean steelItem=    mlist.get(i).getCarSteel().getSteelItem();
                // Each row's name joins the item name with its penqiOrBanjin value in parentheses;
                // for example, Door and X give Door(X). Prices are rounded to whole numbers.
                list.add(new OneBYBean("钣金喷漆项目", steelItem.getName() + "(" + steelItem.getPenqiOrBanjin() + ")",0, "" + Math.round(mlist.get(i).getPrice()), (int) Math.round(mlist.get(i).getCarServiceItem().getGuideprice())));
                Total_price += Math.round(mlist.get(i).getPrice());
            }
            // getView later matches the discount row by this name and puts a minus sign before its
            // amount.
            list.add(new OneBYBean("", "爱我车优惠", 0, "" + Math.round(data.getData().getSaving()),Math.round(data.getData().getSaving())));
        }
    }


    /**
     * Caches a row's views in the view's tag so that recycled rows skip the findViewById lookups.
     */
    static class ViewHolder {
        TextView tvTitle;
        TextView tvName;
        TextView tvIs;
        TextView tvMoney;
        TextView tv_oldmoney;
    }
}
