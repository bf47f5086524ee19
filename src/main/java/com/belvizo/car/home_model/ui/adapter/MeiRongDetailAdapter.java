/*
 * Feeds a RecyclerView whose first row is a store header and whose remaining rows show one review
 * each. setData fills the shared state before any row binds. It splits the store's comma-separated
 * image string into banner entries, groups the store's cleaning items by type into one combined
 * list with group start offsets in flag, and calls notifyDataSetChanged. onBindViewHolder reads
 * those lists and the stored XCStoreDetailBean. The header hands the combined list and offsets to
 * a nested TaoCanAdapter, and each review row fills an avatar, text, an image grid and tags.
 * getItemCount reports zero rows until data is set.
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
import com.belvizo.car.home_model.ui.activity.MeiRongDetailActivity;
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

/**
 * A row at adapter position p greater than 0 shows evaluation p-1 of the stored bean.
 */
public class MeiRongDetailAdapter extends RecyclerView.Adapter {
    private MeiRongDetailActivity activity;
    /**
     * Banner entries rebuilt by setData, one per comma-separated image name. Only the img field of
     * each entry is set.
     */
    List<Main_Bean.AdsBean> ads=new ArrayList<>();
    /**
     * Per-type buckets for cleaning items of type "1" through "4", joined in that order into
     * xcAllList. An item of any other type lands in no bucket and is not shown.
     */
    List<XCStoreDetailBean.StoreBean.ListCleanBean> xiCheList=new ArrayList<>();
    List<XCStoreDetailBean.StoreBean.ListCleanBean> meiRongList=new ArrayList<>();
    List<XCStoreDetailBean.StoreBean.ListCleanBean> qingXIList=new ArrayList<>();
    List<XCStoreDetailBean.StoreBean.ListCleanBean> kuaiXIList=new ArrayList<>();
    List<XCStoreDetailBean.StoreBean.ListCleanBean> xcAllList=new ArrayList<>();
    /**
     * Last bean passed to setData. It is null before the first call, which getItemCount turns into
     * zero rows.
     */
    XCStoreDetailBean xcStoreDetailBean;
    /**
     * Start offsets of the four type groups. The array is filled by setData and passed by
     * reference to every TaoCanAdapter the header creates.
     */
    private int[] flag=new int[4];

    /**
     * The activity serves as the context for inflation, resources and image loading.
     */
    public MeiRongDetailAdapter(MeiRongDetailActivity activity, IntegralStoreAdapter.OnClickInterFace onClickInterFace) {
        this.activity = activity;
        this.onClickInterFace=onClickInterFace;
    }

    /**
     * Clears every list before refilling it, so repeated calls replace the data rather than append
     * to it. Assumes getStore, its image string and its item list are non-null.
     */
    public void setData(XCStoreDetailBean xcStoreDetailBean){
        xcAllList.clear();
        ads.clear();
        xiCheList.clear();
        meiRongList.clear();
        qingXIList.clear();
        kuaiXIList.clear();
        this.xcStoreDetailBean=xcStoreDetailBean;
        //设置广告栏
        String str=xcStoreDetailBean.getStore().getImgs();
        // "a.jpg,b.jpg" gives two banner entries, and a string without commas gives one.
        String split1[] = str.split(",");
        for (int i=0;i<split1.length;i++){
            Main_Bean.AdsBean adsBean=new Main_Bean.AdsBean();
            adsBean.setImg(split1[i]);
            ads.add(adsBean);
        }
        // Items keep their server order within each type bucket.
        for (int i=0;i<xcStoreDetailBean.getStore().getListClean().size();i++){
            if("1".equals(xcStoreDetailBean.getStore().getListClean().get(i).getType())){
                xiCheList.add(xcStoreDetailBean.getStore().getListClean().get(i));
            }else if("2".equals(xcStoreDetailBean.getStore().getListClean().get(i).getType())){
                meiRongList.add(xcStoreDetailBean.getStore().getListClean().get(i));
            }else if("3".equals(xcStoreDetailBean.getStore().getListClean().get(i).getType())){
                qingXIList.add(xcStoreDetailBean.getStore().getListClean().get(i));
            }else if("4".equals(xcStoreDetailBean.getStore().getListClean().get(i).getType())){
                kuaiXIList.add(xcStoreDetailBean.getStore().getListClean().get(i));
            }
        }
        xcAllList.addAll(xiCheList);
        xcAllList.addAll(meiRongList);
        xcAllList.addAll(qingXIList);
        xcAllList.addAll(kuaiXIList);

        // Each offset is the size of the earlier groups plus one, with flag[0] fixed at 0. For
        // example, 2, 3 and 1 items of types 1 to 3 give {0, 3, 6, 7}, and empty buckets give {0,
        // 1, 1, 1}.
        flag[0]=0;
        flag[1]=xiCheList.size()+1;
        flag[2]=(xiCheList.size()+meiRongList.size())+1;
        flag[3]=(xiCheList.size()+meiRongList.size()+qingXIList.size())+1;
        // Redraws the header and every review row.
        notifyDataSetChanged();
    }

    /**
     * Header holder, with its fields injected from header_carwashdetail_layout.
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
        ViewHolder1(View view) {
            super(view);
            ButterKnife.inject(this, view);
        }
    }

    /**
     * Review row holder, with its fields injected from item_pj.
     */
    static class ViewHolder2 extends RecyclerView.ViewHolder {
        @InjectView(R.id.iv_header)
        ImageView iv_header;
        @InjectView(R.id.pl_mendian)
        TextView plMendian;
        @InjectView(R.id.pl_content)
        TextView plContent;
        @InjectView(R.id.pl_NineGridView)
        NineGridView plNineGridView;
        @InjectView(R.id.pl_sheng)
        TextView plSheng;
        @InjectView(R.id.pl_huafei)
        TextView plHuafei;
        @InjectView(R.id.pl_chexing)
        TextView plChexing;
        @InjectView(R.id.pl_data)
        TextView plData;
        @InjectView(R.id.pl_name)
        TextView plName;
        @InjectView(R.id.pl_bigcontent)
        LinearLayout ll_content;
        @InjectView(R.id.tflayout)
        TagFlowLayout tflayout;
        ViewHolder2(View view) {
            super(view);
            ButterKnife.inject(this, view);
        }
    }
    private final int TYPE_ONE = 1;
    private final int TYPE_TWO = 2;
    IntegralStoreAdapter.OnClickInterFace onClickInterFace;

    /**
     * Only position 0 is the header, and every other position is a review.
     */
    @Override
    public int getItemViewType(int position) {
        if (position==0){
            return TYPE_ONE;
        }
        return TYPE_TWO;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder=null;
        if (viewType == TYPE_ONE) {
            View view = LayoutInflater.from(activity).inflate(R.layout.header_carwashdetail_layout, parent, false);
            viewHolder = new ViewHolder1(view);
        } else if (viewType == TYPE_TWO){
            View view = LayoutInflater.from(activity).inflate(R.layout.item_pj, parent, false);
            viewHolder = new ViewHolder2(view);
        }

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        if (position==0){
            // INVISIBLE keeps the title's space in the layout when there are no reviews.
            if (xcStoreDetailBean.getListEvaluate().size()==0){
                ((ViewHolder1) holder).tv_title.setVisibility(View.INVISIBLE);
            }else {
                ((ViewHolder1) holder).tv_title.setVisibility(View.VISIBLE);
            }
            int width_all= 0;
            DisplayMetrics dm=activity.getResources().getDisplayMetrics();
            width_all = dm.widthPixels;
            LinearLayout.LayoutParams layout_parm =(LinearLayout.LayoutParams) ((ViewHolder1) holder).rollViewPager.getLayoutParams();
            // The banner height is half the screen width, so a 1080 px wide screen gives 540 px.
            // The cast assumes the banner's parent is a LinearLayout.
            layout_parm.height=width_all/2;
            ((ViewHolder1) holder).rollViewPager.setLayoutParams(layout_parm);

            //设置播放时间间隔
            ((ViewHolder1) holder).rollViewPager.setPlayDelay(4000);
            //设置适配器
            ((ViewHolder1) holder).rollViewPager.setAdapter(new BannerlAdapter3(activity, ads));
            //设置圆点指示器颜色
            if (ads.size()<=1){
                ((ViewHolder1) holder).rollViewPager.setHintView(new ColorPointHintView(activity, activity.getResources().getColor(R.color.transparent), Color.WHITE));
            }else {
                ((ViewHolder1) holder).rollViewPager.setHintView(new ColorPointHintView(activity, activity.getResources().getColor(R.color.colorPrimary), Color.WHITE));
            }
            ((ViewHolder1) holder).rollViewPager.setOnItemClickListener(new OnItemClickListener() {

                @Override
                public void onItemClick(int position) {
                }
            });
            // A new nested adapter is built on every header bind. It shares xcAllList and flag, so
            // it reflects the latest setData.
            TaoCanAdapter taoCanAdapter1=new TaoCanAdapter(activity,xcAllList,flag,activity);
            LinearLayoutManager ms5 = new LinearLayoutManager(activity);
            ((ViewHolder1) holder).rv.setLayoutManager(ms5);
            ((ViewHolder1) holder).rv.setAdapter(taoCanAdapter1);
            ((ViewHolder1) holder).tvDianming.setText(xcStoreDetailBean.getStore().getName());
            ((ViewHolder1) holder).tvAdress.setText(xcStoreDetailBean.getStore().getAddress());
            ((ViewHolder1) holder).tvDingdanNum.setText("总单数 "+xcStoreDetailBean.getStore().getGrossPurchases() );
            ((ViewHolder1) holder).tvPingfen.setText("评分 "+xcStoreDetailBean.getStore().getGrade().split("\\.")[0]);
            ((ViewHolder1) holder).llDaohang.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The store's latitude and longitude are passed to OpenApp.tomap only when the
                    // store object is non-null.
                    if (xcStoreDetailBean.getStore() != null && new Double(xcStoreDetailBean.getStore().getLat())!= null&&new Double(xcStoreDetailBean.getStore().getLon())!= null){
                        OpenApp.tomap(activity, xcStoreDetailBean.getStore().getLat(), xcStoreDetailBean.getStore().getLon());
                    }
                }
            });
        }else {
            // Shifted by one because position 0 is the header. With three reviews, positions 1 to
            // 3 read evaluations 0 to 2.
            XCPJBean.ListEvaluateBean listEvaluateBean=xcStoreDetailBean.getListEvaluate().get(position-1);
            HttpManager.getInstance().circleImage(activity, Contant.PHOTO+listEvaluateBean.getUser().getHeadimgurl(), ((ViewHolder2) holder).iv_header);
            ((ViewHolder2) holder).plName.setText(listEvaluateBean.getUser().getNickname());
            ((ViewHolder2) holder).plData.setText(listEvaluateBean.getCommentTime());
            ((ViewHolder2) holder).plContent.setText(listEvaluateBean.getContent());
            ((ViewHolder2) holder).plContent.setVisibility(View.VISIBLE);

            String imgs=listEvaluateBean.getImgs();
            // Holders are recycled, so this branch hides the grid and removes tag views left from
            // an earlier review. plContent keeps the full review text here.
            if (imgs==null||imgs.equals("")){
                ((ViewHolder2) holder).plNineGridView.setVisibility(View.GONE);
                ((ViewHolder2) holder).tflayout.removeAllViews();
            }else {
                ArrayList<ImageInfo> imageInfo = new ArrayList<>();
                // Each image name gets the Contant.PHOTO prefix and is used as both the thumbnail
                // URL and the large URL.
                if (imgs.contains(",")){
                    String split1[] = imgs.split(",");
                    for (int i=0;i<split1.length;i++){
                        ImageInfo info = new ImageInfo();
                        info.setThumbnailUrl(Contant.PHOTO+split1[i]);
                        info.setBigImageUrl(Contant.PHOTO+split1[i]);
                        imageInfo.add(info);
                    }
                }else {
                    ImageInfo info = new ImageInfo();
                    info.setThumbnailUrl(Contant.PHOTO+imgs);
                    info.setBigImageUrl(Contant.PHOTO+imgs);
                    imageInfo.add(info);
                }
                ((ViewHolder2) holder).plNineGridView.setVisibility(View.VISIBLE);
                ((ViewHolder2) holder).plNineGridView.setAdapter(new NineGridViewClickAdapter(activity, imageInfo));
                // A comma is appended so each tag phrase, including the last one, can be removed
                // as "phrase,". For example, "tagA,nice" becomes "nice," once tagA matches, and
                // then "nice" after the trim below.
                String content=listEvaluateBean.getContent()+",";
                final ArrayList<String> tagList = new ArrayList<>();
                // The split runs on the original content, so removing phrases from content does
                // not affect the loop. Only the four listed phrases become tags, and other parts
                // stay in the text.
                String split1[] = listEvaluateBean.getContent().split(",");
                for (int i=0;i<split1.length;i++){
                    switch (split1[i]){
                        case "服务热情":
                            tagList.add(split1[i]);
                            content=content.replace("服务热情,","");
                            break;
                        case "洗的干净":
                            tagList.add(split1[i]);
                            content=content.replace("洗的干净,","");
                            break;
                        case "价格实惠":
                            tagList.add(split1[i]);
                            content=content.replace("价格实惠,","");
                            break;
                        case "位置方便":
                            tagList.add(split1[i]);
                            content=content.replace("位置方便,","");
                            break;
                    }
                }
                // Drops the comma added above when the last part was not a tag.
                if (content.endsWith(",")) {
                    content=content.substring(0, content.length()-1);
                }
                /**
                 * Tag
                 */
                ((ViewHolder2) holder).tflayout.setAdapter(new TagAdapter(tagList) {
                    @Override
                    public View getView(FlowLayout parent, int position, Object o) {
                        // Each tag is a TextView inflated from tag_layout, given layout params
                        // from tflayout but not attached to it.
                        TextView tv = (TextView) LayoutInflater.from(activity)
                                .inflate(R.layout.tag_layout, ((ViewHolder2) holder).tflayout, false);
                        tv.setText(tagList.get(position));
                        return tv;
                    }
                });

                ((ViewHolder2) holder).plContent.setText(content);
                // A review made only of tag phrases leaves empty text, so the text view is hidden.
                if (TextUtils.isEmpty(content)) {
                    ((ViewHolder2) holder).plContent.setVisibility(View.GONE);
                }
            }
            // The store name is cleared explicitly when absent, so a recycled holder does not keep
            // the previous review's store name.
            if (listEvaluateBean.getStore() != null && !listEvaluateBean.getStore().getName().equals("")){
                ((ViewHolder2) holder).plMendian.setText(listEvaluateBean.getStore().getName());
            }else {
                ((ViewHolder2) holder).plMendian.setText("");
            }
        }

    }

    @Override
    public int getItemCount( ) {
        // A null bean gives 0 rows, a bean with no reviews gives only the header, and n reviews
        // give n + 1 rows.
        if (xcStoreDetailBean == null || xcStoreDetailBean.getListEvaluate().size() <= 0) {
            return xcStoreDetailBean == null ? 0 : 1;
        }
        return xcStoreDetailBean.getListEvaluate().size() + 1;

    }
}
