/*
 * Home screen. The button sends the trimmed registration number to MainPresenter, and a found
 * order starts the payment page for a result, carrying the order as the serializable extra "bean".
 * The boolean "type" that page returns sets the paid text, and presenter errors appear as short
 * toasts.
 */
package cn.com.lorrania.edu.apply.ui.activities;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import cn.com.lorrania.edu.apply.R;
import cn.com.lorrania.edu.apply.module.OpenPaymentBean;
import cn.com.lorrania.edu.apply.presenter.MainPresenter;
import cn.com.lorrania.edu.apply.ui.activities.base.BaseActivity;
import cn.com.lorrania.edu.apply.view.MainView;

/**
 * 首页：输入考生入学登记号，打开该考生的报名缴费页
 */
public class MainActivity extends BaseActivity<MainPresenter> implements MainView {

    /**
     * Request code that picks out the payment page's answer in onActivityResult.
     */
    private static final int REQUEST_PAYMENT = 1;
    private EditText etRegisterId;
    private TextView tvPaid;

    @Override
    protected MainPresenter createPresenter() {
        return new MainPresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    protected void initView() {
        super.initView();
        etRegisterId = findViewById(R.id.et_register_id);
        tvPaid = findViewById(R.id.tv_paid);
        findViewById(R.id.btn_payment).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Trimmed, so surrounding spaces are not sent; an empty box still sends a request.
                basePresenter.openPayment(etRegisterId.getText().toString().trim());
            }
        });
    }

    @Override
    public void openPayment(OpenPaymentBean bean) {
        Intent intent = new Intent(this, OnlinePaymentActivity.class);
        intent.putExtra("bean", bean);
        startActivityForResult(intent, REQUEST_PAYMENT);
    }

    @Override
    public void onError(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result without data leaves the text as it was; a missing "type" extra counts as not
        // paid.
        if (requestCode == REQUEST_PAYMENT && data != null) {
            tvPaid.setText(data.getBooleanExtra("type", false) ? "缴费已完成" : "本次未完成缴费");
        }
    }
}
