/*
 * Callbacks every page gives BasePresenter: loading dialog and error messages.
 */
package cn.com.lorrania.edu.apply.view;

/**
 * 页面的公共回调：加载提示与错误
 */
public interface BaseView {
    void showLoading();

    void hideLoading();

    void onError(String msg);
}
