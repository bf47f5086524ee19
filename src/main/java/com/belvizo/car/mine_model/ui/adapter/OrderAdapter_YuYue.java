/*
 * Shows a list of order records as cards in a RecyclerView and sends taps on a card or on its
 * button to detail, payment or evaluation screens. The owning Activity creates the adapter and
 * hands the list over through setData; until then getItemCount reports zero and nothing is bound.
 * onBindViewHolder derives each card's status label, button text and button-row visibility from
 * orderStatus. It then overrides them for rows that have a service and order type 0, and picks the
 * title, time line and mileage by whether a service is present. The two click listeners capture
 * that row's DataBean and holder, and they act on the text and status set during binding.
 */
package com.belvizo.car.mine_model.ui.adapter;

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
import com.belvizo.car.home_model.ui.activity.OrderDetailsOrderActivity;
import com.belvizo.car.home_model.ui.activity.OrderDetailsXCActivity;
import com.belvizo.car.home_model.ui.activity.PayActivity;
import com.belvizo.car.mine_model.ui.activity.EvaluateActivity;
import com.belvizo.car.model.MyOrderInfo;

import java.util.List;

/**
 * A raw RecyclerView.Adapter, so each use casts holder to ViewHolder; onCreateViewHolder only ever
 * returns that type, so the casts hold.
 */
public class OrderAdapter_YuYue extends RecyclerView.Adapter {
    Activity context;
    /**
     * Kept by reference from setData and read both at bind time and at click time; it is null
     * until setData runs.
     */
    List<MyOrderInfo.DataBean> data;
    int type;


    /**
     * context has to be an Activity because the pay action calls startActivityForResult on it.
     */
    public OrderAdapter_YuYue(Activity context, int type) {
        this.context = context;
        this.type = type;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // View.inflate with a null root returns the item layout unattached, and the RecyclerView
        // adds it itself. The holder's constructor then wires all ten subviews at once.
        View inflate = View.inflate(context, R.layout.item_oyy_layout, null);
        ViewHolder viewHolder = new ViewHolder(inflate);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        // RecyclerView only asks for positions below getItemCount, so data is non-null here and
        // position is in range.
        final MyOrderInfo.DataBean dataBean = data.get(position);

        // Each listed status sets the label and hides rlHide. Statuses 10, 0 and 3 also give bt
        // its text, which only shows if a later step makes the row visible.
        if (dataBean.getOrderStatus() == 10) {
            ((ViewHolder) holder).tv_paytype.setText("预约中");//订单状态
            ((ViewHolder) holder).rlHide.setVisibility(View.GONE);//是否显示按钮
            ((ViewHolder) holder).bt.setText("取消预约");//按钮文字
        } else if (dataBean.getOrderStatus() == 0) {
            ((ViewHolder) holder).tv_paytype.setText("待支付");//待支付
            ((ViewHolder) holder).rlHide.setVisibility(View.GONE);//是否显示按钮
            ((ViewHolder) holder).bt.setText("折扣支付");//折扣支付
        } else if (dataBean.getOrderStatus() == 1) {
            ((ViewHolder) holder).tv_paytype.setText("服务中");//服务中
            ((ViewHolder) holder).rlHide.setVisibility(View.GONE);//是否显示按钮
        } else if (dataBean.getOrderStatus() == 2) {
            ((ViewHolder) holder).tv_paytype.setText("预约失败");//预约失败
            ((ViewHolder) holder).rlHide.setVisibility(View.GONE);//是否显示按钮
        } else if (dataBean.getOrderStatus() == 3) {
            ((ViewHolder) holder).tv_paytype.setText("待评价");//待评价
            ((ViewHolder) holder).rlHide.setVisibility(View.GONE);//是否显示按钮
            ((ViewHolder) holder).bt.setText("评价");//按钮文字
        } else if (dataBean.getOrderStatus() == 4) {
            ((ViewHolder) holder).tv_paytype.setText("已评价");//已评价
            ((ViewHolder) holder).rlHide.setVisibility(View.GONE);//是否显示按钮
        } else if (dataBean.getOrderStatus() == 5) {
            ((ViewHolder) holder).tv_paytype.setText("取消预约");//取消预约
            ((ViewHolder) holder).rlHide.setVisibility(View.GONE);//是否显示按钮
        } else if (dataBean.getOrderStatus() == 6) {
            ((ViewHolder) holder).tv_paytype.setText("申请退款");//申请退款
            ((ViewHolder) holder).rlHide.setVisibility(View.GONE);//是否显示按钮
        } else if (dataBean.getOrderStatus() == 7) {
            ((ViewHolder) holder).tv_paytype.setText("已退款");//已退款
            ((ViewHolder) holder).rlHide.setVisibility(View.GONE);//是否显示按钮
        } else if (dataBean.getOrderStatus() == 8) {
            ((ViewHolder) holder).tv_paytype.setText("退款失败");//退款失败
            ((ViewHolder) holder).rlHide.setVisibility(View.GONE);//是否显示按钮
        }
        // Overrides the chain above for rows that have a service and order type 0. Status 1
        // becomes 待评价 with the button row shown and labelled 快速评价, the only case in this method
        // that makes rlHide visible. Status 4 stays 已评价, and every other status becomes 已失效. For
        // example, status 10 with a service and type 0 first gets 预约中 and is then replaced by 已失效.
        if (dataBean.getService() != null) {
            if (dataBean.getOrderType() == 0) {
                if (dataBean.getOrderStatus() == 1) {
                    ((ViewHolder) holder).tv_paytype.setText("待评价");//待评价
                    ((ViewHolder) holder).rlHide.setVisibility(View.VISIBLE);//是否显示按钮
                    ((ViewHolder) holder).bt.setText("快速评价");//按钮文字
                } else if (dataBean.getOrderStatus() == 4) {
                    ((ViewHolder) holder).tv_paytype.setText("已评价");//已评价
                    ((ViewHolder) holder).rlHide.setVisibility(View.GONE);//是否显示按钮
                } else {
                    ((ViewHolder) holder).tv_paytype.setText("已失效");//已失效
                    ((ViewHolder) holder).rlHide.setVisibility(View.GONE);//是否显示按钮
                }
            }
        }

        // A row with a service takes its title from the service name, shows the creation time and
        // hides the mileage. A row without one gets its title from orderType and shows the mileage
        // and the appointment time.
        if (data.get(position).getService() != null) {
            ((ViewHolder) holder).tvOrdertype.setText(data.get(position).getService().getName());
            ((ViewHolder) holder).tvAppointmentTime.setText("下单时间：" + data.get(position).getCreateTime());
            ((ViewHolder) holder).tvMileage.setVisibility(View.GONE);
        } else {
            // Types 0 and 1 share one label. The chain below covers 3, 4 and 5 and clears the
            // label for any other type. The mileage is rounded to whole
            // km, so 12345.6 shows as "(12346km)".
            if (dataBean.getOrderType() == 0 || dataBean.getOrderType() == 1) {
                ((ViewHolder) holder).tvOrdertype.setText("保养订单");
            }
            if (dataBean.getOrderType() == 5) {
                ((ViewHolder) holder).tvOrdertype.setText("检测订单");
            } else if (dataBean.getOrderType() == 3) {
                ((ViewHolder) holder).tvOrdertype.setText("维修订单");
            } else if (dataBean.getOrderType() == 4) {
                ((ViewHolder) holder).tvOrdertype.setText("钣金喷漆订单");
            } else if (dataBean.getOrderType() != 0 && dataBean.getOrderType() != 1) {
                ((ViewHolder) holder).tvOrdertype.setText("");
            }
            ((ViewHolder) holder).tvMileage.setText("(" + (int) Math.round(dataBean.getMileage()) + "km)");
            ((ViewHolder) holder).tvAppointmentTime.setText("预约时间：" + dataBean.getAppointmentTime());
            ((ViewHolder) holder).tvMileage.setVisibility(View.VISIBLE);
        }
        ((ViewHolder) holder).tvStorename.setText(dataBean.getStore().getName());//门店名称
        //如果是微信平台，显示 微信公众号支付
        if (dataBean.getOrderType() == 0 && dataBean.getService() != null) {
            ((ViewHolder) holder).tvLicensePlate.setText("微信公众号支付");//车牌号
        } else {
            ((ViewHolder) holder).tvLicensePlate.setText(dataBean.getLicensePlate());//车牌号
        }
        ((ViewHolder) holder).tvActual.setText("" + (int) Math.round(dataBean.getActual()));//金额

        ((ViewHolder) holder).ll_toordercontent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Service rows with order type 0 open nothing on tap. Other service rows go to
                // OrderDetailsXCActivity, and rows without a service go to
                // OrderDetailsOrderActivity. Both pass the id as a String and the order type under
                // "from".
                if (dataBean.getService() != null) {

                    if (dataBean.getOrderType() != 0) {

                        Intent intent = new Intent(context, OrderDetailsXCActivity.class);
                        intent.putExtra("id", "" + data.get(position).getId());
                        intent.putExtra("from", dataBean.getOrderType());//业务类型
                        context.startActivity(intent);
                    }
                } else {

                    Intent intent = new Intent(context, OrderDetailsOrderActivity.class);
                    intent.putExtra("id", "" + data.get(position).getId());
                    intent.putExtra("from", dataBean.getOrderType());//业务类型
                    context.startActivity(intent);
                }
            }
        });

        ((ViewHolder) holder).bt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Matching on the button text picks out the 快速评价 case, which only the service,
                // type 0, status 1 branch sets, and opens EvaluateActivity. The status checks
                // below still run afterwards, independently of this one.
                if ("快速评价".equals(((ViewHolder) holder).bt.getText().toString())) {
                    Intent intent = new Intent(context, EvaluateActivity.class);
                    intent.putExtra("orderId", "" + dataBean.getId());
                    context.startActivity(intent);
                }
                //待支付--->折扣支付
                if (dataBean.getOrderStatus() == 0) {
                    Intent intent = new Intent(context, PayActivity.class);
                    // Uses the same rounding as tvActual, so 99.5 becomes "100" and the pay screen
                    // gets the whole amount shown on the card.
                    intent.putExtra("totalPrice", "" + (int) Math.round(dataBean.getActual()));
                    intent.putExtra("orderNum", dataBean.getOrderNum());
                    // Request code 0 routes the pay screen's result back to the hosting Activity's
                    // onActivityResult.
                    context.startActivityForResult(intent, 0);
                } else if (dataBean.getOrderStatus() == 3) {
                    //则跳转至订单详情去评价
                    Intent intent = new Intent(context, OrderDetailsOrderActivity.class);
                    // Status 3 opens OrderDetailsOrderActivity, the same screen a tap on a
                    // non-service row opens.
                    intent.putExtra("id", data.get(position).getId());
                    intent.putExtra("from", dataBean.getOrderType());//业务类型
                    context.startActivity(intent);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list and an empty list both yield 0, so the adapter can be attached before
        // setData is called.
        if (data != null && data.size() > 0) {
            return data.size();
        } else {
            return 0;
        }
    }

    /**
     * Stores the caller's list rather than a copy and calls notifyDataSetChanged so every visible
     * row is rebound. Changes the caller later makes to the list show only after another notify.
     */
    public void setData(List<MyOrderInfo.DataBean> data) {
        this.data = data;
        notifyDataSetChanged();
    }

    /**
     * The fields are package-private so that the injector class in this package can assign them.
     * Their names must match the field strings used in that injector.
     */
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
            // Fills all ten fields from itemView; the listeners set in onBindViewHolder depend on
            // bt and ll_toordercontent being non-null by then.
            ButterKnife.inject(this, itemView);

        }
    }
}
