/*
 * Lists the user's cars in a RecyclerView for MyCarActivity, in edit mode or select mode depending
 * on select. No row shows until setData supplies a MyCarInfo. onBindViewHolder fills each row from
 * its DataBean and wires its clicks: in edit mode a row click opens EdiCarActivity, and in select
 * mode it returns the car to the caller and finishes the activity. The delete button posts to the
 * server and then asks the activity to reload through data(). The first-car button builds a
 * parameter map and hands it to the activity's toupdateFirstCar.
 */
package com.belvizo.car.ui.adapter;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.belvizo.car.R;
import com.belvizo.car.global.HttpManager;
import com.belvizo.car.mine_model.ui.activity.EdiCarActivity;
import com.belvizo.car.mine_model.ui.activity.MyCarActivity;
import com.belvizo.car.model.MyCarInfo;
import com.belvizo.car.model.RefisterInfo;
import com.belvizo.car.utils.Contant;
import com.belvizo.car.utils.DialogUtil;
import com.belvizo.car.utils.SharedPrefHelper;
import com.belvizo.car.utils.jsonUtils;

import es.dmoral.toasty.Toasty;

import java.util.HashMap;

public class MyCarAdapter extends RecyclerView.Adapter {
    /**
     * The adapter uses this as its Context and also calls setResult, finish, data and
     * toupdateFirstCar on it, so it is tied to MyCarActivity.
     */
    MyCarActivity mcontext;
    MyCarInfo mdata;
    Boolean select;//true: 选择模式,点击返回所选车辆,无删除按钮; false: 编辑模式
    /**
     * In select mode, the row whose DataBean getId() equals this value gets the check-mark icon.
     */
    int id;
    public MyCarAdapter(MyCarActivity context,Boolean select,int id) {
        this.mcontext = context;
        this.select=select;
        this.id=id;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(mcontext).inflate(R.layout.mycar_item, parent, false);
        MyViewHolder myViewHolder = new MyViewHolder(inflate);
        return myViewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // mdata and its list are non-null here, because getItemCount returns 0 otherwise. dataBean
        // is final so the click listeners below capture this row's car.
        final MyCarInfo.DataBean dataBean = mdata.getData().get(position);
        // The image URL is the Contant.PHOTO prefix followed by the car's image path, so getCar()
        // must not be null.
        HttpManager.getInstance().image(mcontext, Contant.PHOTO + dataBean.getCar().getImg(), ((MyViewHolder) holder).ivBiao);
        // A null or empty plate shows placeholder text instead.
        if (dataBean.getLicenseplate()!=null&&!dataBean.getLicenseplate().equals("")){
            ((MyViewHolder) holder).tvCarnumber.setText(dataBean.getLicenseplate());
        }else {
            ((MyViewHolder) holder).tvCarnumber.setText("车牌号待补充");
        }
        ((MyViewHolder) holder).tvName.setText(dataBean.getCar().getName() + " " + dataBean.getCar().getTypeName() + " " + dataBean.getCar().getGenerationName()+" "+dataBean.getCar().getVersionsName());
        // The mileage label rounds to the nearest whole km; for example, 12345.6 is shown as
        // 12346.
        if (new Double(dataBean.getMileage()) != null) {
            ((MyViewHolder) holder).tvKm.setText("行驶里程" + (int)Math.round(dataBean.getMileage()) + "km");
        }
        // In edit mode the row at position 0 gets the check-mark drawable and every other row gets
        // the more drawable. In select mode the block below decides what iv_more shows.
        if (select||position!=0){
            ((MyViewHolder) holder).iv_more.setImageDrawable(mcontext.getResources().getDrawable(R.drawable.more));
        }else {
            ((MyViewHolder) holder).iv_more.setImageDrawable(mcontext.getResources().getDrawable(R.drawable.xuanzhong));
        }
        ((MyViewHolder) holder).rlContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Select mode returns the bean under the key "MyCarInfo.OneItemBean" with result
                // code 80, which the caller's onActivityResult has to match.
                if (!select) {
                    Intent intent = new Intent(mcontext, EdiCarActivity.class);
                    intent.putExtra("MyCarInfo", dataBean);
                    intent.putExtra("from","edit");
                    mcontext.startActivity(intent);
                } else {
                    Intent intent = new Intent();
                    intent.putExtra("MyCarInfo.OneItemBean", dataBean);
                    mcontext.setResult(80, intent);
                    mcontext.finish();
                }
            }
        });
        // Visibility is set in both branches because holders are recycled, and a row could
        // otherwise keep the state of an earlier binding.
        if (select){
            ((MyViewHolder) holder).tv_delete.setVisibility(View.GONE);
            ((MyViewHolder) holder).iv_more.setVisibility(View.GONE);
            Log.e("yyy","id  "+id);
            Log.e("yyy","dataBean.getCarId()  "+dataBean.getCarId());
            if (id==dataBean.getId()){
                ((MyViewHolder) holder).iv_more.setVisibility(View.VISIBLE);
                ((MyViewHolder) holder).iv_more.setImageDrawable(mcontext.getResources().getDrawable(R.drawable.xuanzhong));
            }
        }else {
            ((MyViewHolder) holder).tv_delete.setVisibility(View.VISIBLE);
            ((MyViewHolder) holder).iv_more.setVisibility(View.VISIBLE);
        }
        ((MyViewHolder) holder).tv_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                    // The delete request starts on a single tap, using this row's getId().
                    todeletecar(dataBean.getId());
            }
        });
        ((MyViewHolder) holder).tv_first.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Every value in the map is a string. Mileage is the double's text, so 12345.6 is
                // sent as "12345.6", not rounded.
                HashMap<String,Object>map=new HashMap<String,Object>();
                map.put("id",""+dataBean.getId());
                map.put("accesstoken", SharedPrefHelper.getInstance(mcontext).getToken());
                map.put("mileage",""+ dataBean.getMileage());
                mcontext.toupdateFirstCar(map);
            }
        });
    }

    @Override
    public int getItemCount() {
        // Returns 0 while mdata or its list is null or empty.
        return mdata != null && mdata.getData() != null && mdata.getData().size() > 0 ? mdata.getData().size() : 0;
    }

    /**
     * Replaces the whole data set and redraws every row.
     */
    public void setData(MyCarInfo data) {
        mdata = data;
        notifyDataSetChanged();
    }
    /**
     * The fields are package-private so the generated injector can assign them.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {

        @InjectView(R.id.rl_content)
        LinearLayout rlContent;
        @InjectView(R.id.iv_biao)
        ImageView ivBiao;
        @InjectView(R.id.tv_name)
        TextView tvName;
        @InjectView(R.id.tv_carnumber)
        TextView tvCarnumber;
        @InjectView(R.id.tv_km)
        TextView tvKm;
        @InjectView(R.id.tv_first)
        TextView tv_first;
        @InjectView(R.id.tv_delete)
        TextView tv_delete;
        @InjectView(R.id.iv_more)
        ImageView iv_more;

        public MyViewHolder(View itemView) {
            super(itemView);
            // This call fills the @InjectView fields through
            // MyCarAdapter$MyViewHolder$$ViewInjector.
            ButterKnife.inject(this, itemView);
        }
    }
    /**
     * Shows a loading dialog and posts the car id and the stored access token to
     * Contant.DELETEMYCAR.
     */
    private void todeletecar(final int id) {
        DialogUtil.showLoadingDialog(mcontext, "");
        HashMap<String, Object> map = new HashMap<String, Object>();
        map.put("id", id+"");
        String token = SharedPrefHelper.getInstance(mcontext).getToken();
        map.put("accesstoken", token);
        HttpManager.getInstance().doPostObject(Contant.DELETEMYCAR, map, new HttpManager.HttpCallback() {
            @Override
            public void onSuccess(String xdata) {
                RefisterInfo data = jsonUtils.parseJson(xdata, RefisterInfo.class);
                // errCode 0 reloads the list through the activity and shows the server message.
                // Any other code only closes the dialog, with no message.
                if (data.getErrCode() == 0) {
                    //删除成功
                    mcontext.data();
                    Toasty.success(mcontext, data.getMsg(), Toast.LENGTH_SHORT, true).show();
                }
                DialogUtil.dissMissDialog(mcontext);
            }

            @Override
            public void onFail(Exception e) {
                // A request failure closes the dialog and shows a fixed error toast.
                DialogUtil.dissMissDialog(mcontext);
                Toasty.error(mcontext, "删除失败", Toast.LENGTH_SHORT, true).show();
            }
        });
    }
}
