/*
 * Fills a dialog grid with one button per string in data and highlights the one equal to the
 * current city. Tapping a button dismisses the dialog and hands the string to whichever of the two
 * activities was supplied, setting its tv_city field and calling settvCity. Rows are inflated with
 * oActviity when dActivity is null, so at least one activity must be given.
 */
package com.belvizo.car.home_model.ui.adapter;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;

import com.belvizo.car.R;
import com.belvizo.car.home_model.ui.activity.OrderFillingOrderActivity;
import com.belvizo.car.mine_model.ui.activity.EdiCarActivity;

public class GridviewOrderAdapter extends BaseAdapter {
    Dialog dialog;
    EdiCarActivity dActivity;
    OrderFillingOrderActivity oActviity;

    String[] data;
    String city;
    public GridviewOrderAdapter(String[] data,String city,Dialog dialog, EdiCarActivity dActivity , OrderFillingOrderActivity oActviity) {
        this.data=data;
        this.city=city;
        this.dialog=dialog;
        this.dActivity=dActivity;
        this.oActviity=oActviity;
    }

    @Override
    public int getCount() {
        // The count comes from the array length. getItem returns null and getItemId returns 0, so
        // the grid's item lookups carry no data.
        return data.length;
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
        final ViewHolder holder;
        // A row is inflated only when there is no recycled view. Otherwise the holder stored in
        // the tag is reused.
        if (convertView==null){

            holder=new ViewHolder();
            if (dActivity==null){
                convertView = View.inflate(oActviity, R.layout.text_city, null);
            }else {
                convertView = View.inflate(dActivity, R.layout.text_city, null);
            }
             holder.bt_city= (Button) convertView.findViewById(R.id.bt_city);
            convertView.setTag(holder);
        }else {
            holder= (ViewHolder) convertView.getTag();
        }

        final  String s = data[position];
        holder.bt_city.setText(s);
        // Selection is set on both branches because a recycled button may still be selected. Null
        // or empty entries are never highlighted.
        if(s!=null && !s.equals("") && s.equals(city)){
            holder.bt_city.setSelected(true);
        }else {
            holder.bt_city.setSelected(false);
        }
        holder.bt_city.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                    holder.bt_city.setSelected(true);
                    // The dialog closes on any tap. If both activities were given, both get the
                    // chosen city.
                    dialog.dismiss();
                    if (dActivity!=null){
                        dActivity.tv_city=s;
                        dActivity.settvCity(s);
                    }if (oActviity!=null){
                    oActviity.tv_city=s;
                    oActviity.settvCity(s);
                }
            }
        });
        return convertView;
    }

    static class ViewHolder{
        Button bt_city;

    }
}
