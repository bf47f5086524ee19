/*
 * Shows a shopping cart as RecyclerView rows: a header with a clear action, one row per entry of
 * the list given to setData, a labour-fee row, and a free check row that appears only when some
 * entry's class name is "保养". getItemCount and getItemViewType derive the row count and layout
 * from that list, onCreateViewHolder inflates the matching holder and onBindViewHolder fills it.
 * Delete taps change the entries' selected flags and then call ShopCartInterFace so the owner can
 * rebuild the list. setData must run before rows appear, since the count is 0 while the list is
 * null.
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
import com.belvizo.car.model.SmartMainTianBean;

import java.util.ArrayList;

public class ShopCartAdapter extends RecyclerView.Adapter {
    private Context context;
    private ShopCartInterFace shopCartInterFace;
    /**
     * View type codes: TYPE0 (0) is the header, TYPE1 (1) the oil row, TYPE2 (2) every other row.
     */
    int TYPE0 =0;
    int TYPE1 = TYPE0+1;
    int TYPE2 = TYPE0+2;
    private SmartMainTianBean smartMainTianBean;
    /**
     * Kept by reference from setData, so selected flags changed here are set on the caller's entry
     * objects.
     */
    private ArrayList<SmartMainTianBean.OneItemBean> slected_List;
    /**
     * Recomputed on each getItemCount call; true adds the trailing check row.
     */
    boolean havebaoyang = false;

    public ShopCartAdapter(Context context,SmartMainTianBean smartMainTianBean, ShopCartInterFace shopCartInterface) {
        this.context = context;
        this.shopCartInterFace = shopCartInterface;
        this.smartMainTianBean = smartMainTianBean;
    }

    /**
     * Any type other than TYPE0 or TYPE1 gets the plain item layout, which also serves the
     * labour-fee and check rows.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE0){
            View view1 = View.inflate(context, R.layout.shopcart_header, null);
            HeaderHolder headerHolder = new HeaderHolder(view1);
            return headerHolder;
        }else if (viewType == TYPE1){
            View view1 = View.inflate(context, R.layout.shopcart_jiyou, null);
            JiyouHolder jiyouHolder = new JiyouHolder(view1);
            return jiyouHolder;
        }else{
            View view1 = View.inflate(context, R.layout.shopcart_item, null);
            ItemHolder itemHolder = new ItemHolder(view1);
            return itemHolder;
        }

    }

    /**
     * Position 0 is the header, positions 1 to size show slected_List[position - 1], size + 1 is
     * the labour fee and size + 2 the check row; the branch taken must match the holder type from
     * getItemViewType, or the casts fail.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        if (position == 0){
            ((HeaderHolder)holder).llDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    shopCartInterFace.clearShopCartListener();

                }
            });
        }else if (position==1&&slected_List.get(0).getClassName().equals("机油")){
            // Reached only for position 1, so this is the first entry; its name goes into
            // tvOriginal.
            final SmartMainTianBean.OneItemBean oneItemBean = slected_List.get(position-1);
            ((JiyouHolder)holder).tvMoney.setText("¥"+Math.round(oneItemBean.getServiceItemBean().getmoney()));
            ((JiyouHolder)holder).tvOriginal.setText(oneItemBean.getName());
            ((JiyouHolder)holder).tvYuan.setText("¥"+(int)Math.round(oneItemBean.getServiceItemBean().getGuideprice()));
            ((JiyouHolder)holder).tvYuan.setVisibility(View.VISIBLE);
            ((JiyouHolder)holder).ivDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Removing the oil also deselects each entry named "机油滤清器" or "机滤".
                    slected_List.get(0).setIsSelected(false);
                    for (int i = 0; i < slected_List.size(); i++) {
                        if (slected_List.get(i).getName().equals("机油滤清器") || slected_List.get(i).getName().equals("机滤")) {
                            slected_List.get(i).setIsSelected(false);
                        }
                    }
                    notifyDataSetChanged();
                    shopCartInterFace.refreshlistListener();
                }
            });

        }else if (position<=(slected_List.size())) {
            // Every visibility is set again because a recycled holder may come from a labour or
            // check row that hid these views.
            final SmartMainTianBean.OneItemBean oneItemBean = slected_List.get(position-1);
            ((ItemHolder)holder).tvName.setText(oneItemBean.getName());
            ((ItemHolder)holder).tvMoney.setText("¥"+ Math.round(oneItemBean.getServiceItemBean().getmoney()));
            ((ItemHolder)holder).tvOriginal.setText(oneItemBean.getServiceItemBean().getIsoriginal()==1? "原厂件":"");
            ((ItemHolder)holder).tvOriginal.setVisibility(View.VISIBLE);
            ((ItemHolder)holder).tvYuan.setText("¥"+(int)Math.round(oneItemBean.getServiceItemBean().getGuideprice()));
            ((ItemHolder)holder).tvYuan.setVisibility(View.VISIBLE);
            ((ItemHolder)holder).ivDelete.setVisibility(View.VISIBLE);
            ((ItemHolder)holder).ivDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Deleting a filter entry also deselects the first entry when its class is
                    // "机油", mirroring the oil row's delete.
                    if (oneItemBean.getName().equals("机油滤清器")||oneItemBean.getName().equals("机滤")){
                        oneItemBean.setIsSelected(false);
                        if (slected_List.get(0).getClassName().equals("机油")) {
                            slected_List.get(0).setIsSelected(false);
                        }
                    }else {
                        oneItemBean.setIsSelected(false);
                    }
                    // Unlike the oil row, no notifyDataSetChanged here; the redraw depends on the
                    // owner's refresh.
                    shopCartInterFace.refreshlistListener();
                }
            });
        }else if(position==(slected_List.size()+1)){
            ((ItemHolder)holder).tvName.setText("工时费");
            ((ItemHolder)holder).tvOriginal.setVisibility(View.GONE);
            ((ItemHolder)holder).ivDelete.setVisibility(View.INVISIBLE);
            // Example: one entry with fee guide price 100 and discount 8 gives {100, 80}; 80 goes
            // in tvMoney and 100 in tvYuan.
            int[] timeCost = getTimeCost();
            ((ItemHolder)holder).tvMoney.setText("¥"+timeCost[1]);
            ((ItemHolder)holder).tvYuan.setVisibility(View.VISIBLE);
            ((ItemHolder)holder).tvYuan.setText("¥"+timeCost[0]);
        }else if(position==(slected_List.size()+2)){
            ((ItemHolder)holder).tvName.setText("保养检测");
            ((ItemHolder)holder).tvMoney.setText("免费");
            ((ItemHolder)holder).ivDelete.setVisibility(View.INVISIBLE);
            ((ItemHolder)holder).tvOriginal.setVisibility(View.GONE);
            ((ItemHolder)holder).tvYuan.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Only position 1 can use the oil layout, and only when the first entry's class name is
        // "机油"; reading slected_List here needs a non-empty list, which holds whenever
        // getItemCount is above 0.
        return position==0? TYPE0 :(position == 1?(slected_List.get(position-1).getClassName().equals("机油")?TYPE1:TYPE2 ):TYPE2 );
    }

    @Override
    public int getItemCount()
    {
        // Reset first, so a cart that no longer holds a "保养" entry drops the check row.
        havebaoyang = false;
        if (slected_List != null) {
            for (int i = 0; i < slected_List.size(); i++) {
                if (slected_List.get(i).getClassName().equals("保养")) {
                    havebaoyang = true;
                }
            }
        }
       // Example: three entries with one "保养" give 3 + 3 = 6 rows (header, three items, labour
       // fee, check); without it, 5.
       return (slected_List!=null&&slected_List.size()>0)? (havebaoyang?(slected_List.size()+3):(slected_List.size()+2)):0;
    }

    /**
     * Returns {guide total, discounted total}: each entry's fee guide price is added to yuan,
     * truncated to int by the compound assignment, and price times worktime_discount times 0.1,
     * rounded, is added to money, so a discount of 8 charges 80%.
     */
    public int[] getTimeCost(){
        double moneysum = 0;
        int  money = 0;
        int  yuan = 0;

        for (int i =0; i<slected_List.size(); i++){
            moneysum = slected_List.get(i).getServiceItemBean().getServicefeeguideprice();
            yuan +=moneysum;
            double rawMoney = smartMainTianBean.getWorktime_discount();
            double price = moneysum*rawMoney*0.1;
            money += Math.round(price);
        }
        int[] cost = {yuan,money};
        return cost ;

    }

    /**
     * Owner callbacks: clear for the header action, refresh after a delete changes selected flags.
     */
    public interface ShopCartInterFace{
        void clearShopCartListener ();
        void refreshlistListener();
    }
    /**
     * Stores the caller's list itself and redraws every row.
     */
    public void setData(ArrayList<SmartMainTianBean.OneItemBean> slected_List ){
        this.slected_List = slected_List;
        notifyDataSetChanged();
    }
    /**
     * Holder for ordinary entries and both fee rows; ButterKnife.inject binds its views in the
     * constructor.
     */
    class ItemHolder extends RecyclerView.ViewHolder{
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
            ButterKnife.inject(this,itemView);
        }
    }
    class JiyouHolder extends RecyclerView.ViewHolder{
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

        public JiyouHolder(View itemView) {
            super(itemView);
            ButterKnife.inject(this,itemView);
        }
    }
    class HeaderHolder extends RecyclerView.ViewHolder{
        @InjectView(R.id.ll_delete)
        LinearLayout llDelete;

        public HeaderHolder(View itemView) {
            super(itemView);
            ButterKnife.inject(this,itemView);
        }
    }
}
