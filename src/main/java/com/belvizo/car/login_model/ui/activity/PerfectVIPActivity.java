/*
 * Collects a member's gender, an age tag and interests and submits them to the server. onCreate
 * binds views and runs initView, which reads the stored token and fills a two-column grid with six
 * unselected age tags through TipAdapter. A tap on tv_in_shouye validates the choices, maps them
 * to request values and calls getData, which posts them with the token. On success it broadcasts a
 * MainEvent and opens MainActivity; on failure it shows a toast. token is read only in initView,
 * so getData relies on onCreate having run first.
 */
package com.belvizo.car.login_model.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.belvizo.car.R;
import com.belvizo.car.global.BaseActivity;
import com.belvizo.car.global.HttpManager;
import com.belvizo.car.global.MainActivity;
import com.belvizo.car.home_model.bean.MainEvent;
import com.belvizo.car.login_model.bean.TipBean;
import com.belvizo.car.login_model.ui.adapter.TipAdapter;
import com.belvizo.car.utils.Contant;
import com.belvizo.car.utils.SharedPrefHelper;
import com.belvizo.car.utils.ToastUtils;

import es.dmoral.toasty.Toasty;

import java.util.ArrayList;
import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;

public class PerfectVIPActivity extends BaseActivity {
    @InjectView(R.id.rb_1)
    RadioButton rb1;
    @InjectView(R.id.rb_2)
    RadioButton rb2;
    @InjectView(R.id.rv)
    RecyclerView rv;
    @InjectView(R.id.cb_1)
    CheckBox cb1;
    @InjectView(R.id.cb_2)
    CheckBox cb2;
    @InjectView(R.id.cb_3)
    CheckBox cb3;
    @InjectView(R.id.tv_in_shouye)
    TextView tvInShouye;
    /**
     * Access token from SharedPrefHelper, sent as accesstoken with the submitted form.
     */
    String token;
    /**
     * Backing list shared with tipAdapter; its order fixes which age code each checked position
     * maps to in onViewClicked.
     */
    private ArrayList<TipBean> tipBeanArrayList=new ArrayList<>();
    private TipAdapter tipAdapter;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wshyxx_layout);
        // inject must follow setContentView so the ids can be found, and precede initView, which
        // uses rv.
        ButterKnife.inject(this);
        initView();
    }

    @Override
    public String activityGetText() {
        return "完善会员信息";
    }
    private void initView(){
        token = SharedPrefHelper.getInstance(this).getToken();
        TipBean tipBean1=new TipBean();
        tipBean1.setSelect(false);
        tipBean1.setTip("人见人爱 90后");
        tipBeanArrayList.add(tipBean1);
        TipBean tipBean2=new TipBean();
        tipBean2.setSelect(false);
        tipBean2.setTip("放荡不羁 00后");
        tipBeanArrayList.add(tipBean2);
        TipBean tipBean3=new TipBean();
        tipBean3.setSelect(false);
        tipBean3.setTip("成熟稳重 80后");
        tipBeanArrayList.add(tipBean3);
        TipBean tipBean4=new TipBean();
        tipBean4.setSelect(false);
        tipBean4.setTip("耐人寻味 70后");
        tipBeanArrayList.add(tipBean4);
        TipBean tipBean5=new TipBean();
        tipBean5.setSelect(false);
        tipBean5.setTip("身体倍棒 60后");
        tipBeanArrayList.add(tipBean5);
        TipBean tipBean6=new TipBean();
        tipBean6.setSelect(false);
        tipBean6.setTip("宝刀未老 50后");
        tipBeanArrayList.add(tipBean6);

        tipAdapter=new TipAdapter(this,tipBeanArrayList);
        rv.setAdapter(tipAdapter);
        // Two columns, so the six tags sit in three rows.
        GridLayoutManager gridLayoutManager=new GridLayoutManager(this,2);
        rv.setLayoutManager(gridLayoutManager);
    }
    private void getData(String sex,
                         String age,
                         String interest){
        HashMap<String,Object> map=new HashMap<>();
        map.put("accesstoken",token);
        map.put("sex",sex);
        map.put("age",age);
        map.put("interest",interest);
        // onSuccess ignores data, so any reply that HttpManager reports as a success moves on to
        // MainActivity.
        HttpManager.getInstance().doPostObject(Contant.WSXX, map, new HttpManager.HttpCallback() {
            @Override
            public void onSuccess(String data) {
                // MainEvent(true) reaches every EventBus subscriber before MainActivity is opened.
                EventBus.getDefault().post(new MainEvent(true));
                startActivity(new Intent(PerfectVIPActivity.this, MainActivity.class));
            }

            @Override
            public void onFail(Exception e) {
                ToastUtils.showToast(PerfectVIPActivity.this,"网络错误,请稍后重试");
            }
        });





    }


    @OnClick({ R.id.tv_in_shouye})
    public void onViewClicked(View view) {
        switch (view.getId()) {

            case R.id.tv_in_shouye:
                String sex="男";
                String age = null;
                String interest="";
                // A checked position of -1 means no tag is chosen; positions 0 to 5 follow the
                // order the tags were added in initView, so position 2 (the third tag) sends age
                // "80".
                if(tipAdapter.getCheckedPosition()==-1){
                    Toasty.error(this,"请选择身份标签", Toast.LENGTH_SHORT,true).show();
                    return;
                }else if (tipAdapter.getCheckedPosition()==0){
                    age="90";

                }else if (tipAdapter.getCheckedPosition()==1){
                    age="00";

                }else if (tipAdapter.getCheckedPosition()==2){
                    age="80";

                }else if (tipAdapter.getCheckedPosition()==3){
                    age="70";

                }else if (tipAdapter.getCheckedPosition()==4){
                    age="60";

                }else if (tipAdapter.getCheckedPosition()==5){
                    age="50";

                }
                // Gender is the first value only when rb1 is checked; any other state, including
                // neither button checked, sends the second.
                if(rb1.isChecked()){
                    sex="男";

                }else{
                    sex="女";
                }
                if(!cb1.isChecked()&&!cb2.isChecked()&&!cb3.isChecked()){
                    Toasty.error(this,"请选择兴趣爱好", Toast.LENGTH_SHORT,true).show();
                    return;
                }

                // Checked boxes' labels are joined in cb1, cb2, cb3 order, each followed by a
                // comma, so checking cb1 and cb3 with labels A and C sends "A,C," with the
                // trailing comma kept.
                if(cb1.isChecked()){
                    interest=interest+cb1.getText().toString()+",";
                }
                if (cb2.isChecked()){
                    interest=interest+cb2.getText().toString()+",";
                }
                if (cb3.isChecked()){
                    interest=interest+cb3.getText().toString()+",";
                }

                getData(sex,age,interest);
                break;
        }
    }

}
