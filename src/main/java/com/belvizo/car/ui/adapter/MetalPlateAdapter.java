/*
 * Lists priced items grouped under type headers. Each row can switch between a summary price and
 * two selectable option rows, one for each of two steelItem labels. Selection and expansion state
 * live on the data objects, so they survive view recycling. Clicking an option flips its select
 * flag and clears the item's other option. MetalPlatePresenter and MetalPlateActivity are notified
 * only when the item as a whole moves between chosen and not chosen. setData must supply the
 * presenter before any option is clicked, because asktypeAdapterTorefresh calls through it.
 */
package com.belvizo.car.ui.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.belvizo.car.R;
import com.belvizo.car.home_model.presenter.MetalPlatePresenter;
import com.belvizo.car.home_model.ui.activity.MetalPlateActivity;
import com.belvizo.car.model.MetalPlateInfo;

import java.util.List;

public class MetalPlateAdapter extends RecyclerView.Adapter {
    MetalPlateActivity mcontext;
    MetalPlatePresenter metalplatePresenter;
    /**
     * Rows are expected in type-name order, because a header appears only where the name differs
     * from the row before.
     */
    List<MetalPlateInfo.ListSteelItemBean.SteelItemBeanX> data;

    public MetalPlateAdapter(MetalPlateActivity context) {
        mcontext = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The row is inflated without a parent, so the root's layout params from the XML are not
        // applied by the RecyclerView.
        View view = View.inflate(mcontext, R.layout.metalplate_item, null);
        ViewHolder viewholder = new ViewHolder(view);
        return viewholder;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {

        final MetalPlateInfo.ListSteelItemBean.SteelItemBeanX steelItemBeanX = data.get(position);
        MetalPlateInfo.ListSteelItemBean.SteelItemBeanX.SteelItemBean.CarSteelBean carSteel = null,carSteella=null;
        // Scans every sub-item: the one whose label equals the first string becomes carSteel, and
        // the one matching the second becomes carSteella. A repeated label keeps the later match,
        // and a missing label leaves its variable null, which hides that option row below.
        for (int i = 0; i < steelItemBeanX.getSteelItem().size(); i++) {
            if (steelItemBeanX.getSteelItem().get(i).getPenqiOrBanjin().equals("喷漆")) {
                 carSteel = steelItemBeanX.getSteelItem().get(i).getCarSteel();
            } else if (steelItemBeanX.getSteelItem().get(i).getPenqiOrBanjin().equals("钣金喷漆")) {
                  carSteella = steelItemBeanX.getSteelItem().get(i).getCarSteel();
            }
        }
        // These final copies let the anonymous click listeners capture the two beans.
        final MetalPlateInfo.ListSteelItemBean.SteelItemBeanX.SteelItemBean.CarSteelBean finalCarSteel = carSteel;
        final MetalPlateInfo.ListSteelItemBean.SteelItemBeanX.SteelItemBean.CarSteelBean finalCarSteella = carSteella;

        // Headers show on row 0 and wherever the type name changes; names A, A, B give headers on
        // rows 0 and 2 only. Each path sets visibility explicitly because recycled rows keep the
        // old state.
        if (position == 0) {
            ((ViewHolder) holder).tvType.setVisibility(View.VISIBLE);
            ((ViewHolder) holder).tvType.setText(steelItemBeanX.gettypename());
        }
        if (position > 0) {
            if (steelItemBeanX.gettypename().equals(data.get(position - 1).gettypename())) {
                ((ViewHolder) holder).tvType.setVisibility(View.GONE);
            } else {
                ((ViewHolder) holder).tvType.setVisibility(View.VISIBLE);
                ((ViewHolder) holder).tvType.setText(steelItemBeanX.gettypename());
            }
        }

        // The summary price always comes from the first sub-item's CarSteelBean, whatever its
        // label, so getSteelItem must hold at least one entry.
        MetalPlateInfo.ListSteelItemBean.SteelItemBeanX.SteelItemBean.CarSteelBean carSteefirst = steelItemBeanX.getSteelItem().get(0).getCarSteel();
        ((ViewHolder) holder).tvName.setText(steelItemBeanX.getName());
        // With no CarSteelBean on the first sub-item, both summary texts are cleared rather than
        // left over from a recycled row.
        if (steelItemBeanX.getSteelItem().get(0).getCarSteel() != null) {
            ((ViewHolder) holder).tvYuan.setText("¥" + (int) Math.round(carSteefirst.getGuidePrice()));
            ((ViewHolder) holder).tvMoney.setText("" + carSteefirst.getmoney());
        } else {
            ((ViewHolder) holder).tvYuan.setText("");
            ((ViewHolder) holder).tvMoney.setText("");
        }
        ((ViewHolder) holder).llPenqi.setVisibility(steelItemBeanX.getopen() ? View.VISIBLE : View.GONE);
        ((ViewHolder) holder).llMoney.setVisibility(steelItemBeanX.getopen() ? View.GONE : View.VISIBLE);

        // Missing option rows are hidden; present ones show the rounded guide price and the raw
        // money value.
        if (carSteel == null) {
            ((ViewHolder) holder).rlPenqi.setVisibility(View.GONE);
        }else {
            ((ViewHolder) holder).rlPenqi.setVisibility(View.VISIBLE);
            ((ViewHolder) holder).penqiYuan.setText("¥" + (int) Math.round(carSteel.getGuidePrice()));
            ((ViewHolder) holder).penqiMoney.setText("" + carSteel.getmoney());
        }

        if (carSteella == null) {
            ((ViewHolder) holder).rlBanjin.setVisibility(View.GONE);
        }else {
            ((ViewHolder) holder).rlBanjin.setVisibility(View.VISIBLE);
            ((ViewHolder) holder).banjinYuan.setText("¥" + (int) Math.round(carSteella.getGuidePrice()));
            ((ViewHolder) holder).banjinMoney.setText("" + carSteella.getmoney());
        }

        ((ViewHolder) holder).rlContent.setOnClickListener(new View.OnClickListener() {
            // The click redraws from the old open flag and then flips it: a collapsed item (open
            // false) shows llPenqi, hides llMoney and stores true. Later binds read the stored
            // flag.
            @Override
            public void onClick(View v) {
                ((ViewHolder) holder).llPenqi.setVisibility(steelItemBeanX.getopen() ? View.GONE : View.VISIBLE);
                ((ViewHolder) holder).llMoney.setVisibility(steelItemBeanX.getopen() ? View.VISIBLE : View.GONE);
                steelItemBeanX.setopen(!steelItemBeanX.getopen());
            }

        });


        ((ViewHolder) holder).rlPenqi.setBackground(carSteel != null && carSteel.getSelect() ? mcontext.getResources().getDrawable(R.drawable.dwon_kuan) : mcontext.getResources().getDrawable(R.drawable.huikuang));
        ((ViewHolder) holder).rlPenqi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clicking a selected option deselects it and reports the item as not chosen.
                // Otherwise the option is selected, and a selected sibling is cleared silently,
                // because the item was already counted as chosen. Only when neither was selected
                // are the presenter and activity told that the item is newly chosen.
                if (finalCarSteel != null && finalCarSteel.getSelect()) {
                    finalCarSteel.setSelect(false);
                    asktypeAdapterTorefresh(steelItemBeanX.gettypename(), false);
                    mcontext.torefreshButton(steelItemBeanX.getName(), false);
                } else {
                    finalCarSteel.setSelect(true);
                    if (finalCarSteella != null && finalCarSteella.getSelect()) {
                        finalCarSteella.setSelect(false);
                    } else {
                        asktypeAdapterTorefresh(steelItemBeanX.gettypename(), true);
                        mcontext.torefreshButton(steelItemBeanX.getName(), true);
                    }
                }
                // Rebinding every row redraws both option backgrounds from the updated select
                // flags: dwon_kuan when selected and huikuang otherwise.
                MetalPlateAdapter.this.notifyDataSetChanged();
            }
        });

        ((ViewHolder) holder).rlBanjin.setBackground(carSteella != null && carSteella.getSelect() ? mcontext.getResources().getDrawable(R.drawable.dwon_kuan) : mcontext.getResources().getDrawable(R.drawable.huikuang));
        ((ViewHolder) holder).rlBanjin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same three cases as the other option's handler, with the two beans swapping
                // roles.
                if (finalCarSteella != null && finalCarSteella.getSelect()) {
                    finalCarSteella.setSelect(false);
                    asktypeAdapterTorefresh(steelItemBeanX.gettypename(), false);
                    mcontext.torefreshButton(steelItemBeanX.getName(), false);
                } else {
                    finalCarSteella.setSelect(true);
                    if (finalCarSteel != null && finalCarSteel.getSelect()) {
                        finalCarSteel.setSelect(false);
                    } else {
                        asktypeAdapterTorefresh(steelItemBeanX.gettypename(), true);
                        mcontext.torefreshButton(steelItemBeanX.getName(), true);
                    }
                }
                MetalPlateAdapter.this.notifyDataSetChanged();
            }
        });
    }

    @Override
    public int getItemCount() {
        if (data != null && data.size() > 0) {
            return data.size();
        } else {
            return 0;
        }
    }


    /**
     * The presenter arrives here, not in the constructor, so metalplatePresenter stays null until
     * the first setData call.
     */
    public void setData(List<MetalPlateInfo.ListSteelItemBean.SteelItemBeanX> data, MetalPlatePresenter metalplatePresenter) {
        this.data = data;
        this.metalplatePresenter = metalplatePresenter;
        notifyDataSetChanged();
    }

    /**
     * Inner holder whose thirteen fields are filled by the matching ViewInjector through
     * ButterKnife.inject.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        @InjectView(R.id.tv_type)
        TextView tvType;
        @InjectView(R.id.tv_name)
        TextView tvName;
        @InjectView(R.id.tv_yuan)
        TextView tvYuan;
        @InjectView(R.id.tv_money)
        TextView tvMoney;
        @InjectView(R.id.ll_money)
        LinearLayout llMoney;
        @InjectView(R.id.rl_content)
        RelativeLayout rlContent;
        @InjectView(R.id.penqi_yuan)
        TextView penqiYuan;
        @InjectView(R.id.penqi_money)
        TextView penqiMoney;
        @InjectView(R.id.rl_penqi)
        RelativeLayout rlPenqi;
        @InjectView(R.id.banjin_yuan)
        TextView banjinYuan;
        @InjectView(R.id.banjin_money)
        TextView banjinMoney;
        @InjectView(R.id.rl_banjin)
        RelativeLayout rlBanjin;
        @InjectView(R.id.ll_penqi)
        LinearLayout llPenqi;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.inject(this, itemView);
        }
    }

    /**
     * Passes the type name and whether an item of that type became chosen (true) or unchosen
     * (false) to the presenter's torefreshTypeadapterCount.
     */
    private void asktypeAdapterTorefresh(String name3, boolean rfd) {
        metalplatePresenter.torefreshTypeadapterCount(name3, rfd);
    }

}
