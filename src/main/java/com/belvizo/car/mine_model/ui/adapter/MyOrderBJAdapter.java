/*
 * Builds the priced line list for an order detail screen from a MyDingDanDetailBean and renders it
 * through a BaseAdapter. The constructor calls initData once, which turns each order entry into a
 * MyOneBYBean row and appends one closing discount row taken from the order's saving. getCount and
 * getView then read those prepared rows. getItem and getItemId return fixed placeholder values, so
 * callers get no row data through them.
 */
package com.belvizo.car.mine_model.ui.adapter;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.belvizo.car.R;
import com.belvizo.car.mine_model.bean.MyDingDanDetailBean;
import com.belvizo.car.mine_model.bean.MyOneBYBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的订单的 详情  adapter
 */
public class MyOrderBJAdapter extends BaseAdapter {

    Context mcontext;
    MyDingDanDetailBean myDingDanDetailBean;
    List<MyDingDanDetailBean.DataBean.ListOSIBean> mlist;
    ArrayList<MyOneBYBean> myOneBYBeanArrayList = new ArrayList<>();
    public MyOrderBJAdapter(Context context, MyDingDanDetailBean myDingDanDetailBean) {
        this.mcontext = context;
        this.myDingDanDetailBean = myDingDanDetailBean;
        initData(myDingDanDetailBean);
    }


    @Override
    public int getCount() {
        // The extra row is the discount row that initData appends, so three order entries give
        // four rows; a null or empty list gives zero, matching the empty row list.
        if (mlist != null && (mlist.size()) > 0) {
            return mlist.size()+1;
        } else {
            return 0;
        }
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
    public View getView(int i, View convertView, ViewGroup viewGroup) {
        ViewHolder holder = null;
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = View.inflate(mcontext, R.layout.detail_item, null);
            holder.tvTitle = (TextView) convertView.findViewById(R.id.tv_title);
            holder.tvName = (TextView) convertView.findViewById(R.id.tv_name);
            holder.tvIs = (TextView) convertView.findViewById(R.id.tv_is);
            holder.tvMoney = (TextView) convertView.findViewById(R.id.tv_money);
            holder.tv_oldmoney = (TextView) convertView.findViewById(R.id.tv_oldmoney);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Recycled views keep their previous state, so visibility and background are reset before
        // this row's values are applied.
        holder.tv_oldmoney.setVisibility(View.GONE);
        holder.tvTitle.setBackgroundColor(mcontext.getResources().getColor(R.color.white));
        final MyOneBYBean myOneBYBean = myOneBYBeanArrayList.get(i);
        holder.tvTitle.setVisibility(View.GONE);
        // Only the first row shows its type as a section heading; later rows, including the
        // discount row with its empty type, keep it hidden.
        if(i==0){
            holder.tvTitle.setVisibility(View.VISIBLE);
            holder.tvTitle.setText(myOneBYBean.getType());
        }
        holder.tvName.setText(myOneBYBean.getName());
        // The discount row is recognised by its fixed name and shown with a minus sign, so a
        // saving of 50 renders as -¥50.
        if(myOneBYBean.getName().equals("爱我车优惠")){
            holder.tvMoney.setText("-¥"+myOneBYBean.getGuidepricePrice());
        }else {
            holder.tvMoney.setText("¥"+myOneBYBean.getGuidepricePrice());
        }

        return convertView;
    }

    private void initData(MyDingDanDetailBean myDingDanDetailBean) {
        mlist = myDingDanDetailBean.getData().getListOSI();
        int size = mlist != null ? mlist.size() : 0;
        Log.e("yyy","获取过来lsitde size  "+size);
        int Total_price=0;

        if (mlist != null && (mlist.size()) > 0) {
            for (int i = 0; i < mlist.size(); i++) {
                // Each row's name is the steel item name followed by its getPenqiOrBanjin value in
                // parentheses; the amount displayed is the service item's guide price, while the
                // order price goes to endMoney.
                MyDingDanDetailBean.DataBean.ListOSIBean.CarSteelBean.SteelItemBean steelItem = mlist.get(i).getCarSteel().getSteelItem();

                MyOneBYBean myOneBYBean = new MyOneBYBean();
                myOneBYBean.setType("钣金喷漆项目");
                myOneBYBean.setName(steelItem.getName() + "(" + steelItem.getPenqiOrBanjin() + ")");
                myOneBYBean.setIs("0");

                myOneBYBean.setEndMoney(mlist.get(i).getPrice());
                myOneBYBean.setGuidepricePrice(mlist.get(i).getCarServiceItem().getGuideprice());
                myOneBYBeanArrayList.add(myOneBYBean);

                // Each price string is parsed and rounded to a whole number before summing, so
                // prices 12.4 and 12.6 add 12 and 13; a non-numeric price string throws
                // NumberFormatException.
                Total_price += Math.round(Double.parseDouble(mlist.get(i).getPrice()));

            }
            MyOneBYBean myOneBYBean1 = new MyOneBYBean();
            myOneBYBean1.setType("");
            myOneBYBean1.setName("爱我车优惠");
            myOneBYBean1.setIs("0");
            myOneBYBean1.setEndMoney(myDingDanDetailBean.getData().getSaving());
            myOneBYBean1.setGuidepricePrice(myDingDanDetailBean.getData().getSaving());
            myOneBYBeanArrayList.add(myOneBYBean1);
        }

    }


    static class ViewHolder {
        TextView tvTitle;
        TextView tvName;
        TextView tvMoney;
        TextView tvIs;
        TextView tv_oldmoney;
    }
}
