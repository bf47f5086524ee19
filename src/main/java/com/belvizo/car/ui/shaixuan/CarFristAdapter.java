/*
 * Backs a brand list in which row 0 is a fixed header and each later row shows brand i-1 with its
 * logo and a first-letter divider. Tapping the header dismisses the popup and passes fixed values
 * to the presenter's inittext and getData. Tapping a brand name makes the frame fl visible, binds
 * a fresh SecondAdater to the RecyclerView lv, and fills it from the car_type table with that
 * brand's manufacturers and series. The query rows arrive sorted by manufacturer, and initnewData
 * turns each run of equal manufacturers into one header item followed by its series items.
 */
package com.belvizo.car.ui.shaixuan;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.belvizo.car.R;
import com.belvizo.car.global.HttpManager;
import com.belvizo.car.model.db.DBHelper;
import com.belvizo.car.store_model.presenter.storePresenter;
import com.belvizo.car.utils.Contant;
import com.j256.ormlite.dao.Dao;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

public class CarFristAdapter extends BaseAdapter {

    // 文本
    private int TYPE1 = 0;
    // 图片
    private int TYPE2 = 1;
    ArrayList<CaChe_PinPaiBean> list_name;
    Context mcontext;
    FrameLayout fl;
    RecyclerView lv;
    PopupWindow pw;
    private SecondAdater secondAdapter;
    storePresenter ss;


    public CarFristAdapter(Context context, ArrayList<CaChe_PinPaiBean> list_name, FrameLayout fl, RecyclerView lv, PopupWindow pw, storePresenter ss) {
        this.list_name = list_name;
        this.fl = fl;
        this.lv = lv;
        this.pw = pw;
        mcontext = context;
        this.ss = ss;
    }

    @Override
    public int getCount() {
        // One extra row for the header at position 0, so the brand at index i sits at position
        // i+1; an empty list still yields one row.
        return list_name.size() + 1;
    }

    @Override
    public Object getItem(int i) {
        return null;
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    public int getItemViewType(int position) {
        if (position == 0) {
            return TYPE1;
        }
        return TYPE2;
    }

    @Override
    public int getViewTypeCount() {
        return 2;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        int type = getItemViewType(position);
        if (type == TYPE1) {
            FirstViewHolder firstholder = null;
            if (convertView == null) {
                firstholder = new FirstViewHolder();
                convertView = View.inflate(mcontext, R.layout.car_header, null);
                firstholder.tvfirst = (TextView) convertView.findViewById(R.id.tv_car_header);

                convertView.setTag(firstholder);
            } else {
                firstholder = (FirstViewHolder) convertView.getTag();

            }
            // Listeners are set again on every bind because convertView may be a recycled row that
            // still holds an earlier listener.
            firstholder.tvfirst.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    pw.dismiss();
                    ss.inittext("品牌",-1);
                    ss.getData(-1, 1, 0);
                }
            });

        } else {
            ViewHolder holder = null;
            if (convertView == null) {
                holder = new ViewHolder();
                convertView = View.inflate(mcontext, R.layout.car_first_adapter, null);
                holder.ivlogo = (ImageView) convertView.findViewById(R.id.iv_logo);
                holder.tvName = (TextView) convertView.findViewById(R.id.tv_name);
                holder.tvLetter = (TextView) convertView.findViewById(R.id.tv_letter);

                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();

            }
            // Positions are shifted by one to skip the header row.
            CaChe_PinPaiBean datas = list_name.get(position - 1);
            // 设置name
            holder.tvName.setText(datas.name);
            //设置logo
            HttpManager.getInstance().image(mcontext, Contant.PHOTO + datas.img, holder.ivlogo);
            // 根据position获取首字母作为目录catalog
            String letter = datas.pinyin.charAt(0) + "";
            // 如果是第一个显示出来，或者列表中的字母和前一个不相同，就开始显示
            if (position > 1) {
                // Compares with the previous brand at list index position-2, so the divider is
                // only right when list_name is already sorted by pinyin. For pinyin starting a, b,
                // b at positions 1 to 3, positions 1 and 2 show their letter and position 3 hides
                // it. An empty pinyin makes charAt(0) throw.
                String lastLetter = list_name.get(position - 2).pinyin.charAt(0) + "";
                if (letter.equals(lastLetter)) {
                    // 相同的不显示
                    holder.tvLetter.setVisibility(View.GONE);
                } else {
                    holder.tvLetter.setVisibility(View.VISIBLE);
                    holder.tvLetter.setText(letter);
                }
            } else {
                // 第一个显示
                holder.tvLetter.setVisibility(View.VISIBLE);
                holder.tvLetter.setText(letter);
            }

            // 点击名称，拿到name去访问数据库

            final ViewHolder finalHolder = holder;
            holder.tvName.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    fl.setVisibility(View.VISIBLE);
                    String text = (String) finalHolder.tvName.getText();
                    //查询数据库
                    toquestsecondadapterdata(text);

                }
            });


        }


        return convertView;
    }

    private void toquestsecondadapterdata(String name) {

        // Each tap builds a new SecondAdater and attaches it before the query, so the list shows
        // that adapter even when the query finds nothing or fails.
        secondAdapter = new SecondAdater(mcontext, pw, name, ss);
        lv.setLayoutManager(new LinearLayoutManager(mcontext, LinearLayoutManager.VERTICAL, false));
        lv.setAdapter(secondAdapter);
        DBHelper dbHelper = DBHelper.getInstance(mcontext);
        Dao<CarPinPaiBean, Integer> dao = dbHelper.getDao(CarPinPaiBean.class);
        try {
            // Selects distinct manufacturer and typeName pairs whose name matches the tapped brand
            // through LIKE with no wildcards added, sorted by manufacturer then typeName; that
            // order is what lets initnewData group consecutive rows.
            List<CarPinPaiBean> query = dao.queryBuilder().orderBy("manufacturer", true)
                    .orderBy("typeName", true)
                    .selectColumns("typeName")
                    .selectColumns("manufacturer")
                    .distinct()
                    .where()
                    .like("name", name)
                    .query();

            if (query.size() > 0) {
                initnewData(query);
            }
        } catch (SQLException e) {
            // A failed query is only printed; the list keeps the adapter attached above.
            e.printStackTrace();
        }


    }

    private void initnewData(List<CarPinPaiBean> query) {
        ArrayList<CaChe_CheXiBean> caCheCheXiBeans = new ArrayList<>();
        for (int i = 0; i < query.size(); i++) {
            // A header item (type 0) is added at the first row and wherever the manufacturer
            // differs from the row before. Rows (A, x), (A, y), (B, z) give A:0, x:1, y:1, B:0,
            // z:1.
            if (i == 0 || (i > 0 && !query.get(i).getManufacturer().equals(query.get(i - 1).getManufacturer())))
            {
                caCheCheXiBeans.add(new CaChe_CheXiBean(query.get(i).getManufacturer(), query.get(i).getPic(), 0));

            }
            caCheCheXiBeans.add(new CaChe_CheXiBean(query.get(i).getTypeName(), query.get(i).getPic(), 1));
        }
        secondAdapter.setData(caCheCheXiBeans);
    }

    static class FirstViewHolder {
        TextView tvfirst;

    }

    static class ViewHolder {
        TextView tvName;
        TextView tvLetter;
        ImageView ivlogo;

    }

}
