/*
 * Shows tip texts as a single-choice list of checkboxes. Each bind sets the row text and attaches
 * a listener that keeps at most one position in the map and updates checkedPosition. The bind then
 * restores the checkbox state from the map. The onBind flag stops notifyDataSetChanged while the
 * bind itself calls setChecked, so a full refresh is requested only for taps. getCheckedPosition
 * reports the chosen row, or -1 when none is chosen.
 */
package com.belvizo.car.login_model.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.belvizo.car.R;
import com.belvizo.car.login_model.bean.TipBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class TipAdapter extends RecyclerView.Adapter {
    private Context context;
    private ArrayList<TipBean> tipBeanArrayList;

    /**
     * True only around the setChecked call in onBindViewHolder, so a listener firing during
     * binding changes the map but does not refresh the list mid-layout.
     */
    private boolean onBind;

    private Map<Integer, Boolean> map = new HashMap<>();
    /**
     * -1 means no tip is chosen. It is set on each check and reset when unchecking leaves the map
     * empty.
     */
    private int checkedPosition = -1;

    public TipAdapter(Context context, ArrayList<TipBean> tipBeanArrayList) {
        this.context = context;
        this.tipBeanArrayList = tipBeanArrayList;
    }

    public int getCheckedPosition() {
        return checkedPosition;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(context).inflate(R.layout.item_tip_layout, parent, false);
        ViewHolder viewHolder = new ViewHolder(inflate);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        ((ViewHolder) holder).cb.setText(tipBeanArrayList.get(position).getTip());
        ((ViewHolder) holder).cb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Checking row 2 while row 4 is chosen clears the map to {2=true} and sets
                // checkedPosition to 2. The refresh that follows rebinds row 4 as unchecked.
                if (isChecked) {
                    map.clear();
                    map.put(position, true);
                    checkedPosition = position;
                } else {
                    map.remove(position);
                    if (map.size() == 0) {
                        checkedPosition = -1;
                    }
                }
                if (!onBind) {
                    notifyDataSetChanged();
                }
            }
        });
        // The listener is attached before setChecked, so a state change here runs it for this
        // position, with refresh suppressed.
        onBind = true;
        if (null != map && map.containsKey(position)) {
            ((ViewHolder) holder).cb.setChecked(true);
        } else {
            ((ViewHolder) holder).cb.setChecked(false);
        }

        onBind = false;
    }

    @Override
    public int getItemCount() {
        // The row count is fixed at six, and binding reads tipBeanArrayList by position, so the
        // list must hold at least six entries.
        return 6;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @InjectView(R.id.cb)
        CheckBox cb;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.inject(this, itemView);
        }
    }

}
