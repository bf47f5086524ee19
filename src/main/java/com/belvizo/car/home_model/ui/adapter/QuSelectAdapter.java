/*
 * Shows a fixed table of 32 one-character labels in a RecyclerView, one row per label. A tap
 * reports the tapped label's text through the OnClickFace callback given at construction.
 * onCreateViewHolder inflates item_qsa_layout, and its ViewHolder binds tvQu through ButterKnife.
 * onBindViewHolder then fills in the text for a position and attaches the click handler.
 */
package com.belvizo.car.home_model.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.belvizo.car.R;

public class QuSelectAdapter extends RecyclerView.Adapter {
    private Context context;
    private OnClickFace onClickFace;
    /**
     * Item count and bind positions both come from this array, so adding or removing an entry
     * changes the list length directly.
     */
    String[] data = {
            "京", "沪", "浙", "苏", "粤", "鲁", "晋", "冀","豫", "川", "渝", "辽","吉", "黑", "皖", "鄂",
            "湘", "赣", "闽", "陕", "甘", "宁", "蒙", "津", "贵", "云", "桂", "琼", "青", "新", "藏", "台",
    };

    public QuSelectAdapter(Context context, OnClickFace onClickFace) {
        this.context = context;
        this.onClickFace = onClickFace;

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing parent with attachToRoot false lets the row take its layout params from the
        // RecyclerView without being added to it here.
        View view = LayoutInflater.from(context).inflate(R.layout.item_qsa_layout, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((ViewHolder) holder).tvQu.setText(data[position]);
        ((ViewHolder) holder).tvQu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reads the text back from the view, so the callback gets the label this holder
                // currently shows.
                onClickFace.onClickListener(((ViewHolder) holder).tvQu.getText().toString());
            }
        });
    }

    @Override
    public int getItemCount() {
        return data.length;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @InjectView(R.id.tv_qu)
        TextView tvQu;

        ViewHolder(View view) {
            super(view);
            ButterKnife.inject(this, view);
        }
    }

    public interface OnClickFace {
        void onClickListener(String num);
    }
}
