/*
 * Feeds a RecyclerView that shows one store: a header row at position 0, followed by one row per
 * review in the bean's evaluation list. setData must run before anything is shown. It rebuilds the
 * banner list, sorts the store's packages into four groups by type, joins them into xcAllList,
 * records group offsets in flag and then refreshes. onBindViewHolder fills the header from the
 * stored bean and hands xcAllList and flag to a nested TaoCanAdapter. It fills each review row
 * with the avatar, date, image grid, recognised tag phrases, remaining text and store name.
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
import com.belvizo.car.home_model.ui.activity.CarWashDetailActivity;
import com.belvizo.car.mine_model.ui.adapter.IntegralStoreAdapter;
import com.belvizo.car.model.Main_Bean;
import com.belvizo.car.utils.Contant;
import com.belvizo.car.utils.OpenApp;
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

public class CarWashDetailAdapter extends RecyclerView.Adapter {

    /**
     * Used as the Context for inflating layouts, reading resources and loading images, and passed
     * on to TaoCanAdapter.
     */
    private CarWashDetailActivity activity;
    /**
     * Header view type, returned only for position 0. TYPE_TWO covers every other position.
     */
    private final int TYPE_ONE = 1;
    private final int TYPE_TWO = 2;
    /**
     * Banner entries, one per comma-separated image name of the store. setData clears and refills
     * this list.
     */
    List<Main_Bean.AdsBean> ads = new ArrayList<>();
    XCStoreDetailBean xcStoreDetailBean;
    /**
     * Packages of type "1". The next three lists hold types "2", "3" and "4". An entry of any
     * other type goes into none of them and never reaches xcAllList.
     */
    List<XCStoreDetailBean.StoreBean.ListCleanBean> xiCheList = new ArrayList<>();
    List<XCStoreDetailBean.StoreBean.ListCleanBean> meiRongList = new ArrayList<>();
    List<XCStoreDetailBean.StoreBean.ListCleanBean> qingXIList = new ArrayList<>();
    List<XCStoreDetailBean.StoreBean.ListCleanBean> kuaiXIList = new ArrayList<>();
    /**
     * The four groups joined in type order 1, 2, 3, 4. This is the list the header's TaoCanAdapter
     * displays.
     */
    List<XCStoreDetailBean.StoreBean.ListCleanBean> xcAllList = new ArrayList<>();
    /**
     * Group offsets. flag[0] is 0, and each later entry is one more than the number of packages in
     * all the groups before it.
     */
    private int[] flag = new int[4];
    IntegralStoreAdapter.OnClickInterFace onClickInterFace;


    public CarWashDetailAdapter(CarWashDetailActivity activity, IntegralStoreAdapter.OnClickInterFace onClickInterFace) {
        this.activity = activity;
        this.onClickInterFace = onClickInterFace;
    }

    /**
     * Must be called before the header binds, because onBindViewHolder dereferences
     * xcStoreDetailBean without a null check. Clearing first stops repeated calls from piling up
     * duplicate entries.
     */
    public void setData(XCStoreDetailBean xcStoreDetailBean) {
        xcAllList.clear();
        ads.clear();
        xiCheList.clear();
        meiRongList.clear();
        qingXIList.clear();
        kuaiXIList.clear();
        this.xcStoreDetailBean = xcStoreDetailBean;
        // Each comma-separated name becomes one banner entry, so "a.jpg,b.jpg" gives two AdsBean
        // objects. getImgs() must not be null.
        String[] split = xcStoreDetailBean.getStore().getImgs().split(",");
        for (int i = 0; i < split.length; i++) {
            Main_Bean.AdsBean adsBean = new Main_Bean.AdsBean();
            adsBean.setImg(split[i]);
            ads.add(adsBean);
        }
        // Packages keep their original order within each group. Because the comparison is
        // "1".equals(...), a null type simply matches no group.
        for (int i = 0; i < xcStoreDetailBean.getStore().getListClean().size(); i++) {
            if ("1".equals(xcStoreDetailBean.getStore().getListClean().get(i).getType())) {
                xiCheList.add(xcStoreDetailBean.getStore().getListClean().get(i));
            } else if ("2".equals(xcStoreDetailBean.getStore().getListClean().get(i).getType())) {
                meiRongList.add(xcStoreDetailBean.getStore().getListClean().get(i));
            } else if ("3".equals(xcStoreDetailBean.getStore().getListClean().get(i).getType())) {
                qingXIList.add(xcStoreDetailBean.getStore().getListClean().get(i));
            } else if ("4".equals(xcStoreDetailBean.getStore().getListClean().get(i).getType())) {
                kuaiXIList.add(xcStoreDetailBean.getStore().getListClean().get(i));
            }
        }
        xcAllList.addAll(xiCheList);
        xcAllList.addAll(meiRongList);
        xcAllList.addAll(qingXIList);
        xcAllList.addAll(kuaiXIList);
        // Worked example: 2 type-1, 3 type-2 and 1 type-3 packages give flag = {0, 3, 6, 7}.
        // flag[3] is still 7 when there are no type-4 packages.
        flag[0] = 0;
        flag[1] = xiCheList.size() + 1;
        flag[2] = xiCheList.size() + meiRongList.size() + 1;
        flag[3] = xiCheList.size() + meiRongList.size() + qingXIList.size() + 1;
        // Rebinds every row, including the header, which then builds a fresh TaoCanAdapter from
        // the new lists.
        notifyDataSetChanged();
    }

    // 返回条目类型
    @Override
    public int getItemViewType(int position) {
        // Only the first row is the header. With two reviews, for example, positions 1 and 2 are
        // review rows.
        return position == 0 ? TYPE_ONE : TYPE_TWO;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflate = null;
        RecyclerView.ViewHolder myViewHolder = null;

        // getItemViewType yields only these two values, so one of the branches always runs.
        if (viewType == TYPE_ONE) {

            inflate = LayoutInflater.from(activity).inflate(R.layout.header_carwashdetail_layout, parent, false);
            myViewHolder = new ViewHolder1(inflate);
        } else if (viewType == TYPE_TWO) {
            inflate = LayoutInflater.from(activity).inflate(R.layout.item_pj, parent, false);
            myViewHolder = new ViewHolder2(inflate);
        }
        return myViewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (position == 0) {
            // The check uses the raw package list. Packages whose type is outside 1 to 4 therefore
            // keep the block visible even though xcAllList is empty.
            if (xcStoreDetailBean.getStore().getListClean().size() == 0) {
                ((ViewHolder1) holder).ll_taocan.setVisibility(View.GONE);
            } else {
                ((ViewHolder1) holder).ll_taocan.setVisibility(View.VISIBLE);
            }
            // The title above the reviews is shown only when there is at least one review.
            if (xcStoreDetailBean.getListEvaluate().size() == 0) {
                ((ViewHolder1) holder).tv_title.setVisibility(View.GONE);
            } else {
                ((ViewHolder1) holder).tv_title.setVisibility(View.VISIBLE);
            }
            DisplayMetrics dm = activity.getResources().getDisplayMetrics();//DisplayMetrics 类提供了一种关于显示的通用信息，如大小，密度和字体。
            int width_all = dm.widthPixels;
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) ((ViewHolder1) holder).rollViewPager.getLayoutParams();
            // The banner height is half the screen width, so a screen 1080 px wide gives 540 px.
            // The cast requires the pager's layout params to be LinearLayout params.
            params.height = width_all / 2;
            ((ViewHolder1) holder).rollViewPager.setLayoutParams(params);

            ((ViewHolder1) holder).rollViewPager.setPlayDelay(4000);
            ((ViewHolder1) holder).rollViewPager.setAdapter(new BannerlAdapter3(activity, ads));

            // With zero or one banner image, the first colour given to the hint view is
            // transparent instead of colorPrimary.
            if (ads.size() <= 1) {
                ((ViewHolder1) holder).rollViewPager.setHintView(new ColorPointHintView(activity, activity.getResources().getColor(R.color.transparent), Color.WHITE));
            } else {
                ((ViewHolder1) holder).rollViewPager.setHintView(new ColorPointHintView(activity, activity.getResources().getColor(R.color.colorPrimary), Color.WHITE));
            }
            ((ViewHolder1) holder).rollViewPager.setOnItemClickListener(new com.jude.rollviewpager.OnItemClickListener() {
                @Override
                public void onItemClick(int position) {

                }
            });

            // A new nested adapter is built on each header bind from xcAllList and flag, so it
            // reflects the latest setData.
            TaoCanAdapter taoCanAdapter = new TaoCanAdapter(activity, xcAllList, flag, activity);
            LinearLayoutManager linearLayoutManager1 = new LinearLayoutManager(activity);
            ((ViewHolder1) holder).rv.setLayoutManager(linearLayoutManager1);
            ((ViewHolder1) holder).rv.setAdapter(taoCanAdapter);
            ((ViewHolder1) holder).tvDianming.setText(xcStoreDetailBean.getStore().getName());
            ((ViewHolder1) holder).tvAdress.setText(xcStoreDetailBean.getStore().getAddress());
            ((ViewHolder1) holder).tvDingdanNum.setText( "总单数 "+xcStoreDetailBean.getStore().getGrossPurchases() +"");

            ((ViewHolder1) holder).tvPingfen.setText("评分 "+xcStoreDetailBean.getStore().getGrade().split("\\.")[0] +"");
            ((ViewHolder1) holder).llDaohang.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // When a store is present, opens the map through OpenApp.tomap with the
                    // store's latitude and longitude.
                    if (xcStoreDetailBean.getStore() != null && new Double(xcStoreDetailBean.getStore().getLat()) != null && new Double(xcStoreDetailBean.getStore().getLon()) != null) {
                        OpenApp.tomap(activity, xcStoreDetailBean.getStore().getLat(), xcStoreDetailBean.getStore().getLon());
                    }
                }
            });
        } else {
            // Position 0 is the header, so the review at index n sits at position n + 1. Position
            // 3, for example, shows index 2.
            XCPJBean.ListEvaluateBean listEvaluateBean = xcStoreDetailBean.getListEvaluate().get(position - 1);
            // The avatar URL is Contant.PHOTO followed by the user's headimgurl value.
            HttpManager.getInstance().circleImage(activity, Contant.PHOTO + listEvaluateBean.getUser().getHeadimgurl(), ((ViewHolder2) holder).iv_header);
            ((ViewHolder2) holder).plName.setText(listEvaluateBean.getUser().getNickname());
            ((ViewHolder2) holder).plData.setText(listEvaluateBean.getCommentTime());
            ((ViewHolder2) holder).plContent.setText(listEvaluateBean.getContent());
            String imgs = listEvaluateBean.getImgs();
            // Review images are comma-separated names. A null or empty string hides the grid
            // instead of leaving stale images from a recycled row.
            if (imgs != null && !imgs.equals("")) {
                ArrayList<ImageInfo> imageInfo = new ArrayList<>();
                // For example, "a.jpg,b.jpg" gives two ImageInfo entries, and a string without
                // commas gives one. Each entry uses Contant.PHOTO plus the name for both its
                // thumbnail URL and its large URL.
                if (imgs.contains(",")) {
                    String[] split = imgs.split(",");
                    for (int i = 0; i < split.length; i++) {
                        ImageInfo info = new ImageInfo();
                        info.setThumbnailUrl(Contant.PHOTO + split[i]);
                        info.setBigImageUrl(Contant.PHOTO + split[i]);
                        imageInfo.add(info);
                    }
                } else {
                    ImageInfo info = new ImageInfo();
                    info.setThumbnailUrl(Contant.PHOTO + imgs);
                    info.setBigImageUrl(Contant.PHOTO + imgs);
                    imageInfo.add(info);
                }
                ((ViewHolder2) holder).plNineGridView.setVisibility(View.VISIBLE);
                ((ViewHolder2) holder).plNineGridView.setAdapter(new NineGridViewClickAdapter(activity, imageInfo));
            } else {
                ((ViewHolder2) holder).plNineGridView.setVisibility(View.GONE);
            }


                // Pulls the four fixed tag phrases out of the review text. A trailing comma is
                // added so the last segment also ends in one. Each segment equal to a tag phrase
                // is added to tagList and removed from content together with its comma. For
                // segments T,x where T is a tag phrase, content goes T,x, → x, → x. A phrase that
                // appears twice is listed twice in tagList, but replace removes both copies on the
                // first match.
                String content = listEvaluateBean.getContent() + ",";
                final ArrayList<String> tagList = new ArrayList<>();
                String[] split1 = listEvaluateBean.getContent().split(",");
                for (int i = 0; i < split1.length; i++) {
                    if ("服务热情".equals(split1[i])) {
                        tagList.add(split1[i]);
                        content = content.replace("服务热情,", "");
                    } else if ("洗的干净".equals(split1[i])) {
                        tagList.add(split1[i]);
                        content = content.replace("洗的干净,", "");
                    } else if ("价格实惠".equals(split1[i])) {
                        tagList.add(split1[i]);
                        content = content.replace("价格实惠,", "");
                    } else if ("位置方便".equals(split1[i])) {
                        tagList.add(split1[i]);
                        content = content.replace("位置方便,", "");
                    }
                }
                // Strips the comma added above if it is still there. When the text held only tag
                // phrases, content is already empty at this point.
                if (content.endsWith(",")) {
                    content = content.substring(0, content.length() - 1);
                }


                ((ViewHolder2) holder).tflayout.setAdapter(
                        new TagAdapter(tagList) {
                            @Override
                            public View getView(FlowLayout parent, int position, Object o) {


                                // The root of tag_layout must be a TextView for this cast. tagList
                                // is final so that this callback can read it.
                                TextView tv = (TextView) LayoutInflater.from(activity).inflate(R.layout.tag_layout, ((ViewHolder2) holder).tflayout, false);
                                tv.setText(tagList.get(position));

                                return tv;
                            }
                        }
                );


                ((ViewHolder2) holder).plContent.setText(content);
                // This text overrides the raw content set earlier in the same bind. The view is
                // hidden when nothing but tag phrases remained.
                if (TextUtils.isEmpty(content)) {
                    ((ViewHolder2) holder).plContent.setVisibility(View.GONE);
                } else {
                    ((ViewHolder2) holder).plContent.setVisibility(View.VISIBLE);
                }
            // Needs getName() to be non-null when the store is present. An empty name clears the
            // view's text.
            if (listEvaluateBean.getStore() != null && !listEvaluateBean.getStore().getName().equals("")) {
                ((ViewHolder2) holder).plMendian.setText(listEvaluateBean.getStore().getName());
            } else {
                ((ViewHolder2) holder).plMendian.setText("");
            }
        }

    }

    @Override
    public int getItemCount() {
        // Gives 0 rows before setData, one header-only row when there are no reviews, and
        // otherwise the review count plus the header; 3 reviews give 4 rows. getListEvaluate()
        // must not be null once the bean is set.
        return xcStoreDetailBean != null && xcStoreDetailBean.getListEvaluate().size() > 0 ? xcStoreDetailBean.getListEvaluate().size() + 1 : xcStoreDetailBean != null ? 1 : 0;
    }


    /**
     * Holder for the header row. Its fields are filled by ButterKnife.inject in the constructor,
     * using the resource ids in the annotations.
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
        @InjectView(R.id.ll_taocan)
        LinearLayout ll_taocan;

        ViewHolder1(View view) {
            super(view);
            ButterKnife.inject(this, view);
        }
    }

    /**
     * Holder for a review row, with its fields filled the same way as in ViewHolder1.
     */
    static class ViewHolder2 extends RecyclerView.ViewHolder {

        @InjectView(R.id.pl_bigcontent)
        LinearLayout ll_content;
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

        ViewHolder2(View view) {
            super(view);
            ButterKnife.inject(this, view);
        }
    }

}
