/*
 * Shows a points-store item. initIntent reads the IntegralBean from the "integra_bundle" extra and
 * splits its comma-separated image list, then a RecyclerView shows one header row with banner,
 * name, content and score, followed by one row per image. The exchange button opens a confirm
 * dialog; confirming either starts ConfirmOrderActivity for a result with the item's banner, id
 * and score or, with no stored token, opens LoginActivity. A result coming back from the order
 * screen finishes this screen.
 */
package com.belvizo.car.mine_model.ui.activity;

import android.app.ActivityOptions;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.belvizo.car.R;
import com.belvizo.car.global.BaseActivity;
import com.belvizo.car.global.HttpManager;
import com.belvizo.car.login_model.ui.activity.LoginActivity;
import com.belvizo.car.mine_model.bean.IntegralStoreBean;
import com.belvizo.car.utils.Contant;
import com.belvizo.car.utils.SharedPrefHelper;

public class CommodityDetailActivity extends BaseActivity {


    @InjectView(R.id.rv_imgs)
    RecyclerView rv_imgs;

    /**
     * Set once in initIntent and read by the title, the dialog text, the order extras and the
     * header row.
     */
    IntegralStoreBean.IntegralBean integralBean;
    private int height_all;
    private int width_all;
    private double proportion;
    String[] split;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        // Runs before super.onCreate so integralBean and split exist before anything later in
        // creation reads them; a missing bundle or bean throws here.
        initIntent();

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cda_layout);

        DisplayMetrics dm = getResources().getDisplayMetrics();
        width_all = dm.widthPixels;
        height_all = dm.heightPixels;
        ButterKnife.inject(this);

        Button bt_exchange = (Button) findViewById(R.id.bt_exchange);

        bt_exchange.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDialog();
            }
        });

        initView();
    }

    private void initIntent() {
        Bundle bundleExtra = getIntent().getBundleExtra("integra_bundle");

        integralBean = (IntegralStoreBean.IntegralBean) bundleExtra.getSerializable("integralBean");

        // An imgs value of "a.jpg,b.jpg" gives two entries and so two image rows; a trailing comma
        // adds no row because split drops trailing empty strings.
        split = integralBean.getImgs().split(",");


    }

    private void initView() {
        ImagesAdapter imagesAdapter = new ImagesAdapter();

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);

        rv_imgs.setLayoutManager(linearLayoutManager);

        rv_imgs.setAdapter(imagesAdapter);
    }

    @Override
    public String activityGetText() {
        // The title comes from the item name, so integralBean must already be set.
        return integralBean.getName();
    }

    AlertDialog dlg;

    /**
     * Each call builds and shows a fresh dialog and stores it in dlg so that both buttons can
     * dismiss it.
     */
    public void showDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);

        View inflate = getLayoutInflater().inflate(R.layout.dialog_jifenduihuan_layout, null);
        builder.setView(inflate);

        TextView tv_ok = (TextView) inflate.findViewById(R.id.tv_ok);
        TextView tv_score = (TextView) inflate.findViewById(R.id.tv_score);
        tv_score.setText("确定使用" + integralBean.getScore() + "积分兑换？");

        tv_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // A non-empty stored token counts as logged in; from API 21 the login screen opens
                // with a scene transition, and older versions start it plainly.
                if (!TextUtils.isEmpty(SharedPrefHelper.getInstance(CommodityDetailActivity.this).getToken())) {
                    Intent intent = new Intent(CommodityDetailActivity.this, ConfirmOrderActivity.class);
                    intent.putExtra("banner", integralBean.getBanner());
                    intent.putExtra("id", integralBean.getId());
                    intent.putExtra("score", integralBean.getScore());
                    startActivityForResult(intent, ONE_CODE);
                } else {
                    //跳到登录界面
                    if (Build.VERSION.SDK_INT >= 21) {
                        startActivity(new Intent(CommodityDetailActivity.this, LoginActivity.class),
                                ActivityOptions.makeSceneTransitionAnimation(CommodityDetailActivity.this).toBundle());
                    } else {
                        startActivity(new Intent(CommodityDetailActivity.this, LoginActivity.class));
                    }
                }
                // The dialog closes after either branch, so a login detour brings the user back to
                // this screen without the dialog.
                if (dlg != null) {
                    dlg.dismiss();
                }
            }
        });
        TextView tv_cancel = (TextView) inflate.findViewById(R.id.tv_cancel);
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dlg != null) {
                    dlg.dismiss();
                }
            }
        });

        dlg = builder.create();
        dlg.show();

    }

    private static final int ONE_CODE = 1;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Finishes on any result, including a cancelled one; ConfirmOrderActivity is the only
        // activity this screen starts for a result.
        finish();

    }

    /**
     * Row 0 is the header and row n shows image n-1 of split, so the count is split.length + 1;
     * with two images the rows are header, split[0], split[1].
     */
    class ImagesAdapter extends RecyclerView.Adapter {

        private final int TYPE_ONE = 1;
        private final int TYPE_TWO = 2;

        @Override
        public int getItemViewType(int position) {
            if (position == 0) {
                return TYPE_ONE;
            } else {
                return TYPE_TWO;
            }
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // getItemViewType produces only types 1 and 2, so this null holder is never returned.
            RecyclerView.ViewHolder holder = null;
            if (viewType == TYPE_ONE) {
                View inflate = LayoutInflater.from(CommodityDetailActivity.this).inflate(R.layout.header_codeac_layout, parent, false);
                holder = new ViewHolderOne(inflate);

            } else if (viewType == TYPE_TWO) {
                View inflate = LayoutInflater.from(CommodityDetailActivity.this).inflate(R.layout.item_imad_layout, parent, false);
                holder = new ViewHolderTwo(inflate);
            }
            return holder;
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

            if (position == 0) {

                // The header casts the holder to ViewHolderOne, matching the type chosen for
                // position 0; images load from the Contant.PHOTO prefix plus the stored name.
                HttpManager.getInstance().image(CommodityDetailActivity.this, Contant.PHOTO + integralBean.getBanner(), ((ViewHolderOne) holder).iv_banner);
                ((ViewHolderOne) holder).tv_name.setText(integralBean.getName());
                ((ViewHolderOne) holder).tv_content.setText(integralBean.getContent());
                ((ViewHolderOne) holder).tv_score.setText(integralBean.getScore());

            } else {
                // The position is shifted by one because row 0 holds the header, so position 1
                // loads split[0].
                HttpManager.getInstance().image(CommodityDetailActivity.this, Contant.PHOTO + split[position - 1], ((ViewHolderTwo) holder).iv_goog_detail);
            }
        }

        @Override
        public int getItemCount() {
            return split.length + 1;
        }


        /**
         * Header holder; its four views are bound by id when it is constructed.
         */
        class ViewHolderOne extends RecyclerView.ViewHolder {
            @InjectView(R.id.iv_banner)
            ImageView iv_banner;
            @InjectView(R.id.tv_name)
            TextView tv_name;
            @InjectView(R.id.tv_score)
            TextView tv_score;
            @InjectView(R.id.tv_content)
            TextView tv_content;

            public ViewHolderOne(View itemView) {
                super(itemView);
                ButterKnife.inject(this, itemView);
            }

        }

        class ViewHolderTwo extends RecyclerView.ViewHolder {
            @InjectView(R.id.iv_goog_detail)
            ImageView iv_goog_detail;

            public ViewHolderTwo(View itemView) {
                super(itemView);
                ButterKnife.inject(this, itemView);
            }
        }
    }

}
