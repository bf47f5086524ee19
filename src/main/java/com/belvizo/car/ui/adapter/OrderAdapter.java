/*
 * Shows a list of service orders in a RecyclerView. setData supplies the list, and
 * onBindViewHolder turns each DataBean's status and type codes into labels. It shows the action
 * row only for the two statuses that have an action. Tapping a row opens OrderDetailsActivity.
 * Tapping the action button starts PayActivity for unpaid orders or EvaluateActivity for orders
 * awaiting review, both for a result delivered to the hosting activity.
 */
package com.belvizo.car.ui.adapter;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.belvizo.car.R;
import com.belvizo.car.home_model.ui.activity.PayActivity;
import com.belvizo.car.mine_model.ui.activity.EvaluateActivity;
import com.belvizo.car.mine_model.ui.activity.OrderDetailsActivity;
import com.belvizo.car.model.MyOrderInfo;

import java.util.List;

public class OrderAdapter extends RecyclerView.Adapter {
    /**
     * Held as an Activity, not a Context, because the button calls startActivityForResult on it.
     */
    Activity context;
    List<MyOrderInfo.DataBean> data;
    int type;

    public OrderAdapter(Activity context, int type) {
        this.context = context;
        this.type = type;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with a null parent, so the root's layout parameters are not resolved against
        // the RecyclerView.
        View inflate = View.inflate(context, R.layout.order_layout, null);
        ViewHolder viewHolder = new ViewHolder(inflate);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // data is non-null here because getItemCount returns 0 while it is null.
        final MyOrderInfo.DataBean dataBean = data.get(position);
        // Status codes 0 to 8 each set a label. Only 0 (pay) and 3 (evaluate) make rlHide visible
        // and set bt's text. A code outside 0 to 8 leaves the label and rlHide as a recycled
        // holder last had them.
        if (dataBean.getOrderStatus() == 0) {
            ((ViewHolder) holder).tv_paytype.setText("待支付");
            ((ViewHolder) holder).rlHide.setVisibility(View.VISIBLE);
            ((ViewHolder) holder).bt.setText("折扣支付");
        } else if (dataBean.getOrderStatus() == 1) {
            ((ViewHolder) holder).tv_paytype.setText("服务中");
            ((ViewHolder) holder).rlHide.setVisibility(View.GONE);
        } else if (dataBean.getOrderStatus() == 2) {
            ((ViewHolder) holder).tv_paytype.setText("预约失败");
            ((ViewHolder) holder).rlHide.setVisibility(View.GONE);
        } else if(dataBean.getOrderStatus() == 3){
            ((ViewHolder) holder).tv_paytype.setText("待评价");
            ((ViewHolder) holder).rlHide.setVisibility(View.VISIBLE);
            ((ViewHolder) holder).bt.setText("评价");
        }else if(dataBean.getOrderStatus() == 4){
            ((ViewHolder) holder).tv_paytype.setText("已评价");
            ((ViewHolder) holder).rlHide.setVisibility(View.GONE);
        }else if(dataBean.getOrderStatus() == 5){
            ((ViewHolder) holder).tv_paytype.setText("取消预约");
            ((ViewHolder) holder).rlHide.setVisibility(View.GONE);
        }else if(dataBean.getOrderStatus() == 6){
            ((ViewHolder) holder).tv_paytype.setText("申请退款");
            ((ViewHolder) holder).rlHide.setVisibility(View.GONE);
        }else if(dataBean.getOrderStatus() == 7){
            ((ViewHolder) holder).tv_paytype.setText("已退款");
            ((ViewHolder) holder).rlHide.setVisibility(View.GONE);
        }else if(dataBean.getOrderStatus() == 8){
            ((ViewHolder) holder).tv_paytype.setText("退款失败");
            ((ViewHolder) holder).rlHide.setVisibility(View.GONE);
        }
        // Types 0 and 1 both read as maintenance. Any other value, such as 2, clears the label.
        if (dataBean.getOrderType()==0||dataBean.getOrderType()==1){
            ((ViewHolder) holder).tvOrdertype.setText("保养订单");
        }else if (dataBean.getOrderType()==3){
            ((ViewHolder) holder).tvOrdertype.setText("维修订单");
        }else if (dataBean.getOrderType()==4){
            ((ViewHolder) holder).tvOrdertype.setText("钣金喷漆订单");
        }else {
            ((ViewHolder) holder).tvOrdertype.setText("");
        }
        ((ViewHolder) holder).tvStorename.setText(dataBean.getStore().getName());
        ((ViewHolder) holder).tvLicensePlate.setText(dataBean.getLicensePlate());
        ((ViewHolder) holder).tvMileage.setText("(" +  (int)Math.round(dataBean.getMileage())+ "km)");
        ((ViewHolder) holder).tvAppointmentTime.setText(dataBean.getAppointmentTime());
        ((ViewHolder) holder).tvActual.setText((int)Math.round(dataBean.getActual())+"");
        ((ViewHolder) holder).ll_toordercontent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The details screen gets the order id, and the order type under the key "from".
                Intent intent = new Intent(context, OrderDetailsActivity.class);
                intent.putExtra("id", data.get(position).getId());
                intent.putExtra("from",dataBean.getOrderType());
                context.startActivity(intent);
            }
        });
        ((ViewHolder) holder).bt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The click re-reads the status to pick the action, so it does nothing for
                // statuses other than 0 and 3. The pay amount is the rounded actual price as text;
                // for example, 199.5 becomes "200". Both screens use request code 0.
                if (dataBean.getOrderStatus() == 0) {
                    Intent intent = new Intent(context, PayActivity.class);
                    intent.putExtra("totalPrice", ""+(int)Math.round( dataBean.getActual()));
                    intent.putExtra("orderNum",dataBean.getOrderNum());
                    context.startActivityForResult(intent,0);
                } else if(dataBean.getOrderStatus() == 3){
                    Intent intent=new Intent(context, EvaluateActivity.class);
                    intent.putExtra("orderId", "" + dataBean.getId());
                    context.startActivityForResult(intent,0);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // Returns 0 for a null or empty list.
        return data != null && data.size() > 0 ? data.size() : 0;
    }

    /**
     * Keeps the caller's list reference and redraws every row.
     */
    public void setData(List<MyOrderInfo.DataBean> data) {
        this.data = data;
        notifyDataSetChanged();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @InjectView(R.id.tv_ordertype)
        TextView tvOrdertype;
        @InjectView(R.id.tv_paytype)
        TextView tv_paytype;
        @InjectView(R.id.tv_storename)
        TextView tvStorename;
        @InjectView(R.id.tv_licensePlate)
        TextView tvLicensePlate;
        @InjectView(R.id.tv_mileage)
        TextView tvMileage;
        @InjectView(R.id.tv_appointmentTime)
        TextView tvAppointmentTime;
        @InjectView(R.id.tv_actual)
        TextView tvActual;
        @InjectView(R.id.bt)
        Button bt;
        @InjectView(R.id.rl_hide)
        RelativeLayout rlHide;
        @InjectView(R.id.ll_toordercontent)
        LinearLayout ll_toordercontent;

        public ViewHolder(View itemView) {
            super(itemView);
            // This fills the @InjectView fields through OrderAdapter$ViewHolder$$ViewInjector.
            ButterKnife.inject(this, itemView);
        }
    }
}
