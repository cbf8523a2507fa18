package cn.com.lorrania.edu.apply.view;

import cn.com.lorrania.edu.apply.module.PayRequestBean;

/**
 * 报名缴费页
 */
public interface OnlinePaymentView extends BaseView {
    /**
     * 二维码请求成功
     */
    void paySuccess(PayRequestBean bean);

    /**
     * 查询到已支付
     */
    void onQuerySuccess();
}
