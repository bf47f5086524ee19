/*
 * Turns one order-detail bean into a flat list of price rows for a ListView. The constructor calls
 * initData once. initData copies the maintenance (保养项目), care (养护项目) and repair (维修项目) items into
 * myOneBYBeanList in that order. It then appends fee rows: the labor fee, the free inspection row
 * when maintenance items exist, the voucher row when a user discount exists, and the 爱我车优惠 saving
 * row. getCount works out the same total from the bean's lists, and getView reads rows by position
 * from myOneBYBeanList, showing a section title only where the item type changes.
 */
package com.belvizo.car.mine_model.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.belvizo.car.R;
import com.belvizo.car.mine_model.bean.MyDingDanDetailBean;
import com.belvizo.car.mine_model.bean.MyOneBYBean;

import java.util.ArrayList;
import java.util.List;

public class OrderDetailBYAdapter extends BaseAdapter{



    Context mcontext;

    /**
     * Kept so getCount can count rows from the bean, and its count must equal the size of the list
     * that initData builds from the same bean.
     */
    MyDingDanDetailBean myDingDanDetailBean;

    public OrderDetailBYAdapter(Context mcontext,MyDingDanDetailBean myDingDanDetailBean) {

           this.mcontext=mcontext;
            this.myDingDanDetailBean=myDingDanDetailBean;


            // Rows are built only here, so the bean and its getData() must be non-null when the
            // adapter is created, and new data needs a new adapter.
            initData(myDingDanDetailBean);
    }


/**
 * Rows in display order; getView indexes this list directly by position.
 */
private List<MyOneBYBean> myOneBYBeanList;

    @Override
    public int getCount() {
        int count = 0;
        if (myDingDanDetailBean != null) {
            count = 0;
            // The 2 base rows are the labor fee and 爱我车优惠, and maintenance items add 1 more for
            // the 保养检测 row. For example, 2 maintenance items, 1 repair item, no care items and a
            // discount give 3+2+1+1=7, the same 7 rows that initData appends.
            if (myDingDanDetailBean.getListBaoyangOSI()!=null&&myDingDanDetailBean.getListBaoyangOSI().size()>0){
                count = 2 + 1;
                count += myDingDanDetailBean.getListBaoyangOSI().size();
            }else {
                count = 2;
            }

            if (myDingDanDetailBean.getListWeixiuOSI() != null && myDingDanDetailBean.getListWeixiuOSI().size() > 0) {

                count += myDingDanDetailBean.getListWeixiuOSI().size();

            }
            if (myDingDanDetailBean.getListYanghuOSI() != null && myDingDanDetailBean.getListYanghuOSI().size() > 0) {

                count += myDingDanDetailBean.getListYanghuOSI().size();

            }

            // Counts the 代金券 row that initData adds under the same condition.
            if (myDingDanDetailBean.getUserDiscount() != null) {

                count += 1;
            }


        }
        return count;
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ViewHolder holder = null;
        // A row layout is inflated only when none is recycled, and its holder is stored in the tag
        // so reused rows skip the findViewById lookups.
        if (convertView == null) {
            holder = new ViewHolder();

            convertView = View.inflate(mcontext, R.layout.detail_item1, null);
            holder.tvTitle = (TextView) convertView.findViewById(R.id.tv_title);
            holder.tvName = (TextView) convertView.findViewById(R.id.tv_name);
            holder.tvIs = (TextView) convertView.findViewById(R.id.tv_is);
            holder.tvMoney = (TextView) convertView.findViewById(R.id.tv_money);
            holder.tv_oldmoney=(TextView) convertView.findViewById(R.id.tv_oldmoney);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }


        // A recycled row may carry state from another position, so the old-price view is hidden
        // and the title background is reset on every bind.
        holder.tv_oldmoney.setVisibility(View.GONE);
        holder.tvTitle.setBackgroundColor(mcontext.getResources().getColor(R.color.white));
        MyOneBYBean oneBYBean = myOneBYBeanList.get(position);
        // The first row always shows its type. Later rows show a title only when their type
        // differs from the previous row's type and is not empty, so fee rows (type "") never get a
        // header. For example, types [保养项目, 保养项目, 维修项目, ""] get titles at positions 0 and 2 only.
        if (position == 0) {
            holder.tvTitle.setVisibility(View.VISIBLE);
            holder.tvTitle.setText(oneBYBean.getType());
        } else if (position > 0) {
            //判断上一条信息的项目是否相同
            if (oneBYBean.getType().equals(myOneBYBeanList.get(position - 1).getType())) {
                holder.tvTitle.setVisibility(View.GONE);
            } else {
                if (oneBYBean.getType().equals("")){
                    holder.tvTitle.setVisibility(View.GONE);
                }else {
                    holder.tvTitle.setVisibility(View.VISIBLE);
                    holder.tvTitle.setText(myOneBYBeanList.get(position).getType());
                }

            }
        }


        holder.tvName.setText(oneBYBean.getName());
        // getIs() must be a numeric string, because parseInt throws otherwise. 0 leaves the label
        // blank and any other integer shows 原厂件; fee rows always set "0".
        holder.tvIs.setText(Integer.parseInt(oneBYBean.getIs())==0?"":"原厂件");

        // The 保养检测 row shows its endMoney, which initData sets to 免费. 爱我车优惠 is shown as a
        // deduction with "-¥", and every other row shows "¥" plus its guide price rather than its
        // endMoney.
        if (oneBYBean.getName().equals("爱我车优惠")||oneBYBean.getName().equals("保养检测")) {
            if (oneBYBean.getName().equals("保养检测")){
                holder.tvMoney.setText(oneBYBean.getEndMoney());
            }else {
                holder.tvMoney.setText("-¥" + oneBYBean.getGuidepricePrice());
            }

        } else {
            holder.tvMoney.setText("¥" + oneBYBean.getGuidepricePrice());
        }


        // Runs after the branch above, so it replaces the money text for the voucher row. The
        // guide price holds the discount money: exactly "7" shows 6.6折, and anything else shows
        // "-¥" plus the amount.
        if (oneBYBean.getName().equals("代金券")){
            if ("7".equals(oneBYBean.getGuidepricePrice())){
                holder.tvMoney.setText("6.6折");
            }else {
                holder.tvMoney.setText("-¥" + oneBYBean.getGuidepricePrice());
            }
        }


        return convertView;
    }

    /**
     * Each item row uses its service item's guide price as the shown price and getPrice() as
     * endMoney. Separately, each item's car steel guide price is added into youhui so the labor
     * fee can be derived from it.
     */
    private void initData(MyDingDanDetailBean myDingDanDetailBean) {

        myOneBYBeanList = new ArrayList<>();
        //所有配件的指导价之和
        int youhui = 0;
        List<MyDingDanDetailBean.OneDingDanBean> listBaoyangOSI = myDingDanDetailBean.getListBaoyangOSI();
        if (listBaoyangOSI != null && listBaoyangOSI.size() > 0) {

            for (int i=0;i<listBaoyangOSI.size();i++){
                // Each price is rounded before it is added; for example, "100.4" and "149.6" add
                // 100+150=250. A null or non-numeric price makes parseDouble throw.
                youhui=youhui+(int)Math.round(Double.parseDouble(listBaoyangOSI.get(i).getCarSteel().getGuidePrice()));

                // Oil items are labelled "机油(name)"; all other maintenance items use the service
                // item name alone.
                if (listBaoyangOSI.get(i).getCarServiceItem().getServiceItem().getClassName().equals("机油")){

                    MyOneBYBean myOneBYBean = new MyOneBYBean();
                    myOneBYBean.setType("保养项目");
                    myOneBYBean.setName(listBaoyangOSI.get(i).getCarServiceItem().getServiceItem().getClassName()+"("+listBaoyangOSI.get(i).getCarServiceItem().getServiceItem().getName()+")");
                    myOneBYBean.setIs(listBaoyangOSI.get(i).getCarServiceItem().getIsoriginal());
                    myOneBYBean.setEndMoney(listBaoyangOSI.get(i).getPrice());
                    myOneBYBean.setGuidepricePrice(listBaoyangOSI.get(i).getCarServiceItem().getGuideprice());
                    myOneBYBeanList.add(myOneBYBean);
                }else {
                    MyOneBYBean myOneBYBean = new MyOneBYBean();
                    myOneBYBean.setType("保养项目");
                    myOneBYBean.setName(listBaoyangOSI.get(i).getCarServiceItem().getServiceItem().getName());
                    myOneBYBean.setIs(listBaoyangOSI.get(i).getCarServiceItem().getIsoriginal());
                    myOneBYBean.setEndMoney(listBaoyangOSI.get(i).getPrice());
                    myOneBYBean.setGuidepricePrice(listBaoyangOSI.get(i).getCarServiceItem().getGuideprice());
                    myOneBYBeanList.add(myOneBYBean);
                }
            }



        }
        // Care items come after maintenance and before repair, so rows of the same type stay next
        // to each other, which getView's title check depends on.
        List<MyDingDanDetailBean.OneDingDanBean> listYanghuOSI = myDingDanDetailBean.getListYanghuOSI();
        if (listYanghuOSI != null && listYanghuOSI.size() > 0) {
            for (int i=0;i<listYanghuOSI.size();i++) {
                youhui=youhui+(int)Math.round(Double.parseDouble(listYanghuOSI.get(i).getCarSteel().getGuidePrice()));
                MyOneBYBean myOneBYBean = new MyOneBYBean();
                myOneBYBean.setType("养护项目");
                myOneBYBean.setName(listYanghuOSI.get(i).getCarServiceItem().getServiceItem().getName());
                myOneBYBean.setIs(listYanghuOSI.get(i).getCarServiceItem().getIsoriginal());
                myOneBYBean.setEndMoney(listYanghuOSI.get(i).getPrice());
                myOneBYBean.setGuidepricePrice(listYanghuOSI.get(i).getCarServiceItem().getGuideprice());
                myOneBYBeanList.add(myOneBYBean);
            }
        }
        List<MyDingDanDetailBean.OneDingDanBean> listWeixiuOSI = myDingDanDetailBean.getListWeixiuOSI();
        if (listWeixiuOSI != null && listWeixiuOSI.size() > 0) {
            for (int i=0;i<listWeixiuOSI.size();i++) {

                youhui=youhui+(int)Math.round(Double.parseDouble(listWeixiuOSI.get(i).getCarSteel().getGuidePrice()));
                MyOneBYBean myOneBYBean = new MyOneBYBean();
                myOneBYBean.setType("维修项目");
                myOneBYBean.setName(listWeixiuOSI.get(i).getCarServiceItem().getServiceItem().getName());
                myOneBYBean.setIs(listWeixiuOSI.get(i).getCarServiceItem().getIsoriginal());
                myOneBYBean.setEndMoney(listWeixiuOSI.get(i).getPrice());
                myOneBYBean.setGuidepricePrice(listWeixiuOSI.get(i).getCarServiceItem().getGuideprice());
                myOneBYBeanList.add(myOneBYBean);
            }
        }

        //先计算出,这个项目中一般工时费

        //总钱数
        double zong = Double.parseDouble(myDingDanDetailBean.getData().getActual())+(int)Math.round(Double.parseDouble(myDingDanDetailBean.getData().getSaving()));

        // The labor fee is what the total leaves after the summed part prices, where the total is
        // actual plus the rounded saving. For example, actual "300.5" and saving "20.4" give
        // 300.5+20=320.5; with youhui 250, billing is round(70.5)=71.
        int billing = (int) Math.round(zong - youhui);

        //费用--那么就保存到一般费用里面

        MyOneBYBean canmera = new MyOneBYBean();
        // Fee rows use an empty type so getView gives them no title, and is "0" so no 原厂件 label
        // appears.
        canmera.setType("");
        canmera.setName("工时费");
        canmera.setIs("0");
        canmera.setEndMoney(billing+"");
        canmera.setGuidepricePrice(billing+"");
        myOneBYBeanList.add(canmera);

        // Added under the same condition as getCount's extra +1. Its guide price is "0", but
        // getView shows its endMoney, 免费, instead.
        if (listBaoyangOSI != null && listBaoyangOSI.size() > 0) {
            MyOneBYBean canmera1 = new MyOneBYBean();
            canmera1.setType("");
            canmera1.setName("保养检测");
            canmera1.setIs("0");
            canmera1.setEndMoney("免费");
            canmera1.setGuidepricePrice("0");
            myOneBYBeanList.add(canmera1);
        }
        // The discount money goes into the guide price field, which getView's 代金券 branch reads.
        if (myDingDanDetailBean.getUserDiscount() != null) {
            MyOneBYBean canmera2 = new MyOneBYBean();
            canmera2.setType("");
            canmera2.setName("代金券");
            canmera2.setIs("0");
            canmera2.setEndMoney("免费");
            canmera2.setGuidepricePrice(myDingDanDetailBean.getUserDiscount().getMoney());
            myOneBYBeanList.add(canmera2);
        }


        // The saving row is always last, and getView shows it as "-¥" plus the saving.
        MyOneBYBean canmera2 = new MyOneBYBean();
        canmera2.setType("");
        canmera2.setName("爱我车优惠");
        canmera2.setIs("0");
        canmera2.setEndMoney(myDingDanDetailBean.getData().getSaving());
        canmera2.setGuidepricePrice(myDingDanDetailBean.getData().getSaving());
        myOneBYBeanList.add(canmera2);

    }

    /**
     * Caches the five TextViews of detail_item1 for reuse across recycled rows.
     */
    static class ViewHolder {
        TextView tvTitle;
        TextView tvName;
        TextView tvIs;
        TextView tvMoney;
        TextView tv_oldmoney;
    }

}
