/*
 * Shows a list of strings in a RecyclerView with one text row each, and hands the tapped string to
 * the OnItemClickListener given at construction. setData replaces the whole list and calls
 * notifyDataSetChanged, so every row is rebound from the new list. Rows are inflated from
 * item_saa_layout, and tv_qu is bound through ButterKnife.
 */
package com.belvizo.car.home_model.ui.adapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.belvizo.car.R;

import java.util.ArrayList;

public class SearchAdressAdapter extends RecyclerView.Adapter {
    ArrayList<String> stringArrayList;
    Activity mcontext;
    private OnItemClickListener onItemClickListener;
    /**
     * Holds only the most recently created holder, because each onCreateViewHolder call overwrites
     * it.
     */
    private AdressViewHolder adressViewHolder;

    public SearchAdressAdapter(Activity context, ArrayList<String> stringArrayList,OnItemClickListener onItemClickListener) {
        mcontext = context;
        this.stringArrayList = stringArrayList;
        this.onItemClickListener=onItemClickListener;
    }
    public void setData(ArrayList<String> stringArrayList){
        this.stringArrayList=stringArrayList;
        // Without this call, the RecyclerView would keep showing rows bound from the old list.
        notifyDataSetChanged();
    }
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflate = View.inflate(mcontext, R.layout.item_saa_layout, null);
        adressViewHolder = new AdressViewHolder(inflate);

        return adressViewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        ((AdressViewHolder) holder).tv_qu.setText(stringArrayList.get(position));
        ((AdressViewHolder) holder).tv_qu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads stringArrayList when tapped rather than when bound, so it uses whichever
                // list the field holds at that moment.
                onItemClickListener.sendItem(stringArrayList.get(position));
            }
        });
    }

    @Override
    public int getItemCount() {
        return stringArrayList.size();
    }

    class AdressViewHolder extends RecyclerView.ViewHolder {
        @InjectView(R.id.tv_qu)
        TextView tv_qu;

        public AdressViewHolder(View itemView) {
            super(itemView);
            ButterKnife.inject(this, itemView);
        }
    }
    public interface OnItemClickListener {
        void sendItem(String quString);
    }
}
