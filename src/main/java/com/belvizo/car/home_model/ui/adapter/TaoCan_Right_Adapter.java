/*
 * Mirrors TaoCan_Left_Adapter but inflates item_taocan2_layout for its four rows. Its OnItemFace
 * is a separate package-private interface, so a caller must implement it apart from the left one.
 * A tap on any row's ll_item invokes the single callback without telling which row fired.
 */
package com.belvizo.car.home_model.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.belvizo.car.R;

public class TaoCan_Right_Adapter extends RecyclerView.Adapter {
    /**
     * Shared by all rows; left null, it causes a NullPointerException only when a row is tapped.
     */
    private OnItemFace onItemFace;
    private Context context;

    public TaoCan_Right_Adapter(Context context, OnItemFace onItemFace) {

        this.context = context;
        this.onItemFace = onItemFace;
    }

    interface OnItemFace {
        void onItemClickListener();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The parent supplies layout params, while RecyclerView itself attaches the view, hence
        // false.
        View inflate = LayoutInflater.from(context).inflate(R.layout.item_taocan2_layout, parent, false);
        ViewHolder viewHolder = new ViewHolder(inflate);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        // A recycled holder gets a fresh listener on every bind, discarding the old one.
        viewHolder.ll_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemFace.onItemClickListener();
            }
        });

    }

    @Override
    public int getItemCount() {
        // Always four rows, independent of any data source.
        return 4;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @InjectView(R.id.cb)
        CheckBox cb;
        @InjectView(R.id.tv_1)
        TextView tv1;
        @InjectView(R.id.tv_2)
        TextView tv2;
        @InjectView(R.id.ll_item)
        LinearLayout ll_item;

        ViewHolder(View view) {
            super(view);
            // Populates cb, tv1, tv2 and ll_item through the matching ViewInjector, failing if an
            // id is absent.
            ButterKnife.inject(this, view);
        }
    }
}
