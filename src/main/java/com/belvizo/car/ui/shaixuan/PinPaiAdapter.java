/*
 * Lists brands with a logo and a first-letter divider, using the same row layout as
 * CarFristAdapter but without its header row. It hands the tapped brand name to a PinPaiInterFace
 * callback instead of querying anything. The divider logic assumes the list is already sorted by
 * pinyin.
 */
package com.belvizo.car.ui.shaixuan;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.belvizo.car.R;
import com.belvizo.car.global.HttpManager;
import com.belvizo.car.utils.Contant;

import java.util.ArrayList;

public class PinPaiAdapter extends BaseAdapter {

    ArrayList<CaChe_PinPaiBean> caCheCarPinPaiBeanArrayList;
    Activity mcontext;
    PinPaiInterFace pinPaiInterFace;
    public PinPaiAdapter(Activity car_lv_user, ArrayList<CaChe_PinPaiBean> car_caChe_carPinPaiBeen, PinPaiInterFace pinPaiInterFace) {
        caCheCarPinPaiBeanArrayList = car_caChe_carPinPaiBeen;
        mcontext = car_lv_user;
        this.pinPaiInterFace = pinPaiInterFace;
    }
    @Override
    public int getCount() {
        return caCheCarPinPaiBeanArrayList.size();
    }

    @Override
    public Object getItem(int position) {
        // getItem and getItemId carry no data; rows are read straight from the list by position.
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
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
        CaChe_PinPaiBean datas = caCheCarPinPaiBeanArrayList.get(position);
        // 设置name
        holder.tvName.setText(datas.name);
        //设置logo
        HttpManager.getInstance().image(mcontext, Contant.PHOTO + datas.img, holder.ivlogo);
        // 根据position获取首字母作为目录catalog
        String letter = datas.pinyin.charAt(0) + "";
        // 如果是第一个显示出来，或者列表中的字母和前一个不相同，就开始显示
        if (position > 0) {
            // Compares with the brand just before, and position 0 always shows its letter. For
            // pinyin starting a, a, c at positions 0 to 2, positions 0 and 2 show a letter and
            // position 1 hides it. An empty pinyin makes charAt(0) throw.
            String lastLetter = caCheCarPinPaiBeanArrayList.get(position - 1).pinyin.charAt(0) + "";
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

        // 点击名称，把name交给回调

        final ViewHolder finalHolder = holder;
        // The listener is replaced on every bind so a recycled row reports its current brand;
        // pinPaiInterFace is called without a null check, so the constructor must get a non-null
        // callback.
        holder.tvName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pinPaiInterFace.onPinPaiClickListener((String) finalHolder.tvName.getText());
            }
        });


        return convertView;
    }

    static class ViewHolder {
        TextView tvName;
        TextView tvLetter;
        ImageView ivlogo;
    }
    /**
     * Receives the text of the tapped name view.
     */
    public interface PinPaiInterFace{
        void onPinPaiClickListener(String name);
    }
}
