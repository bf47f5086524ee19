/*
 * Fills a ListView-style list of user reviews. setData replaces the whole list and redraws it.
 * getView reuses rows through the ViewHolder tag and hands each row to homeItemData. homeItemData
 * writes the avatar, nickname, time, a shortened car name, the text, the photo grid, cost, saving
 * and store for one review. Tapping a row's content block opens PlActivity with that review's id.
 * Order and store fields are blanked when those parts are null, so a recycled row does not show
 * the previous review's values.
 */
package com.belvizo.car.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belvizo.car.R;
import com.belvizo.car.global.HttpManager;
import com.belvizo.car.home_model.ui.activity.PlActivity;
import com.belvizo.car.model.commentInfo;
import com.belvizo.car.utils.Contant;
import com.lzy.ninegrid.ImageInfo;
import com.lzy.ninegrid.NineGridView;
import com.lzy.ninegrid.preview.NineGridViewClickAdapter;

import java.util.ArrayList;
import java.util.List;

public class CommentAdapter extends BaseAdapter {
    List<commentInfo.ListEvaluateBean> data;
    Context context;

    public CommentAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getCount() {
        // A null or empty list yields zero rows, so getView is never asked for a position before
        // setData.
        return (data != null && data.size() > 0) ? data.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        // getItem always returns null and getItemId always returns 0, so rows can be reached only
        // by position.
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // Child views are looked up only for a newly inflated row; a recycled row reuses the
        // holder stored in its tag.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = View.inflate(context, R.layout.home_item, null);
            holder.iv_header = (ImageView) convertView.findViewById(R.id.iv_header);
            holder.ll_content = (LinearLayout) convertView.findViewById(R.id.pl_bigcontent);
            holder.plName = (TextView) convertView.findViewById(R.id.pl_name);
            holder.plData = (TextView) convertView.findViewById(R.id.pl_data);
            holder.plChexing = (TextView) convertView.findViewById(R.id.pl_chexing);
            holder.plHuafei = (TextView) convertView.findViewById(R.id.pl_huafei);
            holder.plSheng = (TextView) convertView.findViewById(R.id.pl_sheng);
            holder.plContent = (TextView) convertView.findViewById(R.id.pl_content);
            holder.plNineGridView = (NineGridView) convertView.findViewById(R.id.pl_NineGridView);
            holder.plMendian = (TextView) convertView.findViewById(R.id.pl_mendian);
            holder.ll_fh = (LinearLayout) convertView.findViewById(R.id.ll_fh);
            holder.tv_bjpq= (TextView) convertView.findViewById(R.id.tv_bjpq);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        homeItemData(holder, position);
        return convertView;
    }

    private void homeItemData(ViewHolder holder, final int position) {
        final commentInfo.ListEvaluateBean listEvaluateBean = data.get(position);
        // Each review must carry a user. The avatar path is appended to Contant.PHOTO and loaded
        // as a circle.
        HttpManager.getInstance().circleImage(context, Contant.PHOTO + listEvaluateBean.getUser().getHeadimgurl(), holder.iv_header);

        holder.plName.setText(listEvaluateBean.getUser().getNickname());
        holder.plData.setText(listEvaluateBean.getCommentTime());
        if(listEvaluateBean.getOrder()!=null){
            String carName = listEvaluateBean.getOrder().getCarName();
            // Splits on whitespace and keeps at most the first three words: "A B C D" becomes "A B
            // C", and "A" stays "A".
            String[] split1 = carName.split("\\s");
            String shown = split1[0];
            for (int i = 1; i < Math.min(3, split1.length); i++) {
                shown += " " + split1[i];
            }
            holder.plChexing.setText(shown);
        } else {
            holder.plChexing.setText("");
        }
        holder.plContent.setText(listEvaluateBean.getContent());
        String imgs = listEvaluateBean.getImgs();
        // A null or empty imgs hides the grid. Otherwise each comma-separated part becomes one
        // ImageInfo with prefixed URLs, so "a.jpg,b.jpg" gives two entries and a single name gives
        // one.
        if (imgs != null && !imgs.equals("")) {
            ArrayList<ImageInfo> imageInfo = new ArrayList<>();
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
            // Visibility is set in both branches because a recycled row may carry the previous
            // state.
            holder.plNineGridView.setVisibility(View.VISIBLE);
            holder.plNineGridView.setAdapter(new NineGridViewClickAdapter(context, imageInfo));
        } else {
            holder.plNineGridView.setVisibility(View.GONE);
        }

        if (listEvaluateBean.getOrder() != null) {
            // The amounts are rounded for display; for example, an actual value of 99.5 shows
            // 花费：100.
            holder.plHuafei.setText("花费：" + Math.round(listEvaluateBean.getOrder().getActual()));
            holder.plSheng.setText("(省" + Math.round(listEvaluateBean.getOrder().getSaving()) + ")");
        } else {
            holder.plHuafei.setText("");
            holder.plSheng.setText("");
        }
        if (listEvaluateBean.getStore() != null) {
            holder.plMendian.setText(listEvaluateBean.getStore().getName());
        } else {
            holder.plMendian.setText("");
        }
        // A new listener is set on each bind so the click uses the review now shown in the
        // recycled row.
        holder.ll_content.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, PlActivity.class);
                intent.putExtra("id", listEvaluateBean.getId());
                context.startActivity(intent);
            }
        });
        // Order type "4" shows tv_bjpq in place of ll_fh. Any other type, or no order at all,
        // shows ll_fh.
        if(listEvaluateBean.getOrder() != null && "4".equals(listEvaluateBean.getOrder().getOrderType())){
            holder.ll_fh.setVisibility(View.GONE);
            holder.tv_bjpq.setVisibility(View.VISIBLE);
        }else {
            holder.ll_fh.setVisibility(View.VISIBLE);
            holder.tv_bjpq.setVisibility(View.GONE);
        }
    }

    /**
     * Keeps the caller's list itself, so later changes to that list appear after the next refresh.
     */
    public void setData(List<commentInfo.ListEvaluateBean> data) {
        this.data = data;
        notifyDataSetChanged();
    }

    /**
     * Caches a row's child views so findViewById runs once per inflated row.
     */
    static class ViewHolder {
        ImageView iv_header;

        LinearLayout ll_content;
        TextView plName;
        TextView plHour;
        TextView plData;
        TextView plChexing;
        TextView plHuafei;
        TextView plSheng;
        TextView plContent;
        NineGridView plNineGridView;
        TextView plMendian;
        LinearLayout ll_fh;
        TextView tv_bjpq;

    }
}
