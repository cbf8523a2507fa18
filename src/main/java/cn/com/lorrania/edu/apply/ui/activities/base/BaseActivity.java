/*
 * Shared activity setup. onCreate sets the layout from getLayoutId, binds views, gets the
 * subclass's presenter, then calls initView, so initView can use both views and basePresenter. It
 * also holds the loading dialog that BaseView pages show.
 */
package cn.com.lorrania.edu.apply.ui.activities.base;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.com.lorrania.edu.apply.R;

/**
 * 页面基类：设置布局、绑定控件、创建 presenter，再初始化页面
 */
public abstract class BaseActivity<P> extends Activity {

    protected P basePresenter;
    /**
     * Created on the first showLoading and reused afterwards.
     */
    private ProgressDialog loadingDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        // initView reads the bound fields, so the binding comes first.
        ButterKnife.bind(this);
        basePresenter = createPresenter();
        initView();
    }

    protected abstract P createPresenter();

    protected abstract int getLayoutId();

    protected void initView() {
    }

    /**
     * 标题栏文字
     */
    protected void setPageTitle(String title) {
        ((TextView) findViewById(R.id.tv_title)).setText(title);
    }

    public void showLoading() {
        if (loadingDialog == null) {
            loadingDialog = new ProgressDialog(this);
            loadingDialog.setMessage("加载中...");
            // Not cancelable, so the user cannot dismiss it while a request runs.
            loadingDialog.setCancelable(false);
        }
        loadingDialog.show();
    }

    public void hideLoading() {
        // Does nothing if showLoading was never called.
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }
}
