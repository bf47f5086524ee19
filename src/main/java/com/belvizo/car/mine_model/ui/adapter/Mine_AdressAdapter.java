/*
 * Shows a user's saved addresses in a RecyclerView and reports row actions back through
 * OnItemClickListener. The adapter reads the list passed to its constructor and changes it in
 * place: binding sets each entry's selected flag, and the delete action removes the entry after
 * handing its id to deleteItem. ButterKnife fills each row's holder when it is created, so
 * onBindViewHolder can cast the holder and use its fields directly.
 */
package com.belvizo.car.mine_model.ui.adapter;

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

/**
 * 地址
 */

public class Mine_AdressAdapter extends RecyclerView.Adapter{
    Activity mcontext;
    private AdressViewHolder adressViewHolder;
    private OnItemClickListener onItemClickListener;
    private ArrayList<AddressObjectBean.AddressBean> addressBeanArrayList;
    public Mine_AdressAdapter(Activity mcontext,ArrayList<AddressObjectBean.AddressBean> addressBeanArrayList,OnItemClickListener onItemClickListener) {
        this.mcontext = mcontext;
        this.onItemClickListener = onItemClickListener;
        this.addressBeanArrayList = addressBeanArrayList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with a null parent means the RecyclerView is not used to apply the layout
        // parameters from the row's XML root.
        View inflate = LayoutInflater.from(mcontext).inflate(R.layout.item_maa_layout, null);
        adressViewHolder = new AdressViewHolder(inflate);
        return adressViewHolder;
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        final AddressObjectBean.AddressBean addressBean = addressBeanArrayList.get(position);

        // Only the first row can carry the default label, and only when its status is "0"; an
        // entry with status "0" at position 1 still hides the label. The same test also writes the
        // selected flag back into the shared list entry.
        if(position==0&&"0".equals(addressBean.getStatus())){
            ((AdressViewHolder)holder).tv_default.setVisibility(View.VISIBLE);
            addressBean.setSelected(true);
        }else{
            ((AdressViewHolder)holder).tv_default.setVisibility(View.GONE);
            addressBean.setSelected(false);
        }
        ((AdressViewHolder)holder).ll_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClickListener.editItem(position);
            }
        });
        if(addressBean.isDelete()){
            ((AdressViewHolder)holder).tv_delete.setVisibility(View.VISIBLE);
        }else{
            ((AdressViewHolder)holder).tv_delete.setVisibility(View.GONE);
        }

        ((AdressViewHolder)holder).tv_name.setText(addressBean.getName());
        ((AdressViewHolder)holder).tv_phone.setText(addressBean.getMobile());
        ((AdressViewHolder)holder).tv_adress.setText(addressBean.getCity()+addressBean.getAddress());

        ((AdressViewHolder)holder).tv_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The id is read before removal so deleteItem gets the entry being dropped;
                // notifyDataSetChanged then rebinds every row, which also refreshes the positions
                // the click listeners captured.
                onItemClickListener.deleteItem(addressBeanArrayList.get(position).getId());
                addressBeanArrayList.remove(position);
                notifyDataSetChanged();
            }
        });
    }

    @Override
    public int getItemCount() {
        return addressBeanArrayList.size();
    }

    class AdressViewHolder extends RecyclerView.ViewHolder{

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
        @InjectView(R.id.tv_delete)
        TextView tv_delete;
        public AdressViewHolder(View itemView) {
            super(itemView);
            ButterKnife.inject(this, itemView);
        }
    }

    /**
     * Implemented by the screen hosting the list: editItem gets the tapped row's position, and
     * deleteItem gets the removed entry's id just before that entry leaves the list.
     */
    public interface OnItemClickListener {
        void editItem(int pos);
        void deleteItem(String id);
    }
}
