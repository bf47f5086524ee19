/*
 * Shows a brand list read from the local ORMLite database and, when a brand is tapped, a second
 * panel listing that brand's series grouped by manufacturer. onCreate reads the intent, builds the
 * brand adapter over caCheCarPinPaiBeanArrayList, then fills that list; a brand click calls
 * initCheXi, which rebuilds caChe_cheXiBeanArrayList and shows rl_chexi. With intent extra type 1,
 * the brand passed as "name" is opened straight away if it appears in the list. Back hides the
 * series panel before it lets the activity close.
 */
package com.belvizo.car.mine_model.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.belvizo.car.R;
import com.belvizo.car.global.BaseActivity;
import com.belvizo.car.model.db.DBHelper;
import com.belvizo.car.ui.shaixuan.CaChe_CheXiBean;
import com.belvizo.car.ui.shaixuan.CaChe_PinPaiBean;
import com.belvizo.car.ui.shaixuan.CarPinPaiBean;
import com.belvizo.car.ui.shaixuan.CheXiAdapter;
import com.belvizo.car.ui.shaixuan.PinPaiAdapter;
import com.j256.ormlite.dao.Dao;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class SelectPinPai_Activity extends BaseActivity {
    @Override
    public String activityGetText() {
        return "选择品牌";
    }
    /**
     * Brand rows for lv_pinpai, filled in place by initPinPai after the adapter already holds this
     * list, then announced with notifyDataSetChanged.
     */
    ArrayList<CaChe_PinPaiBean>caCheCarPinPaiBeanArrayList=new ArrayList<>();
PinPaiAdapter pinPaiAdapter;
CheXiAdapter cheXiAdapter;
    @InjectView(R.id.lv_pinpai) ListView lv_pinpai;
    @InjectView(R.id.rl_chexi) RelativeLayout rl_chexi;
    @InjectView(R.id.rv_chexi) RecyclerView rv_chexi;
    /**
     * Series panel rows: manufacturer headers built with 0 and series entries built with 1,
     * cleared at the start of each initCheXi call.
     */
    ArrayList<CaChe_CheXiBean> caChe_cheXiBeanArrayList = new ArrayList<>();
/**
 * Set to 1 when a brand is passed in pinPai; otherwise it stays at the default 0 and pinPai stays
 * null.
 */
int type;
String pinPai;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_addcar);
        ButterKnife.inject(this);
        rv_chexi.setLayoutManager(new LinearLayoutManager(SelectPinPai_Activity.this,LinearLayoutManager.VERTICAL,false));
// The order matters: initPinPai reads type and pinPai from initIntent and notifies pinPaiAdapter
// from initAdapter, so both must run first.
initIntent();
        initAdapter();
initPinPai();
    }
    private void initAdapter() {
        pinPaiAdapter = new PinPaiAdapter(SelectPinPai_Activity.this, caCheCarPinPaiBeanArrayList, new PinPaiAdapter.PinPaiInterFace() {
            @Override
            public void onPinPaiClickListener(String pinPai) {
                initCheXi(pinPai);
            }
        });
        lv_pinpai.setAdapter(pinPaiAdapter);
    }

private void initIntent() {
    Intent intent=getIntent();
    type=intent.getIntExtra("type",0);
    if (type==1){
        pinPai=intent.getStringExtra("name");
    }

}

    public void initPinPai() {
        DBHelper dbHelper = DBHelper.getInstance(SelectPinPai_Activity.this);
        Dao<CarPinPaiBean, Integer> dao = dbHelper.getDao(CarPinPaiBean.class);
        try {
            // Distinct is taken over (name, img) pairs, so one brand stored with several images or
            // in several letter cases returns several rows, which the loop merges by upper-cased
            // name.
            List<CarPinPaiBean>carTypesBeanList=dao.queryBuilder().selectColumns("name").selectColumns("img").distinct().query();
            ArrayList<String>stringArrayList=new ArrayList<>();
            for (CarPinPaiBean bean:carTypesBeanList) {
                String name=bean.getName().toUpperCase();
                if (!stringArrayList.contains(name)){
                    stringArrayList.add(name);
                    // The duplicate check uses the upper-cased name, as the stored name does,
                    // so "bmw" and "BMW" become one entry.
                    caCheCarPinPaiBeanArrayList.add(new CaChe_PinPaiBean(bean.getName().toUpperCase(),bean.getImg()));
                }
            }
        // Sorted by CaChe_PinPaiBean's own ordering, which requires that class to be Comparable.
        Collections.sort(caCheCarPinPaiBeanArrayList);
        } catch (SQLException e) {
            e.printStackTrace();
        }
        pinPaiAdapter.notifyDataSetChanged();
        // The stored names are upper-cased and equals is case-sensitive, so a passed "bmw" matches
        // no entry and no series panel opens.
        if (type==1){
            for (int i = 0; i < caCheCarPinPaiBeanArrayList.size(); i++) {
                if (caCheCarPinPaiBeanArrayList.get(i).name.equals(pinPai)){
                    initCheXi(pinPai);
                    return;
                }
            }
        }

    }

    /**
     * Every row yields one series entry, and a manufacturer header is inserted before the first
     * row and whenever the manufacturer differs from the previous row. For example, rows (A,x),
     * (A,y), (B,z) give header A, x, y, header B, z.
     */
    public void initCheXi(String pinPai) {
        caChe_cheXiBeanArrayList.clear();
        rl_chexi.setVisibility(View.VISIBLE);
        DBHelper dbHelper = DBHelper.getInstance(SelectPinPai_Activity.this);
        Dao<CarPinPaiBean, Integer> dao = dbHelper.getDao(CarPinPaiBean.class);
        try {
            // Ordering by manufacturer first keeps equal manufacturers next to each other. The
            // header logic relies on that, or a manufacturer would get a header more than once.
            // LIKE in SQLite ignores ASCII letter case, so the upper-cased brand finds rows stored in any case.
            List<CarPinPaiBean>carPinPaiList=dao.queryBuilder().orderBy("manufacturer",true).orderBy("typeName",true).selectColumns("typeName").selectColumns("manufacturer").selectColumns("pic").distinct().where().like("name",pinPai).query();
            // With no matching rows the panel is still made visible, but no new adapter is
            // attached.
            if (carPinPaiList.size()>0){
                for (int i = 0; i <carPinPaiList.size() ; i++) {
                    if (i==0||(i>0&&!carPinPaiList.get(i).getManufacturer().equals(carPinPaiList.get(i-1).getManufacturer()))){
                        // A header borrows the pic of its manufacturer's first series row.
                        caChe_cheXiBeanArrayList.add(new CaChe_CheXiBean(carPinPaiList.get(i).getManufacturer(),carPinPaiList.get(i).getPic(),0));

                    }
                    caChe_cheXiBeanArrayList.add(new CaChe_CheXiBean(carPinPaiList.get(i).getTypeName(),carPinPaiList.get(i).getPic(),1));
                }
                // A new adapter is built on each call and receives the brand name along with the
                // rows.
                cheXiAdapter = new CheXiAdapter(SelectPinPai_Activity.this, pinPai,caChe_cheXiBeanArrayList);
                rv_chexi.setAdapter(cheXiAdapter);
                cheXiAdapter.notifyDataSetChanged();
            }
        } catch (SQLException e) {
            e.printStackTrace();
        }

    }
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only a first back press while the series panel is open is consumed, to hide it; key
        // repeats and back with the panel gone fall through to the default handling.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && event.getRepeatCount() == 0 && rl_chexi.getVisibility() == View.VISIBLE) {
            rl_chexi.setVisibility(View.GONE);
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
