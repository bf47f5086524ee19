/*
 * Shows a list of addresses in a RecyclerView, with one AdressViewHolder per row built from
 * item_aa_layout. onBindViewHolder reads the AddressBean at the row's position from the list given
 * to the constructor. It fills in name, phone and city-plus-address, marks a selected entry with
 * the filled circle and reports row taps to the caller's OnItemClickListener. The adapter holds
 * the caller's list by reference, so changes to it show once the caller notifies the adapter.
 */
package com.belvizo.car.home_model.ui.adapter;

import android.app.Activity;
import android.os.Build;
import android.support.annotation.RequiresApi;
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
import com.belvizo.car.community_model.bean.AddressObjectBean;

import java.util.ArrayList;

public class AdressAdapter extends RecyclerView.Adapter {

    /**
     * Caller-owned list: its size is the row count and its index is the row position.
     */
    private ArrayList<AddressObjectBean.AddressBean> addressBeanArrayList;
    Activity mcontext;


    public AdressAdapter(Activity mcontext, ArrayList<AddressObjectBean.AddressBean> addressBeanArrayList, OnItemClickListener onItemClickListener) {
        this.mcontext = mcontext;
        this.onItemClickListener = onItemClickListener;
        this.addressBeanArrayList = addressBeanArrayList;

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View inflate = LayoutInflater.from(mcontext).inflate(R.layout.item_aa_layout, null);
        adressViewHolder = new AdressViewHolder(inflate);
        return adressViewHolder;
    }

    private AdressViewHolder adressViewHolder;
    private OnItemClickListener onItemClickListener;

    /**
     * Context.getDrawable(int), used for the selection icon, needs API 21, hence the annotation.
     */
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final AddressObjectBean.AddressBean addressBean = addressBeanArrayList.get(position);
        // The default tag appears only when the first row has status "0"; a status-"0" entry at
        // any other position stays untagged. The GONE branch matters because a recycled holder
        // keeps the visibility it had for its previous row.
        if (position == 0 && "0".equals(addressBean.getStatus())) {
            ((AdressViewHolder) holder).tv_default.setVisibility(View.VISIBLE);
        } else {
            ((AdressViewHolder) holder).tv_default.setVisibility(View.GONE);
        }

        ((AdressViewHolder) holder).ll_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Passes the same city-plus-address text shown in the row, and the row position as
                // text; position 2 sends "2".
                onItemClickListener.sendItem(addressBean.getCity() + addressBean.getAddress(), position + "");
            }
        });
        // Both branches set a background, so a recycled row never keeps the icon of the row it
        // showed before.
        if (addressBean.isSelected()) {
            ((AdressViewHolder) holder).iv_select.setBackground(mcontext.getDrawable(R.drawable.but_yuan_down));
        } else ((AdressViewHolder) holder).iv_select.setBackground(mcontext.getDrawable(R.drawable.btn_yuan));
        ((AdressViewHolder) holder).tv_name.setText(addressBean.getName());
        ((AdressViewHolder) holder).tv_phone.setText(addressBean.getMobile());
        ((AdressViewHolder) holder).tv_adress.setText(addressBean.getCity() + addressBean.getAddress());

    }

    @Override
    public int getItemCount() {

        return addressBeanArrayList.size();
    }

    class AdressViewHolder extends RecyclerView.ViewHolder {

        @InjectView(R.id.ll_item)
        LinearLayout ll_item;
        @InjectView(R.id.iv_select)
        ImageView iv_select;
        @InjectView(R.id.tv_default)
        TextView tv_default;
        @InjectView(R.id.tv_name)
        TextView tv_name;
        @InjectView(R.id.tv_phone)
        TextView tv_phone;
        @InjectView(R.id.tv_adress)
        TextView tv_adress;

        public AdressViewHolder(View itemView) {
            super(itemView);
            ButterKnife.inject(this, itemView);
        }
    }

    /**
     * Callback for row taps; id receives the row position as a string, not a field of the bean.
     */
    public interface OnItemClickListener {
        public void sendItem(String address, String id);
    }
}
