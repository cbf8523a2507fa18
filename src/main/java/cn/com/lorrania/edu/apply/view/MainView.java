package cn.com.lorrania.edu.apply.view;

import cn.com.lorrania.edu.apply.module.OpenPaymentBean;

/**
 * 首页
 */
public interface MainView extends BaseView {
    /**
     * 查到考生的缴费订单
     */
    void openPayment(OpenPaymentBean bean);
}
