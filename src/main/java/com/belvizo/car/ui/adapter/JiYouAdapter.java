/*
 * Shows a single-choice list of service options in a RecyclerView. Each row shows a name, a
 * picture, and its price difference from the first option. Tapping an unselected row clears the
 * selection flag on every item and selects that row. It then redraws this list, fires the
 * MyInterFace refresh callback, and redraws the outer MainTainAdapter. The selection lives in the
 * items' own flags, so it survives rebinding and is visible to the caller that owns the list.
 */
package com.belvizo.car.ui.adapter;

import android.content.Context;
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
import com.belvizo.car.global.HttpManager;
import com.belvizo.car.home_model.ui.adapter.MainTainAdapter;
import com.belvizo.car.model.SmartMainTianBean;
import com.belvizo.car.utils.Contant;

import java.util.List;

public class JiYouAdapter extends RecyclerView.Adapter {
    Context context;
    MainTainAdapter Madapter;
    MainTainAdapter.MyInterFace myInterFace;
    /**
     * Stays null until setData runs; getItemCount then reports 0, so onBindViewHolder never reads
     * a null list.
     */
    List<SmartMainTianBean.OneItemBean>  data;

    public JiYouAdapter(Context context, MainTainAdapter Madapter, MainTainAdapter.MyInterFace myInterFace) {
        this.Madapter = Madapter;
        this.context = context;
        this.myInterFace = myInterFace;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // 引入布局
        View inflate = LayoutInflater.from(context).inflate(R.layout.jiyou_car, parent, false);
        // The holder's constructor runs ButterKnife.inject, so its view fields are ready before
        // the first bind.
        ViewHolder viewHolder = new ViewHolder(inflate);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        final  SmartMainTianBean.OneItemBean jiyouBean=data.get(position);
        // Disabling the selected row's container stops it from taking clicks. Both branches set
        // the state because recycled rows keep the old value.
        if (jiyouBean.getIsSelected()){
            ((ViewHolder)holder).ll_car.setEnabled(false);
        }else {
            ((ViewHolder)holder).ll_car.setEnabled(true);
        }
      ((ViewHolder)holder).tvTitle.setText(data.get(position).getName());
        // Shows the surcharge over the first item: money 300 against a first item of 250 gives
        // "+50". Row 0 shows no surcharge.
        if (position!=0){
            ((ViewHolder)holder).tv_num.setText("+"+(jiyouBean.getServiceItemBean().getmoney()-data.get(0).getServiceItemBean().getmoney()));
        }else {
            ((ViewHolder)holder).tv_num.setText("");
        }

        // The image address is Contant.PHOTO followed by the item's pic path.
        HttpManager.getInstance().image(context, Contant.PHOTO+jiyouBean.getPic(),((ViewHolder)holder).iv_pic);


        ((ViewHolder)holder).ll_car.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Boolean getisselect = jiyouBean.getIsSelected();
                if (!getisselect) {
                    // Every flag is cleared first, so at most one item stays selected.
                    for (int i = 0; i < data.size(); i++) {
                        data.get(i).setIsSelected(false);
                    }
                    data.get(position).setIsSelected(true);
                    notifyDataSetChanged();
                    // The callback and the outer adapter refresh only after the flags change, so
                    // they read the new selection.
                    myInterFace.refreshShopCartListener();
                    Madapter.notifyDataSetChanged();
                }
            }
        });

    }
    @Override
    public int getItemCount() {
        if (data != null && data.size() > 0) {
            return data.size();
        } else {
            return 0;
        }
    }


    /**
     * The list is kept by reference, so the click handler's setIsSelected calls change the
     * caller's items directly.
     */
    public void setData(List<SmartMainTianBean.OneItemBean> jiyou) {
        this.data=jiyou;
        notifyDataSetChanged();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @InjectView(R.id.tv_title)
        TextView tvTitle;
        @InjectView(R.id.tv_jingxuan)
        TextView ivJingxuan;
        @InjectView(R.id.tv_num)
        TextView tv_num;
        @InjectView(R.id.ll_car)
        LinearLayout ll_car;
        @InjectView(R.id.iv_pic)
        ImageView iv_pic;
        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.inject(this, itemView);
        }
    }
}
