/*
 * Drives the store list screen. It requests stores using the app's stored coordinates, an optional
 * car id and a sort mode, and feeds the parsed result to the StoreAdapter. Two popups sit on top
 * of it. A brand picker is filled from distinct name/image rows of the local ORMLite table, merged
 * by name, sorted and handed to CarFristAdapter with this presenter. A sort picker switches
 * between discount and distance order. car_id and zhikou persist between calls, so a sort change
 * reuses the last car and the popup highlights the last chosen mode.
 */
package com.belvizo.car.store_model.presenter;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.belvizo.car.R;
import com.belvizo.car.global.HttpManager;
import com.belvizo.car.global.MyApplication;
import com.belvizo.car.home_model.bean.StoreInfoBean;
import com.belvizo.car.model.db.DBHelper;
import com.belvizo.car.store_model.ui.fragment.StoreFragment;
import com.belvizo.car.ui.adapter.StoreAdapter;
import com.belvizo.car.ui.shaixuan.CaChe_PinPaiBean;
import com.belvizo.car.ui.shaixuan.CarFristAdapter;
import com.belvizo.car.ui.shaixuan.CarPinPaiBean;
import com.belvizo.car.utils.Contant;
import com.belvizo.car.utils.ToastUtils;
import com.belvizo.car.utils.jsonUtils;
import com.j256.ormlite.dao.Dao;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

public class storePresenter {
    StoreAdapter mstoreAdapter;
    Activity mcontext;
    /**
     * Last car id given to getData, reused when the sort popup re-requests; -1 leaves carId out of
     * the request.
     */
    public int car_id = 1;
    private HashMap<String, Object> map;
    StoreFragment fragment;
    //距离排序和折扣排序规则，默认为折扣排序
    boolean zhikou = true;

    public storePresenter(Activity context, StoreAdapter storeAdapter, StoreFragment fragment) {
        this.mcontext = context;
        this.mstoreAdapter = storeAdapter;
        this.fragment = fragment;

    }

    /**
     * Each call builds a fresh parameter map from MyApplication.lon and lat, and the two flags are
     * sent as given. The sort popup passes (1,0) for discount and (0,1) for distance. A failure
     * only shows a toast, and the adapter keeps its previous data.
     */
    public void getData(int carId, int isMaintainDiscount, int isDistance) {
        this.car_id = carId;
        map = new HashMap<>();
        map.put("lon", "" + MyApplication.lon);
        map.put("lat", "" + MyApplication.lat);
        if (carId != -1) {
            map.put("carId", "" + carId);
        }
        map.put("isMaintainDiscount", "" + isMaintainDiscount);
        map.put("isDistance", "" + isDistance);
        HttpManager.getInstance().doPostObject(Contant.MDLB, map, new HttpManager.HttpCallback() {
            @Override
            public void onSuccess(String xdata) {
                StoreInfoBean data = jsonUtils.parseJson(xdata, StoreInfoBean.class);
                mstoreAdapter.setData(data);

            }

            @Override
            public void onFail(Exception e) {
                ToastUtils.showToast(mcontext, "请求错误");
            }
        });


    }

    //上拉加载
    public void loadMore() {
    }

    public void showpopupwindow(LinearLayout ll_s) {
        // Starts empty, so if the query throws the popup still opens with no brands.
        ArrayList<CaChe_PinPaiBean> getlist = new ArrayList<>();
        DBHelper dbHelper = DBHelper.getInstance(mcontext);
        Dao<CarPinPaiBean, Integer> dao = dbHelper.getDao(CarPinPaiBean.class);
        try {
            // Selects only name and img with distinct. Rows differing in either column stay
            // separate here, and getlista then merges them by name.
            List<CarPinPaiBean> carPinPaiBeans = dao.queryBuilder().selectColumns("name").selectColumns("img").distinct().query();
            getlist = getlista(carPinPaiBeans);
        } catch (SQLException e) {
            e.printStackTrace();
        }
        new ArrayList<>();
        View inflate = LayoutInflater.from(mcontext).inflate(R.layout.dialog_layout, null);
        ListView lv_first = (ListView) inflate.findViewById(R.id.lv_first);//头listview
        RecyclerView lv_second = (RecyclerView) inflate.findViewById(R.id.lv_second);//尾部recycle
        FrameLayout fl = (FrameLayout) inflate.findViewById(R.id.fl_second);
        LinearLayout ll_layout = (LinearLayout) inflate.findViewById(R.id.ll);
        final PopupWindow popupWindow = new PopupWindow(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setContentView(inflate);
        ColorDrawable dw = new ColorDrawable(0x30000000);
        popupWindow.setBackgroundDrawable(dw);
        popupWindow.setOutsideTouchable(true);//如果true，点击外部，popuwindow会dismiss掉。
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {

            @Override
            public void onDismiss() {
            }
        });
        popupWindow.showAsDropDown(ll_s);
        lv_first.setAdapter(new CarFristAdapter(mcontext, getlist, fl, lv_second, popupWindow, this));
        // The full-screen backdrop layout closes the popup on tap, in addition to outside touches.
        ll_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });
    }

    /**
     * Keeps the first row seen for each upper-cased name, so that row's image is the one shown.
     * The result is ordered by CaChe_PinPaiBean's natural ordering.
     */
    private ArrayList<CaChe_PinPaiBean> getlista(List<CarPinPaiBean> carPinPaiBeans) {
        ArrayList<CaChe_PinPaiBean> list = new ArrayList<>();
        ArrayList<String> namelist = new ArrayList<>();
        for (int i = 0; i < carPinPaiBeans.size(); i++) {
            //按名称去重
            CarPinPaiBean carPinPaiBean = carPinPaiBeans.get(i);
            String name = carPinPaiBean.getName().toUpperCase();
            // Duplicates are checked on the upper-cased name, so names differing only in case
            // become one entry.
            if (!namelist.contains(name)) {
                namelist.add(name);
                list.add(new CaChe_PinPaiBean(name.toUpperCase(), carPinPaiBean.getImg()));
            }
        }
        Collections.sort(list);
        return list;
    }

    public void showTypepopupwindow(LinearLayout ll_paixu) {
        //设置contentView
        View inflate = LayoutInflater.from(mcontext).inflate(R.layout.paixu_layout, null);
        TextView tv_zhekou = (TextView) inflate.findViewById(R.id.tv_zhe);
        TextView tv_juli = (TextView) inflate.findViewById(R.id.tv_juli);
        LinearLayout ll_layout = (LinearLayout) inflate.findViewById(R.id.ll);
        //判断该显示哪个颜色
        if (zhikou) {
            tv_zhekou.setTextColor(mcontext.getResources().getColor(R.color.colorPrimary));
            tv_juli.setTextColor(mcontext.getResources().getColor(R.color.gray));
        } else {
            tv_zhekou.setTextColor(mcontext.getResources().getColor(R.color.gray));
            tv_juli.setTextColor(mcontext.getResources().getColor(R.color.colorPrimary));
        }

        final PopupWindow popupWindow = new PopupWindow(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setContentView(inflate);
        ColorDrawable dw = new ColorDrawable(0x30000000);
        popupWindow.setBackgroundDrawable(dw);
        popupWindow.setOutsideTouchable(true);//如果true，点击外部，popuwindow会dismiss掉。
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {

            @Override
            public void onDismiss() {

            }
        });
        popupWindow.showAsDropDown(ll_paixu);
        tv_zhekou.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                zhikou = true;
                tv_zhekou.setTextColor(mcontext.getResources().getColor(R.color.colorPrimary));
                tv_juli.setTextColor(mcontext.getResources().getColor(R.color.gray));
                popupWindow.dismiss();
                // Re-requests with the remembered car id in discount order, then notifies the
                // fragment with a null name and type 0.
                getData(car_id, 1, 0);
                inittext(null, 0);

            }
        });
        tv_juli.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                zhikou = false;
                tv_zhekou.setTextColor(mcontext.getResources().getColor(R.color.gray));
                tv_juli.setTextColor(mcontext.getResources().getColor(R.color.colorPrimary));
                popupWindow.dismiss();
                // Distance order sends the flags as (0,1) and reports type 1 to the fragment.
                getData(car_id, 0, 1);
                inittext(null, 1);
            }
        });

        ll_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });
    }

    /**
     * Forwards to StoreFragment.initdata unchanged; both sort handlers pass null as the name.
     */
    public void inittext(String name, int type) {
        fragment.initdata(name,type);
    }


}
