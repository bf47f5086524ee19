/*
 * Shows a list of dateselect items as rows that are each one fifth of the screen wide, and keeps
 * the selection in the items' select flags rather than in the views. A click clears the flag on
 * every item and sets it on the clicked one. It then reports the first ten characters of that
 * item's date through OnItemClickInterFace and rebinds all rows. Binding reads the flag and
 * disables the selected row's text.
 */
package com.belvizo.car.ui.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.belvizo.car.R;
import com.belvizo.car.home_model.ui.activity.StoreReservationActivity;
import com.belvizo.car.model.dateselect;

import java.util.List;

/**
 * 1.适配器绑定ViewHolder   onCreateViewHolder加载View
 * 2.绑定数据 onBindViewHolder(ViewHolder holder, int position) 绑定数据和事件
 * 3.自定义单击接口
 */

public class DateAdapter extends RecyclerView.Adapter {
    StoreReservationActivity mcontext;
    List<dateselect> datas;
    private OnItemClickInterFace onItemClickInterFace;

    /**
     * The list is held as passed, and the click handler changes its items' select flags in place.
     */
    public DateAdapter(StoreReservationActivity dateActivity, List<dateselect> data, OnItemClickInterFace onItemClickInterFace) {
        this.mcontext = dateActivity;
        this.datas = data;
        this.onItemClickInterFace = onItemClickInterFace;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflate = View.inflate(mcontext, R.layout.date_layout, null);
        LinearLayout viewById = (LinearLayout) inflate.findViewById(R.id.ll_dateparent);
        //获取屏幕的宽高
        Display defaultDisplay = mcontext.getWindowManager().getDefaultDisplay();
        // Dividing by 5 fits five rows across the screen, e.g. a 1080 px wide display gives 216 px
        // per row.
        int width = defaultDisplay.getWidth();
        // The cast requires ll_dateparent to sit inside a LinearLayout in date_layout.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) viewById.getLayoutParams();
        layoutParams.width = ((int) (width / 5));
        viewById.setLayoutParams(layoutParams);
        DateAdapter.ViewHolder viewHolder = new DateAdapter.ViewHolder(inflate);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Only the text from index 5 on is shown; a date shorter than five characters throws here.
        final dateselect dateselect = datas.get(position);
        ((ViewHolder) holder).tvDate.setText(dateselect.getDate().substring(5));
        //设置默认状态
        if (dateselect.isSelect()){
            ((ViewHolder) holder).tvDate.setEnabled(false);
        }else{
            ((ViewHolder) holder).tvDate.setEnabled(true);
        }
        //设置点击事件
        ((ViewHolder) holder).tvDate.setOnClickListener(new View.OnClickListener() {
            // The listener is replaced on every bind, so a recycled holder reports the item it now
            // shows. A disabled TextView fires no clicks, so only unselected dates reach this
            // handler.
            @Override
            public void onClick(View v) {
                //全部设置为false，点击谁，谁就为已选择
                for (int i = 0; i < datas.size(); i++) {
                    datas.get(i).setSelect(false);
                }
                // Once notifyDataSetChanged rebinds the rows, this item's row is disabled and
                // every other row is enabled again.
                dateselect.setSelect(true);
                //通知接口回调
                onItemClickInterFace.OnItemClicklistener(dateselect.getDate().substring(0,10));
                //自动刷新
                notifyDataSetChanged();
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
     * 自定义一个接口，准备给ItemView设置单击事件
     */
    public interface OnItemClickInterFace {
        /**
         * Receives the first ten characters of the clicked date; a shorter date makes the click
         * throw before this is called.
         */
        void OnItemClicklistener(String date);
    }

}
