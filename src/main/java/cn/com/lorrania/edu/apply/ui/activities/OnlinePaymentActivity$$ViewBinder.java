/*
 * Connects OnlinePaymentActivity's view fields and its Click handler to the inflated layout. bind
 * looks up each id in source through the Finder, casts the view to the field's declared type and
 * stores it on target. It then attaches a debouncing click listener to eight views, and all of
 * them forward to the same target.Click, which tells them apart by view id. unbind nulls each view
 * field again so the target keeps no references to the views, while the listeners stay on the
 * views. The quoted text passed with every id names the field or method in the error raised when a
 * required view is absent.
 */
package cn.com.lorrania.edu.apply.ui.activities;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import cn.com.lorrania.edu.apply.R;

/**
 * Works for T being the activity or any subclass of it. It writes the package-private fields and
 * calls Click directly, so it only compiles while it sits in the activity's package.
 */
public class OnlinePaymentActivity$$ViewBinder<T extends OnlinePaymentActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup. Each pair of lines below first finds the view and then
    // casts and assigns it, so a layout widget of the wrong type fails at the cast for that
    // particular field.
    View view;
    // findRequiredView fails instead of returning null, so every id here must exist in the layout
    // behind source. A missing one stops binding at that point, and no later field gets a value.
    view = finder.findRequiredView(source, R.id.ll_payment_record, "field 'llPaymentRecord'");
    // castView infers the target type from the field, for example LinearLayout for
    // llPaymentRecord, and reuses the same id and text to report a type mismatch.
    target.llPaymentRecord = finder.castView(view, R.id.ll_payment_record, "field 'llPaymentRecord'");
    view = finder.findRequiredView(source, R.id.ll_payment_type, "field 'llPaymentType'");
    target.llPaymentType = finder.castView(view, R.id.ll_payment_type, "field 'llPaymentType'");
    view = finder.findRequiredView(source, R.id.ll_payment_code, "field 'llPaymentCode'");
    target.llPaymentCode = finder.castView(view, R.id.ll_payment_code, "field 'llPaymentCode'");
    view = finder.findRequiredView(source, R.id.ll_payment_result, "field 'llPaymentResult'");
    target.llPaymentResult = finder.castView(view, R.id.ll_payment_result, "field 'llPaymentResult'");
    view = finder.findRequiredView(source, R.id.iv_buy_alipay_select, "field 'ivBuyAlipay'");
    target.ivBuyAlipay = finder.castView(view, R.id.iv_buy_alipay_select, "field 'ivBuyAlipay'");
    view = finder.findRequiredView(source, R.id.iv_buy_weichat_select, "field 'ivBuyWeichat'");
    target.ivBuyWeichat = finder.castView(view, R.id.iv_buy_weichat_select, "field 'ivBuyWeichat'");
    view = finder.findRequiredView(source, R.id.rv_pwlist, "field 'rvPwList'");
    target.rvPwList = finder.castView(view, R.id.rv_pwlist, "field 'rvPwList'");
    view = finder.findRequiredView(source, R.id.tv_payment_number, "field 'tvPaymentNumber'");
    target.tvPaymentNumber = finder.castView(view, R.id.tv_payment_number, "field 'tvPaymentNumber'");
    view = finder.findRequiredView(source, R.id.tv_payment_number1, "field 'tvPaymentNumber1'");
    target.tvPaymentNumber1 = finder.castView(view, R.id.tv_payment_number1, "field 'tvPaymentNumber1'");
    view = finder.findRequiredView(source, R.id.tv_payment_number2, "field 'tvPaymentNumber2'");
    target.tvPaymentNumber2 = finder.castView(view, R.id.tv_payment_number2, "field 'tvPaymentNumber2'");
    view = finder.findRequiredView(source, R.id.tv_payment_title, "field 'tvPaymentTitle'");
    target.tvPaymentTitle = finder.castView(view, R.id.tv_payment_title, "field 'tvPaymentTitle'");
    view = finder.findRequiredView(source, R.id.iv_two_code, "field 'ivTwoCode'");
    target.ivTwoCode = finder.castView(view, R.id.iv_two_code, "field 'ivTwoCode'");
    view = finder.findRequiredView(source, R.id.tv_payment_shop_name, "field 'tvShopName'");
    target.tvShopName = finder.castView(view, R.id.tv_payment_shop_name, "field 'tvShopName'");
    view = finder.findRequiredView(source, R.id.tv_payment_money, "field 'tvMoney'");
    target.tvMoney = finder.castView(view, R.id.tv_payment_money, "field 'tvMoney'");
    view = finder.findRequiredView(source, R.id.tv_payment_name, "field 'tvName'");
    target.tvName = finder.castView(view, R.id.tv_payment_name, "field 'tvName'");
    view = finder.findRequiredView(source, R.id.tv_payment_course_name, "field 'tvCourseName'");
    target.tvCourseName = finder.castView(view, R.id.tv_payment_course_name, "field 'tvCourseName'");
    view = finder.findRequiredView(source, R.id.tv_payment_order, "field 'tvOrder'");
    target.tvOrder = finder.castView(view, R.id.tv_payment_order, "field 'tvOrder'");
    view = finder.findRequiredView(source, R.id.tv_payment_time, "field 'tvTime'");
    target.tvTime = finder.castView(view, R.id.tv_payment_time, "field 'tvTime'");
    view = finder.findRequiredView(source, R.id.tv_payment_channel, "field 'tvChannel'");
    target.tvChannel = finder.castView(view, R.id.tv_payment_channel, "field 'tvChannel'");
    view = finder.findRequiredView(source, R.id.tv_payment_workunit, "field 'tvWorkunit'");
    target.tvWorkunit = finder.castView(view, R.id.tv_payment_workunit, "field 'tvWorkunit'");
    view = finder.findRequiredView(source, R.id.tv_payment_phone, "field 'tvPhone'");
    target.tvPhone = finder.castView(view, R.id.tv_payment_phone, "field 'tvPhone'");
    // From here on the text names the method 'Click' rather than a field, because these eight
    // views get no field, only a listener.
    view = finder.findRequiredView(source, R.id.iv_back, "method 'Click'");
    // DebouncingOnClickListener ignores further clicks until the main thread has moved past the
    // first one. A quick double tap on a back or pay button therefore runs Click only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        // The view passed on is the clicked view, and Click switches on its id.
        target.Click(view);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_pay_ali, "method 'Click'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.Click(view);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_pay_weichat, "method 'Click'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.Click(view);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_payment_type, "method 'Click'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.Click(view);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_payment_code, "method 'Click'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.Click(view);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_payment_back, "method 'Click'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.Click(view);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_payment_back1, "method 'Click'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.Click(view);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_payment_back2, "method 'Click'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.Click(view);
      }
    });
  }

  /**
   * Clears exactly the fields that bind assigned. A field added to bind must also be nulled here,
   * or the activity keeps holding that view after unbinding.
   */
  @Override
  public void unbind(T target) {
    target.llPaymentRecord = null;
    target.llPaymentType = null;
    target.llPaymentCode = null;
    target.llPaymentResult = null;
    target.ivBuyAlipay = null;
    target.ivBuyWeichat = null;
    target.rvPwList = null;
    target.tvPaymentNumber = null;
    target.tvPaymentNumber1 = null;
    target.tvPaymentNumber2 = null;
    target.tvPaymentTitle = null;
    target.ivTwoCode = null;
    target.tvShopName = null;
    target.tvMoney = null;
    target.tvName = null;
    target.tvCourseName = null;
    target.tvOrder = null;
    target.tvTime = null;
    target.tvChannel = null;
    target.tvWorkunit = null;
    target.tvPhone = null;
  }
}
