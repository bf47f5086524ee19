/*
 * Lists items for a single choice, each showing a picture, a name and its price difference from
 * the first item. Tapping an unselected row clears every item's flag and selects that one. It then
 * redraws this list, calls refreshShopCartListener on the listener and redraws the
 * MainTainOrderAdapter passed in. Data arrives only through setData, so the list shows nothing
 * until setData is called.
 */
package com.belvizo.car.home_model.ui.adapter;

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
import com.belvizo.car.model.SmartMainTianBean;
import com.belvizo.car.utils.Contant;

import java.util.List;

public class JiYouOrderAdapter extends RecyclerView.Adapter{


    /**
     * Must be non-null before any row is tapped, because onClick calls it unconditionally.
     */
    MainTainOrderAdapter.MyInterFace myInterFace;
    List<SmartMainTianBean.OneItemBean> data;
    Context context;
    /**
     * Outer adapter redrawn after each selection change, after this list and the listener.
     */
    MainTainOrderAdapter Madapter;
    public JiYouOrderAdapter(Context context, MainTainOrderAdapter madapter, MainTainOrderAdapter.MyInterFace myInterFace) {
        //adapter
        Madapter=madapter;
        this.context=context;
        this.myInterFace=myInterFace;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating against the parent without attaching gives the row RecyclerView layout params.
        View inflate = LayoutInflater.from(context).inflate(R.layout.jiyou_car, parent, false);
        ViewHolder myViewHolder = new ViewHolder(inflate);
        return myViewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {


        final SmartMainTianBean.OneItemBean jiyouBean = data.get(position);

        // Disabling the selected row's layout keeps it from handling taps. The state is set on
        // both branches because holders are recycled.
        if (jiyouBean.getIsSelected()){

            ((ViewHolder)holder).ll_car.setEnabled(false);

        }else {
            ((ViewHolder)holder).ll_car.setEnabled(true);

        }
        ((ViewHolder)holder).tvTitle.setText(data.get(position).getName());
        // Rows after the first show "+" and their money minus the first item's money, so with
        // values 150 and 100 the label shows the difference of 50. The first row shows an empty
        // label.
        if (position!=0){

            ((ViewHolder)holder).tv_num.setText("+"+(jiyouBean.getServiceItemBean().getmoney()-data.get(0).getServiceItemBean().getmoney()));
        }else {
            ((ViewHolder)holder).tv_num.setText("");
        }
        // The picture is loaded through HttpManager from Contant.PHOTO followed by the item's pic
        // value.
        HttpManager.getInstance().image(context, Contant.PHOTO+jiyouBean.getPic(),((ViewHolder)holder).iv_pic);
        ((ViewHolder)holder).ll_car.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Boolean getisselect = jiyouBean.getIsSelected();

                // Taps on an already selected item do nothing, so the refresh and listener run
                // only when the selection changes.
                if(!getisselect){
                    for (int i = 0; i < data.size(); i++) {
                        data.get(i).setIsSelected(false);

                    }
                    // The position is the one captured at bind time. It refers to the same item
                    // only while the list is unchanged after binding.
                    data.get(position).setIsSelected(true);
                    JiYouOrderAdapter.this.notifyDataSetChanged();
                    myInterFace.refreshShopCartListener();
                    Madapter.notifyDataSetChanged();

                }

            }
        });


    }

    @Override
    public int getItemCount() {
        // A null or empty list both give zero rows, so the adapter can be attached before setData.
        return data!=null&&data.size()>0?data.size():0;
    }
    /**
     * Replaces the held list reference and redraws every row.
     */
    public void setData( List<SmartMainTianBean.OneItemBean> JiuZKBenList){
        this.data=JiuZKBenList;
        notifyDataSetChanged();
    }
    class ViewHolder extends RecyclerView.ViewHolder {
        @InjectView(R.id.iv_pic)
        ImageView iv_pic;

        @InjectView(R.id.tv_title)
        TextView tvTitle;
        @InjectView(R.id.tv_jingxuan)
        TextView ivJingxuan;
        @InjectView(R.id.tv_num)
        TextView tv_num;
        @InjectView(R.id.ll_car)
        LinearLayout ll_car;


        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.inject(this, itemView);
        }
    }



}
