/*
 * Renders a flat list of CaChe_CheXiBean rows in which type 0 rows are plain headers and type 1
 * rows are clickable entries. A click on an entry finds the nearest header above it and calls
 * initData. initData looks up a CarPinPaiBean by the adapter's own name and the entry's text,
 * keeps its car id, dismisses the popup and passes the id and name to the storePresenter. Rows
 * come only from setData, and until it is called the list shows nothing.
 */
package com.belvizo.car.ui.shaixuan;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.belvizo.car.R;
import com.belvizo.car.model.db.DBHelper;
import com.belvizo.car.store_model.presenter.storePresenter;
import com.j256.ormlite.dao.Dao;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

public class SecondAdater extends RecyclerView.Adapter {
    ArrayList<CaChe_CheXiBean> mdata;
    Context mcontext;
    PopupWindow pw;
    String name;
    storePresenter store;
    /**
     * Starts at 1 and keeps the last matched id; a click with no matching row sends whatever value
     * is already here.
     */
    public int car_id = 1;

    public SecondAdater(Context mcontext, PopupWindow pw, String name,storePresenter store){
        this.mcontext = mcontext;
        this.pw = pw;
        this.name = name;
        this.store = store;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;
        // View type 0 gets the shaixuan_1 header layout and every other type gets an entry holder,
        // matching what getItemViewType returns.
        if(viewType == 0){
            View inflate = View.inflate(mcontext, R.layout.shaixuan_1, null);
            holder = new OneViewHolder(inflate);
        }else {
            View inflate = View.inflate(mcontext, R.layout.shaixuan_2, null);
            SecondViewHolder secondholder = new SecondViewHolder(inflate);
            holder = secondholder;
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // A row of any type other than 0 or 1 still gets an entry holder from getItemViewType, but
        // no text or listener is set for it here.
        if(mdata.get(position).type == 0){
            ((OneViewHolder)holder).tvM.setText(mdata.get(position).name);
        }else if(mdata.get(position).type == 1){

            final String  carname = mdata.get(position).name;
            ((SecondViewHolder)holder).tvTypename.setText(carname);
            ((SecondViewHolder)holder).tvTypename.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // Collects the index of every type 0 row before the clicked one, and the last
                    // of these is the nearest header. Example: types [0,1,1,0,1] and a click at 4
                    // give [0,3], so header 3 is used. At least one header must come before the
                    // entry, or get(size-1) is called with -1 and throws.
                    ArrayList<Integer> list = new ArrayList();
                    //遍历之前的 如果是A类型 取得他的 下标，就是位置  0
                    for (int i = 0; i < position; i++) {
                        int i1 = mdata.get(i).type;
                        if (i1==0){
                            list.add(i);
                        }
                    }
                    int size = list.size();
                    Integer integer = list.get(size-1);
                    CaChe_CheXiBean caCheCheXiBean = mdata.get(integer);
                    initData(caCheCheXiBean.name,carname);
                }
            });
        }
    }

    @Override
    public int getItemViewType(int position) {
        return mdata.get(position).type == 0 ? 0 : 1;
    }

    @Override
    public int getItemCount() {
        // Null-safe, so the adapter reports zero rows before setData has run.
        return mdata != null&&mdata.size()>0 ? mdata.size() : 0;
    }

    /**
     * Keeps the caller's list reference and redraws every row.
     */
    public void setData(ArrayList<CaChe_CheXiBean> data) {
        this.mdata = data;
        notifyDataSetChanged();
    }

    class SecondViewHolder extends RecyclerView.ViewHolder {
        @InjectView(R.id.tv_typename)
        TextView tvTypename;

        public SecondViewHolder(View itemView) {
            super(itemView);
            ButterKnife.inject(this,itemView);
        }
    }
    class  OneViewHolder  extends RecyclerView.ViewHolder {
        @InjectView(R.id.tv_m)
        TextView tvM;

        public OneViewHolder(View itemView) {
            super(itemView);
            ButterKnife.inject(this,itemView);

        }
    }
    private void initData(String s, String type_name) {
            DBHelper dbHelper = DBHelper.getInstance(mcontext);
            Dao<CarPinPaiBean, Integer> dao = dbHelper.getDao(CarPinPaiBean.class);
            try {
                // Matches the name field with LIKE against the constructor's name and typeName
                // exactly against the clicked text; only the first result is used.
                List<CarPinPaiBean> query = dao.queryBuilder().where().like("name", name).and().eq("typeName",type_name ).query();
                 if(query.size()>0){
                     CarPinPaiBean carPinPaiBean = query.get(0);
                     car_id = carPinPaiBean.getCar_id();
                 }
            } catch (SQLException e) {
                e.printStackTrace();
            }
            // Runs even when the query found nothing or threw, so the popup always closes and the
            // store is always called.
            pw.dismiss();
        store.getData(car_id,1,0);
       store.inittext(name,-1);
    }

}
