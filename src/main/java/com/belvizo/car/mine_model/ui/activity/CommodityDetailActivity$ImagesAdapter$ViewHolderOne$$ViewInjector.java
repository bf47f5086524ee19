/*
 * Fills the header row holder of the image list. It looks up the banner image and the name, score
 * and content text views in the row's item view by id, casts each to its field type, and fails
 * with the quoted description if one is absent.
 */
package com.belvizo.car.mine_model.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.belvizo.car.R;

public class CommodityDetailActivity$ImagesAdapter$ViewHolderOne$$ViewInjector<T extends com.belvizo.car.mine_model.ui.activity.CommodityDetailActivity.ImagesAdapter.ViewHolderOne> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_banner, "field 'iv_banner'");
    target.iv_banner = (ImageView) finder.castView(view, R.id.iv_banner, "field 'iv_banner'");
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tv_name'");
    target.tv_name = (TextView) finder.castView(view, R.id.tv_name, "field 'tv_name'");
    view = finder.findRequiredView(source, R.id.tv_score, "field 'tv_score'");
    target.tv_score = (TextView) finder.castView(view, R.id.tv_score, "field 'tv_score'");
    view = finder.findRequiredView(source, R.id.tv_content, "field 'tv_content'");
    target.tv_content = (TextView) finder.castView(view, R.id.tv_content, "field 'tv_content'");
  }

  /**
   * Clears all four fields so the holder no longer references the row's views.
   */
  @Override public void reset(T target) {
    target.iv_banner = null;
    target.tv_name = null;
    target.tv_score = null;
    target.tv_content = null;
  }
}
