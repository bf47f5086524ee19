/*
 * Shows price entries in a list-style view: each entry has an image loaded through HttpManager and
 * a rounded price. At most eight entries show until setData(true) lifts the cap. Tapping an entry
 * opens SelectPinPai_Activity with type 1 and the entry's brand when the stored token is
 * non-empty; otherwise the hosting HomeFragment is asked to start login. The list reference passed
 * to the constructor is kept, so later changes to it appear after the next notifyDataSetChanged.
 */
package com.belvizo.car.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belvizo.car.R;
import com.belvizo.car.global.HttpManager;
import com.belvizo.car.home_model.ui.fragment.HomeFragment;
import com.belvizo.car.mine_model.ui.activity.SelectPinPai_Activity;
import com.belvizo.car.model.Main_Bean;
import com.belvizo.car.utils.Contant;
import com.belvizo.car.utils.SharedPrefHelper;

import java.util.List;

public class HomenocarAdapter extends BaseAdapter {

    Context context;
    List<Main_Bean.ListMinPriceBean> list;
    /**
     * False caps getCount at eight entries; only setData changes it.
     */
    boolean showAll = false;
    HomeFragment fragment;

    public HomenocarAdapter(Context context, HomeFragment fragment, List<Main_Bean.ListMinPriceBean> listMinPrice) {
        this.context = context;
        this.list = listMinPrice;
        this.fragment = fragment;
    }

    @Override
    public int getCount() {
        // With 12 entries the count is 12 when showAll is true and min(8, 12) = 8 otherwise; a
        // null or empty list gives 0 either way, so getView is never reached without data.
        if (list != null && list.size() > 0 && showAll) {
            return list.size();
        } else if (list != null && list.size() > 0 && !showAll) {
            return Math.min(8, list.size());
        } else {
            return 0;
        }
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
    public View getView(final int position, View convertView, ViewGroup viewGroup) {
        ViewHolder viewHolder;
        // The holder stored in the view's tag lets a recycled row skip inflation and the three
        // findViewById lookups.
        if (convertView == null) {
            viewHolder = new ViewHolder();
            convertView = View.inflate(context, R.layout.nocar_layout, null);
            viewHolder.ll_content = (LinearLayout) convertView.findViewById(R.id.ll_content);
            viewHolder.iv_logo = (ImageView) convertView.findViewById(R.id.iv_logo);
            viewHolder.tv_price = (TextView) convertView.findViewById(R.id.tv_price);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        HttpManager.getInstance().image(context, Contant.PHOTO + list.get(position).getImgUrl(), viewHolder.iv_logo);
        // The price is rounded to the nearest whole number before the cast, so 199.5 shows as ¥200
        // and 199.4 as ¥199.
        viewHolder.tv_price.setText("¥" + (int) Math.round(list.get(position).getPrice()));
        // A new listener is set on every bind and replaces the recycled row's old one, so the
        // captured position always matches the entry now shown.
        viewHolder.ll_content.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String token = SharedPrefHelper.getInstance(context).getToken();
                // A null token and an empty token both count as logged out.
                if (token != null && !token.equals("")) {
                    String brand = list.get(position).getBrand();
                    Intent i1 = new Intent(context, SelectPinPai_Activity.class);
                    i1.putExtra("type", 1);
                    i1.putExtra("name", brand);
                    context.startActivity(i1);
                } else {
                    fragment.tointentlogin();
                }
            }
        });
        return convertView;
    }

    public void setData(boolean showll) {// all true all  false  8
        showAll = showll;
        // Makes the adapter call getCount again, so the row count switches between eight and all
        // at once.
        notifyDataSetChanged();
    }

    static class ViewHolder {
        LinearLayout ll_content;
        ImageView iv_logo;
        TextView tv_price;
    }
}
