/*
 * Shows vouchers in a RecyclerView, with one item_voad_layout row per voucher. onBindViewHolder
 * first fills the amount, the type label, the validity text and the minimum-spend tip.
 * Type-specific rules for types 5 and 6 then overwrite some of those texts, and the status maps to
 * an overlay label. Tapping anywhere on the row passes that voucher to the OnItemClickListener.
 */
package com.belvizo.car.mine_model.ui.adapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.belvizo.car.R;
import com.belvizo.car.mine_model.bean.VoucherBean;
import com.belvizo.car.utils.ImageUtil;
import com.belvizo.car.utils.SharedPrefHelper;

import java.util.ArrayList;

public class VoucherAdapter extends RecyclerView.Adapter {

    /**
     * Holds the caller's list reference; getItemCount reads its size, so it must be non-null.
     */
    private ArrayList<VoucherBean.OneVoucherBean> voucherBeanArrayList;
    Activity mcontext;
    private VoucherAdapter.ViewHolder viewHolder;
    private OnItemClickListener onItemClickListener;


    public VoucherAdapter(Activity context, ArrayList<VoucherBean.OneVoucherBean> voucherBeanArrayList, OnItemClickListener onItemClickListener) {
        this.mcontext = context;
        this.onItemClickListener = onItemClickListener;

        this.voucherBeanArrayList = voucherBeanArrayList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View inflate = LayoutInflater.from(mcontext).inflate(R.layout.item_voad_layout, parent, false);
        viewHolder = new VoucherAdapter.ViewHolder(inflate);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {


        final VoucherBean.OneVoucherBean voucherBean = voucherBeanArrayList.get(position);
        // The money string must contain "." because only the part before it is shown; for example,
        // "50.00" shows "¥50". Without a ".", indexOf returns -1 and substring throws.
        ImageUtil.setLessThanHeight(mcontext, R.drawable.djjbackgroud,  ((ViewHolder) holder).iv_backgroud);
        ((ViewHolder) holder).tv_money.setText("¥" + voucherBean.getMoney().substring(0,voucherBean.getMoney().indexOf(".")));
        ((ViewHolder) holder).tv_type.setText("代金券（"+voucherBean.getTypeName()+"）");
        ((ViewHolder) holder).tv_data.setText("使用时间：即日至"+voucherBean.getTime());




        // Only the integer part of the minimum decides the branch. "0.00" means no minimum, so the
        // tip is the oil-and-filter restriction for type "5" and empty otherwise. A non-zero
        // minimum shows the full string, for example "满100.00元可用".
        String substring = voucherBean.getMinMoney().substring(0, voucherBean.getMinMoney().indexOf("."));
        if ("0".equals(substring)){
            if ("5".equals(voucherBean.getType())){
                ((ViewHolder) holder).tv_tip.setText("限机油机滤小保养可用");
            }else {
                ((ViewHolder) holder).tv_tip.setText("");
            }
        }else {
            ((ViewHolder) holder).tv_tip.setText("满"+voucherBean.getMinMoney()+"元可用");
        }




        // These type checks run after the texts above, so they replace them. Type "6" blanks the
        // amount, builds a 确认码 label from the integer part of the money, and shows the address
        // stored in SharedPrefHelper as the tip. Type "5" shows "6.6" as the amount.
        if ("6".equals(voucherBean.getType())){

            ((ViewHolder) holder).tv_money.setText("");
            ((ViewHolder) holder).tv_money.setVisibility(View.VISIBLE);
            ((ViewHolder) holder).tv_type.setText("确认码:"+voucherBean.getMoney().split("\\.")[0]+"抵用券（"+voucherBean.getTypeName()+"）");

            ((ViewHolder) holder).tv_tip.setText(SharedPrefHelper.getInstance(mcontext).getWellAddress());

        }else if ("5".equals(voucherBean.getType())){
            ((ViewHolder) holder).tv_money.setText("6.6");
        }



        // Status "0" hides the overlay, and "1", "2" and "3" show 已过期, 使用中 and 已使用.
        if ("0".equals(voucherBean.getStatus())){
            ((ViewHolder) holder).tv_isOver.setVisibility(View.GONE);
        }else if ("1".equals(voucherBean.getStatus())){
            ((ViewHolder) holder).tv_isOver.setVisibility(View.VISIBLE);
            ((ViewHolder) holder).tv_isOver.setText("已过期");
        }else if ("2".equals(voucherBean.getStatus())){
            ((ViewHolder) holder).tv_isOver.setVisibility(View.VISIBLE);
            ((ViewHolder) holder).tv_isOver.setText("使用中");
        }else if ("3".equals(voucherBean.getStatus())){
            ((ViewHolder) holder).tv_isOver.setVisibility(View.VISIBLE);
            ((ViewHolder) holder).tv_isOver.setText("已使用");
        }

        ((ViewHolder) holder).ll_all.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Called without a null check, so a listener must be supplied to the constructor.
                onItemClickListener.sendItem(voucherBean);
            }
        });

    }




    @Override
    public int getItemCount() {
        return voucherBeanArrayList.size();
    }


    class ViewHolder extends RecyclerView.ViewHolder {

        @InjectView(R.id.ll_all)
        LinearLayout ll_all;
        @InjectView(R.id.iv_backgroud)
        ImageView iv_backgroud;
        @InjectView(R.id.tv_money)
        TextView tv_money;
        @InjectView(R.id.tv_type)
        TextView tv_type;
        @InjectView(R.id.tv_data)
        TextView tv_data;
        @InjectView(R.id.tv_isOver)
        TextView tv_isOver;
        @InjectView(R.id.tv_tip)
        TextView tv_tip;
        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.inject(this, itemView);
        }
    }
    /**
     * Receives the voucher of the tapped row.
     */
    public interface OnItemClickListener{
        void sendItem(VoucherBean.OneVoucherBean voucherBean);

    }

}
