/*
 * Drives a store list topped by a banner header: position 0 is a ViewHolder1 header, and every
 * later position is a ViewHolder2 row backed by integralBeanList at position minus one. The
 * constructor turns a comma-separated banner string from SharedPrefHelper into ad beans for the
 * header's BannerlAdapter. Header events go out to the caller: rb2 toggles the caller's
 * SlideFromTopPopup, and a checked radio button reports a filter type through OnClickInterFace. A
 * tapped row hands its bean to that same interface.
 */
package com.belvizo.car.home_model.ui.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.belvizo.car.R;
import com.belvizo.car.global.test.SlideFromTopPopup;
import com.belvizo.car.home_model.bean.XCStoreBean;
import com.belvizo.car.home_model.ui.activity.XiCheLiBaoActivity;
import com.belvizo.car.mine_model.ui.adapter.BannerlAdapter;
import com.belvizo.car.model.Main_Bean;
import com.belvizo.car.utils.Contant;
import com.belvizo.car.utils.SharedPrefHelper;
import com.bumptech.glide.Glide;
import com.jude.rollviewpager.OnItemClickListener;
import com.jude.rollviewpager.RollPagerView;
import com.jude.rollviewpager.hintview.ColorPointHintView;

import java.util.ArrayList;
import java.util.List;

public class CarWashAdapter extends RecyclerView.Adapter {
    /**
     * View type of the banner header, returned only for position 0.
     */
    private final int TYPE_ONE = 1;
    private final int TYPE_TWO = 2;
    /**
     * Caller's store list, kept by reference; the header is not in it, which is why rows read
     * index position minus 1.
     */
    List<XCStoreBean.DataBean> integralBeanList;
    SlideFromTopPopup slideFromTopPopup;
    OnClickInterFace onClickInterFace;
    private Activity activity;
    /**
     * Banner entries are built once in the constructor, so later changes to the stored banner
     * string do not reach this adapter.
     */
    List<Main_Bean.AdsBean> ads = new ArrayList<>();

    public CarWashAdapter(Activity activity, List<XCStoreBean.DataBean> caCheListEvaluate, SlideFromTopPopup slideFromTopPopup, OnClickInterFace onClickInterFace) {
        this.slideFromTopPopup = slideFromTopPopup;
        this.activity = activity;
        this.integralBeanList = caCheListEvaluate;
        this.onClickInterFace = onClickInterFace;
        // Each comma-separated piece becomes one ad whose img is that piece, so "a.jpg,b.jpg"
        // yields two banner pages and a string with no comma yields exactly one.
        String s = SharedPrefHelper.getInstance(activity).getIntergralStoreBanner();
        String[] split = s.split(",");
        for (int i = 0; i < split.length; i++) {
            Main_Bean.AdsBean adsBean = new Main_Bean.AdsBean();
            adsBean.setImg(split[i]);
            ads.add(adsBean);
        }

    }

    @Override
    public int getItemViewType(int position) {
        if (position == 0) {
            return TYPE_ONE;
        } else {
            return TYPE_TWO;
        }
    }

    /**
     * Any view type other than the two constants would leave viewholder null; getItemViewType only
     * ever returns those two.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewholder = null;
        if (viewType == TYPE_ONE) {
            View inflate = LayoutInflater.from(activity).inflate(R.layout.header_catwash_layout, parent, false);
            viewholder = new CarWashAdapter.ViewHolder1(inflate);

        } else if (viewType == TYPE_TWO) {
            View inflate1 = LayoutInflater.from(activity).inflate(R.layout.item_carwash_layout, parent, false);
            viewholder = new CarWashAdapter.ViewHolder2(inflate1);
        }
        return viewholder;
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder ho, final int position) {
        // Every bind of position 0 installs a new BannerlAdapter and fresh listeners in place of
        // the old ones.
        if (position == 0) {
            ((ViewHolder1) ho).rollViewPager.setAnimationDurtion(500);
            ((ViewHolder1) ho).rollViewPager.setAdapter(new BannerlAdapter(activity, ads));
            // With zero or one ad the focused point is transparent, so no dot stands out; two or
            // more ads use colorPrimary.
            if (ads.size() <= 1) {
                ((ViewHolder1) ho).rollViewPager.setHintView(new ColorPointHintView(activity, activity.getResources().getColor(R.color.transparent), Color.WHITE));
            } else {
                ((ViewHolder1) ho).rollViewPager.setHintView(new ColorPointHintView(activity, activity.getResources().getColor(R.color.colorPrimary), Color.WHITE));
            }
            ((ViewHolder1) ho).rollViewPager.setOnItemClickListener(new OnItemClickListener() {
                // Every banner page opens XiCheLiBaoActivity; the page index is ignored.
                @Override
                public void onItemClick(int position) {
                    activity.startActivity(new Intent(activity, XiCheLiBaoActivity.class));
                }
            });
            ((ViewHolder1) ho).rb2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // A second tap on rb2 closes the popup instead of reopening it; the popup is
                    // shown against the header's anchor view.
                    if (slideFromTopPopup.isShowing()) {
                        slideFromTopPopup.dismiss();
                    } else {
                        slideFromTopPopup.showPopupWindow(((ViewHolder1) ho).view);
                    }
                }
            });
            ((ViewHolder1) ho).rg.setOnCheckedChangeListener((radioGroup, i) -> {

                // Maps the checked button id to a filter type: rb1 sends "0", rb2 sends "1", and
                // any other id sends nothing.
                if (i == ((ViewHolder1) ho).rb1.getId()) {
                    onClickInterFace.OnShaiXuanListener("0");
                } else if (i == ((ViewHolder1) ho).rb2.getId()) {
                    onClickInterFace.OnShaiXuanListener("1");
                }
            });
        } else {
            // Subtracting one skips the header, so adapter position 3 shows the bean at list index
            // 2.
            final XCStoreBean.DataBean integralBean = integralBeanList.get(position - 1);
            String imgs = integralBean.getImgs();
            // Only the first entry of a comma-separated list is shown, so "x.jpg,y.jpg" loads
            // Contant.PHOTO + "x.jpg"; a single name is used whole.
            if (imgs.contains(",")) {
                String[] split = imgs.split(",");
                image(activity, Contant.PHOTO + split[0], ((ViewHolder2) ho).ivTupian);
            } else {
                image(activity, Contant.PHOTO + imgs, ((ViewHolder2) ho).ivTupian);
            }
            ((ViewHolder2) ho).tvDianming.setText(integralBean.getName());
            ((ViewHolder2) ho).ll_item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onClickInterFace.OnItemClickListener(integralBean);
                }
            });
            ((ViewHolder2) ho).tvAdress.setText("地址：" + integralBean.getAddress());
            ((ViewHolder2) ho).tvPingfen.setText("评分：" + integralBean.getGrade());
            ((ViewHolder2) ho).tvYishou.setText("已售：" + integralBean.getGrossPurchases());
            // Divides the distance by 1000 before labelling it km. "1234" gives 1.234, which is
            // cut to "1.23km"; a non-numeric or null distance makes parseDouble throw.
            String s = "" + Double.parseDouble(integralBean.getDistance()) / 1000;
            // keep at most two decimals; shorter values are shown as they are
            String substring = s.substring(0, Math.min(s.length(), s.indexOf(".") + 3));
            ((ViewHolder2) ho).tvJuli.setText(substring + "km");
            String isOpen = integralBean.getIsOpen();
            // Only "1" shows the badge, and setting GONE otherwise keeps a recycled row from
            // showing a previous row's badge.
            if ("1".equals(isOpen)) {
                ((ViewHolder2) ho).iv_yuyue.setVisibility(View.VISIBLE);
            } else {
                ((ViewHolder2) ho).iv_yuyue.setVisibility(View.GONE);

            }
        }


    }

    @Override
    public int getItemCount() {
        // One extra item for the header, so an empty store list still shows the banner and filter
        // bar.
        return integralBeanList.size() + 1;
    }

    /**
     * Loads url into imageView with Glide, showing zhanweifu while loading and when the load
     * fails.
     */
    public void image(Context context, String url, ImageView imageView) {
        Glide.with(context)
                .load(url)
                .placeholder(R.drawable.zhanweifu)
                .error(R.drawable.zhanweifu)
                .crossFade()
                .into(imageView);
    }

    /**
     * Callbacks to the owning screen: the filter choice as "0" or "1", and the tapped store's
     * bean.
     */
    public interface OnClickInterFace {
        void OnShaiXuanListener(String type);

        void OnItemClickListener(XCStoreBean.DataBean integralBean);
    }

    class ViewHolder1 extends RecyclerView.ViewHolder {

        @InjectView(R.id.roll_view_pager)
        RollPagerView rollViewPager;
        @InjectView(R.id.rb_1)
        RadioButton rb1;
        @InjectView(R.id.rb_2)
        RadioButton rb2;
        @InjectView(R.id.rg)
        RadioGroup rg;
        @InjectView(R.id.view)
        View view;

        ViewHolder1(View view) {
            super(view);
            ButterKnife.inject(this, view);
        }

    }

    class ViewHolder2 extends RecyclerView.ViewHolder {
        @InjectView(R.id.ll_item)
        LinearLayout ll_item;
        @InjectView(R.id.iv_tupian)
        ImageView ivTupian;
        @InjectView(R.id.tv_dianming)
        TextView tvDianming;
        @InjectView(R.id.tv_adress)
        TextView tvAdress;
        @InjectView(R.id.tv_pingfen)
        TextView tvPingfen;
        @InjectView(R.id.tv_yishou)
        TextView tvYishou;
        @InjectView(R.id.tv_juli)
        TextView tvJuli;
        @InjectView(R.id.iv_yuyue)
        ImageView iv_yuyue;

        ViewHolder2(View view) {
            super(view);
            ButterKnife.inject(this, view);
        }

    }
}
