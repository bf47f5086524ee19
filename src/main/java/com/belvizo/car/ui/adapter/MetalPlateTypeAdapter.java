/*
 * Shows a list of plate types where one row is the current selection and each row may carry a
 * count badge. setdata supplies the list and redraws. Tapping a row makes it current, redraws
 * every row so the highlight moves, and passes that row's name to the hosting activity.
 * refreshcount changes a named type's count from outside and redraws.
 */
package com.belvizo.car.ui.adapter;

import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.belvizo.car.R;
import com.belvizo.car.home_model.presenter.MetalPlatePresenter;
import com.belvizo.car.home_model.ui.activity.MetalPlateActivity;
import com.belvizo.car.model.MetalPlateTypeInfo;

import java.util.List;

public class MetalPlateTypeAdapter extends RecyclerView.Adapter {

    List<MetalPlateTypeInfo> data;
    MetalPlateActivity context;
    MetalPlatePresenter metalplatePresenter;
    /**
     * Index of the highlighted row; starts at the first row and is changed in this file only by a
     * row tap.
     */
    public int currentPosition = 0;

    public MetalPlateTypeAdapter(MetalPlateActivity context) {
        this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = View.inflate(context, R.layout.metalplate_type, null);
        Viewholder viewHolder = new Viewholder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((Viewholder) holder).type.setText(data.get(position).getName());

        // The current row is drawn white and every other row light grey, so a recycled holder
        // always gets one of the two colors.
        if (position == currentPosition) {
            ((Viewholder) holder).itemView.setBackgroundColor(Color.WHITE);
        } else {
            ((Viewholder) holder).itemView.setBackgroundColor(Color.LTGRAY);
        }
        ((Viewholder) holder).setPosition(position);
        // The badge shows only for a count above zero; a count of zero or below hides it.
        if (data.get(position).getCount() > 0) {
            ((Viewholder) holder).tvCount.setVisibility(View.VISIBLE);
            ((Viewholder) holder).tvCount.setText("" + data.get(position).getCount());
        } else {
            ((Viewholder) holder).tvCount.setVisibility(View.GONE);
        }

    }

    @Override
    public int getItemCount() {
        return data != null && data.size() > 0 ? data.size() : 0;
    }

    public void setdata(List<MetalPlateTypeInfo> data, MetalPlatePresenter metalplatePresenter) {
        this.data = data;
        this.metalplatePresenter = metalplatePresenter;
        notifyDataSetChanged();
    }

    /**
     * Adds one when tag is true and subtracts one otherwise, for every entry whose name equals
     * typename, so duplicate names each change; e.g. count 2 with tag false becomes 1 and the
     * badge still shows.
     */
    public void refreshcount(String typename, boolean tag) {
        for (int i = 0; i < data.size(); i++) {
            MetalPlateTypeInfo metalPlateTypeInfo = data.get(i);
            if (metalPlateTypeInfo.getName().equals(typename)) {
                if (tag) {
                    metalPlateTypeInfo.setCount(metalPlateTypeInfo.getCount() + 1);
                } else {
                    metalPlateTypeInfo.setCount(metalPlateTypeInfo.getCount() - 1);
                }
            }
        }
        notifyDataSetChanged();
    }

    /**
     * Inner class, so its click handler reads the adapter's data, currentPosition and context
     * directly.
     */
    class Viewholder extends RecyclerView.ViewHolder {
        @InjectView(R.id.type)
        TextView type;
        @InjectView(R.id.tvCount)
        TextView tvCount;
        private int position;

        public Viewholder(View itemView) {
            super(itemView);
            ButterKnife.inject(this, itemView);

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // Uses the position stored by the latest bind, since setPosition runs on every
                    // onBindViewHolder.
                    currentPosition = position;
                    notifyDataSetChanged();
                    String typename = data.get(currentPosition).getName();
                    context.switchTypename(typename);
                }
            });
        }

        public void setPosition(int position) {
            this.position = position;
        }

    }
}
