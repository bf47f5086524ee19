/*
 * Fills a dialog's grid with one button per city name and marks the button equal to the current
 * city as selected. Views are inflated from EdiCarActivity when it is non-null, otherwise from
 * OrderFillingActivity. A click dismisses the dialog, then writes the chosen name into tv_city and
 * calls settvCity on each activity that is not null.
 */
package com.belvizo.car.ui.adapter;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;

import com.belvizo.car.R;
import com.belvizo.car.home_model.ui.activity.OrderFillingActivity;
import com.belvizo.car.mine_model.ui.activity.EdiCarActivity;

public class GridviewAdapter extends BaseAdapter{
	String[] data;
	String city;
	Dialog dialog;
	EdiCarActivity dActivity;
	OrderFillingActivity oActviity;
	public  GridviewAdapter(String[] data, String city, Dialog dialog, EdiCarActivity dActivity, OrderFillingActivity oActviity) {
		this.data= data;
		this.city=city;
		this.dialog=dialog;
		this.dActivity=dActivity;
		this.oActviity=oActviity;
	}
	@Override
	public int getCount() {
		return data.length;
	}

	@Override
	public Object getItem(int position) {
		// getItem and getItemId return null and 0 for every position, so callers get no item or id
		// from this adapter.
		return null;
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder;
		// A recycled view brings its holder back through the tag, which is why the text, selected
		// state and listener are set again on every call.
		if(convertView==null){
			holder=new ViewHolder();
			if(dActivity==null){
				convertView=View.inflate(oActviity, R.layout.text_city,null);
			}else{
				convertView=View.inflate(dActivity, R.layout.text_city,null);
			}
			holder.bt_city= (Button) convertView.findViewById(R.id.bt_city);
			convertView.setTag(holder);
		}else{
			holder= (ViewHolder) convertView.getTag();
		}
		final String s= data[position];
		holder.bt_city.setText(s);
		// A null or empty entry is shown unselected.
		if (s!=null&&!s.equals("")){
			if (s.equals(city)){
				holder.bt_city.setSelected(true);
			}else{
				holder.bt_city.setSelected(false);
			}
		}else{
			holder.bt_city.setSelected(false);
		}
		final ViewHolder finalHolder = holder;
		holder.bt_city.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Only the pressed button's state changes here; the dialog is closed straight
				// after.
				finalHolder.bt_city.setSelected(true);
				dialog.dismiss();
				if(dActivity!=null){
					dActivity.tv_city=s;
					dActivity.settvCity(s);
				}
				if (oActviity!=null){
					oActviity.tv_city=s;
					oActviity.settvCity(s);
				}
			}
		});
		return convertView;
	}

	static class ViewHolder {
		Button bt_city;
	}
}
