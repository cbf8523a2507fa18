/*
 * Two server calls for the payment page: one asks for a payment code for an order and pay type,
 * the other checks the state of a trade.
 */
package cn.com.lorrania.edu.apply.presenter;

import cn.com.lorrania.edu.apply.module.PayQueryBean;
import cn.com.lorrania.edu.apply.module.PayRequestBean;
import cn.com.lorrania.edu.apply.view.OnlinePaymentView;

/**
 * 报名缴费：请求二维码，查询支付结果
 */
public class OnlinePaymentPresenter extends BasePresenter<OnlinePaymentView> {

    public OnlinePaymentPresenter(OnlinePaymentView view) {
        super(view);
    }

    /**
     * 请求支付二维码
     */
    public void appPayRequest(String payType, String orderNo) {
        get("pay/request", PayRequestBean.class, true, new Callback<PayRequestBean>() {
            @Override
            public void onSuccess(PayRequestBean bean) {
                view.paySuccess(bean);
            }
        }, "payType", payType, "orderNo", orderNo);
    }

    /**
     * 查询支付状态：只有 SUCCESS 算已支付，其他状态继续轮询
     */
    public void paymentQuery(String payType, String outTradeNo) {
        get("pay/query", PayQueryBean.class, false, new Callback<PayQueryBean>() {
            @Override
            public void onSuccess(PayQueryBean bean) {
                // Any other state is ignored here. Errors still reach view.onError, and these
                // checks show no loading dialog.
                if ("SUCCESS".equals(bean.getTradeState())) {
                    view.onQuerySuccess();
                }
            }
        }, "payType", payType, "outTradeNo", outTradeNo);
    }
}
