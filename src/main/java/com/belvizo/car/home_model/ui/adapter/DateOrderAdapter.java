/*
 * Shows a strip of selectable dates in a RecyclerView, with each cell sized to a fifth of the
 * screen width. Binding trims each date string for display and disables the text of the selected
 * entry. A tap clears the select flag on every entry, marks the tapped one, reports its first ten
 * characters to the callback and redraws all rows. The selection is kept only in the flags of the
 * dateselect objects in the list passed in, which the adapter changes in place.
 */
package com.belvizo.car.home_model.ui.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.belvizo.car.R;
import com.belvizo.car.home_model.ui.activity.StoreReservationOrderActivity;
import com.belvizo.car.model.dateselect;

import java.util.List;

public class DateOrderAdapter extends RecyclerView.Adapter{
    StoreReservationOrderActivity mcontext;
    List<dateselect> datas;
    private OnItemClickInterFace onItemClickInterFace;

    public DateOrderAdapter(StoreReservationOrderActivity mcontext, List<dateselect> datas, OnItemClickInterFace onItemClickInterFace) {
        this.mcontext=mcontext;
        this.datas=datas;
        this.onItemClickInterFace=onItemClickInterFace;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The cast below assumes ll_dateparent has LinearLayout.LayoutParams. On a 1080-pixel-wide
        // display, width/5 gives 216-pixel cells, so five fit across.
        View view = View.inflate(mcontext, R.layout.date_layout, null);
        LinearLayout viewById = (LinearLayout) view.findViewById(R.id.ll_dateparent);
        WindowManager wm = mcontext.getWindowManager();

        Display defaultDisplay = wm.getDefaultDisplay();
        int width = defaultDisplay.getWidth();
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) viewById.getLayoutParams();
        layoutParams.width = width/5;
        viewById.setLayoutParams(layoutParams);
        ViewHolder holader = new ViewHolder(view);
        return holader;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {

        // The text drops the first five characters of the date, so every date string needs at
        // least five characters or substring throws.
        final dateselect dateselect = datas.get(position);
        ((ViewHolder) holder).tvDate.setText(dateselect.getDate().substring(5));
        // The enabled state is set on both branches because holders are recycled and may still
        // carry the state of an earlier row.
        if (dateselect.isSelect()){

            ((ViewHolder) holder).tvDate.setEnabled(false);

        }else {

            ((ViewHolder) holder).tvDate.setEnabled(true);

        }
        ((ViewHolder) holder).tvDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing every flag before setting one keeps at most one date selected.
                for (int i=0;i<datas.size();i++){

                    datas.get(i).setSelect(false);
                }
                dateselect.setSelect(true);
                // The callback gets the leading ten characters rather than the shortened display
                // text, so dates must be at least ten characters long.
                onItemClickInterFace.OnItemClicklistener(dateselect.getDate().substring(0,10));
                // A full refresh is needed so the previously selected row is re-enabled as well as
                // this one disabled.
                DateOrderAdapter.this.notifyDataSetChanged();

            }
        });


    }

    @Override
    public int getItemCount() {
        return datas.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @InjectView(R.id.tv_date)
        TextView tvDate;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.inject(this, itemView);
        }
    }

    /**
     * Receives the first ten characters of the tapped date.
     */
    public interface OnItemClickInterFace{
        public void OnItemClicklistener(String data);
    }

}
