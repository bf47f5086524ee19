/*
 * Draws a strip of rows: a car row first, one row per mileage with its original and current price,
 * then a second car row at the end. Each row is sized to a third of the screen width, so three
 * rows fill the width. setData supplies three parallel lists and redraws. upColor moves the
 * highlight window and redraws, and onBindViewHolder colors mileage rows by their distance from
 * lastItemPosition.
 */
package com.belvizo.car.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belvizo.car.R;

import java.util.ArrayList;

public class MyAdapter extends RecyclerView.Adapter {
    int TYPE1 = 1;
    int TYPE2 = 2;
    int firstItemPosition = 0;
    /**
     * Starts at 3, the position that gets the lead highlight before upColor is first called.
     */
    int lastItemPosition = 3;
    private Context context;
    /**
     * Holds the mileages; yuanjialist and xianjialist are read with the same index, so each must
     * have at least as many entries.
     */
    ArrayList<Integer> mileages;
    ArrayList<Double> yuanjialist;
    ArrayList<Double> xianjialist;

    public MyAdapter(Context context) {
        this.context = context;
    }

    public void upColor(int firstItemPosition, int lastItemPosition) {
        this.firstItemPosition = firstItemPosition;
        this.lastItemPosition = lastItemPosition;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;
        // TYPE1 is the car row layout; both branches then force the item container width to one
        // third of the display width, e.g. 1080 px gives 360.
        if (viewType == TYPE1) {
            View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_gallery_car, parent, false);
            WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
            int mWidth = wm.getDefaultDisplay().getWidth();
            LinearLayout linear = (LinearLayout) inflate.findViewById(R.id.item_layout);
            ViewGroup.LayoutParams linearParams = linear.getLayoutParams();
            linearParams.width = mWidth / 3;
            linear.setLayoutParams(linearParams);
            holder = new ViewCarHolder(inflate);
        } else {
            View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_gallery, parent, false);
            WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
            int mWidth = wm.getDefaultDisplay().getWidth();
            LinearLayout linear = (LinearLayout) inflate.findViewById(R.id.item_layout);
            ViewGroup.LayoutParams linearParams = linear.getLayoutParams();
            linearParams.width = mWidth / 3;
            linear.setLayoutParams(linearParams);
            holder = new ViewHolder(inflate);
        }

        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        // With lastItemPosition L, row L gets sy_hese unless it is the end row, row L - 2 gets
        // sy_qianhui unless it is the first row, and row L - 1 gets sy_red unless it is the first
        // or end row; e.g. with L = 3 and five mileages, rows 3, 1 and 2 get those colors.
        if (position == lastItemPosition && position != mileages.size() + 1) {
            ((ViewHolder) holder).nameTextView.setTextColor(context.getResources().getColor(R.color.sy_hese));
            ((ViewHolder) holder).tv_newprice.setTextColor(context.getResources().getColor(R.color.sy_hese));
        } else if (position != 0 && position == lastItemPosition - 2) {
            ((ViewHolder) holder).nameTextView.setTextColor(context.getResources().getColor(R.color.sy_qianhui));
            ((ViewHolder) holder).tv_newprice.setTextColor(context.getResources().getColor(R.color.sy_qianhui));
        } else if (position == lastItemPosition - 1 && position != 0 && position != mileages.size() + 1) {
            ((ViewHolder) holder).nameTextView.setTextColor(context.getResources().getColor(R.color.sy_red));
            ((ViewHolder) holder).tv_newprice.setTextColor(context.getResources().getColor(R.color.sy_red));
        }
        // Rows 0 and mileages.size() + 1 are the two car rows; each gets a fixed label and image,
        // with the end row's label in sy_hese.
        if (position == 0 || position == mileages.size() + 1) {
            if (position == 0) {
                ((ViewCarHolder) holder).tv_name.setText("爱车到手");
                ((ViewCarHolder) holder).tv_name.setTextColor(context.getResources().getColor(R.color.text_color));
                ((ViewCarHolder) holder).iv_qiche.setImageResource(R.drawable.lovecar);
            } else {
                ((ViewCarHolder) holder).tv_name.setText("在路上");
                ((ViewCarHolder) holder).tv_name.setTextColor(context.getResources().getColor(R.color.sy_hese));
                ((ViewCarHolder) holder).iv_qiche.setImageResource(R.drawable.lovecar2);
            }
        } else {
            // Mileage rows start at position 1, so position p reads index p - 1; with three
            // mileages, position 3 shows the last one.
            int mileage = mileages.get(position - 1);
            // Prices are rounded to whole numbers before display, e.g. 99.6 shows as ¥100.
            int yuanjia = (int) Math.round(yuanjialist.get(position - 1));
            int xianjia = (int) Math.round(xianjialist.get(position - 1));
            ((ViewHolder) holder).nameTextView.setText(mileage + "km");
            ((ViewHolder) holder).tv_newprice.setText("¥" + xianjia);
            ((ViewHolder) holder).tv_oldprice.setText("¥" + yuanjia);
        }
    }


    @Override
    public int getItemViewType(int position) {
        // Must agree with the car rows in onBindViewHolder, since those positions are cast to
        // ViewCarHolder.
        return position == 0 || position == mileages.size() + 1 ? TYPE1 : TYPE2;
    }

    /**
     * Holder for mileage rows, with its views found by findViewById rather than injection.
     */
    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public TextView nameTextView;
        public TextView tv_oldprice;
        public TextView tv_newprice;

        public ViewHolder(View itemView) {
            super(itemView);
            itemView.setOnClickListener(this);
            nameTextView = (TextView) itemView.findViewById(R.id.name_km);
            tv_newprice = (TextView) itemView.findViewById(R.id.tv_newprice);
            tv_oldprice = (TextView) itemView.findViewById(R.id.tv_oldprice);
        }

        @Override
        public void onClick(View v) {

        }
    }

    public class ViewCarHolder extends RecyclerView.ViewHolder {
        public ImageView iv_qiche;
        public TextView tv_name;

        public ViewCarHolder(View itemView) {
            super(itemView);
            tv_name = (TextView) itemView.findViewById(R.id.tv_name);
            iv_qiche = (ImageView) itemView.findViewById(R.id.iv_qiche);
        }

    }

    @Override
    public int getItemCount() {
        // Two extra rows for the car at each end; a null or empty mileage list gives none at all,
        // not even the car rows.
        return mileages != null && mileages.size() > 0 ? mileages.size() + 2 : 0;
    }

    /**
     * The three lists are kept as given, not copied, and must stay index-aligned.
     */
    public void setData(ArrayList<Integer> mileages, ArrayList<Double> yuanjialist, ArrayList<Double> xianjialist) {
        this.mileages = mileages;
        this.yuanjialist = yuanjialist;
        this.xianjialist = xianjialist;
        notifyDataSetChanged();
    }
}
