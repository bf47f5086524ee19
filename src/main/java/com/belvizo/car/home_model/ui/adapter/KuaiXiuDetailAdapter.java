/*
 * Feeds a RecyclerView for one store's detail screen. Row 0 is a header built from the store:
 * banner images, name, address, order count, score, a navigation button and a nested list of
 * service packages. Each later row shows one evaluation from the bean's evaluation list. setData
 * must run before any row exists: it splits the store's image string into banner entries, groups
 * the store's clean items by type into one combined list with section offsets, and refreshes.
 * onBindViewHolder uses those prepared lists for the header and reads evaluations straight from
 * the bean, shifted down by one position.
 */
package com.belvizo.car.home_model.ui.adapter;

import android.graphics.Color;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.belvizo.car.R;
import com.belvizo.car.global.HttpManager;
import com.belvizo.car.home_model.bean.XCPJBean;
import com.belvizo.car.home_model.bean.XCStoreDetailBean;
import com.belvizo.car.home_model.ui.activity.KuaiXiuDetailActivity;
import com.belvizo.car.mine_model.ui.adapter.IntegralStoreAdapter;
import com.belvizo.car.model.Main_Bean;
import com.belvizo.car.utils.Contant;
import com.belvizo.car.utils.OpenApp;
import com.jude.rollviewpager.OnItemClickListener;
import com.jude.rollviewpager.RollPagerView;
import com.jude.rollviewpager.hintview.ColorPointHintView;
import com.lzy.ninegrid.ImageInfo;
import com.lzy.ninegrid.NineGridView;
import com.lzy.ninegrid.preview.NineGridViewClickAdapter;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

public class KuaiXiuDetailAdapter extends RecyclerView.Adapter {

    /**
     * View type used only for position 0, the header; every other position gets TYPE_TWO.
     */
    private final int TYPE_ONE = 1;
    private final int TYPE_TWO = 2;

    private KuaiXiuDetailActivity activity;

    /**
     * Banner entries, one per comma-separated name in the store's imgs string; every setData call
     * rebuilds them.
     */
    List<Main_Bean.AdsBean> ads = new ArrayList<>();

    /**
     * Buckets for clean items of types "1" to "4". xcAllList joins them in that order and is the
     * list the header's nested package list receives.
     */
    List<XCStoreDetailBean.StoreBean.ListCleanBean> xiCheList = new ArrayList<>();
    List<XCStoreDetailBean.StoreBean.ListCleanBean> meiRongList = new ArrayList<>();
    List<XCStoreDetailBean.StoreBean.ListCleanBean> qingXIList = new ArrayList<>();
    List<XCStoreDetailBean.StoreBean.ListCleanBean> kuaiXIList = new ArrayList<>();
    List<XCStoreDetailBean.StoreBean.ListCleanBean> xcAllList = new ArrayList<>();
    XCStoreDetailBean xcStoreDetailBean;
    /**
     * Start offsets passed to TaoCanAdapter together with xcAllList; setData fills all four slots.
     */
    private int[] flag = new int[4];

    IntegralStoreAdapter.OnClickInterFace onClickInterFace;


    public KuaiXiuDetailAdapter(KuaiXiuDetailActivity activity, IntegralStoreAdapter.OnClickInterFace onClickInterFace) {
        this.activity = activity;
        this.onClickInterFace = onClickInterFace;
    }

    /**
     * Every list is cleared first, so calling this again with a new bean replaces the old contents
     * instead of appending. The bean's store, imgs and listClean must be non-null here. Items
     * whose type is not "1" to "4" go into no bucket and are never shown.
     */
    public void setData(XCStoreDetailBean bean) {
        xcAllList.clear();
        xiCheList.clear();
        meiRongList.clear();
        qingXIList.clear();
        kuaiXIList.clear();
        ads.clear();
        this.xcStoreDetailBean = bean;

        // For example, "a.jpg,b.jpg" gives two banner entries, and a string without commas gives
        // one.
        String[] images = bean.getStore().getImgs().split(",");

        for (int i = 0; i < images.length; i++) {
            Main_Bean.AdsBean adsBean = new Main_Bean.AdsBean();
            adsBean.setImg(images[i]);
            ads.add(adsBean);
        }

        for (int i = 0; i < bean.getStore().getListClean().size(); i++) {
            if ("1".equals(bean.getStore().getListClean().get(i).getType())) {
                xiCheList.add(bean.getStore().getListClean().get(i));
            } else if ("2".equals(bean.getStore().getListClean().get(i).getType())) {
                meiRongList.add(bean.getStore().getListClean().get(i));
            } else if ("3".equals(bean.getStore().getListClean().get(i).getType())) {
                qingXIList.add(bean.getStore().getListClean().get(i));
            } else if ("4".equals(bean.getStore().getListClean().get(i).getType())) {
                kuaiXIList.add(bean.getStore().getListClean().get(i));
            }
        }
        xcAllList.addAll(xiCheList);
        xcAllList.addAll(meiRongList);
        xcAllList.addAll(qingXIList);
        xcAllList.addAll(kuaiXIList);

        // start positions of each category section (one header row per section)
        flag[0] = 0;
        // Worked example: with 2, 3 and 1 items of types 1, 2 and 3, flag becomes {0, 3, 6, 7}.
        flag[1] = xiCheList.size() + 1;
        flag[2] = xiCheList.size() + meiRongList.size() + 1;
        flag[3] = xiCheList.size() + meiRongList.size() + qingXIList.size() + 1;

        // Refreshes every row, including the header, so the banner and the package list pick up
        // the new lists.
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        if (position == 0)
            return TYPE_ONE;
        else return TYPE_TWO;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Stays null only for a view type other than the two that getItemViewType returns.
        RecyclerView.ViewHolder holder = null;
        if (viewType == TYPE_ONE) {
            View itemView = LayoutInflater.from(activity).inflate(R.layout.header_carwashdetail_layout, parent, false);
            holder = new ViewHolder1(itemView);
        } else if (viewType == TYPE_TWO) {
            View l = LayoutInflater.from(activity).inflate(R.layout.item_pj, parent, false);
            holder = new ViewHolder2(l);
        }

        return holder;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder1, int position) {

        // Each bind of the header rebuilds it completely, creating a fresh banner adapter and a
        // fresh package adapter.
        if (position == 0) {
            //头部banner图
            if (xcStoreDetailBean.getListEvaluate().size() == 0) {
                ((ViewHolder1) holder1).tv_title.setVisibility(View.INVISIBLE);
            } else
                ((ViewHolder1) holder1).tv_title.setVisibility(View.VISIBLE);

            // The banner height is set to half the screen width, so a 1080 px wide screen gives
            // 540 px. The cast requires the pager's parent to be a LinearLayout.
            DisplayMetrics dm = activity.getResources().getDisplayMetrics();
            int width_all = dm.widthPixels;
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) ((ViewHolder1) holder1).rollViewPager.getLayoutParams();
            params.height = width_all / 2;

            ((ViewHolder1) holder1).rollViewPager.setLayoutParams(params);
            ((ViewHolder1) holder1).rollViewPager.setPlayDelay(4000);
            ((ViewHolder1) holder1).rollViewPager.setAdapter(new BannerlAdapter3(activity, ads));
            // With one image or none, the hint view gets transparent instead of colorPrimary as
            // its first color.
            if (ads.size() <= 1) {
                ((ViewHolder1) holder1).rollViewPager.setHintView(new ColorPointHintView(activity, activity.getResources().getColor(R.color.transparent), Color.WHITE));
            } else
                ((ViewHolder1) holder1).rollViewPager.setHintView(new ColorPointHintView(activity, activity.getResources().getColor(R.color.colorPrimary), Color.WHITE));

            ((ViewHolder1) holder1).rollViewPager.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(int position) {
                }
            });

            // The nested list gets the combined package list and the section offsets, and the
            // activity is passed both as context and as a further argument. Further down, the
            // score shows only the text before the first dot, so a grade of "4.8" displays as "评分
            // 4".
            TaoCanAdapter taoCanAdapter = new TaoCanAdapter(activity, xcAllList, flag, activity);
            LinearLayoutManager linearLayoutManager1 = new LinearLayoutManager(activity);
            ((ViewHolder1) holder1).rv.setLayoutManager(linearLayoutManager1);
            ((ViewHolder1) holder1).rv.setAdapter(taoCanAdapter);

            ((ViewHolder1) holder1).tvDianming
                    .setText(xcStoreDetailBean.getStore().getName());
            ((ViewHolder1) holder1).tvAdress
                    .setText(xcStoreDetailBean.getStore().getAddress());
            ((ViewHolder1) holder1).tvDingdanNum
                    .setText("总单数 " + xcStoreDetailBean.getStore().getGrossPurchases());
            ((ViewHolder1) holder1).tvPingfen
                    .setText("评分 " + xcStoreDetailBean.getStore().getGrade().split("\\.")[0]);

            ((ViewHolder1) holder1).llDaohang.setOnClickListener(new View.OnClickListener() {
                // The navigation tap passes the store's latitude and longitude to OpenApp.tomap,
                // and it does nothing when the bean has no store.
                @Override
                public void onClick(View v) {
                    if (xcStoreDetailBean.getStore() == null)
                        return;
                    if (new Double(xcStoreDetailBean.getStore().getLat()) == null)
                        return;
                    if (new Double(xcStoreDetailBean.getStore().getLon()) == null)
                        return;
                    OpenApp.tomap(activity, xcStoreDetailBean.getStore().getLat(), xcStoreDetailBean.getStore().getLon());
                }
            });

        } else {
            // Row 0 is the header, so position 1 shows evaluation 0, position 2 shows evaluation
            // 1, and so on.
            XCPJBean.ListEvaluateBean listEvaluateBean = xcStoreDetailBean.getListEvaluate().get(position - 1);
            // The avatar URL is Contant.PHOTO followed by the user's headimgurl, and it is loaded
            // as a circular image into iv_header.
            HttpManager.getInstance().circleImage(activity, Contant.PHOTO + listEvaluateBean.getUser().getHeadimgurl(), ((ViewHolder2) holder1).iv_header);
            ((ViewHolder2) holder1).plName.setText(listEvaluateBean.getUser().getNickname());
            ((ViewHolder2) holder1).plData.setText(listEvaluateBean.getCommentTime());
            ((ViewHolder2) holder1).plContent.setText(listEvaluateBean.getContent());
            // A null or empty imgs hides the grid. Otherwise each comma-separated name becomes one
            // image whose thumbnail and full URL are both Contant.PHOTO plus the name, so
            // "x.jpg,y.jpg" gives two grid cells.
            final String img = listEvaluateBean.getImgs();
            if (img == null || img.equals("")) {
                ((ViewHolder2) holder1).plNineGridView.setVisibility(View.GONE);
            } else {
                List<ImageInfo> imageInfo = new ArrayList<ImageInfo>();
                if (img.contains(",")) {
                    String[] pics = img.split(",");
                    for (int i = 0; i < pics.length; i++) {
                        ImageInfo info = new ImageInfo();
                        info.setThumbnailUrl(Contant.PHOTO + pics[i]);
                        info.setBigImageUrl(Contant.PHOTO + pics[i]);
                        imageInfo.add(info);
                    }
                } else {
                    ImageInfo info = new ImageInfo();
                    info.setThumbnailUrl(Contant.PHOTO + img);
                    info.setBigImageUrl(Contant.PHOTO + img);
                    imageInfo.add(info);
                }
                ((ViewHolder2) holder1).plNineGridView.setVisibility(View.VISIBLE);
                ((ViewHolder2) holder1).plNineGridView.setAdapter(new NineGridViewClickAdapter(activity, imageInfo));
            }

                // pull the predefined tags out of the comment text
                String P_content = listEvaluateBean.getContent() + ",";
                // Labels are matched only as whole comma-separated pieces, and a repeated label is
                // added once per occurrence. For example, "服务热情,服务热情" yields that tag twice and
                // empty text.
                final ArrayList<String> tagList = new ArrayList<>();
                String[] taglist = listEvaluateBean.getContent().split(",");

                for (int i = 0; i < taglist.length; i++) {
                    if ("服务热情".equals(taglist[i])) {
                        tagList.add(taglist[i]);
                        // Only the label followed by a comma is removed from the text; a comma is
                        // put after the last entry for this and taken off again below, so "A,B"
                        // with both as labels gives tags A and B and no text.
                        P_content = P_content.replace("服务热情,", "");
                    } else if ("洗的干净".equals(taglist[i])) {
                        tagList.add(taglist[i]);
                        P_content = P_content.replace("洗的干净,", "");
                    } else if ("价格实惠".equals(taglist[i])) {
                        tagList.add(taglist[i]);
                        P_content = P_content.replace("价格实惠,", "");
                    } else if ("位置方便".equals(taglist[i])) {
                        tagList.add(taglist[i]);
                        P_content = P_content.replace("位置方便,", "");
                    }
                }
                // Removes the comma added above when the last piece was not a label. For example,
                // "服务热情,很好" becomes "服务热情,很好,", then "很好,", and finally "很好".
                if (P_content.endsWith(",")) {
                    P_content = P_content.substring(0, P_content.length() - 1);
                }

                ((ViewHolder2) holder1).tflayout.setAdapter(new TagAdapter(tagList) {
                    @Override
                    public View getView(FlowLayout parent, int position, Object o) {
                        // Each tag is a newly inflated tag_layout, whose root view must be a
                        // TextView for this cast to work.
                        TextView tv = (TextView) LayoutInflater.from(activity).inflate(R.layout.tag_layout, ((ViewHolder2) holder1).tflayout, false);
                        tv.setText(tagList.get(position));
                        return tv;
                    }
                });

                ((ViewHolder2) holder1).plContent.setText(P_content);

                // An evaluation made only of labels leaves P_content empty, and then its text view
                // is hidden.
                if (TextUtils.isEmpty(P_content)) {
                    ((ViewHolder2) holder1).plContent.setVisibility(View.GONE);
                } else {
                    ((ViewHolder2) holder1).plContent.setVisibility(View.VISIBLE);
                }

            // The store name is shown only when the evaluation has a store with a non-empty name.
            if (listEvaluateBean.getStore() != null && !listEvaluateBean.getStore().getName().equals(""))
                ((ViewHolder2) holder1).plMendian.setText(listEvaluateBean.getStore().getName());
            else
                ((ViewHolder2) holder1).plMendian.setText("");

        }
    }

    @Override
    public int getItemCount() {
        // One header row plus one row per evaluation: 3 evaluations give 4 rows, none gives 1 (the
        // header alone), and there are 0 rows before setData has supplied a bean.
        return xcStoreDetailBean != null && xcStoreDetailBean.getListEvaluate().size() > 0 ? xcStoreDetailBean.getListEvaluate().size() + 1 : xcStoreDetailBean != null ? 1 : 0;
    }

    /**
     * Header row views, filled through KuaiXiuDetailAdapter$ViewHolder1$$ViewInjector when the
     * constructor calls ButterKnife.inject.
     */
    static class ViewHolder1 extends RecyclerView.ViewHolder {

        @InjectView(R.id.roll_view_pager)
        RollPagerView rollViewPager;
        @InjectView(R.id.tv_dianming)
        TextView tvDianming;
        @InjectView(R.id.tv_adress)
        TextView tvAdress;
        @InjectView(R.id.tv_dingdan_num)
        TextView tvDingdanNum;
        @InjectView(R.id.tv_pingfen)
        TextView tvPingfen;
        @InjectView(R.id.tv_km)
        TextView tvKm;
        @InjectView(R.id.ll_daohang)
        LinearLayout llDaohang;
        @InjectView(R.id.rv)
        RecyclerView rv;
        @InjectView(R.id.tv_title)
        TextView tv_title;

        ViewHolder1(View itemView) {
            super(itemView);
            // Binding happens once per holder, so a header layout missing any required id fails
            // here instead of during onBindViewHolder.
            ButterKnife.inject(this, itemView);
        }
    }

    /**
     * Evaluation row views inflated from item_pj and bound by the ViewHolder2 injector; ll_content
     * comes from the pl_bigcontent id.
     */
    static class ViewHolder2 extends RecyclerView.ViewHolder {
        @InjectView(R.id.pl_name)
        TextView plName;
        @InjectView(R.id.pl_data)
        TextView plData;
        @InjectView(R.id.pl_chexing)
        TextView plChexing;
        @InjectView(R.id.pl_huafei)
        TextView plHuafei;
        @InjectView(R.id.pl_sheng)
        TextView plSheng;
        @InjectView(R.id.pl_content)
        TextView plContent;
        @InjectView(R.id.pl_NineGridView)
        NineGridView plNineGridView;
        @InjectView(R.id.pl_mendian)
        TextView plMendian;
        @InjectView(R.id.iv_header)
        ImageView iv_header;
        @InjectView(R.id.tflayout)
        TagFlowLayout tflayout;
        @InjectView(R.id.pl_bigcontent)
        LinearLayout ll_content;

        ViewHolder2(View itemView) {
            super(itemView);
            // Runs once for each created row holder, before any bind; a row layout missing one of
            // the eleven ids fails at this call.
            ButterKnife.inject(this, itemView);
        }
    }
}
