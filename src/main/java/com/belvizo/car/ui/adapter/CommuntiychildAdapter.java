/*
 * Feeds a RecyclerView with community posts. setData either replaces the list for page 0 or
 * appends for later pages, then redraws. onBindViewHolder fills in the author, date, title, like
 * and reply counts and the first picture. Tapping the content opens ReviewDetailsActivity with the
 * whole post. Row views are bound by the generated injector in the inner holder's constructor.
 */
package com.belvizo.car.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.belvizo.car.R;
import com.belvizo.car.community_model.ui.activity.ReviewDetailsActivity;
import com.belvizo.car.global.HttpManager;
import com.belvizo.car.model.commonbean.Invitation_Bean;
import com.belvizo.car.utils.Contant;
import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

public class CommuntiychildAdapter extends RecyclerView.Adapter {
    /**
     * Starts as an empty list so that getItemCount and appends work before any data arrives.
     */
    List<Invitation_Bean> data = new ArrayList<Invitation_Bean>();

    Context context;

    public CommuntiychildAdapter(Context context) {
        this.context = context;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = View.inflate(context, R.layout.communtiy_child, null);
        ViewHolder viewholder = new ViewHolder(view);
        return viewholder;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        final Invitation_Bean dataBean = data.get(position);

        // When there is no user, the name and avatar views are left untouched.
        if (dataBean.getUser() != null) {
            ((ViewHolder) holder).tvName.setText(dataBean.getUser().getNickname());
            HttpManager.getInstance().circleImage(context, Contant.PHOTO + dataBean.getUser().getHeadimgurl(), ((ViewHolder) holder).ivHeader);
        }

        ((ViewHolder) holder).tvTime.setText(dataBean.getDate());
        ((ViewHolder) holder).tvTilte.setText(dataBean.getTitle());
        ((ViewHolder) holder).tvDianzan.setText(dataBean.getPraiseNum() + "");
        ((ViewHolder) holder).tvPinglun.setText(dataBean.getRepliesNum() + "");
        // Only the first comma-separated picture is shown, so "a.jpg,b.jpg" loads a.jpg. A null or
        // empty value hides the photo but keeps its space (INVISIBLE).
        if (dataBean.getPicUrl() != null && !dataBean.getPicUrl().equals("")) {
            ((ViewHolder) holder).ivPhoto.setVisibility(View.VISIBLE);
            String[] split = dataBean.getPicUrl().split(",");
            HttpManager.getInstance().image(context, Contant.PHOTO + split[0], ((ViewHolder) holder).ivPhoto);
        } else if (dataBean.getPicUrl() == null || dataBean.getPicUrl().equals("")) {
            ((ViewHolder) holder).ivPhoto.setVisibility(View.INVISIBLE);
        } else {
            image(context, Contant.PHOTO + dataBean.getPicUrl(), ((ViewHolder) holder).ivPhoto);
        }

        ((ViewHolder)holder).llContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, ReviewDetailsActivity.class);
                // The bean itself is passed as an extra, so Invitation_Bean must be Serializable
                // or Parcelable for this putExtra call to compile.
                intent.putExtra("objectArrayList",dataBean);
                context.startActivity(intent);

            }
        });
    }

    @Override
    public int getItemCount() {
        return data != null && data.size() > 0 ? data.size() : 0;
    }

    /**
     * Page 0 clears the held list and then takes the caller's list as the new backing list. Later
     * pages append into whatever list is held, which after a page-0 call is the caller's own list.
     */
    public void setData(List<Invitation_Bean> data, int page) {
        if (page == 0) {
            this.data.clear();
            this.data = data;
        } else {
            this.data.addAll(data);
        }
        notifyDataSetChanged();
    }

    class ViewHolder extends RecyclerView.ViewHolder {


        @InjectView(R.id.iv_header)
        ImageView ivHeader;
        @InjectView(R.id.tv_name)
        TextView tvName;
        @InjectView(R.id.tv_time)
        TextView tvTime;
        @InjectView(R.id.tv_tilte)
        TextView tvTilte;
        @InjectView(R.id.iv_photo)
        ImageView ivPhoto;
        @InjectView(R.id.tv_dianzan)
        TextView tvDianzan;
        @InjectView(R.id.tv_pinglun)
        TextView tvPinglun;
        @InjectView(R.id.ll_content)
        LinearLayout llContent;

        /**
         * Injects into itemView, which is the view just passed to super.
         */
        public ViewHolder(View view) {
            super(view);
            ButterKnife.inject(this, itemView);
        }
    }

    /**
     * Loads url into image with Glide, showing zhanweifu while loading and on error, and
     * cross-fades in the result.
     */
    public void image(Context context, String url, ImageView image) {
        Glide.with(context)
                .load(url)
                .placeholder(R.drawable.zhanweifu)
                .error(R.drawable.zhanweifu)
                .crossFade()
                .into(image);
    }
}
