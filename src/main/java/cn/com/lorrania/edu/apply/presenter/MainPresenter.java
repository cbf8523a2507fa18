/*
 * Looks up a payment order by registration number on the order endpoint with the loading dialog
 * shown, then passes it to the view's openPayment.
 */
package cn.com.lorrania.edu.apply.presenter;

import cn.com.lorrania.edu.apply.module.OpenPaymentBean;
import cn.com.lorrania.edu.apply.view.MainView;

/**
 * 首页：按考生入学登记号查缴费订单
 */
public class MainPresenter extends BasePresenter<MainView> {

    public MainPresenter(MainView view) {
        super(view);
    }

    public void openPayment(String registerId) {
        get("order", OpenPaymentBean.class, true, new Callback<OpenPaymentBean>() {
            @Override
            public void onSuccess(OpenPaymentBean bean) {
                view.openPayment(bean);
            }
        }, "registerId", registerId);
    }
}
