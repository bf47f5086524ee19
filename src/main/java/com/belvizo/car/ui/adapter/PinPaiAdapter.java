/*
 * Feeds a grid or list of brand logos with minimum prices from a List of
 * Main_Bean.ListMinPriceBean. It is collapsed to at most eight entries until setData(true) expands
 * it. getView reuses convertView through a tagged ViewHolder, loads the logo via HttpManager and
 * shows the rounded price.
 */
package com.belvizo.car.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belvizo.car.R;
import com.belvizo.car.global.HttpManager;
import com.belvizo.car.model.Main_Bean;
import com.belvizo.car.utils.Contant;

import java.util.List;

public class PinPaiAdapter extends BaseAdapter {
    Context context;
    List<Main_Bean.ListMinPriceBean> list;
    /**
     * false shows at most 8 items. setData switches it.
     */
    boolean showAll = false;

    public PinPaiAdapter(Context context, List<Main_Bean.ListMinPriceBean> listMinPrice) {
        this.context = context;
        list = listMinPrice;
    }

    @Override
    public int getCount() {

        // 12 items give 8 when collapsed and 12 when expanded. 5 items give 5 either way. A null
        // or empty list gives 0.
        return (list != null && list.size() > 0 && showAll) ? list.size() : (list != null && list.size() > 0 && !showAll) ? Math.min(8, list.size()) : 0;
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder = null;
        // A new row is inflated and its views are looked up only when there is no view to recycle.
        // Otherwise the holder comes from the tag.
        if (null == convertView) {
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
        // The price is rounded to a whole number, so 88.5 shows as ¥89.
        viewHolder.tv_price.setText("¥" + (int)Math.round(list.get(position).getPrice()));

        return convertView;
    }

    /**
     * true shows every item and false collapses to eight, then the view is redrawn.
     */
    public void setData(boolean b) {
        showAll = b;
        notifyDataSetChanged();
    }

    static class ViewHolder {
        LinearLayout ll_content;
        ImageView iv_logo;
        TextView tv_price;
    }
}
