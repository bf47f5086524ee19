/*
 * Feeds the home screen's RecyclerView. Row 0 is one header built from the Main_Bean passed to
 * setData plus the three beans from setTianQiData, and each later row shows one review from the
 * evaluation list at index row minus one. Both setters only store their arguments and call
 * notifyDataSetChanged, so all binding reads the stored fields. The header holder also keeps the
 * mileage picker state, and onCreateViewHolder remembers that holder so updataCar can change the
 * car and move the picker without a full rebind. Until setData supplies a non-null Main_Bean the
 * list has no rows.
 */
package com.belvizo.car.home_model.ui.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ActivityOptions;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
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
import butterknife.OnClick;

import com.belvizo.car.R;
import com.belvizo.car.community_model.ui.activity.ReviewDetailsActivity;
import com.belvizo.car.global.HttpManager;
import com.belvizo.car.home_model.bean.WeatherBean;
import com.belvizo.car.home_model.bean.WeatherBean_XINZHI;
import com.belvizo.car.home_model.bean.XianHaoBean;
import com.belvizo.car.home_model.presenter.HomePresenter;
import com.belvizo.car.home_model.ui.activity.BankActivity;
import com.belvizo.car.home_model.ui.activity.BannerDetailActivity;
import com.belvizo.car.home_model.ui.activity.CarWashActivity;
import com.belvizo.car.home_model.ui.activity.ChristmasActivity;
import com.belvizo.car.home_model.ui.activity.JingQingQiDaiActivity;
import com.belvizo.car.home_model.ui.activity.KuaiXiuActivity;
import com.belvizo.car.home_model.ui.activity.MainTianOrderActivity;
import com.belvizo.car.home_model.ui.activity.MeiRongActivity;
import com.belvizo.car.home_model.ui.activity.NewUserActivity;
import com.belvizo.car.home_model.ui.activity.PlActivity;
import com.belvizo.car.home_model.ui.activity.ReadyMainTianActivity;
import com.belvizo.car.home_model.ui.activity.RechargeActivity;
import com.belvizo.car.home_model.ui.activity.RequestBankCardActivity;
import com.belvizo.car.home_model.ui.activity.ShareActivity;
import com.belvizo.car.home_model.ui.activity.XiCheLiBaoActivity;
import com.belvizo.car.home_model.ui.activity.YuYueImageActivity;
import com.belvizo.car.home_model.ui.fragment.HomeFragment;
import com.belvizo.car.login_model.ui.activity.LoginActivity;
import com.belvizo.car.mine_model.ui.activity.SelectPinPai_Activity;
import com.belvizo.car.model.Main_Bean;
import com.belvizo.car.model.MyCarInfo;
import com.belvizo.car.model.commonbean.Invitation_Bean;
import com.belvizo.car.ui.adapter.HomenocarAdapter;
import com.belvizo.car.ui.adapter.MyAdapter;
import com.belvizo.car.ui.adapter.TestNormalAdapter;
import com.belvizo.car.ui.costomview.DLPickerView;
import com.belvizo.car.ui.costomview.MyGridView;
import com.belvizo.car.utils.Contant;
import com.belvizo.car.utils.ImageUtil;
import com.belvizo.car.utils.SharedPrefHelper;
import com.jude.rollviewpager.OnItemClickListener;
import com.jude.rollviewpager.RollPagerView;
import com.jude.rollviewpager.hintview.ColorPointHintView;
import com.lzy.ninegrid.ImageInfo;
import com.lzy.ninegrid.NineGridView;
import com.lzy.ninegrid.preview.NineGridViewClickAdapter;
import com.sunfusheng.marqueeview.MarqueeView;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class HomeAdapter extends RecyclerView.Adapter {
    /**
     * View-type codes: getItemViewType returns LAYOUT for position 0 and ITEM for every other
     * position, and onCreateViewHolder inflates the header only for LAYOUT, so the two values must
     * stay different.
     */
    private int ITEM = 101;
    private int LAYOUT = 100;
    Activity mcontext;
    Main_Bean mdata;
    private List<Main_Bean.ListEvaluateBean> caCheListEvaluate;
    HomePresenter homePresenter;
    HomeFragment fragment;
    private List<Invitation_Bean> listMainInvitation;
    /**
     * Last header holder made by onCreateViewHolder; updataCar calls toscrollposition on it, so it
     * is null until the header row has been created.
     */
    private LayoutHolder layoutHolder;
    @InjectView(R.id.ll_xiche)
    LinearLayout llXiche;
    /**
     * Two alternative weather sources: homeLayoutData uses this one whenever it has results and
     * falls back to weatherBean otherwise; either way xianHaoBean must also be non-null for the
     * weather strip to be filled.
     */
    private WeatherBean_XINZHI weatherBean_xinzhi;
    private WeatherBean weatherBean;
    private XianHaoBean xianHaoBean;


    public HomeAdapter(Activity context, HomeFragment fragment) {
        mcontext = context;
        this.fragment = fragment;
    }


    /**
     * Any argument may be null; then the header keeps the weather strip's earlier state, because
     * homeLayoutData neither fills nor hides ll_tianqi when no branch applies. The call rebinds
     * every row, not just the header.
     */
    public void setTianQiData(WeatherBean_XINZHI weatherBean_xinzhi, WeatherBean weatherBean, XianHaoBean xianHaoBean) {
        this.weatherBean_xinzhi= weatherBean_xinzhi;
        this.weatherBean = weatherBean;
        this.xianHaoBean = xianHaoBean;
        notifyDataSetChanged();
    }


    /**
     * Once data is non-null, caCheListEvaluate must be non-null too, because getItemCount calls
     * its size().
     */
    public void setData(Main_Bean data, HomePresenter homePresenter, List<Main_Bean.ListEvaluateBean> caCheListEvaluate) {
        this.caCheListEvaluate = caCheListEvaluate;
        mdata = data;
        this.homePresenter = homePresenter;
        notifyDataSetChanged();
    }


    /**
     * The local holder variable shadows the field of the same name; only the LAYOUT branch writes
     * the field.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder layoutHolder;

        if (viewType == LAYOUT) {
            //界面
            View inflate = LayoutInflater.from(mcontext).inflate(R.layout.home_layout, parent, false);
            this.layoutHolder = new LayoutHolder(inflate);
            layoutHolder = this.layoutHolder;
        } else {
            //item
            View inflate = LayoutInflater.from(mcontext).inflate(R.layout.home_item, parent, false);
            layoutHolder = new HomeHolder(inflate);
        }
        return layoutHolder;
    }

    /**
     * The casts hold because position 0 is the only position getItemViewType maps to LAYOUT, so
     * its holder is always a LayoutHolder and every other holder a HomeHolder.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (position == 0) {
            //界面
            homeLayoutData((LayoutHolder) holder, position);
        } else {
            //item
            homeItemData((HomeHolder) holder, position);
        }
    }


    /**
     * Fills the whole header on every bind: image heights, weather strip, banner, mileage picker,
     * marquee and car section. It reads mdata directly, which is safe to assume here only because
     * getItemCount returns 0 until setData has stored a non-null mdata.
     */
    public void homeLayoutData(final LayoutHolder holder, int position) {
        ImageUtil.setHeight3(mcontext, R.drawable.iv_ggtp, holder.iv_ggtp);
        ImageUtil.setHeight3(mcontext, R.drawable.iv_hot_car_1, holder.iv_hot_1);
        ImageUtil.setHeightHalf(mcontext, R.drawable.iv_hot_car_2, holder.iv_hot_2);
        ImageUtil.setHeightHalf(mcontext, R.drawable.iv_hot_car_3, holder.iv_hot_3);
        ImageUtil.setHeightHalf(mcontext, R.drawable.iv_hot_car_4, holder.iv_hot_4);
        ImageUtil.setHeightHalf(mcontext, R.drawable.iv_hot_car_5, holder.iv_hot_5);

        // The first branch is taken whenever its bean has results, even if weatherBean is also
        // set; if neither branch applies, ll_tianqi and iv_tianqi keep whatever visibility they
        // had.
        if (weatherBean_xinzhi != null && weatherBean_xinzhi.getResults() != null && xianHaoBean != null) {
            holder.ll_tianqi.setVisibility(View.VISIBLE);
            holder.iv_tianqi.setVisibility(View.VISIBLE);
            //新智天气
            String type = weatherBean_xinzhi.getResults().get(0).getDaily().get(0).getText_day();
            if ("晴".equals(type)) {
                holder.iv_tianqi.setBackground(mcontext.getResources().getDrawable(R.drawable.qingtian));
            } else if ("多云".equals(type)) {
                holder.iv_tianqi.setBackground(mcontext.getResources().getDrawable(R.drawable.duoyun));
            } else if (type.contains("雪")) {
                holder.iv_tianqi.setBackground(mcontext.getResources().getDrawable(R.drawable.xue));
            } else if (type.contains("阴")) {
                holder.iv_tianqi.setBackground(mcontext.getResources().getDrawable(R.drawable.yintian));
            } else if (type.contains("雨")) {
                holder.iv_tianqi.setBackground(mcontext.getResources().getDrawable(R.drawable.yu));
            } else {
                // Hiding is undone on the next bind, because both branches set iv_tianqi visible
                // again before choosing an icon.
                holder.iv_tianqi.setVisibility(View.GONE);
            }
            long currentTime = System.currentTimeMillis();
            Date date = new Date(currentTime);
            // yyyy.MM.dd gives a four-digit year and a two-digit month and day joined by dots;
            // EEEE below gives the full weekday name in the default locale. Both format the same
            // Date, so the two texts always agree.
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy.MM.dd");
            String time = simpleDateFormat.format(date);
            holder.tv_time.setText(time);


            SimpleDateFormat simpleDateFormat1 = new SimpleDateFormat("EEEE");
            String zhou = simpleDateFormat1.format(date);//周
            holder.tv_zhou.setText(zhou);
            // Shows the low and the high value, each followed by a degree sign, joined by a
            // full-width tilde.
            holder.tv_wendu.setText(weatherBean_xinzhi.getResults().get(0).getDaily().get(0).getLow() + "℃～" + weatherBean_xinzhi.getResults().get(0).getDaily().get(0).getHigh() + "℃");
            // Only the part before the first semicolon of the first localcar entry's number is
            // shown: 3;8 shows 3, and a string without a semicolon is shown whole.
            holder.tv_xianxing.setText("今日限行尾号" + xianHaoBean.getLocalcar().get(0).getNumber().split(";")[0]);

        } else if (weatherBean != null && xianHaoBean != null && weatherBean.getData() != null) {
            holder.ll_tianqi.setVisibility(View.VISIBLE);
            holder.iv_tianqi.setVisibility(View.VISIBLE);
            //国家天气
            if ("晴".equals(weatherBean.getData().getForecast().get(0).getType())) {
                holder.iv_tianqi.setBackground(mcontext.getResources().getDrawable(R.drawable.qingtian));
            } else if ("多云".equals(weatherBean.getData().getForecast().get(0).getType())) {
                holder.iv_tianqi.setBackground(mcontext.getResources().getDrawable(R.drawable.duoyun));
            } else if ("雪".equals(weatherBean.getData().getForecast().get(0).getType())) {
                holder.iv_tianqi.setBackground(mcontext.getResources().getDrawable(R.drawable.xue));
            } else if ("阴天".equals(weatherBean.getData().getForecast().get(0).getType())) {
                holder.iv_tianqi.setBackground(mcontext.getResources().getDrawable(R.drawable.yintian));
            } else if ("雨".equals(weatherBean.getData().getForecast().get(0).getType())) {
                holder.iv_tianqi.setBackground(mcontext.getResources().getDrawable(R.drawable.yu));
            } else {
                holder.iv_tianqi.setVisibility(View.GONE);
            }
            long currentTime = System.currentTimeMillis();
            Date date = new Date(currentTime);
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy.MM.dd");
            String time = simpleDateFormat.format(date);
            holder.tv_time.setText(time);


            SimpleDateFormat simpleDateFormat1 = new SimpleDateFormat("EEEE");
            String zhou = simpleDateFormat1.format(date);//周
            holder.tv_zhou.setText(zhou);
            // Each bound has its label text removed, spaces are also removed from the high value
            // but not from the low one, and the two are joined by a tilde.
            holder.tv_wendu.setText(weatherBean.getData().getForecast().get(0).getLow().replace("低温", "") + "～" + weatherBean.getData().getForecast().get(0).getHigh().replace("高温", "").replace(" ", ""));
            holder.tv_xianxing.setText("今日限行尾号" + xianHaoBean.getLocalcar().get(0).getNumber().split(";")[0]);

        }


        // With no ads the banner is not set up at all, which also leaves iv_ggtp without the click
        // listener that showlb adds.
        if (mdata.getAds() != null) {
            showlb(holder, mdata.getAds());
        }

        // initMileage builds the mileages list that tv_goBY and toscrollposition read; without a
        // car it is never built.
        if (mdata.getMyCar() != null) {
            holder.initMileage(mdata, mdata.getListNB());
        }

        //跑马灯
        listMainInvitation = mdata.getListMainInvitation();
        int size1 = listMainInvitation.size();
        List<String> mvList = new ArrayList<>();
        for (int i = 0; i < size1; i++) {
            mvList.add(listMainInvitation.get(i).getTitle());
        }
        holder.mv.startWithList(mvList);

        holder.mv.setOnItemClickListener(new MarqueeView.OnItemClickListener() {
            @Override
            public void onItemClick(int position, TextView textView) {
                Intent intent = new Intent(mcontext, ReviewDetailsActivity.class);
                // The entry is read from mdata at click time, so after a later setData the index
                // applies to the new list.
                intent.putExtra("objectArrayList", (Serializable) mdata.getListMainInvitation().get(position));
                mcontext.startActivity(intent);
            }
        });

        // Exactly one of llTjac and llByfa is visible after each bind. The model text joins name,
        // typeName and generationName with spaces and appends versionsName with none, so A, B, C
        // and D give A B CD.
        if (mdata.getMyCar() != null && mdata.getMyCar().getCar() != null) {
            holder.llTjac.setVisibility(View.GONE);
            holder.llByfa.setVisibility(View.VISIBLE);
            MyCarInfo.DataBean.CarBean car = mdata.getMyCar().getCar();
            //  当爱车接口存在的时候 用爱车的品牌图片 车型
            holder.tvChexing.setText(car.getName() + " " + car.getTypeName() + " " + car.getGenerationName() + car.getVersionsName());
            // The image address is Contant.PHOTO with the car's img value appended.
            HttpManager.getInstance().image(mcontext, Contant.PHOTO + car.getImg(), holder.ivct);
        } else {
            holder.llTjac.setVisibility(View.VISIBLE);
            holder.llByfa.setVisibility(View.GONE);
            //当爱车接口不存在的时候用推荐车型接口
            if (mdata.getListMinPrice() != null && mdata.getListMinPrice().size() > 0) {
                holder.updatanocar(mdata.getListMinPrice());
            }
        }
    }

    public void homeItemData(final HomeHolder holder, int position) {
        // Row positions are shifted by one because the header takes position 0, so row 1 shows
        // list entry 0.
        final Main_Bean.ListEvaluateBean listEvaluateBean = caCheListEvaluate.get(position - 1);
        HttpManager.getInstance().circleImage(mcontext, Contant.PHOTO + listEvaluateBean.getUser().getHeadimgurl(), holder.iv_header);
        holder.plName.setText(listEvaluateBean.getUser().getNickname());
        holder.plData.setText(listEvaluateBean.getCommentTime());

        // At most the first three space-separated parts of the car name are shown.
        if (listEvaluateBean.getOrder().getCarName() != null) {
            String[] split = listEvaluateBean.getOrder().getCarName().split(" ");
            String shown = split[0];
            // With a name of A B C D the split has four parts and the loop adds parts 1 and 2,
            // giving A B C; a single-part name skips the loop.
            for (int i = 1; i < Math.min(3, split.length); i++) {
                shown += " " + split[i];
            }
            holder.plChexing.setText("车型:" + shown);
        } else {
            holder.plChexing.setText("");
        }
        // The appended comma lets each tag be removed together with its separator even when it is
        // the last part. Parts equal to one of the four known tags go to tagList and are cut from
        // the text; other parts stay as free text. For X,Y,note where X and Y are tags, tagList
        // becomes X, Y and the text becomes note. A tag repeated in the content is added to
        // tagList once per occurrence, while replace removes every copy from the text at the first
        // match.
        String content = listEvaluateBean.getContent() + ",";
        final ArrayList<String> tagList = new ArrayList<>();
        String[] split1 = listEvaluateBean.getContent().split(",");
        for (int i = 0; i < split1.length; i++) {
            if ("保养维修效率高".equals(split1[i])) {
                tagList.add(split1[i]);
                content = content.replace("保养维修效率高,", "");
            } else if ("热情接待".equals(split1[i])) {
                tagList.add(split1[i]);
                content = content.replace("热情接待,", "");
            } else if ("店内舒适整洁".equals(split1[i])) {
                tagList.add(split1[i]);
                content = content.replace("店内舒适整洁,", "");
            } else if ("细心检测".equals(split1[i])) {
                tagList.add(split1[i]);
                content = content.replace("细心检测,", "");
            }
        }
        // Drops the comma added above; if every part was a tag, the content is now empty and is
        // hidden below.
        if (content.endsWith(",")) {
            content = content.substring(0, content.length() - 1);
        }

        // A new TagAdapter is set on each bind so a reused row never keeps the previous review's
        // tags; each tag is one TextView inflated from tag_layout.
        holder.tflayout.setAdapter(new TagAdapter(tagList) {
            @Override
            public View getView(FlowLayout parent, int position, Object o) {
                TextView tv = (TextView) LayoutInflater.from(mcontext).inflate(R.layout.tag_layout,
                        holder.tflayout, false);
                tv.setText(tagList.get(position));
                return tv;
            }
        });
        holder.plContent.setText(content);
        if (TextUtils.isEmpty(content)) {
            holder.plContent.setVisibility(View.GONE);
        } else {
            holder.plContent.setVisibility(View.VISIBLE);
        }
        // imgs holds one name or several separated by commas. Each name gets Contant.PHOTO
        // prepended and serves as both thumbnail and large image, so a,b gives two entries; null
        // or empty hides the grid.
        String imgs = listEvaluateBean.getImgs();
        if (imgs != null && !imgs.equals("")) {
            ArrayList<ImageInfo> imageInfo = new ArrayList<>();
            if (imgs.contains(",")) {
                String[] split = imgs.split(",");
                for (int i = 0; i < split.length; i++) {
                    ImageInfo imageInfo1 = new ImageInfo();
                    imageInfo1.setThumbnailUrl(Contant.PHOTO + split[i]);
                    imageInfo1.setBigImageUrl(Contant.PHOTO + split[i]);
                    imageInfo.add(imageInfo1);
                }
            } else {
                ImageInfo imageInfo1 = new ImageInfo();
                imageInfo1.setThumbnailUrl(Contant.PHOTO + imgs);
                imageInfo1.setBigImageUrl(Contant.PHOTO + imgs);
                imageInfo.add(imageInfo1);
            }
            holder.plNineGridView.setVisibility(View.VISIBLE);
            holder.plNineGridView.setAdapter(new NineGridViewClickAdapter(mcontext, imageInfo));
        } else {
            holder.plNineGridView.setVisibility(View.GONE);
        }
        // getActual and getSaving are shown as returned, each after the currency sign.
        holder.plHuafei.setText("花费: ¥" + listEvaluateBean.getOrder().getActual());
        holder.plSheng.setText("(省¥" + listEvaluateBean.getOrder().getSaving() + ")");
        // A store with an empty name is shown the same way as no store, as empty text, which also
        // clears text left over in a reused row.
        if (listEvaluateBean.getStore() != null && !listEvaluateBean.getStore().getName().equals("")) {
            holder.plMendian.setText(listEvaluateBean.getStore().getName());
        } else {
            holder.plMendian.setText("");
        }

        // Without a saved token the tap opens LoginActivity, with a scene-transition animation on
        // Lollipop and later; with a token it opens PlActivity with this review's id under the key
        // id.
        holder.ll_content.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String token = SharedPrefHelper.getInstance(mcontext).getToken();
                if (TextUtils.isEmpty(token)) {
                    if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                        mcontext.startActivity(new Intent(mcontext, LoginActivity.class),
                                ActivityOptions.makeSceneTransitionAnimation(mcontext).toBundle());
                    } else {
                        mcontext.startActivity(new Intent(mcontext, LoginActivity.class));
                    }
                } else {
                    Intent intent = new Intent(mcontext, PlActivity.class);
                    int id = listEvaluateBean.getId();
                    intent.putExtra("id", id);
                    mcontext.startActivity(intent);
                }
            }
        });
        // Both views are set on every bind so that reused rows do not keep an earlier review's
        // state; order type 4 shows tv_bjpq in place of ll_fh.
        if ("4".equals(listEvaluateBean.getOrder().getOrderType())) {
            holder.ll_fh.setVisibility(View.GONE);
            holder.tv_bjpq.setVisibility(View.VISIBLE);
        } else {
            holder.ll_fh.setVisibility(View.VISIBLE);
            holder.tv_bjpq.setVisibility(View.GONE);
        }
    }

    /**
     * Row holder for one review; ButterKnife.inject in the constructor fills every field before
     * homeItemData runs.
     */
    class HomeHolder extends RecyclerView.ViewHolder {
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
        @InjectView(R.id.tflayout)
        TagFlowLayout tflayout;
        @InjectView(R.id.pl_NineGridView)
        NineGridView plNineGridView;
        @InjectView(R.id.pl_mendian)
        TextView plMendian;
        @InjectView(R.id.iv_header)
        ImageView iv_header;
        @InjectView(R.id.ll_fh)
        LinearLayout ll_fh;
        @InjectView(R.id.tv_bjpq)
        TextView tv_bjpq;

        public HomeHolder(View itemView) {
            super(itemView);
            ButterKnife.inject(this, itemView);
        }
    }

    /**
     * Header holder; besides its views it owns the mileage picker, its adapter and the mileage
     * list, all of which live as long as this holder.
     */
    public class LayoutHolder extends RecyclerView.ViewHolder {

        @InjectView(R.id.roll_view_pager)
        RollPagerView roll_view_pager;
        @InjectView(R.id.iv_xian)
        ImageView iv_xian;
        @InjectView(R.id.marqueeView)
        MarqueeView mv;
        @InjectView(R.id.gv_pinpai)
        MyGridView gvPinpai;
        @InjectView(R.id.ll_tjac)
        LinearLayout llTjac;
        @InjectView(R.id.tv_chexing)
        TextView tvChexing;
        @InjectView(R.id.iv_ct)
        ImageView ivct;
        @InjectView(R.id.tv_gengduo)
        TextView tv_gengduo;
        @InjectView(R.id.dl_view)
        DLPickerView dl_View;
        @InjectView(R.id.rl_gengduo)
        LinearLayout rl_gengduo;
        @InjectView(R.id.ll_byfa)
        LinearLayout llByfa;
        @InjectView(R.id.iv_hot_1)
        ImageView iv_hot_1;
        @InjectView(R.id.iv_ggtp)
        ImageView iv_ggtp;
        @InjectView(R.id.iv_hot_2)
        ImageView iv_hot_2;
        @InjectView(R.id.iv_hot_3)
        ImageView iv_hot_3;
        @InjectView(R.id.iv_hot_4)
        ImageView iv_hot_4;
        @InjectView(R.id.iv_hot_5)
        ImageView iv_hot_5;
        @InjectView(R.id.ll_tianqi)
        LinearLayout ll_tianqi;
        @InjectView(R.id.tv_time)
        TextView tv_time;
        @InjectView(R.id.tv_zhou)
        TextView tv_zhou;
        @InjectView(R.id.iv_tianqi)
        ImageView iv_tianqi;
        @InjectView(R.id.tv_wendu)
        TextView tv_wendu;
        @InjectView(R.id.tv_xianxing)
        TextView tv_xianxing;
        @InjectView(R.id.ll_xcdk)
        LinearLayout ll_xcdk;

        boolean showall = false;
        private HomenocarAdapter homenocarAdapter;
        /**
         * Mileage taken from the picker's centre item by the last tv_goBY click.
         */
        private int mileage = 0;
        /**
         * Rounded mileage of each listNB entry, in the order handed to the picker's adapter; null
         * until initMileage runs.
         */
        private ArrayList<Integer> mileages;
        private final LinearLayoutManager linearLayoutManager;
        public final MyAdapter adapter;
        List<Main_Bean.ListMinPriceBean> listMinPrice;


        /**
         * dl_View scrolls horizontally and shows the mileages through MyAdapter; the same adapter
         * is also handed to dl_View through setMyAdatter.
         */
        public LayoutHolder(View itemView) {
            super(itemView);
            ButterKnife.inject(this, itemView);

            linearLayoutManager = new LinearLayoutManager(mcontext);
            linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            dl_View.setLayoutManager(linearLayoutManager);
            dl_View.setStartZone(true);
            adapter = new MyAdapter(mcontext);
            dl_View.setAdapter(adapter);
            dl_View.setMyAdatter(adapter);
        }

        /**
         * Creates a new HomenocarAdapter on each call and keeps the list it was given.
         */
        public void updatanocar(List<Main_Bean.ListMinPriceBean> listMinPrice) {
            this.listMinPrice = listMinPrice;
            homenocarAdapter = new HomenocarAdapter(mcontext, fragment, listMinPrice);
            gvPinpai.setAdapter(homenocarAdapter);
        }

        /**
         * The token is read once per click. An empty token sends ll_baoyang, ll_penqi, ll_weixiu,
         * ll_chongzhi, ll_xcdk, tv_tjac and rl_gengduo to fragment.tointentlogin, while ll_xiche,
         * ll_mrlm, ll_kxlm, ggcx and tv_goBY skip that check.
         */
        @OnClick({R.id.ll_baoyang, R.id.ll_penqi, R.id.ll_weixiu, R.id.ll_chongzhi, R.id.ll_mrlm, R.id.ll_kxlm, R.id.ll_xcdk, R.id.ll_xiche, R.id.tv_tjac, R.id.rl_gengduo, R.id.tv_goBY, R.id.ggcx})
        public void onViewClicked(View view) {
            String token = SharedPrefHelper.getInstance(mcontext).getToken();
            switch (view.getId()) {
                case R.id.ll_baoyang: //保养按钮
                    if (TextUtils.isEmpty(token)) {
                        fragment.tointentlogin();
                    } else {
                        // With a saved car this opens ReadyMainTianActivity with a from value
                        // naming the button and the car under the key mdata.getMyCar(); without
                        // one it opens brand selection. ll_penqi and ll_weixiu below follow the
                        // same pattern with other from values.
                        if (mdata.getMyCar() != null && mdata.getMyCar().getCar() != null) {
                            if (mdata.getMyCar() != null) {
                                Intent intent = new Intent(mcontext, ReadyMainTianActivity.class);
                                intent.putExtra("from", "baoyang_button");
                                intent.putExtra("mdata.getMyCar()", mdata.getMyCar());
                                mcontext.startActivity(intent);
                            }

                        } else {
                            Intent intent = new Intent(mcontext, SelectPinPai_Activity.class);
                            mcontext.startActivity(intent);
                        }

                    }
                    break;
                case R.id.ll_penqi://喷漆按钮
                    if (TextUtils.isEmpty(token)) {
                        fragment.tointentlogin();
                    } else {
                        if (mdata.getMyCar() != null && mdata.getMyCar().getCar() != null) {
                            if (mdata.getMyCar() != null) {
                                Intent intent = new Intent(mcontext, ReadyMainTianActivity.class);
                                intent.putExtra("from", "lacquer_button");
                                intent.putExtra("mdata.getMyCar()", mdata.getMyCar());
                                mcontext.startActivity(intent);
                            }

                        } else {
                            Intent intent = new Intent(mcontext, SelectPinPai_Activity.class);
                            mcontext.startActivity(intent);
                        }

                    }
                    break;
                case R.id.ll_weixiu://维修按钮
                    if (TextUtils.isEmpty(token)) {
                        fragment.tointentlogin();
                    } else {
                        if (mdata.getMyCar() != null && mdata.getMyCar().getCar() != null) {
                            if (mdata.getMyCar() != null) {
                                Intent intent = new Intent(mcontext, ReadyMainTianActivity.class);
                                intent.putExtra("from", "set_button");
                                intent.putExtra("mdata.getMyCar()", mdata.getMyCar());
                                mcontext.startActivity(intent);
                            }
                        } else {
                            Intent intent = new Intent(mcontext, SelectPinPai_Activity.class);
                            mcontext.startActivity(intent);
                        }

                    }
                    break;
                case R.id.ll_chongzhi://充值缴费按钮
                    if (TextUtils.isEmpty(token)) {
                        fragment.tointentlogin();
                    } else {
                        Intent intent = new Intent(mcontext, RechargeActivity.class);
                        mcontext.startActivity(intent);
                    }
                    break;
                case R.id.ll_xiche://洗车按钮
                    Intent intent = new Intent(mcontext, CarWashActivity.class);
                    mcontext.startActivity(intent);
                    break;
                case R.id.ll_mrlm://美容按钮
                    Intent intent1 = new Intent(mcontext, MeiRongActivity.class);
                    mcontext.startActivity(intent1);
                    break;
                case R.id.ll_kxlm://快修按钮
                    Intent intent2 = new Intent(mcontext, KuaiXiuActivity.class);
                    mcontext.startActivity(intent2);
                    break;
                case R.id.ll_xcdk://贷款
                    if (TextUtils.isEmpty(token)) {
                        fragment.tointentlogin();
                    } else {
                        Intent intent3 = new Intent(mcontext, JingQingQiDaiActivity.class);
                        mcontext.startActivity(intent3);
                    }
                    break;
                case R.id.ggcx:
                    // Requires mdata's car to be non-null, since its id is read directly.
                    fragment.tointentmycar(true, "", mdata.getMyCar().getId());
                    break;
                case R.id.tv_goBY:
                    //跳转到马上保养
                    View centerView = dl_View.getCenterView();
                    int childAdapterPosition = dl_View.getChildAdapterPosition(centerView);
                    //针对 recycler 的 item下标进行修改
                    mileage = mileages.get(childAdapterPosition - 1);
                    Intent intent4 = new Intent(mcontext, MainTianOrderActivity.class);
                    //点击马上保养的时候需要把mileage 临时改为 当前里程
                    if (mileage > 0) {
                        double oldmileage = mdata.getMyCar().getMileage();
                        mdata.getMyCar().setMileage(mileage);
                        intent4.putExtra("MyCarInfo.OneItemBean", mdata.getMyCar());
                        mcontext.startActivity(intent4);
                        mdata.getMyCar().setMileage(oldmileage);
                    }

                    break;
                case R.id.tv_tjac:
                    if (TextUtils.isEmpty(token)) {
                        fragment.tointentlogin();
                    } else {
                        Intent intent5 = new Intent(mcontext, SelectPinPai_Activity.class);
                        mcontext.startActivity(intent5);
                    }
                    break;
                case R.id.rl_gengduo:
                    if (TextUtils.isEmpty(token)) {
                        fragment.tointentlogin();
                    } else {
                        Intent intent6 = new Intent(mcontext, SelectPinPai_Activity.class);
                        mcontext.startActivity(intent6);
                    }
                    break;
            }
        }

        /**
         * Builds three parallel lists from listNB, rounding each mileage to the nearest int, so
         * 4999.6 becomes 5000. The adapter is handed the lists after each entry, so after the loop
         * it holds all of them. With a null or empty listNB, mileages stays empty and the adapter
         * is not updated. The mdata parameter is not read; toscrollposition uses the adapter's own
         * field.
         */
        public void initMileage(Main_Bean mdata, List<Main_Bean.ListNBBean> listNB) {
            mileages = new ArrayList<>();
            ArrayList<Double> yuanjialist = new ArrayList<>();
            ArrayList<Double> xianjialist = new ArrayList<>();
            if (listNB != null && listNB.size() > 0) {
                for (int i = 0; i < listNB.size(); i++) {
                    mileages.add((int) Math.round(listNB.get(i).getMileage()));
                    yuanjialist.add(listNB.get(i).getYuanjia());
                    xianjialist.add(listNB.get(i).getXianjia());
                    adapter.setData(mileages, yuanjialist, xianjialist);
                }
            }
            toscrollposition();
        }


        /**
         * Scrolls to the start and selects the first mileage strictly above the car's rounded
         * mileage. For a car at 12000 and mileages 5000, 10000, 15000, index 2 is selected; at
         * 15000 or more nothing changes. mileages must be non-null, so initMileage has to run
         * first.
         */
        public void toscrollposition() {
            if (mdata != null) {
                if (mdata.getMyCar() != null && mdata.getMyCar().getMileage() > 0) {
                    int mileage = (int) Math.round(mdata.getMyCar().getMileage());
                    for (int i = 0; i < mileages.size(); i++) {
                        if (mileage < mileages.get(i)) {
                            linearLayoutManager.scrollToPositionWithOffset(0, 0);
                            dl_View.setSelectPosition(i);
                            break;
                        }
                    }
                }

            }
        }
    }

    @Override
    public int getItemViewType(int position) {
        if (position == 0) {
            return LAYOUT;
        } else {
            return ITEM;
        }
    }

    /**
     * One header plus one row per review: five reviews give six rows, no reviews give only the
     * header, and no mdata gives an empty list.
     */
    @Override
    public int getItemCount() {
        if (mdata != null && caCheListEvaluate.size()>0) {
            return caCheListEvaluate.size() + 1;
        } else if(mdata != null){
            return 1;
        }else {
            return 0;
        }
    }

    @SuppressLint("NewApi")
    private void showlb(LayoutHolder holder, final List<Main_Bean.AdsBean> getAds) {

        // The banner height is half the screen width in pixels, so a 1080-pixel-wide screen gives
        // a 540-pixel banner.
        DisplayMetrics dm = mcontext.getResources().getDisplayMetrics();
        int width_all = dm.widthPixels;
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) holder.roll_view_pager.getLayoutParams();
        layoutParams.height = width_all / 2;
        holder.roll_view_pager.setLayoutParams(layoutParams);

        // Set only here, so iv_ggtp reacts to taps only when the ads list was non-null.
        holder.iv_ggtp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mcontext.startActivity(new Intent(mcontext, RequestBankCardActivity.class));
            }
        });

        // Pages advance every 4000 ms and each change animates for 500 ms.
        holder.roll_view_pager.setPlayDelay(4000);
        holder.roll_view_pager.setFocusableInTouchMode(true);
        holder.roll_view_pager.requestFocus();
        holder.roll_view_pager.setAnimationDurtion(500);
        TestNormalAdapter adapter1 = new TestNormalAdapter(mcontext, getAds);
        holder.roll_view_pager.setAdapter(adapter1);
        //设置指示器颜色
        holder.roll_view_pager.setHintView(new ColorPointHintView(mcontext, mcontext.getResources().getColor(R.color.colorPrimary), Color.WHITE));
        // The checks below are separate ifs, not else-ifs: an ad with a URL and id 34 starts both
        // BannerDetailActivity and, with a token, BankActivity. Ids 30, 34, 28 and 27 and title 4
        // depend on the token; id 31 and title 5 open their pages without it.
        holder.roll_view_pager.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                Intent intent = new Intent(mcontext, BannerDetailActivity.class);

                // The detail page starts only for a non-empty URL.
                String url = getAds.get(position).getUrl();
                if (url != null && !url.equals("")) {
                    intent.putExtra("url", url);
                    mcontext.startActivity(intent);
                }
                // Id 30 only redirects to login when the token is empty; with a token nothing
                // happens beyond the URL step.
                if (getAds.get(position).getId() == 30) {
                    String token = SharedPrefHelper.getInstance(mcontext).getToken();
                    if (token.equals("")) {
                        fragment.tointentlogin();
                    }
                }
                // Comparing the id's text with 34 matches the same ads as an integer comparison
                // would.
                if ("34".equals(getAds.get(position).getId() + "")) {
                    String token = SharedPrefHelper.getInstance(mcontext).getToken();
                    if (!token.equals("")) {
                        mcontext.startActivity(new Intent(mcontext, BankActivity.class));
                    } else {
                        fragment.tointentlogin();
                    }
                }

                if (getAds.get(position).getId() == 28) {
                    String token = SharedPrefHelper.getInstance(mcontext).getToken();
                    if (!token.equals("")) {
                        mcontext.startActivity(new Intent(mcontext, XiCheLiBaoActivity.class));
                    } else {
                        fragment.tointentlogin();
                    }
                }

                // Id 27 follows the ll_baoyang path (login, then brand selection or the
                // car-carrying intent with from set to baoyang_button) but opens
                // YuYueImageActivity.
                if (getAds.get(position).getId() == 27) {
                    String token = SharedPrefHelper.getInstance(mcontext).getToken();
                    if (TextUtils.isEmpty(token)) {
                        fragment.tointentlogin();
                    } else {
                        if (mdata.getMyCar() == null || mdata.getMyCar().getCar() == null) {
                            Intent intent1 = new Intent(mcontext, SelectPinPai_Activity.class);
                            mcontext.startActivity(intent1);
                        } else {
                            //跳转到保养预约 // 携带用户选中的车
                            if (mdata.getMyCar() != null) {
                                Intent intent1 = new Intent(mcontext, YuYueImageActivity.class);
                                intent1.putExtra("from", "baoyang_button");
                                intent1.putExtra("mdata.getMyCar()", mdata.getMyCar());
                                mcontext.startActivity(intent1);
                            }

                        }
                    }
                }
                if (getAds.get(position).getId() == 31) {
                    Intent intent2 = new Intent(mcontext, ShareActivity.class);
                    mcontext.startActivity(intent2);
                }
                // Titles 4 and 5 are matched against the ad's title, not its id.
                if ("4".equals(getAds.get(position).getTitle())) {
                    String token = SharedPrefHelper.getInstance(mcontext).getToken();
                    if (!token.equals("")) {
                        mcontext.startActivity(new Intent(mcontext, NewUserActivity.class));
                    } else {
                        fragment.tointentlogin();
                    }
                }
                if ("5".equals(getAds.get(position).getTitle())) {
                    mcontext.startActivity(new Intent(mcontext, ChristmasActivity.class));
                }

            }
        });

        ImageUtil.setHeight2(mcontext, R.drawable.xian, holder.iv_xian);
    }

    /**
     * Replaces the car and re-selects the picker position without notifyDataSetChanged, so other
     * header text such as tvChexing keeps the old car until the next bind. Needs setData and a
     * created header first, as mdata and layoutHolder are used directly.
     */
    public void updataCar(MyCarInfo.DataBean carData) {
        mdata.setMyCar(carData);
        layoutHolder.toscrollposition();
    }
}
