/*
 * Lists the same header and entry rows as SecondAdater, but entries use their own layout and a
 * click opens EdiCarActivity. The click finds the nearest header above the entry. queryData then
 * matches a CarPinPaiBean on the map's name and type_name, with the header as generation name and
 * the entry as version name. On a match it passes the car id and those four criteria as extras.
 * When nothing matches or a SQL error occurs, nothing is opened.
 */
package com.belvizo.car.ui.shaixuan;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.belvizo.car.R;
import com.belvizo.car.mine_model.ui.activity.EdiCarActivity;
import com.belvizo.car.model.db.DBHelper;
import com.j256.ormlite.dao.Dao;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ThreeAdapter extends RecyclerView.Adapter {
    ArrayList<CaChe_CheXiBean> mdata;
    Activity mcontext;
    /**
     * Read with the keys "name" and "type_name"; a missing key yields null in both the query and
     * the extras.
     */
    Map<String, String> map;

    /**
     * Keeps the given list reference, so later changes to it are shown only after the caller
     * notifies the adapter.
     */
    public ThreeAdapter(Activity mcontext, ArrayList<CaChe_CheXiBean> data, Map<String, String> map) {
        this.mdata = data;
        this.mcontext = mcontext;
        this.map = map;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        RecyclerView.ViewHolder holder;
        // View type 0 uses the header layout and any other type uses item_thad_layout, matching
        // getItemViewType.
        if (viewType == 0) {
            View inflate = View.inflate(mcontext, R.layout.shaixuan_1, null);
            holder = new OneViewHolder(inflate);
        } else {
            View inflate = View.inflate(mcontext, R.layout.item_thad_layout, null);
            SecondViewHolder secondholder = new SecondViewHolder(inflate);
            holder = secondholder;
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        if (mdata.get(position).type == 0) {
            ((OneViewHolder) holder).tvM.setText(mdata.get(position).name);
        } else if (mdata.get(position).type == 1) {

            final String carname = mdata.get(position).name;
            ((SecondViewHolder) holder).tvTypename.setText(carname);
            ((SecondViewHolder) holder).tvTypename.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Keeps the indices of all type 0 rows before the click and takes the last
                    // one. Example: types [0,1,0,1,1] and a click at 4 give [0,2], so header 2 is
                    // used. With no earlier header, get(-1) throws.
                    ArrayList<Integer> list = new ArrayList();
                    //遍历之前的 如果是A类型 取得他的 下标，就是位置  0
                    for (int i = 0; i < position; i++) {
                        int i1 = mdata.get(i).type;
                        if (i1 == 0) {
                            list.add(i);
                        }
                    }
                    int size = list.size();
                    Integer integer = list.get(size - 1);
                    CaChe_CheXiBean caCheCheXiBean = mdata.get(integer);

                    // The header's name is used as the generation name and the clicked text as the
                    // version name.
                    queryData(caCheCheXiBean.name, carname);
                }
            });
        }
    }


    @Override
    public int getItemCount() {
        return mdata != null && mdata.size() > 0 ? mdata.size() : 0;
    }
    @Override
    public int getItemViewType(int position) {
        return mdata.get(position).type == 0 ? 0 : 1;
    }


    public void queryData(String name, String carname) {
        String s = map.get("name") + " " + map.get("type_name") + " " + name + " " + carname;
        DBHelper dbHelper = DBHelper.getInstance(mcontext);
        // The Dao is untyped, so the query result is assigned to the typed list without a
        // compile-time check.
        Dao dao = dbHelper.getDao(CarPinPaiBean.class);
        try {

            List<CarPinPaiBean> query = dao.queryBuilder().where().like("name", map.get("name")).and()
                    .eq("typeName", map.get("type_name"))
                    .and().eq("generationName", name)
                    .and().eq("versionsName", carname)
                    .query();
            // Carries the same four criteria as the query so the opened screen receives them
            // together with the id.
            HashMap<String, String> xmap = new HashMap<>();
            xmap.put("name", map.get("name"));
            xmap.put("type_name", map.get("type_name"));
            xmap.put("generationName", name);
            xmap.put("versionsName", carname);
            // Only the first match's car id is used, and an empty result ends the click without
            // any feedback.
            if (!query.isEmpty() && query.get(0) != null) {
                CarPinPaiBean carPinPaiBean = query.get(0);
                toIntent(carPinPaiBean.getCar_id(), xmap);
            }

        } catch (SQLException e) {
            e.printStackTrace();
        }

    }

    /**
     * HashMap is Serializable, so the criteria map travels as a single extra under "carcar".
     */
    private void toIntent(int car_id, HashMap<String, String> xmap) {
        Intent intent = new Intent(mcontext, EdiCarActivity.class);
        intent.putExtra("from", "add");
        intent.putExtra("car_id",car_id );
        intent.putExtra("carcar",xmap);
        // mcontext is an Activity, so starting the screen needs no new-task flag.
        mcontext.startActivity(intent);
    }

    class SecondViewHolder extends RecyclerView.ViewHolder {
        @InjectView(R.id.tv_typename)
        TextView tvTypename;

        public SecondViewHolder(View itemView) {
            super(itemView);
            ButterKnife.inject(this, itemView);
        }
    }

    class OneViewHolder extends RecyclerView.ViewHolder {
        @InjectView(R.id.tv_m)
        TextView tvM;

        public OneViewHolder(View itemView) {
            super(itemView);
            ButterKnife.inject(this, itemView);
        }
    }
}
