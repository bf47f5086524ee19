/*
 * Lists stores from a StoreInfoBean as RecyclerView rows and opens a store's detail screen on tap.
 * setData swaps the bean and redraws; getItemCount reads its data list, so no rows show until
 * setData supplies a non-empty one. onBindViewHolder fills a StoreHolder from one store entry,
 * loading its first image through loadimage and image with Glide. The click handler checks the
 * saved token and sends the user either to login or to the detail screen with the store entry
 * attached.
 */
package com.belvizo.car.ui.adapter;

import android.app.Activity;
import android.app.ActivityOptions;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.belvizo.car.R;
import com.belvizo.car.home_model.bean.StoreInfoBean;
import com.belvizo.car.login_model.ui.activity.LoginActivity;
import com.belvizo.car.store_model.ui.activity.StoreDetailsActivity;
import com.belvizo.car.utils.Contant;
import com.belvizo.car.utils.SharedPrefHelper;
import com.belvizo.car.utils.formatUtils;
import com.bumptech.glide.Glide;
import com.hedgehog.ratingbar.RatingBar;

public class StoreAdapter extends RecyclerView.Adapter {
    /**
     * Also used to start activities, and cast to Activity for the login transition on Lollipop and
     * newer.
     */
    Context xcontext;
    private StoreInfoBean data;

    public StoreAdapter(Context context) {
        xcontext = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflate = View.inflate(xcontext, R.layout.store_item, null);
        StoreHolder storeHolder = new StoreHolder(inflate);
        return storeHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Positions map straight onto data.getData(), with no header row.
        final StoreInfoBean.OneStoreBean oneStoreBean = data.getData().get(position);
        ((StoreHolder) holder).tvName.setText(oneStoreBean.getName());
        // A null or empty image string skips loading and shows the placeholder instead.
        String s = oneStoreBean.getImgs();
        if (s != null && !s.equals("")) {
            loadimage(s, (StoreHolder) holder);
        } else {
            // Clears any pending Glide load on this recycled view, so an earlier row's image
            // cannot replace the placeholder.
            Glide.clear(((StoreHolder) holder).ivTupian);
            ((StoreHolder) holder).ivTupian.setImageResource(R.drawable.zhanweifu);
        }

        // The booking icon shows for "1" and hides for "0"; any other value keeps the visibility
        // left by the holder's previous row.
        if ("0".equals(oneStoreBean.getIsOpen())) {
            ((StoreHolder) holder).iv_yuyue.setVisibility(View.GONE);
        } else if ("1".equals(oneStoreBean.getIsOpen())) {
            ((StoreHolder) holder).iv_yuyue.setVisibility(View.VISIBLE);
        }
        ((StoreHolder) holder).star.setStar(oneStoreBean.getGrade());
        ((StoreHolder) holder).dizhi.setText(oneStoreBean.getAddress());
        ((StoreHolder) holder).fenshu.setText(oneStoreBean.getGrade() + "分");
        ((StoreHolder) holder).number.setText(oneStoreBean.getGrossPurchases() + "人购买");

        Double aDouble = new Double(oneStoreBean.getDistance());
        if (aDouble != null) {
            ((StoreHolder) holder).tvKm.setText(formatUtils.getKm(oneStoreBean.getDistance()));
        }


        ((StoreHolder) holder).rl_content.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SharedPrefHelper instance = SharedPrefHelper.getInstance(xcontext);
                String token = instance.getToken();

                // An empty saved token opens the login screen instead of the details; on Lollipop
                // and newer it starts with a scene transition.
                if(TextUtils.isEmpty(token)){
                    if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
                        xcontext.startActivity(new Intent(xcontext, LoginActivity.class), ActivityOptions.makeSceneTransitionAnimation((Activity) xcontext).toBundle());
                    } else {
                        xcontext.startActivity(new Intent(xcontext, LoginActivity.class));
                    }
                }else {
                    Intent intent = new Intent(xcontext, StoreDetailsActivity.class);
                    // Passes the store entry itself as an extra, along with a fixed "from" tag.
                    intent.putExtra("oneStoreBean",oneStoreBean);
                    intent.putExtra("from","StroeFragment");
                    xcontext.startActivity(intent);
                }


            }
        });


    }

    /**
     * Only the first comma-separated name is loaded, prefixed with Contant.PHOTO; for example
     * "a.jpg,b.jpg" loads Contant.PHOTO + "a.jpg".
     */
    private void loadimage(String s, StoreHolder holder) {

        if (s.contains(",")) {
            String[] splitadv = s.split(",");
            image(xcontext, Contant.PHOTO + splitadv[0], holder.ivTupian);
        } else {
            image(xcontext, Contant.PHOTO + s, holder.ivTupian);
        }
    }

    @Override
    public int getItemCount() {
        return (data != null && data.getData() != null && data.getData().size() > 0) ? data.getData().size() : 0;

    }

    public void setData(StoreInfoBean data) {
        this.data = data;
        this.notifyDataSetChanged();
    }

    /**
     * Glide shows the placeholder while loading and on failure, then cross-fades the image in.
     */
    public void image(Context context, String url, ImageView img) {
        Glide.with(context)
                .load(url)
                .placeholder(R.drawable.zhanweifu)
                .error(R.drawable.zhanweifu)
                .crossFade()
                .into(img);

    }

    /**
     * Views of one store row, bound by ButterKnife.inject in the constructor.
     */
    class StoreHolder extends RecyclerView.ViewHolder {

        @InjectView(R.id.iv_tupian)
        ImageView ivTupian;
        @InjectView(R.id.tv_name)
        TextView tvName;
        @InjectView(R.id.dizhi)
        TextView dizhi;
        @InjectView(R.id.tv_km)

        TextView tvKm;
        @InjectView(R.id.fenshu)
        TextView fenshu;
        @InjectView(R.id.number)
        TextView number;
        @InjectView(R.id.rl_content)
        LinearLayout rl_content;
        @InjectView(R.id.star)
        RatingBar star;
        @InjectView(R.id.iv_yuyue)
        ImageView iv_yuyue;


        public StoreHolder(View itemView) {
            super(itemView);
            ButterKnife.inject(this, itemView);

        }
    }

}
