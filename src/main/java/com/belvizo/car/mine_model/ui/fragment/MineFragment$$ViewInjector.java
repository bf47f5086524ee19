/*
 * Binds the views of MineFragment's layout to its annotated fields and sends their clicks to its
 * single onViewClicked handler. inject looks up each id in source through the finder and casts the
 * view into the matching field. For clickable ids it also attaches a debouncing listener that
 * forwards the clicked view. reset nulls the same fields, so the fragment holds no views once its
 * view is gone. MineFragment reaches these two methods through ButterKnife.inject(this, inflate)
 * in onCreateView and ButterKnife.reset(this) in onDestroyView. Nineteen views become fields, and
 * sixteen ids forward clicks, ten of which have no field.
 */
package com.belvizo.car.mine_model.ui.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.belvizo.car.R;

public class MineFragment$$ViewInjector<T extends com.belvizo.car.mine_model.ui.fragment.MineFragment> implements ButterKnife.Injector<T> {
  /**
   * findRequiredView fails with the given description when an id is missing from source, so the
   * inflated layout must contain every id listed here. The one local view is reused for every
   * lookup, so each listener is attached right after its own lookup and before view is reassigned.
   */
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // rl_qiandao is both a field and a click source. onViewClicked switches on the view id, so
    // this click lands in its sign-in case.
    view = finder.findRequiredView(source, R.id.rl_qiandao, "field 'rl_qiandao' and method 'onViewClicked'");
    target.rl_qiandao = finder.castView(view, R.id.rl_qiandao, "field 'rl_qiandao'");
    // DebouncingOnClickListener drops further clicks until the current one has been dispatched.
    // This keeps a fast double tap from opening the same screen or posting the same request twice.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          // p0 is the clicked view. Every listener in this method forwards to the same handler,
          // which tells the sources apart by getId().
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.iv_weiqiandao, "field 'iv_weiqiandao'");
    target.iv_weiqiandao = finder.castView(view, R.id.iv_weiqiandao, "field 'iv_weiqiandao'");
    view = finder.findRequiredView(source, R.id.tv_qiandao, "field 'tv_qiandao'");
    target.tv_qiandao = finder.castView(view, R.id.tv_qiandao, "field 'tv_qiandao'");
    view = finder.findRequiredView(source, R.id.tv_myjifen, "field 'tv_myjifen'");
    target.tv_myjifen = finder.castView(view, R.id.tv_myjifen, "field 'tv_myjifen'");
    view = finder.findRequiredView(source, R.id.iv_hongdian, "field 'iv_hongdian'");
    target.iv_hongdian = finder.castView(view, R.id.iv_hongdian, "field 'iv_hongdian'");
    view = finder.findRequiredView(source, R.id.header_image, "field 'headerImage'");
    target.headerImage = finder.castView(view, R.id.header_image, "field 'headerImage'");
    view = finder.findRequiredView(source, R.id.login_name, "field 'login_name'");
    target.login_name = finder.castView(view, R.id.login_name, "field 'login_name'");
    view = finder.findRequiredView(source, R.id.tv_qinglogin, "field 'tv_qinglogin'");
    target.tv_qinglogin = finder.castView(view, R.id.tv_qinglogin, "field 'tv_qinglogin'");
    // MineFragment.initView later replaces this listener with its own on login_chexing after each
    // successful profile load. Until then, taps go to onViewClicked's login_chexing case.
    view = finder.findRequiredView(source, R.id.login_chexing, "field 'login_chexing' and method 'onViewClicked'");
    target.login_chexing = finder.castView(view, R.id.login_chexing, "field 'login_chexing'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    // bt_exit's click reaches showDialog through onViewClicked, which asks the user to confirm
    // before logging out.
    view = finder.findRequiredView(source, R.id.bt_exit, "field 'bt_exit' and method 'onViewClicked'");
    target.bt_exit = finder.castView(view, R.id.bt_exit, "field 'bt_exit'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.rl_adress_administration, "field 'rl_adress_administration' and method 'onViewClicked'");
    target.rl_adress_administration = finder.castView(view, R.id.rl_adress_administration, "field 'rl_adress_administration'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.ll_jifen, "field 'll_jifen' and method 'onViewClicked'");
    target.ll_jifen = finder.castView(view, R.id.ll_jifen, "field 'll_jifen'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    // tv_one, tv_two and tv_three only display counts, so they get fields but no listener.
    view = finder.findRequiredView(source, R.id.tv_one, "field 'tv_one'");
    target.tv_one = finder.castView(view, R.id.tv_one, "field 'tv_one'");
    view = finder.findRequiredView(source, R.id.tv_two, "field 'tv_two'");
    target.tv_two = finder.castView(view, R.id.tv_two, "field 'tv_two'");
    view = finder.findRequiredView(source, R.id.tv_three, "field 'tv_three'");
    target.tv_three = finder.castView(view, R.id.tv_three, "field 'tv_three'");
    view = finder.findRequiredView(source, R.id.fl_daizhifu, "field 'fl_daizhifu'");
    target.fl_daizhifu = finder.castView(view, R.id.fl_daizhifu, "field 'fl_daizhifu'");
    view = finder.findRequiredView(source, R.id.fl_fuwuzhong, "field 'fl_fuwuzhong'");
    target.fl_fuwuzhong = finder.castView(view, R.id.fl_fuwuzhong, "field 'fl_fuwuzhong'");
    view = finder.findRequiredView(source, R.id.fl_daipingjia, "field 'fl_daipingjia'");
    target.fl_daipingjia = finder.castView(view, R.id.fl_daipingjia, "field 'fl_daipingjia'");
    view = finder.findRequiredView(source, R.id.my_voucher, "field 'my_voucher' and method 'onViewClicked'");
    target.my_voucher = finder.castView(view, R.id.my_voucher, "field 'my_voucher'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    // The remaining ids have no field in MineFragment. They are looked up only to attach the
    // listener, which is why reset has nothing to clear for them.
    view = finder.findRequiredView(source, R.id.u_personInfo, "method 'onViewClicked'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.myOrder, "method 'onViewClicked'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.daizhifu, "method 'onViewClicked'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.fuwuzhong, "method 'onViewClicked'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.daipingjia, "method 'onViewClicked'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.my_garage, "method 'onViewClicked'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.kefuzhongxin, "method 'onViewClicked'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.yijianhuikui, "method 'onViewClicked'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    // set opens the privacy statement screen in onViewClicked, not a settings screen.
    view = finder.findRequiredView(source, R.id.set, "method 'onViewClicked'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.our, "method 'onViewClicked'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onViewClicked(p0);
        }
      });
  }

  /**
   * Nulls exactly the nineteen fields assigned in inject, in the same order. The click listeners
   * are not removed here; only the fragment's references are dropped.
   */
  @Override public void reset(T target) {
    target.rl_qiandao = null;
    target.iv_weiqiandao = null;
    target.tv_qiandao = null;
    target.tv_myjifen = null;
    target.iv_hongdian = null;
    target.headerImage = null;
    target.login_name = null;
    target.tv_qinglogin = null;
    target.login_chexing = null;
    target.bt_exit = null;
    target.rl_adress_administration = null;
    target.ll_jifen = null;
    target.tv_one = null;
    target.tv_two = null;
    target.tv_three = null;
    target.fl_daizhifu = null;
    target.fl_fuwuzhong = null;
    target.fl_daipingjia = null;
    target.my_voucher = null;
  }
}
