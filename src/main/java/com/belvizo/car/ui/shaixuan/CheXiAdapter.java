/*
 * Shows one brand's series grouped under manufacturer headers in a RecyclerView, where items with
 * type 0 are headers and type 1 are series rows with a picture. Tapping a series finds the header
 * above it, queries car_type for that brand, manufacturer and series, and regroups the versions
 * under generation headers. It then starts ThreecarActivity with that list and a map of the three
 * filter values. Nothing is started when the query returns no rows.
 */
package com.belvizo.car.ui.shaixuan;

import android.app.Activity;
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
import com.belvizo.car.model.db.DBHelper;
import com.belvizo.car.ui.activity.ThreecarActivity;
import com.belvizo.car.utils.Contant;
import com.j256.ormlite.dao.Dao;

import java.io.Serializable;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CheXiAdapter extends RecyclerView.Adapter {

    Activity mcontext;
    ArrayList<CaChe_CheXiBean> caChe_cheXiBeanArrayList;
    String name;
    /**
     * Rebuilt on each tap by initData and handed to ThreecarActivity under the extra catdata.
     */
    private HashMap<String, String> map;

    public CheXiAdapter(Activity car_lv_user, String car_name, ArrayList<CaChe_CheXiBean> car_type_caChe_cheXiBeen) {
        mcontext = car_lv_user;
        name = car_name;
        caChe_cheXiBeanArrayList = car_type_caChe_cheXiBeen;
    }




    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;
        if (viewType == 0) {
            // With a null parent, the layout's root layout_ attributes are not applied.
            View inflate = View.inflate(mcontext, R.layout.shaixuan_1, null);

            holder = new OneViewHolder(inflate);
        } else {
            View inflate = View.inflate(mcontext, R.layout.shaixuan_2, null);
            SecondViewHolder secondholder = new SecondViewHolder(inflate);
            holder = secondholder;
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // Items whose type is neither 0 nor 1 get a SecondViewHolder from getItemViewType but are
        // not bound here.
        if (caChe_cheXiBeanArrayList.get(position).type == 0) {
            ((OneViewHolder) holder).tvM.setText(caChe_cheXiBeanArrayList.get(position).name);
        } else if (caChe_cheXiBeanArrayList.get(position).type == 1) {
            final String carname = caChe_cheXiBeanArrayList.get(position).name;
            ((SecondViewHolder) holder).tvTypename.setText(carname);
            HttpManager.getInstance().image(mcontext, Contant.PHOTO + caChe_cheXiBeanArrayList.get(position).getPic(), ((SecondViewHolder) holder).iv_pic);

            ((SecondViewHolder) holder).ll_all.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //找出当前项之前最近的厂商标题（type为0）
                    ArrayList<Integer> list = new ArrayList<>();
                    // Collects the index of every header before this item and uses the last, which
                    // is the nearest one above. For items A:0, x:1, B:0, y:1, tapping y at
                    // position 3 collects 0 and 2 and picks B. The list must start with a header;
                    // with none above, get(-1) throws IndexOutOfBoundsException.
                    for (int i = 0; i < position; i++) {
                        int type = caChe_cheXiBeanArrayList.get(i).type;
                        if (type == 0) {
                            list.add(i);
                        }
                    }
                    int size = list.size();
                    Integer integer = list.get(size - 1);
                    CaChe_CheXiBean caCheCheXiBean = caChe_cheXiBeanArrayList.get(integer);
                    initData(caCheCheXiBean.name, carname);
                }
            });
        }
    }

    private void initData(String manufacturer, String type_name) {
        map = new HashMap<>();
        map.put("name", name);
        map.put("manufacturer", manufacturer);
        map.put("type_name", type_name);
        DBHelper dbHelper = DBHelper.getInstance(mcontext);
        Dao<CarPinPaiBean, Integer> dao = dbHelper.getDao(CarPinPaiBean.class);
        try {
            // Rows for this brand (LIKE with no wildcards), manufacturer and series, sorted by
            // generationName in descending string order and by versionsName ascending within it;
            // the grouping in tonewData depends on this order.
            List<CarPinPaiBean> query = dao.queryBuilder()
                    .orderBy("generationName", false)
                    .orderBy("versionsName", true)
                    .where()
                    .like("name", name)
                    .and()
                    .eq("manufacturer", manufacturer)
                    .and()
                    .eq("typeName", type_name)
                    .query();
            if (query.size() > 0) {
                tonewData(query, map);
            }
        } catch (SQLException e) {
            // A failed query is only printed, and the tap does nothing.
            e.printStackTrace();
        }
    }

    private void tonewData(List<CarPinPaiBean> query, Map<String, String> map) {
        ArrayList<CaChe_CheXiBean> caCheCheXiBeans = new ArrayList<>();
        for (int i = 0; i < query.size(); i++) {
            // Same grouping as the manufacturer list: a generation header whenever generationName
            // changes from the previous row, then one item per version.
            if (i == 0 || (i > 0 && !query.get(i).getGenerationName().equals(query.get(i - 1).getGenerationName()))) {
                caCheCheXiBeans.add(new CaChe_CheXiBean(query.get(i).getGenerationName(), query.get(i).getPic(), 0));
            }
            caCheCheXiBeans.add(new CaChe_CheXiBean(query.get(i).getVersionsName(), query.get(i).getPic(), 1));
        }
        Intent intent = new Intent(mcontext, ThreecarActivity.class);
        intent.putExtra("caCheCheXiBeans", caCheCheXiBeans);
        // HashMap is Serializable, so the cast only selects the putExtra overload; the extra
        // carries the keys name, manufacturer and type_name.
        intent.putExtra("catdata", (Serializable) map);
        mcontext.startActivity(intent);
    }

    @Override
    public int getItemCount() {
        return caChe_cheXiBeanArrayList.size();
    }

    /**
     * Any type other than 0 is treated as a series row.
     */
    @Override
    public int getItemViewType(int position) {
        //判断这个num属于哪个类型
        int flag = caChe_cheXiBeanArrayList.get(position).type;
        //如果是0选择我们上面定义的One
        if (flag == 0)
            return 0;
            //如果是1选择我们上面定义的Two
        else
            return 1;
    }

    class OneViewHolder extends RecyclerView.ViewHolder {

        @InjectView(R.id.tv_m)
        TextView tvM;

        public OneViewHolder(View itemView) {
            super(itemView);
            ButterKnife.inject(this, itemView);
        }
    }


    class SecondViewHolder extends RecyclerView.ViewHolder {

        @InjectView(R.id.tv_typename)
        TextView tvTypename;
        @InjectView(R.id.iv_pic)
        ImageView iv_pic;
        @InjectView(R.id.ll_all)
        LinearLayout ll_all;

        public SecondViewHolder(View itemView) {
            super(itemView);
            ButterKnife.inject(this, itemView);
        }
    }

}
