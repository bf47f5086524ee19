/*
 * Shows a RecyclerView of maintenance services. Position 0 is always an oil header (JiyouHolder)
 * backed by the List<OneItemBean> stored at objectArrayList index 0; every later position is a
 * single OneItemBean shown by ItemHolder. Selection lives in each bean's isSelected flag plus the
 * adapter flag jiyou_select. Every click toggles a flag, calls myInterFace.refreshShopCartListener
 * and then notifyDataSetChanged so all rows rebind. The oil header's selection is mirrored onto
 * the row at position 1 when that row's name is "机油滤清器" or "机滤". The JiyouHolder constructor
 * creates the nested JiYouAdapter that binding at position 0 uses.
 */
package com.belvizo.car.home_model.ui.adapter;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.belvizo.car.R;
import com.belvizo.car.model.SmartMainTianBean;
import com.belvizo.car.model.SmartMainTianBean.OneItemBean;
import com.belvizo.car.ui.adapter.JiYouAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 首页保养适配器
 */

public class MainTainAdapter extends RecyclerView.Adapter {

    /**
     * getItemViewType returns TYPE0 only for position 0 and TYPE1 for every other position;
     * onCreateViewHolder branches on these values.
     */
    int TYPE0 = 0;
    int TYPE1 = 1;
    /**
     * Records whether an oil entry is selected. It is written when position 0 is bound or its
     * header is clicked, and when the oil-filter row is clicked. Binding position 1 reads it.
     */
    Boolean jiyou_select = false;
    Context context;
    /**
     * Index 0 must hold a List<OneItemBean> and every later index a OneItemBean. Otherwise the
     * casts in onBindViewHolder throw ClassCastException.
     */
    ArrayList<Object> objectArrayList;
    SmartMainTianBean smartMainTianBean;
    private MyInterFace myInterFace;


    public MainTainAdapter(Context context, ArrayList<Object> objectArrayList, SmartMainTianBean smartMainTianBean, MyInterFace myInterFace) {

        this.context = context;
        this.myInterFace = myInterFace;
        this.smartMainTianBean = smartMainTianBean;
        this.objectArrayList = objectArrayList;

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;
        if (viewType == TYPE0) {
            // Inflates with a null parent, so the layout's root layout parameters are not applied
            // from a parent.
            View inflate = View.inflate(context, R.layout.maintain_jiyou, null);
            holder = new JiyouHolder(inflate);
        } else {
            View inflate = View.inflate(context, R.layout.maintain_item, null);
            holder = new ItemHolder(inflate);
        }

        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        // The oil list is cast from index 0 on every bind, including binds for other positions.
        List<SmartMainTianBean.OneItemBean> jiyou_List = (List<SmartMainTianBean.OneItemBean>) objectArrayList.get(0);
        if (position == 0) {
            SmartMainTianBean.OneItemBean slected_jiyouBean = null;
            // Stops at the first selected bean and shows the selected icon. Each unselected bean
            // before it sets the unselected icon and falls back to the first bean. Example: for [A
            // unselected, B selected], i=0 picks A and sets the flag false; i=1 picks B, sets it
            // true and breaks. With none selected, the first bean is shown. With an empty list,
            // the bean stays null.
            for (int i = 0; i < jiyou_List.size(); i++) {
                if (jiyou_List.get(i).getIsSelected()) {
                    jiyou_select = true;
                    slected_jiyouBean = jiyou_List.get(i);
                    ((JiyouHolder) holder).ivSelect.setImageResource(R.drawable.but_yuan_down);
                    break;
                }
                jiyou_select = false;
                ((JiyouHolder) holder).ivSelect.setImageResource(R.drawable.btn_yuan);
                slected_jiyouBean = jiyou_List.get(0);
            }

            // The guide price is rounded to a whole number and prefixed with ¥, so 129.6 displays
            // as "¥130".
            if (slected_jiyouBean != null && slected_jiyouBean.getServiceItemBean() != null && new Double(slected_jiyouBean.getServiceItemBean().getGuideprice()) != null) {
                ((JiyouHolder) holder).original_Cost.setText("¥" + (int) Math.round(slected_jiyouBean.getServiceItemBean().getGuideprice()));
            }
            if (slected_jiyouBean != null && slected_jiyouBean.getServiceItemBean() != null && new Integer(slected_jiyouBean.getServiceItemBean().getmoney()) != null) {
                ((JiyouHolder) holder).tvMoney.setText(slected_jiyouBean.getServiceItemBean().getmoney() + "");
            }

            // The explanation line is visible only for non-empty text; otherwise it is GONE and
            // takes no space.
            if (slected_jiyouBean != null && slected_jiyouBean.getServiceItemBean() != null && !slected_jiyouBean.getServiceItemBean().getExplain().equals("")) {
                ((JiyouHolder) holder).oil_rose.setVisibility(View.VISIBLE);
                ((JiyouHolder) holder).oil_rose.setText(slected_jiyouBean.getServiceItemBean().getExplain());
            } else {
                ((JiyouHolder) holder).oil_rose.setVisibility(View.GONE);
            }

            // Passes the whole oil list to the nested horizontal list on every bind of position 0.
            jiYouAdapter.setData(jiyou_List);

            // Holds the bean picked above so the click listeners can reach it.
            OneItemBean finalJiyouBean = slected_jiyouBean;
            ((JiyouHolder) holder).rl_jiyou.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ((JiyouHolder) holder).ivSelect.setImageResource(finalJiyouBean.getIsSelected() ? R.drawable.btn_yuan : R.drawable.but_yuan_down);
                    // Inverts the shown bean's selection and swaps the icon to match. It then sets
                    // jiyou_select to the new value, so the full rebind updates the oil-filter row
                    // at position 1.
                    boolean z = finalJiyouBean.getIsSelected() ? false : true;
                    finalJiyouBean.setIsSelected(z);
                    jiYouAdapter.setData(jiyou_List);
                    jiyou_select = z;
                    myInterFace.refreshShopCartListener();
                    notifyDataSetChanged();
                }
            });

            // Hides the header content when there are no oil entries.
            if (jiyou_List.size() <= 0) {
                ((JiyouHolder) holder).ll_true.setVisibility(View.GONE);
            } else {
                ((JiyouHolder) holder).ll_true.setVisibility(View.VISIBLE);
            }

            ((JiyouHolder) holder).iv_tishi.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    myInterFace.sendItem(finalJiyouBean);
                }
            });

        } else {
            final OneItemBean other_OneItemBean = (OneItemBean) objectArrayList.get(position);

            ((ItemHolder) holder).iv_tishi.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    myInterFace.sendItem(other_OneItemBean);
                }
            });

            // Rows whose class name is "保养" never show a section title. Rows with "养护" or "维修"
            // show a title only when the previous item's class differs, so each run of consecutive
            // rows gets one heading.
            if (other_OneItemBean.getClassName().equals("保养")) {
                ((ItemHolder) holder).ll_title.setVisibility(View.GONE);
                // Only the row at position 1 with an oil-filter name copies jiyou_select into its
                // own bean on each bind, then notifies the listener.
                if (position == 1 && (other_OneItemBean.getName().equals("机油滤清器") || other_OneItemBean.getName().equals("机滤"))) {
                    if (jiyou_select) {
                        ((ItemHolder) holder).ivSelect.setImageResource(R.drawable.but_yuan_down);
                        other_OneItemBean.setIsSelected(true);

                        myInterFace.refreshShopCartListener();
                    } else {
                        ((ItemHolder) holder).ivSelect.setImageResource(R.drawable.btn_yuan);
                        other_OneItemBean.setIsSelected(false);
                        myInterFace.refreshShopCartListener();
                    }

                }
            } else if (other_OneItemBean.getClassName().equals("养护")) {


                // At position 1 the previous entry is the oil List, so the cast throws and is
                // caught. beforeclassname stays "", and the title is shown.
                String beforeclassname = "";
                try {
                    OneItemBean iidata = (OneItemBean) objectArrayList.get(position - 1);
                    beforeclassname = iidata.getClassName();
                } catch (Exception e) {
                }
                if (beforeclassname.equals("养护")) {
                    ((ItemHolder) holder).ll_title.setVisibility(View.GONE);
                } else {
                    ((ItemHolder) holder).ll_title.setVisibility(View.VISIBLE);
                    ((ItemHolder) holder).tvTitle.setText("4S店养护项目");
                }

            } else if (other_OneItemBean.getClassName().equals("维修")) {
                String beforeclassname = "";
                try {
                    OneItemBean iidata = (OneItemBean) objectArrayList.get(position - 1);
                    beforeclassname = iidata.getClassName();
                } catch (Exception e) {

                }
                if (beforeclassname.equals("维修")) {
                    ((ItemHolder) holder).ll_title.setVisibility(View.GONE);
                } else {
                    ((ItemHolder) holder).ll_title.setVisibility(View.VISIBLE);
                    ((ItemHolder) holder).tvTitle.setText("4S店维修项目");
                }
            }

            ((ItemHolder) holder).tvMoney.setText(other_OneItemBean.getServiceItemBean().getmoney() + "");
            ((ItemHolder) holder).originalCost.setText("¥" + (int) Math.round(other_OneItemBean.getServiceItemBean().getGuideprice()));
            ((ItemHolder) holder).ivSelect.setImageResource(other_OneItemBean.getIsSelected() ? R.drawable.but_yuan_down : R.drawable.btn_yuan);
            ((ItemHolder) holder).rl_content.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // Deselecting the oil-filter row at position 1 clears every oil entry and
                    // jiyou_select. Selecting it marks only the first oil entry, if one exists.
                    Boolean getisselect=other_OneItemBean.getIsSelected();
                    if (getisselect){
                        ((ItemHolder) holder).ivSelect.setImageResource(R.drawable.btn_yuan);
                        other_OneItemBean.setIsSelected(false);
                        if (position == 1 && (other_OneItemBean.getName().equals("机油滤清器") || other_OneItemBean.getName().equals("机滤"))) {
                            List<OneItemBean> jiyou = (List<OneItemBean>) objectArrayList.get(0);
                            jiyou_select = false;
                            for (int i = 0; i < jiyou.size(); i++) {
                                jiyou.get(i).setIsSelected(false);
                            }
                        }
                    }else{
                        ((ItemHolder) holder).ivSelect.setImageResource(R.drawable.but_yuan_down);
                        other_OneItemBean.setIsSelected(true);
                        if (position == 1 && (other_OneItemBean.getName().equals("机油滤清器") || other_OneItemBean.getName().equals("机滤"))) {
                            List<OneItemBean> jiyou = (List<OneItemBean>) objectArrayList.get(0);
                            jiyou_select = true;
                            if (jiyou.size() > 0) {
                                jiyou.get(0).setIsSelected(true);
                            }
                        }
                    }
                    // The listener is notified first, then every row is rebound so the header
                    // reflects the change.
                    myInterFace.refreshShopCartListener();
                    notifyDataSetChanged();


                }
            });
            ((ItemHolder) holder).tvSetName.setText(other_OneItemBean.getName().replace("\n", ""));
            if (other_OneItemBean.getServiceItemBean().getExplain().equals("")) {
                ((ItemHolder) holder).setCi.setVisibility(View.GONE);
            } else {
                ((ItemHolder) holder).setCi.setVisibility(View.VISIBLE);
                ((ItemHolder) holder).setCi.setText(other_OneItemBean.getServiceItemBean().getExplain());
            }

        }

    }

    @Override
    public int getItemViewType(int position) {
        if (position == 0) {
            return TYPE0;
        } else {
            return TYPE1;
        }

    }

    class ViewHolder extends RecyclerView.ViewHolder {


        public ViewHolder(View itemView) {
            super(itemView);

        }
    }

    @Override
    public int getItemCount() {
        // Returns 0 for a null or empty list; otherwise it returns one row per entry, with the oil
        // list counting as a single row.
        if (objectArrayList != null && objectArrayList.size() > 0) {
            return objectArrayList.size();
        } else {
            return 0;
        }
    }

    /**
     * Row holder for positions 1 and above; its fields are filled by the ButterKnife inject call
     * in the constructor.
     */
    class ItemHolder extends RecyclerView.ViewHolder {
        @InjectView(R.id.iv_tishi)
        ImageView iv_tishi;
        @InjectView(R.id.ll_title)
        LinearLayout ll_title;
        @InjectView(R.id.tv_title)
        TextView tvTitle;
        @InjectView(R.id.iv_select)
        ImageView ivSelect;
        @InjectView(R.id.tv_set_name)
        TextView tvSetName;
        @InjectView(R.id.tv_yuanchang)
        TextView tvYuanchang;
        @InjectView(R.id.set_ci)
        TextView setCi;
        @InjectView(R.id.ll_set)
        LinearLayout llSet;
        @InjectView(R.id.tv_money)
        TextView tvMoney;
        @InjectView(R.id.original_cost)
        TextView originalCost;
        @InjectView(R.id.rl_content)
        RelativeLayout rl_content;

        public ItemHolder(View itemView) {
            super(itemView);
            ButterKnife.inject(this, itemView);
        }


    }


    class JiyouHolder extends RecyclerView.ViewHolder {
        @InjectView(R.id.iv_tishi)
        ImageView iv_tishi;
        @InjectView(R.id.ll_true)
        LinearLayout ll_true;
        @InjectView(R.id.iv_select)
        ImageView ivSelect;
        @InjectView(R.id.tv_jiyou)
        TextView tvJiyou;
        @InjectView(R.id.tv_money)
        TextView tvMoney;
        @InjectView(R.id.oil_rose)
        TextView oil_rose;
        @InjectView(R.id.original_cost)
        TextView original_Cost;
        @InjectView(R.id.rview_jiyou)
        RecyclerView rviewJiyou;
        @InjectView(R.id.rl_jiyou)
        RelativeLayout rl_jiyou;

        /**
         * Each header holder created replaces the shared jiYouAdapter field. onBindViewHolder and
         * the header click listener use whichever adapter was created last.
         */
        public JiyouHolder(View itemView) {
            super(itemView);
            ButterKnife.inject(this, itemView);
            // The nested adapter receives this adapter and the same callback interface.
            jiYouAdapter = new JiYouAdapter(context, MainTainAdapter.this, myInterFace);
            rviewJiyou.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
            rviewJiyou.setAdapter(jiYouAdapter);

        }


    }

    private JiYouAdapter jiYouAdapter;


    /**
     * sendItem receives a row's bean when its info icon is tapped. refreshShopCartListener is
     * called after selection changes.
     */
    public interface MyInterFace {

        void sendItem(OneItemBean other_OneItemBean);

        void refreshShopCartListener();

    }

    /**
     * Takes no arguments. It rebinds every row against the list held since construction, then
     * notifies the listener.
     */
    public void setData() {
        notifyDataSetChanged();
        myInterFace.refreshShopCartListener();
    }
}
