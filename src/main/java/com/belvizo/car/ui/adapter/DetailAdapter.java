/*
 * Turns a list of priced service items into the rows of an itemised quote and reports the quote's
 * total. setData stores the pricing options and, for a non-empty list, calls toaddlist. toaddlist
 * prices each item by its class and orders the rows as oil, maintenance, care, then repair, adding
 * labour and discount summary rows to each group. It then swaps the result into listinfo and sends
 * the grand total to the handler. onBindViewHolder draws a header above the first row of each type
 * and chooses how each price is shown. A discount value of 8 means paying 80 percent of the price,
 * which is why every price is multiplied by the discount and 0.1.
 */
package com.belvizo.car.ui.adapter;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.belvizo.car.R;
import com.belvizo.car.model.OneBYBean;
import com.belvizo.car.model.SmartMainTianBean;

import java.util.ArrayList;

public class DetailAdapter extends RecyclerView.Adapter {

    private Context context;
    private ArrayList<OneBYBean> listinfo;
    private Handler handler;
    /**
     * When true, oil and the oil filter use a flat 6.6 rate for both part and labour instead of
     * their own discount and labour rates.
     */
    private boolean is6_6;
    /**
     * Both strings are parsed when the total is built, with Double.parseDouble and
     * Integer.parseInt, so they must hold numeric text.
     */
    private String commonVoucherMoney;
    private String invoice;
    /**
     * The base oil: when is6_6 is set, its guide price is charged at 6.6. Any amount by which the
     * chosen oil's guide price exceeds it uses the oil's own discount. It must be non-null
     * whenever is6_6 is true and an oil item is present.
     */
    private SmartMainTianBean.OneItemBean defaultJiYou;

    /**
     * listinfo stays null until setData gets a non-empty list; until then getItemCount returns 0.
     */
    public DetailAdapter(Context context) {
        this.context = context;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = View.inflate(context, R.layout.detail_item, null);
        ItemHolder itemHolder = new ItemHolder(view);
        return itemHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        OneBYBean OneBYBean = listinfo.get(position);
        // A header shows only on the first row and where the type differs from the row above, e.g.
        // types A, A, B put headers on rows 0 and 2. This relies on toaddlist keeping the rows of
        // one type together.
        if (position == 0) {
            ((ItemHolder) holder).tvTitle.setText(OneBYBean.getType());
            ((ItemHolder) holder).tvTitle.setVisibility(View.VISIBLE);
        } else {
            if (listinfo.get(position - 1).getType().equals(OneBYBean.getType())) {
                ((ItemHolder) holder).tvTitle.setVisibility(View.GONE);
            } else {
                ((ItemHolder) holder).tvTitle.setText(OneBYBean.getType());
                ((ItemHolder) holder).tvTitle.setVisibility(View.VISIBLE);
            }
        }
        ((ItemHolder) holder).tvName.setText(OneBYBean.getName());
        ((ItemHolder) holder).tvIs.setText(OneBYBean.getIs() == 1 ? "原厂件" : "");

        //"爱我车优惠"和"保养检测"不显示指导价格
        if (OneBYBean.getName().equals("爱我车优惠") || OneBYBean.getName().equals("保养检测")) {
            ((ItemHolder) holder).tv_oldmoney.setVisibility(View.GONE);
            // The inspection row holds the text 免费 and is shown without a currency sign. The
            // discount row stores a positive amount, so it is shown with a minus sign.
            if (OneBYBean.getName().equals("保养检测")) {
                ((ItemHolder) holder).tvMoney.setText(OneBYBean.getEndMoney());
            } else {
                ((ItemHolder) holder).tvMoney.setText("-¥" + OneBYBean.getEndMoney());
            }
        } else {
            ((ItemHolder) holder).tv_oldmoney.setVisibility(View.VISIBLE);
            ((ItemHolder) holder).tv_oldmoney.setText("¥" + OneBYBean.getGuidepricePrice());
            ((ItemHolder) holder).tvMoney.setText("¥" + OneBYBean.getEndMoney());
        }
    }

    @Override
    public int getItemCount() {
        return listinfo != null && listinfo.size() > 0 ? listinfo.size() : 0;
    }


    class ItemHolder extends RecyclerView.ViewHolder {

        @InjectView(R.id.tv_title)
        TextView tvTitle;
        @InjectView(R.id.tv_name)
        TextView tvName;
        @InjectView(R.id.tv_is)
        TextView tvIs;
        @InjectView(R.id.tv_money)
        TextView tvMoney;
        @InjectView(R.id.tv_oldmoney)
        TextView tv_oldmoney;

        public ItemHolder(View itemView) {
            super(itemView);
            ButterKnife.inject(this, itemView);
        }
    }

    /**
     * The options must be stored before toaddlist reads them. A null or empty list leaves the rows
     * unchanged and sends no message.
     */
    public void setData(ArrayList<SmartMainTianBean.OneItemBean> oneItemBeanArrayList, Handler handler, boolean is6_6, String commonVoucherMoney, String invoice, SmartMainTianBean.OneItemBean defaultJiYou) {
        this.handler = handler;
        this.is6_6 = is6_6;
        this.commonVoucherMoney = commonVoucherMoney;
        this.invoice = invoice;
        this.defaultJiYou = defaultJiYou;
        if (oneItemBeanArrayList != null && oneItemBeanArrayList.size() > 0) {
            toaddlist(oneItemBeanArrayList);
        }
    }

    /**
     * The parameter shadows the listinfo field, which is replaced only at the end with the built
     * rows. All three discount totals are collected as positive savings.
     */
    private void toaddlist(ArrayList<SmartMainTianBean.OneItemBean> listinfo) {
        // Oil and maintenance share these totals: labour at guide price, labour after discount,
        // and combined savings.
        int baoYangGSPrice_All=0;
        int baoYangGSPrice_END_All=0;
        int baoYang_DiscountPrice=0;
        // Care items use the totals ending in 2 and repair items those ending in 3. Each group has
        // discounted labour, guide labour and savings.
        int newservceprice2=0;
        int serviceprice2=0;
        int Discount_amount2=0;
        int newservceprice3=0;
        int serviceprice3=0;
        int discount_amount3=0;
        ArrayList<OneBYBean> jiYouList = new ArrayList<>();
        ArrayList<OneBYBean> listmaintain = new ArrayList<>();
        ArrayList<OneBYBean> listyanghu = new ArrayList<>();
        ArrayList<OneBYBean> listset = new ArrayList<>();

        for (int i = 0; i < listinfo.size(); i++) {
            SmartMainTianBean.OneItemBean oneItemBean = listinfo.get(i);
            if (oneItemBean.getClassName().equals("机油")){
                SmartMainTianBean.ServiceItemBean1_1 carServiceItem=oneItemBean.getServiceItemBean();
                int jiYouPrice_END;
                double jiYouDiscount;
                double jiYouGSDiscount;
                if (is6_6) {
                    //6.6折
                    jiYouDiscount = 6.6;
                    jiYouGSDiscount=6.6;
                } else {
                    jiYouDiscount = carServiceItem.getdiscount();
                    jiYouGSDiscount=carServiceItem.getGongshi();
                }
                double jiYouGuidePrice = carServiceItem.getGuideprice();
                // Example: base oil guide 300 and chosen oil guide 400 at discount 8 give 300 ×
                // 0.66 = 198 plus 100 × 8 × 0.1 = 80, so the end price is 278.
                if (is6_6) {
                    //6.6折
                    jiYouPrice_END = (int) Math.round((defaultJiYou.getServiceItemBean().getGuideprice() * 0.66) + (jiYouGuidePrice - defaultJiYou.getServiceItemBean().getGuideprice()) * carServiceItem.getdiscount() * 0.1);
                } else {
                    // Example: guide 400 at discount 8 gives round(400 × 8 × 0.1) = 320.
                    jiYouPrice_END = (int) Math.round(jiYouGuidePrice * jiYouDiscount * 0.1);
                }
                OneBYBean oneBYBean = new OneBYBean();
                oneBYBean.setType("4S店保养");
                oneBYBean.setName("机油(" + oneItemBean.getName() + ")");
                oneBYBean.setIs(0);
                oneBYBean.setEndMoney("" + jiYouPrice_END);
                oneBYBean.setGuidepricePrice((int)Math.round(jiYouGuidePrice));
                jiYouList.add(oneBYBean);
                //运算，计算外调和最终价格
                double jiYouGSPrice = carServiceItem.getServicefeeguideprice();
                // The compound += narrows the double to int, dropping any fraction of the labour
                // guide price.
                baoYangGSPrice_All+=jiYouGSPrice;
                double jiYouGS_ZK =jiYouGSPrice*jiYouGSDiscount*0.1;
                baoYangGSPrice_END_All += (int)Math.round(jiYouGS_ZK);
                // An item's savings are part savings plus labour savings. For example, guide 200
                // with end 160, and labour 100 at rate 7 (so 70), give 40 + 30 = 70.
                baoYang_DiscountPrice += (int)Math.round(jiYouGuidePrice-jiYouPrice_END+jiYouGSPrice-(int)Math.round(jiYouGS_ZK));
            }
            if (oneItemBean.getClassName().equals("保养")) {
                SmartMainTianBean.ServiceItemBean1_1 carServiceItem=oneItemBean.getServiceItemBean();
                int baoYangPrice_END;
                double baoYangDiscount;
                double baoYangGSDiscount;
                if (is6_6) {
                    //6.6折
                    if (oneItemBean.getName().equals("机油滤清器")) {
                        baoYangDiscount = 6.6;
                        baoYangGSDiscount=6.6;
                    } else {
                        baoYangDiscount = carServiceItem.getdiscount();
                        baoYangGSDiscount=carServiceItem.getGongshi();
                    }
                } else {
                    baoYangDiscount = carServiceItem.getdiscount();
                    baoYangGSDiscount=carServiceItem.getGongshi();
                }
                double baoYangGuidePrice=carServiceItem.getGuideprice();
                baoYangPrice_END = (int) Math.round(baoYangGuidePrice * baoYangDiscount * 0.1);
                OneBYBean oneBYBean = new OneBYBean();
                oneBYBean.setType("4S店保养");
                oneBYBean.setName(oneItemBean.getName());
                // Oil rows are always flagged 0, while maintenance rows take the original-part
                // flag from the item.
                oneBYBean.setIs(oneItemBean.getServiceItemBean().getIsoriginal());
                oneBYBean.setEndMoney("" + baoYangPrice_END);
                oneBYBean.setGuidepricePrice((int)Math.round(baoYangGuidePrice));
                listmaintain.add(oneBYBean);
                //运算，计算外调和最终价格
                double baoYangGSPrice = carServiceItem.getServicefeeguideprice();
                baoYangGSPrice_All+=baoYangGSPrice;
                double baoYangGS_ZK =baoYangGSPrice*baoYangGSDiscount*0.1;
                baoYangGSPrice_END_All += (int)Math.round(baoYangGS_ZK);
                baoYang_DiscountPrice += (int)Math.round(baoYangGuidePrice-baoYangPrice_END+baoYangGSPrice-(int)Math.round(baoYangGS_ZK));
            }
            if (oneItemBean.getClassName().equals("养护")){
                // Care rows show getmoney() as their final price, but the savings below are worked
                // out from the discounted guide price.
                listyanghu.add(new OneBYBean("4S店养护", oneItemBean.getName()
                        , oneItemBean.getServiceItemBean().getIsoriginal(), oneItemBean.getServiceItemBean().getmoney()+"", (int)Math.round(oneItemBean.getServiceItemBean().getGuideprice())
                ));
                SmartMainTianBean.ServiceItemBean1_1 carServiceItem2 = oneItemBean.getServiceItemBean();
                // Labour is discounted by the gongshi rate, e.g. labour 100 at rate 7 adds 70.
                newservceprice2 += (int) Math.round(carServiceItem2.getServicefeeguideprice() * carServiceItem2.getGongshi() * .1);
                double serviceprice = carServiceItem2.getServicefeeguideprice();
                serviceprice2 += serviceprice;
                int baoyangmoney2 = (int) Math.round(carServiceItem2.getGongshi() * serviceprice * 0.1);
                int guideprice = (int) Math.round(carServiceItem2.getGuideprice() * carServiceItem2.getdiscount() * .1);
                Discount_amount2 += (int)Math.round(carServiceItem2.getGuideprice() - guideprice + serviceprice - baoyangmoney2);
            }
            // Repair items use the same arithmetic as care items, with their own totals.
            if (oneItemBean.getClassName().equals("维修")){
                listset.add(new OneBYBean("4S店维修", oneItemBean.getName()
                        , oneItemBean.getServiceItemBean().getIsoriginal(), oneItemBean.getServiceItemBean().getmoney()+"", (int)Math.round(oneItemBean.getServiceItemBean().getGuideprice())
                ));
                SmartMainTianBean.ServiceItemBean1_1 carServiceItem3 = oneItemBean.getServiceItemBean();
                newservceprice3 += (int) Math.round(carServiceItem3.getServicefeeguideprice() * carServiceItem3.getGongshi() * .1);
                double serviceprice = carServiceItem3.getServicefeeguideprice();
                serviceprice3 += serviceprice;
                int baoyangmoney3 = (int) Math.round(carServiceItem3.getGongshi() * serviceprice * 0.1);
                int guideprice = (int) Math.round(carServiceItem3.getGuideprice() * carServiceItem3.getdiscount() * .1);
                discount_amount3 += (int)Math.round(carServiceItem3.getGuideprice() - guideprice + serviceprice - baoyangmoney3);
            }
        }
        // Oil labour and savings are totalled with maintenance, and their summary rows are added
        // when there is at least one oil or maintenance item.
        if(listmaintain!=null&&(listmaintain.size()>0||jiYouList.size()>0)){
            // The summary rows are labour (discounted against guide total), a free inspection row,
            // and the discount row holding the savings. addAll puts this whole group after the oil
            // rows.
            listmaintain.add(new OneBYBean("4S店保养","工时费",0,""+baoYangGSPrice_END_All,baoYangGSPrice_All));
            listmaintain.add(new OneBYBean("4S店保养","保养检测" ,0,"免费",0));
            listmaintain.add(new OneBYBean("4S店保养","爱我车优惠", 0,""+baoYang_DiscountPrice, baoYang_DiscountPrice));
            jiYouList.addAll(listmaintain);
        }
        if(listyanghu!=null&&listyanghu.size()>0){
            // Care gets labour and discount rows but no inspection row.
            listyanghu.add(new OneBYBean("4S店养护","工时费",0,""+newservceprice2,serviceprice2));
            listyanghu.add(new OneBYBean("4S店养护", "爱我车优惠",0,""+Discount_amount2, Discount_amount2));
            jiYouList.addAll(listyanghu);
        }
        if (listset!=null&&listset.size()>0){
            listset.add(new OneBYBean("4S店维修","工时费",0,""+newservceprice3,serviceprice3));
            listset.add(new OneBYBean("4S店维修", "爱我车优惠",0,""+discount_amount3, discount_amount3));
            jiYouList.addAll(listset);
        }
        // The rows are published before the total is computed; notifyDataSetChanged rebinds every
        // row.
        this.listinfo = jiYouList;
        notifyDataSetChanged();

        // The total sums the end money of every row except the free inspection row, including the
        // discount rows. Subtracting the savings totals below removes those rows again, leaving
        // the discounted parts and labour. Integer.parseInt throws on any end money that is not
        // whole-number text.
        int zongJia=0;
        for (int i=0; i<jiYouList.size();i++){
            if (!"免费".equals(jiYouList.get(i).getEndMoney())){
                zongJia+=Integer.parseInt(jiYouList.get(i).getEndMoney());
            }
        }
        Message message = new Message();
        // The voucher is parsed as a double, so obj is a boxed Double. Example: zongJia 600
        // including 100 of savings, invoice 10 and voucher 20 give 600 − 100 + 10 − 20 = 490.0.
        message.obj=(zongJia - baoYang_DiscountPrice - Discount_amount2 - discount_amount3 + Integer.parseInt(invoice) - Double.parseDouble(commonVoucherMoney));
        handler.sendMessage(message);
    }
}
