/*
 * Builds the rows of a RecyclerView for an order screen. Row 0 shows the jiyou entry chosen from a
 * nested horizontal list, rows 1 to n-1 show one service item each, and one extra last row holds a
 * radio-button form. objectArrayList's element 0 must be the jiyou option list and its later
 * elements OneItemBean items; getItemCount and getItemViewType derive the row types from its size.
 * onBindViewHolder computes list and discounted prices from item prices and from the discounts in
 * smartMainTianBean, which setData must supply before rows bind. User actions leave through
 * MyInterFace: selectItem with a fixed code per booking button, sendItem for a detail icon, and
 * refreshShopCartListener after the jiyou selection changes.
 */
package com.belvizo.car.home_model.ui.adapter;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.belvizo.car.R;
import com.belvizo.car.model.SmartMainTianBean;

import es.dmoral.toasty.Toasty;

import java.util.ArrayList;
import java.util.List;

/**
 * Extends the raw RecyclerView.Adapter, so each bind casts the holder to the type that
 * getItemViewType chose for that position.
 */
public class MainTainOrderAdapter extends RecyclerView.Adapter{
    /**
     * View type codes: onCreateViewHolder picks a layout from them, and getItemViewType assigns
     * them by position.
     */
    int TYPE0=0;
    int TYPE1=1;
    int TYPE2=2;
    Context context;
    /**
     * Must be set through setData before row 0 or the last row binds, since those paths read its
     * discounts and its baoyang list.
     */
    SmartMainTianBean smartMainTianBean;
    private MainTainOrderAdapter.MyInterFace myInterFace;
    /**
     * Element 0 is the List of jiyou options and elements 1 onward are OneItemBean entries. The
     * reference is kept as given, so changes the caller makes show up at the next
     * notifyDataSetChanged.
     */
    ArrayList<Object> objectArrayList;
    /**
     * Set while row 0 binds to whether any jiyou option is selected, and flipped by that row's
     * click handler.
     */
    Boolean jiyou_select=false;
    /**
     * Text of the last checked button among rb1 to rb8 in the form row. It keeps this initial
     * value until one of them is checked, and it is what selectItem(5, comment) sends.
     */
    private String comment = "方向盘抖动";

    /**
     * Replaces the bean holding discounts and the baoyang list, then rebinds every row so prices
     * and discount tips are recomputed.
     */
    public void setData(SmartMainTianBean smartMainTianBean) {
        this.smartMainTianBean=smartMainTianBean;
        notifyDataSetChanged();
    }

    private String carName;
    /**
     * Assigned in the JiyouHolder constructor, so it stays null until a TYPE0 holder exists. Row 0
     * always receives such a holder before it binds, which is what lets the jiYouAdapter.setData
     * call at bind time run.
     */
    private JiYouOrderAdapter jiYouAdapter;

    /**
     * Stores all four arguments as given. The discount bean is not passed here, so
     * setData(SmartMainTianBean) has to be called before the rows that read it are bound.
     */
    public MainTainOrderAdapter(Context context, String carName,
                                ArrayList<Object> objectArrayList,
                                MainTainOrderAdapter.MyInterFace myInterFace) {
        this.context = context;
        this.myInterFace=myInterFace;
        this.carName = carName;
        this.objectArrayList= objectArrayList;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder=null;
        // Layouts match view types: TYPE0 inflates the jiyou row, TYPE2 the radio form, and any
        // other code, in practice TYPE1, the item row. Passing false for attachToRoot leaves
        // attaching the view to the RecyclerView.
        if (viewType==TYPE0){
            View itemView = LayoutInflater.from(context).inflate(R.layout.item_mtoa_layout, parent, false);
            return new JiyouHolder(itemView);
        }else if (viewType==TYPE2){
            View itemView = LayoutInflater.from(context).inflate(R.layout.item_yyjc_layout, parent, false);
            return  new ViewHolder3(itemView);
        }else{
            View itemView = LayoutInflater.from(context).inflate(R.layout.item_mtoa_layout2, parent, false);
            holder = new ItemHolder(itemView);
            return holder;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder2, int position) {
        // This runs on every bind, whatever the position, so element 0 must always be a List of
        // OneItemBean. getItemCount returns 0 for an empty list, so this get never runs on an
        // empty list.
        List<SmartMainTianBean.OneItemBean> jiyou_List=
                (List<SmartMainTianBean.OneItemBean>) objectArrayList.get(0);
        // Row 0 gets a JiyouHolder, and the casts below rely on getItemViewType having returned
        // TYPE0 here.
        if(position==0){
            ((JiyouHolder)holder2).tvJiyou.setText("原厂"+carName+"\n机油机滤");
            SmartMainTianBean.OneItemBean jiyouBean=null;
                // Takes the first option whose isSelected is true and stops. If none is selected,
                // each pass sets the unselected icon and points jiyouBean at option 0, so after
                // the loop it is option 0 with jiyou_select false. With an empty list jiyouBean
                // stays null, and the price blocks below are skipped.
                for (int i = 0; i < jiyou_List.size(); i++) {
                    if (jiyou_List.get(i).getIsSelected()) {
                        jiyou_select=true;
                        jiyouBean = jiyou_List.get(i);
                        ((JiyouHolder)holder2).ivSelect.setImageResource(R.drawable.but_yuan_down);
                        break;
                    }else{
                        jiyou_select=false;
                        ((JiyouHolder)holder2).ivSelect.setImageResource(R.drawable.btn_yuan);
                        jiyouBean = jiyou_List.get(0);
                    }
                }

            // Price parts start at 0, so a part whose condition below fails adds nothing to the
            // total. jy and jjs come from jiyouBean's guide price and service fee, jl and js from
            // the first baoyang entry.
            int jl =0;
            int js =0;
            int jy =0;
            int jjs=0;
            if(jiyouBean!=null && jiyouBean.getServiceItemBean()!=null&&
                    new Double(jiyouBean.getServiceItemBean().getGuideprice())!=null){
                /*
                * 机滤
                * */
                    SmartMainTianBean.OneItemBean oneItemBean = smartMainTianBean.getBaoyang().get(0);
                    // The first baoyang entry counts only when its name is one of these two
                    // strings; any other name leaves jl and js at 0. The baoyang list must be
                    // non-empty for get(0).
                    if (oneItemBean.getName().equals("机油滤清器")||oneItemBean.getName().equals("机滤")){
                        jl = (int)
                                Math.round(oneItemBean.getServiceItemBean().getGuideprice());
                         js = (int)
                                Math.round(oneItemBean.getServiceItemBean().getServicefeeguideprice());
                    }

                 // Each price is rounded to an int before summing. Example: guide price 299.6
                 // gives jy 300, a fee of 50 gives jjs 50; with jl 40 and js 10 the label reads
                 // ¥400.
                 jy = (int)
                        Math.round(jiyouBean.getServiceItemBean()
                                .getGuideprice());
                 jjs = (int)
                        Math.round(jiyouBean.getServiceItemBean()
                                .getServicefeeguideprice());
                ((JiyouHolder)holder2).original_Cost.setText("¥" + (jy+jjs+jl+js));
            }
            // The shown price scales the same sum by maintain_discount times 0.1. With a discount
            // of 8.5, ¥400 becomes round(400*8.5*0.1) = 340.
            if (jiyouBean!=null&&
                    jiyouBean.getServiceItemBean()!=null&&
                    new Integer(jiyouBean.getServiceItemBean().getmoney())!=null) {
                ((JiyouHolder)holder2).tvMoney
                        .setText((int) Math.round((jy+jjs+jl+js)*smartMainTianBean
                                .getMaintain_discount()*0.1)+"");
            }
            // Shows the explain text only when it is non-empty and hides the view otherwise, so a
            // recycled row never keeps text from an earlier bind.
            if(jiyouBean!=null && jiyouBean.getServiceItemBean()!=null
                    && !jiyouBean.getServiceItemBean().getExplain().equals("")){
                ((JiyouHolder)holder2).oil_rose.setVisibility(View.VISIBLE);
                ((JiyouHolder)holder2).oil_rose.setText(jiyouBean.getServiceItemBean().getExplain());
            }else{
                ((JiyouHolder)holder2).oil_rose.setVisibility(View.GONE);
            }
            // Hands the whole option list to the nested adapter on each bind, so the nested list
            // reflects the current isSelected flags.
            jiYouAdapter.setData(jiyou_List);
            // The listeners below run later and need a fixed reference to the option chosen in
            // this bind.
            SmartMainTianBean.OneItemBean finalJiyouBean = jiyouBean;
            ((JiyouHolder)holder2).rl_jiyou.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                        ((JiyouHolder)holder2).ivSelect.setImageResource(finalJiyouBean.getIsSelected()==true ? R.drawable.btn_yuan:R.drawable.but_yuan_down);
                        // The icon is flipped from the old state before the flag is toggled. Then
                        // the nested list, the listener and a full rebind follow, and the rebind
                        // recomputes prices and the icon from the new flags. Example: with nothing
                        // selected, finalJiyouBean is option 0, so a click selects option 0.
                        boolean b = !finalJiyouBean.getIsSelected();
                        finalJiyouBean.setIsSelected(b);
                        jiYouAdapter.setData(jiyou_List);
                        jiyou_select=b;
                        myInterFace.refreshShopCartListener();
                        notifyDataSetChanged();
                }
            });
            // Hides ll_true when there are no jiyou options, the same case in which jiyouBean
            // stays null.
            if (jiyou_List.size()<=0){
                ((JiyouHolder)holder2).ll_true.setVisibility(View.GONE);
            }else{
                ((JiyouHolder)holder2).ll_true.setVisibility(View.VISIBLE);
            }
            ((JiyouHolder)holder2).iv_tishi.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Passes the option that was current when this row was last bound.
                    myInterFace.sendItem(finalJiyouBean);
                }
            });
            ((JiyouHolder)holder2).tv_yuyue1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Code 0 belongs to row 0's booking button. The other rows send 1, 3, 4 and 5,
                    // and all but code 5 send an empty string.
                    myInterFace.selectItem(0,"");
                }
            });
            // The tip shows maintain_discount, the same factor applied to the price above.
            if (smartMainTianBean!=null){
               ((JiyouHolder)holder2).tv_tip.setText("享受整单"+smartMainTianBean.getMaintain_discount()+"折优惠");
            }
        } else if (position == objectArrayList.size()) {
            ((ViewHolder3)holder2).tvTipBanjin.setText("享受整单"+smartMainTianBean.getMetalplate_discount()+"折优惠");
            ((ViewHolder3)holder2).tvYuyueBanjin.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Code 4 comes from the form row's top button with no text; the form's own
                    // button below sends code 5 with the chosen text.
                    myInterFace.selectItem(4,"");
                }
            });
            ((ViewHolder3)holder2).rb1.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                    // rb1 to rb9 are kept mutually exclusive by hand: a newly checked button
                    // unchecks the other eight. Those setChecked(false) calls fire the other
                    // listeners with false, which do nothing, so the calls do not cascade.
                    // Choosing rb1 to rb8 also hides etQita and stores the button's label in
                    // comment.
                    if (b){
                        ((ViewHolder3)holder2).rb2.setChecked(false);
                        ((ViewHolder3)holder2).rb3.setChecked(false);
                        ((ViewHolder3)holder2).rb4.setChecked(false);
                        ((ViewHolder3)holder2).rb5.setChecked(false);
                        ((ViewHolder3)holder2).rb6.setChecked(false);
                        ((ViewHolder3)holder2).rb7.setChecked(false);
                        ((ViewHolder3)holder2).rb8.setChecked(false);
                        ((ViewHolder3)holder2).rb9.setChecked(false);
                        ((ViewHolder3)holder2).etQita.setVisibility(View.GONE);
                        comment = ((ViewHolder3)holder2).rb1.getText().toString();
                    }
                }
            });
            ((ViewHolder3)holder2).rb2.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                    if (b){
                        ((ViewHolder3)holder2).rb1.setChecked(false);
                        ((ViewHolder3)holder2).rb3.setChecked(false);
                        ((ViewHolder3)holder2).rb4.setChecked(false);
                        ((ViewHolder3)holder2).rb5.setChecked(false);
                        ((ViewHolder3)holder2).rb6.setChecked(false);
                        ((ViewHolder3)holder2).rb7.setChecked(false);
                        ((ViewHolder3)holder2).rb8.setChecked(false);
                        ((ViewHolder3)holder2).rb9.setChecked(false);
                        ((ViewHolder3)holder2).etQita.setVisibility(View.GONE);
                        comment = ((ViewHolder3)holder2).rb2.getText().toString();
                    }
                }
            });
            ((ViewHolder3)holder2).rb3.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                    if (b){
                        ((ViewHolder3)holder2).rb1.setChecked(false);
                        ((ViewHolder3)holder2).rb2.setChecked(false);
                        ((ViewHolder3)holder2).rb4.setChecked(false);
                        ((ViewHolder3)holder2).rb5.setChecked(false);
                        ((ViewHolder3)holder2).rb6.setChecked(false);
                        ((ViewHolder3)holder2).rb7.setChecked(false);
                        ((ViewHolder3)holder2).rb8.setChecked(false);
                        ((ViewHolder3)holder2).rb9.setChecked(false);
                        ((ViewHolder3)holder2).etQita.setVisibility(View.GONE);
                        comment = ((ViewHolder3)holder2).rb3.getText().toString();
                    }
                }
            });
            ((ViewHolder3)holder2).rb4.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                    if (b){
                        ((ViewHolder3)holder2).rb1.setChecked(false);
                        ((ViewHolder3)holder2).rb2.setChecked(false);
                        ((ViewHolder3)holder2).rb3.setChecked(false);
                        ((ViewHolder3)holder2).rb5.setChecked(false);
                        ((ViewHolder3)holder2).rb6.setChecked(false);
                        ((ViewHolder3)holder2).rb7.setChecked(false);
                        ((ViewHolder3)holder2).rb8.setChecked(false);
                        ((ViewHolder3)holder2).rb9.setChecked(false);
                        ((ViewHolder3)holder2).etQita.setVisibility(View.GONE);
                        comment = ((ViewHolder3)holder2).rb4.getText().toString();
                    }
                }
            });
            ((ViewHolder3)holder2).rb5.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                    if (b){
                        ((ViewHolder3)holder2).rb1.setChecked(false);
                        ((ViewHolder3)holder2).rb2.setChecked(false);
                        ((ViewHolder3)holder2).rb3.setChecked(false);
                        ((ViewHolder3)holder2).rb4.setChecked(false);
                        ((ViewHolder3)holder2).rb6.setChecked(false);
                        ((ViewHolder3)holder2).rb7.setChecked(false);
                        ((ViewHolder3)holder2).rb8.setChecked(false);
                        ((ViewHolder3)holder2).rb9.setChecked(false);
                        ((ViewHolder3)holder2).etQita.setVisibility(View.GONE);
                        comment = ((ViewHolder3)holder2).rb5.getText().toString();
                    }
                }
            });
            ((ViewHolder3)holder2).rb6.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                    if (b){
                        ((ViewHolder3)holder2).rb1.setChecked(false);
                        ((ViewHolder3)holder2).rb2.setChecked(false);
                        ((ViewHolder3)holder2).rb3.setChecked(false);
                        ((ViewHolder3)holder2).rb4.setChecked(false);
                        ((ViewHolder3)holder2).rb5.setChecked(false);
                        ((ViewHolder3)holder2).rb7.setChecked(false);
                        ((ViewHolder3)holder2).rb8.setChecked(false);
                        ((ViewHolder3)holder2).rb9.setChecked(false);
                        ((ViewHolder3)holder2).etQita.setVisibility(View.GONE);
                        comment = ((ViewHolder3)holder2).rb6.getText().toString();
                    }
                }
            });
            ((ViewHolder3)holder2).rb7.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                    if (b){
                        ((ViewHolder3)holder2).rb1.setChecked(false);
                        ((ViewHolder3)holder2).rb2.setChecked(false);
                        ((ViewHolder3)holder2).rb3.setChecked(false);
                        ((ViewHolder3)holder2).rb4.setChecked(false);
                        ((ViewHolder3)holder2).rb5.setChecked(false);
                        ((ViewHolder3)holder2).rb6.setChecked(false);
                        ((ViewHolder3)holder2).rb8.setChecked(false);
                        ((ViewHolder3)holder2).rb9.setChecked(false);
                        ((ViewHolder3)holder2).etQita.setVisibility(View.GONE);
                        comment = ((ViewHolder3)holder2).rb7.getText().toString();
                    }
                }
            });
            ((ViewHolder3)holder2).rb8.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                    if (b){
                        ((ViewHolder3)holder2).rb1.setChecked(false);
                        ((ViewHolder3)holder2).rb2.setChecked(false);
                        ((ViewHolder3)holder2).rb3.setChecked(false);
                        ((ViewHolder3)holder2).rb4.setChecked(false);
                        ((ViewHolder3)holder2).rb5.setChecked(false);
                        ((ViewHolder3)holder2).rb6.setChecked(false);
                        ((ViewHolder3)holder2).rb7.setChecked(false);
                        ((ViewHolder3)holder2).rb9.setChecked(false);
                        ((ViewHolder3)holder2).etQita.setVisibility(View.GONE);
                        comment = ((ViewHolder3)holder2).rb8.getText().toString();
                    }
                }
            });
            ((ViewHolder3)holder2).rb9.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                    // rb9 differs: it shows etQita instead of hiding it and leaves comment
                    // unchanged, so the typed text is what gets sent.
                    if (b){
                        ((ViewHolder3)holder2).rb1.setChecked(false);
                        ((ViewHolder3)holder2).rb2.setChecked(false);
                        ((ViewHolder3)holder2).rb3.setChecked(false);
                        ((ViewHolder3)holder2).rb4.setChecked(false);
                        ((ViewHolder3)holder2).rb5.setChecked(false);
                        ((ViewHolder3)holder2).rb6.setChecked(false);
                        ((ViewHolder3)holder2).rb7.setChecked(false);
                        ((ViewHolder3)holder2).rb8.setChecked(false);
                        ((ViewHolder3)holder2).etQita.setVisibility(View.VISIBLE);
                    }
                }
            });

            ((ViewHolder3)holder2).tvYuyueJiamce.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // etQita's visibility decides what is sent. After rb9 is checked it is
                    // visible, the typed text is required, and an empty field only shows a warning
                    // toast. Otherwise the stored comment goes out.
                    if (((ViewHolder3)holder2).etQita.getVisibility()==View.VISIBLE){
                        if (TextUtils.isEmpty(((ViewHolder3)holder2).etQita.getText().toString())){
                            Toasty.warning(context,"请输入检测信息",Toast.LENGTH_SHORT).show();
                        }else{
                            myInterFace.selectItem(5,((ViewHolder3)holder2).etQita.getText().toString());
                        }
                    }else{
                        myInterFace.selectItem(5,comment);
                    }
                }
            });
        } else {
            // Middle rows read the element at their own position, because row 0 and the last row
            // have no item of their own. Example: with 4 elements, rows 1 to 3 read elements 1 to
            // 3 and row 4 is the form.
            final SmartMainTianBean.OneItemBean other_OneItemBean =
                    (SmartMainTianBean.OneItemBean) objectArrayList.get(position);
             // The list price is guide price plus service fee, each rounded first, and the shown
             // price applies the item's own discount times 0.1. Example: 120.4 and 29.6 round to
             // 120 and 30, giving ¥150, and a discount of 9 gives round(150*9*0.1) = 135.
             int offer = (int) Math.round(other_OneItemBean.getServiceItemBean().getGuideprice());
             int offer2 = (int) Math.round(other_OneItemBean.getServiceItemBean()
                    .getServicefeeguideprice());
            ((ItemHolder)holder2).originalCost.setText("¥" + (offer+offer2));
            ((ItemHolder)holder2).tvMoney2.setText("" + (int)
                    Math.round((offer+offer2)*other_OneItemBean.getServiceItemBean().getdiscount()*0.1));
             ((ItemHolder)holder2).iv_tishi.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    myInterFace.sendItem(other_OneItemBean);
                }
            });
            // The class name decides the title bar. 保养 rows never show it, while 养护 and 维修 rows
            // show it only at the start of a run of their class.
            if (other_OneItemBean.getClassName().equals("保养")){

                 ((ItemHolder)holder2).ll_title.setVisibility(View.GONE);
                if (position==1) {
                    //机滤是1
                    final SmartMainTianBean.OneItemBean oneItemBean =
                            (SmartMainTianBean.OneItemBean) objectArrayList.get(1);
                    if (((SmartMainTianBean.OneItemBean)objectArrayList.get(1)).getName().
                            equals("机油滤清器")) {
                    } else {
                        if (oneItemBean.getName().equals("机滤")){
                        }
                    }
                }
            } else if (other_OneItemBean.getClassName().equals("养护")) {
                // beforeclassname stays empty when the lookup fails. At position 1, element 0 is
                // the jiyou list, so the cast throws, the catch swallows it and the title shows.
                // Example: classes [list, 养护, 养护] put a title on row 1 only.
                String beforeclassname = "";
                try {
                    beforeclassname = ((SmartMainTianBean.OneItemBean)objectArrayList.get(position-1)).getClassName();
                } catch (Exception e) {
                }
                if (beforeclassname.equals("养护")){
                    ((ItemHolder)holder2).ll_title.setVisibility(View.GONE);
                }else{
                    ((ItemHolder)holder2).ll_title.setVisibility(View.VISIBLE);
                    ((ItemHolder)holder2).tvTitle.setText("预约养护");
                    ((ItemHolder)holder2).tv_yuyue2.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // Code 1 belongs to the 养护 title's button. The listener is attached
                            // only on the bind that shows the title.
                            myInterFace.selectItem(1,"");
                        }
                    });
                }
                // 养护 rows use maintain_discount in their tip and 维修 rows use repair_discount. 保养
                // rows leave tv_tip as it was.
                if (smartMainTianBean!=null){
                     ((ItemHolder)holder2).tv_tip.setText("享受整单"+smartMainTianBean.getMaintain_discount()+"折优惠");
                }
            } else if (other_OneItemBean.getClassName().equals("维修")) {
                String beforeclassname = "";
                try {
                    // The same lookup as in the 养护 branch, used to find where a run of 维修 rows
                    // starts.
                    beforeclassname = ((SmartMainTianBean.OneItemBean)objectArrayList.get(position-1)).getClassName();
                } catch (Exception e) {
                }
                if (beforeclassname.equals("维修")){
                    ((ItemHolder)holder2).ll_title.setVisibility(View.GONE);
                }else{
                    ((ItemHolder)holder2).ll_title.setVisibility(View.VISIBLE);
                    ((ItemHolder)holder2).tvTitle.setText("预约维修");
                    ((ItemHolder)holder2).tv_yuyue2.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // Code 3 belongs to the 维修 title's button.
                            myInterFace.selectItem(3,"");
                        }
                    });
                }
                if (smartMainTianBean!=null){
                    ((ItemHolder)holder2).tv_tip.setText("享受整单"+smartMainTianBean.getRepair_discount()+"折优惠");
                }
            }
             ((ItemHolder)holder2).tvSetName.setText(other_OneItemBean.getName().replace("\n",""));
            // Each bind sets setCi's visibility both ways, so a recycled holder shows explain text
            // only for an item that has some.
            if(other_OneItemBean.getServiceItemBean().getExplain().equals("")){
                 ((ItemHolder)holder2).setCi.setVisibility(View.GONE);
            }else{
                 ((ItemHolder)holder2).setCi.setVisibility(View.VISIBLE);
                 ((ItemHolder)holder2).setCi.setText(other_OneItemBean.getServiceItemBean().getExplain());
            }
        }
    }

    @Override
    public int getItemViewType(int position) {
        // One extra row follows the list. Position 0 is TYPE0, the position equal to
        // objectArrayList.size() is TYPE2, and every position in between is TYPE1.
        if (position == 0) {
            return TYPE0;
        } else if (position ==objectArrayList.size()) {
            return TYPE2;
        } else {
            return TYPE1;
        }
    }

    @Override
    public int getItemCount() {
        // Returns the list size plus one for the trailing form row, or 0 when the list is null or
        // empty, so the form never appears alone. Example: 4 elements give 5 rows.
        return
                (objectArrayList!=null && objectArrayList.size()>0) ? objectArrayList.size()+1:0;
    }

    /**
     * Rebinds every row from the current data, then calls refreshShopCartListener.
     */
    public void setData() {
        notifyDataSetChanged();
        myInterFace.refreshShopCartListener();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        public ViewHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * Holder for row 0. As an inner class, its constructor can reach the adapter's context,
     * myInterFace and jiYouAdapter fields.
     */
    class JiyouHolder extends RecyclerView.ViewHolder {

        @InjectView(R.id.ll_true)
        LinearLayout ll_true;
        @InjectView(R.id.tv_tip)
        TextView tv_tip;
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
        LinearLayout rl_jiyou;
        @InjectView(R.id.iv_tishi)
        ImageView iv_tishi;
        @InjectView(R.id.tv_yuyue1)
        TextView tv_yuyue1;

        public JiyouHolder(View itemView) {
            super(itemView);
            // Must run first, since rviewJiyou stays null until inject fills the fields.
            ButterKnife.inject(this, itemView);
            // Each new holder replaces the adapter-wide jiYouAdapter that row 0's binding feeds.
            // The nested adapter receives this outer adapter and myInterFace.
            jiYouAdapter = new JiYouOrderAdapter(context, MainTainOrderAdapter.this,
                    myInterFace);
            // A horizontal, non-reversed layout for the nested option list.
            rviewJiyou.setLayoutManager(new LinearLayoutManager(context,
                    LinearLayoutManager.HORIZONTAL, false));
            rviewJiyou.setAdapter(jiYouAdapter);
        }
    }

    /**
     * Holder for the middle rows; its view fields are filled by ButterKnife.inject in the
     * constructor.
     */
    class ItemHolder extends RecyclerView.ViewHolder {
        @InjectView(R.id.ll_title)
        LinearLayout ll_title;
        @InjectView(R.id.tv_title)
        TextView tvTitle;
        @InjectView(R.id.rl_content)
        LinearLayout rl_content;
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
        @InjectView(R.id.tv_money2)
        TextView tvMoney2;
        @InjectView(R.id.original_cost)
        TextView originalCost;
        @InjectView(R.id.iv_tishi)
        ImageView iv_tishi;
        @InjectView(R.id.tv_yuyue2)
        TextView tv_yuyue2;
        @InjectView(R.id.tv_tip)
        TextView tv_tip;
        @InjectView(R.id.ll_all)
        LinearLayout ll_all;

        public ItemHolder(View itemView) {
            super(itemView);
            ButterKnife.inject(this, itemView);
        }
    }

    /**
     * Holder for the trailing form row, the only one with radio buttons and a text field.
     */
    class ViewHolder3 extends RecyclerView.ViewHolder {

        @InjectView(R.id.tv_tip_banjin)
        TextView tvTipBanjin;
        @InjectView(R.id.tv_yuyue_banjin)
        TextView tvYuyueBanjin;
        @InjectView(R.id.rb_1)
        RadioButton rb1;
        @InjectView(R.id.rb_2)
        RadioButton rb2;
        @InjectView(R.id.rb_3)
        RadioButton rb3;
        @InjectView(R.id.rb_4)
        RadioButton rb4;
        @InjectView(R.id.rb_5)
        RadioButton rb5;
        @InjectView(R.id.rb_6)
        RadioButton rb6;
        @InjectView(R.id.rb_7)
        RadioButton rb7;
        @InjectView(R.id.rb_8)
        RadioButton rb8;
        @InjectView(R.id.rb_9)
        RadioButton rb9;
        @InjectView(R.id.et_qita)
        EditText etQita;
        @InjectView(R.id.tv_yuyue_jiamce)
        TextView tvYuyueJiamce;
        @InjectView(R.id.rg)
        RadioGroup rg;

        ViewHolder3(View view) {
            super(view);
            // Passes itemView, which super(view) has just set to view, so the lookups search the
            // inflated row.
            ButterKnife.inject(this, itemView);
        }

    }

    /**
     * Callback to the owner of the list: refreshShopCartListener after a selection change,
     * selectItem with a per-button code (0, 1, 3, 4, 5) and with the form text for code 5, and
     * sendItem with the item whose detail icon was tapped.
     */
    public interface MyInterFace {
        void refreshShopCartListener();

        void selectItem(int i, String comment);
        void sendItem(SmartMainTianBean.OneItemBean bean);
    }
}
