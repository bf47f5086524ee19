/*
 * Shows a car list in a RecyclerView for MyCarActivity, with supported cars first in one row
 * layout and unsupported cars after them in another. setData flattens both groups into list and
 * stores in zhichicount how many supported entries lead it. getItemViewType and onBindViewHolder
 * apply the same position test against that count, so the holder type created always matches the
 * cast made at bind time. Tapping a supported row hands that car back to the activity as its
 * result and closes it.
 */
package com.belvizo.car.ui.adapter;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.belvizo.car.R;
import com.belvizo.car.global.HttpManager;
import com.belvizo.car.mine_model.ui.activity.MyCarActivity;
import com.belvizo.car.model.MyCarInfo;
import com.belvizo.car.model.SupportMyCarInfo;
import com.belvizo.car.utils.Contant;

import java.util.ArrayList;

public class SupportMyCar extends RecyclerView.Adapter{
    MyCarActivity context ;
    SupportMyCarInfo data;
    ArrayList<MyCarInfo.DataBean> list=new ArrayList<>();
    int TYPE1=0;
    int TYPE2=1;
    /**
     * Id of the car to mark as selected; each supported entry's id is compared with it during
     * binding.
     */
    int id;

    public SupportMyCar(MyCarActivity context,int id) {
        this.context = context;
        this.id=id;
    }

    /**
     * Number of leading supported entries in list, or -1 when there are none. For example, 2
     * supported and 3 unsupported cars give a list size of 5 and a count of 2, so positions 0 and
     * 1 are first-type rows.
     */
    int zhichicount=-1;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;
        if (viewType==TYPE1){
            // Inflated with a null parent, so the inflater does not apply the root's layout
            // attributes from the XML.
            View view= View.inflate(context, R.layout.mycar_item1,null);
            ItemHolderFirst holderFirst=new ItemHolderFirst(view);
            holder=holderFirst;
        }else{
            View view= View.inflate(context, R.layout.mycar_item2,null);
             ItemHolderSecond holderSecond=new ItemHolderSecond(view);
            holder=holderSecond;
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final MyCarInfo.DataBean dataBean = list.get(position);
         // Same test as getItemViewType, so the holder is an ItemHolderFirst whenever this branch
         // runs.
         if (zhichicount!=-1&&zhichicount>position){
            if (dataBean.getId()==id){
                ((ItemHolderFirst)holder).iv_more.setImageDrawable(context.getResources().getDrawable(R.drawable.xuanzhong));
            }else{
                ((ItemHolderFirst)holder).iv_more.setImageDrawable(context.getResources().getDrawable(R.drawable.more));
            }
            HttpManager.getInstance().image(context, Contant.PHOTO+dataBean.getCar().getImg(),((ItemHolderFirst) holder).ivBiao);
            if(dataBean.getLicenseplate()!=null&&!dataBean.getLicenseplate().equals("")){
                ((ItemHolderFirst)holder).tvCarnumber.setText(dataBean.getLicenseplate());
            }
            ((ItemHolderFirst)holder). tvName.setText(dataBean.getCar().getName()+" "+ dataBean.getCar().getTypeName()+" "+ dataBean.getCar().getGenerationName()+" "+dataBean.getCar().getVersionsName());
            if(new Double(dataBean.getMileage())!=null){
                ((ItemHolderFirst)holder).tvKm.setText("行驶里程"+dataBean.getMileage()+"km");
            }
            ((ItemHolderFirst) holder).rlContent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent();
                    // The chosen entry goes back under this key with result code 80, and finish
                    // then closes the activity so the caller receives it.
                    intent= intent.putExtra("MyCarInfo.OneItemBean",dataBean);
                    context.setResult(80,intent);
                    context.finish();
                }
            });
         }else{
             ((ItemHolderSecond)holder).tvType.setVisibility(visity==true?View.GONE:View.VISIBLE);
             // visity starts false, so the type label shows only on the first second-type row this
             // adapter binds. This line makes every later bind hide it, and setData does not reset
             // it.
             visity=true;
             HttpManager.getInstance().image(context, Contant.PHOTO + dataBean.getCar().getImg(), ((ItemHolderSecond) holder).ivBiao);
             if (dataBean.getLicenseplate() != null && !dataBean.getLicenseplate().equals("")) {
                 ((ItemHolderSecond) holder).tvCarnumber.setText(dataBean.getLicenseplate());
             }
             ((ItemHolderSecond) holder).tvName.setText(dataBean.getCar().getName() + " " + dataBean.getCar().getTypeName() + " " + dataBean.getCar().getGenerationName() + " " + dataBean.getCar().getVersionsName());
             if (new Double(dataBean.getMileage()) != null) {
                 ((ItemHolderSecond) holder).tvKm.setText("行驶里程" + dataBean.getMileage() + "km");
             }
         }
    }

    boolean visity=false;

    @Override
    public int getItemCount() {
        if (list != null && list.size() > 0) {
            return list.size();
        }

        return 0;
    }

    @Override
    public int getItemViewType(int position) {
        // Positions below zhichicount are supported rows. When zhichicount is -1, every position
        // falls to TYPE2.
        if (zhichicount!=-1&&zhichicount>position){
            return TYPE1;
        }
        return TYPE2;
    }

    /**
     * Replaces what list held. Supported entries go first so that zhichicount marks where they
     * end.
     */
    public void setData(SupportMyCarInfo data){
        // Clearing the list and resetting the count to -1 first means a response with no supported
        // cars leaves no stale first-type rows.
        this.data=data;
        list.clear();
        zhichicount=-1;
        if(data.getZhichi()!=null&&data.getZhichi().size()>0){
            list.addAll(data.getZhichi());
            zhichicount=data.getZhichi().size();
        }
        if(data.getBuzhichi()!=null&&data.getBuzhichi().size()>0){
            list.addAll(data.getBuzhichi());
        }
        // Rebinds all rows, since both the contents and the row types may have changed.
        notifyDataSetChanged();
    }


/**
 * Holder for supported rows. The generated injector fills its fields when the constructor calls
 * ButterKnife.inject, and iv_more shows whether the row is the selected car.
 */
class ItemHolderFirst extends RecyclerView.ViewHolder {
    @InjectView(R.id.iv_biao)
    ImageView ivBiao;
    @InjectView(R.id.tv_name)
    TextView tvName;
    @InjectView(R.id.tv_carnumber)
    TextView tvCarnumber;
    @InjectView(R.id.tv_km)
    TextView tvKm;
    @InjectView(R.id.rl_content)
    LinearLayout rlContent;
        @InjectView(R.id.iv_more)
        ImageView iv_more;
    public ItemHolderFirst(View itemView) {
        super(itemView);
        ButterKnife.inject(this, itemView);
    }
}

/**
 * Holder for unsupported rows. It adds the tvType label, whose visibility onBindViewHolder
 * controls.
 */
class ItemHolderSecond extends RecyclerView.ViewHolder {
    @InjectView(R.id.tv_type)
    TextView tvType;
    @InjectView(R.id.iv_biao)
    ImageView ivBiao;
    @InjectView(R.id.tv_name)
    TextView tvName;
    @InjectView(R.id.tv_carnumber)
    TextView tvCarnumber;
    @InjectView(R.id.tv_km)
    TextView tvKm;

    public ItemHolderSecond(View itemView) {
        super(itemView);
        ButterKnife.inject(this, itemView);
    }
}

}
