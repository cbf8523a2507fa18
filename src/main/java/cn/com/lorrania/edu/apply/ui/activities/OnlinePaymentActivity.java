/*
 * Shows an enrolment payment screen and drives a QR-code payment through to confirmation. initView
 * reads the order from the intent extra "bean" and shows the fee and the payee list; when the
 * order's status is "2" it also fills the paid-record panel. Tapping the pay button asks the
 * presenter for a code for the chosen channel. paySuccess then draws that code and starts a
 * background loop that posts to the main-thread handler every 3 seconds, and each post asks the
 * presenter to query the trade. onQuerySuccess and onDestroy stop the loop by clearing doQuery,
 * and the back buttons return !doQuery to the caller under "type".
 */
package cn.com.lorrania.edu.apply.ui.activities;

import android.annotation.SuppressLint;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.com.lorrania.edu.apply.R;
import cn.com.lorrania.edu.apply.adapter.PwListAdapter;
import cn.com.lorrania.edu.apply.module.OnlinePaymentBean;
import cn.com.lorrania.edu.apply.module.OpenPaymentBean;
import cn.com.lorrania.edu.apply.module.PayRequestBean;
import cn.com.lorrania.edu.apply.module.PwListBean;
import cn.com.lorrania.edu.apply.presenter.OnlinePaymentPresenter;
import cn.com.lorrania.edu.apply.ui.activities.base.BaseActivity;
import cn.com.lorrania.edu.apply.utils.FileUtil;
import cn.com.lorrania.edu.apply.utils.ImageUtils;
import cn.com.lorrania.edu.apply.view.OnlinePaymentView;

import com.bumptech.glide.Glide;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * The presenter reports back through the OnlinePaymentView callbacks implemented below: paySuccess
 * after a pay request, onQuerySuccess after a status query, and onError.
 */
public class OnlinePaymentActivity extends BaseActivity<OnlinePaymentPresenter> implements OnlinePaymentView {

    /**
     * This list is owned by the activity and handed to PwListAdapter. initView fills it once, so
     * the adapter shows the order's pwList entries.
     */
    private List<PwListBean> dataList = new ArrayList<>();
    private PwListAdapter adapter;
    @Bind(R.id.ll_payment_record)
    LinearLayout llPaymentRecord;
    @Bind(R.id.ll_payment_type)
    LinearLayout llPaymentType;
    @Bind(R.id.ll_payment_result)
    LinearLayout llPaymentResult;
    @Bind(R.id.ll_payment_code)
    LinearLayout llPaymentCode;
    @Bind(R.id.rv_pwlist)
    RecyclerView rvPwList;
    @Bind(R.id.iv_buy_alipay_select)
    ImageView ivBuyAlipay;
    @Bind(R.id.iv_buy_weichat_select)
    ImageView ivBuyWeichat;
    @Bind(R.id.tv_payment_number)
    TextView tvPaymentNumber;
    @Bind(R.id.tv_payment_number1)
    TextView tvPaymentNumber1;
    @Bind(R.id.tv_payment_number2)
    TextView tvPaymentNumber2;
    @Bind(R.id.tv_payment_title)
    TextView tvPaymentTitle;
    @Bind(R.id.iv_two_code)
    ImageView ivTwoCode;
    @Bind(R.id.tv_payment_shop_name)
    TextView tvShopName;
    @Bind(R.id.tv_payment_money)
    TextView tvMoney;
    @Bind(R.id.tv_payment_name)
    TextView tvName;
    @Bind(R.id.tv_payment_course_name)
    TextView tvCourseName;
    @Bind(R.id.tv_payment_order)
    TextView tvOrder;
    @Bind(R.id.tv_payment_time)
    TextView tvTime;
    @Bind(R.id.tv_payment_channel)
    TextView tvChannel;
    @Bind(R.id.tv_payment_workunit)
    TextView tvWorkunit;
    @Bind(R.id.tv_payment_phone)
    TextView tvPhone;

    /**
     * The order taken from the launch intent. Later steps use its orderNo, title and totalFee.
     */
    private OnlinePaymentBean onlinePaymentBean;
    /**
     * Holds the latest QR code from paySuccess. saveBitmap writes this image out when the user
     * chooses to open a scanning app.
     */
    private Bitmap bitmap;
    /**
     * The trade number from the last pay request. The handler passes it to every status query.
     */
    private String outTradeNo;
    private static final String CITIC_ALIPAY = "citic_alipay";
    private static final String CITIC_WXPAY = "citic_wxpay";
    /**
     * The channel sent with both the pay request and each status query. It stays WeChat until
     * clickPayType changes it.
     */
    private String payType = CITIC_WXPAY;
    /**
     * Read by the polling thread and cleared on the main thread in onQuerySuccess and onDestroy. It
     * is also returned inverted to the caller, so true there means the payment was confirmed.
     */
    private volatile boolean doQuery = true;//持续查询
    /**
     * Assigned only in paySuccess, and only while it is null, so at most one polling loop runs per
     * activity.
     */
    private Thread queryThread;

    @Override
    protected OnlinePaymentPresenter createPresenter() {
        return new OnlinePaymentPresenter(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @Bind fields and wires the @OnClick method. The view fields stay null until
        // this call returns.
        ButterKnife.bind(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_online_payment;
    }

    @Override
    protected void initView() {
        super.initView();
        setPageTitle("报名缴费");
        // Requires an OpenPaymentBean under "bean". Its data becomes the order for the whole
        // screen.
        onlinePaymentBean = ((OpenPaymentBean) getIntent().getSerializableExtra("bean")).getData();
        //说明是已缴费状态
        if ("2".equals(onlinePaymentBean.getStatus())) {
            // This branch reads pwList.get(0), so a paid order needs at least one pwList entry;
            // the first entry supplies the name, course, time, channel, work units and phone.
            // Appending "" turns each value into text, so a null getter result shows as the word
            // null.
            tvShopName.setText(onlinePaymentBean.getTitle() + "");
            tvMoney.setText(onlinePaymentBean.getTotalFee() + "元");
            tvName.setText(onlinePaymentBean.getPwList().get(0).getStudentName() + "");
            tvCourseName.setText(onlinePaymentBean.getPwList().get(0).getAbName() + " " +
                    onlinePaymentBean.getPwList().get(0).getSpecialty());
            tvOrder.setText(onlinePaymentBean.getOrderNo() + "");
            tvTime.setText(onlinePaymentBean.getPwList().get(0).getSendTime() + "");
            // Payment type "0" labels the channel Alipay and "1" labels it WeChat. Any other value
            // leaves the channel text as the layout set it.
            if ("0".equals(onlinePaymentBean.getPwList().get(0).getPayType())) {
                tvChannel.setText("支付宝");
            } else if ("1".equals(onlinePaymentBean.getPwList().get(0).getPayType())) {
                tvChannel.setText("微信");
            }
            tvWorkunit.setText(onlinePaymentBean.getPwList().get(0).getWorkUnit1() + " " +
                    onlinePaymentBean.getPwList().get(0).getWorkUnit2() + " "
                    + onlinePaymentBean.getPwList().get(0).getWorkUnit3() + " "
                    + onlinePaymentBean.getPwList().get(0).getWorkUnit4());
            tvPhone.setText(onlinePaymentBean.getPwList().get(0).getMobilePhone() + "");
            llPaymentRecord.setVisibility(View.VISIBLE);
        }
        // The adapter later holds this same list. The three fee labels below all show the same
        // total; for example, a totalFee of 300 reads 300元 on each label.
        dataList.addAll(onlinePaymentBean.getPwList());
        tvPaymentNumber.setText(onlinePaymentBean.getTotalFee() + "元");
        tvPaymentNumber1.setText(onlinePaymentBean.getTotalFee() + "元");
        tvPaymentNumber2.setText(onlinePaymentBean.getTotalFee() + "元");
        tvPaymentTitle.setText(onlinePaymentBean.getTitle());
        // The adapter is created only after dataList is filled, and the notifyDataSetChanged call
        // at the end makes it draw the current contents.
        adapter = new PwListAdapter(R.layout.item_pwlist, dataList, this);
        rvPwList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        rvPwList.addItemDecoration(new RecyclerView.ItemDecoration() {
        });
        rvPwList.setAdapter(adapter);
        adapter.notifyDataSetChanged();
    }

    @OnClick({R.id.iv_back, R.id.ll_pay_ali, R.id.ll_pay_weichat, R.id.tv_payment_code, R.id.tv_payment_type
            , R.id.tv_payment_back, R.id.tv_payment_back1, R.id.tv_payment_back2})
    void Click(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
            case R.id.tv_payment_back:
            case R.id.tv_payment_back1:
            case R.id.tv_payment_back2:
                Intent intent = new Intent();
                // Example: a user who backs out before paySuccess, or while polling is still
                // running, sends false, because doQuery is still true; after a confirmed query the
                // same tap sends true.
                intent.putExtra("type", !doQuery);
                // RESULT_OK is set on every back path, whether the order was paid or not, so the
                // caller has to read "type" to tell the two apart.
                setResult(RESULT_OK, intent);
                finish();
                break;
            case R.id.ll_pay_ali:
                //选择支付宝
                clickPayType(CITIC_ALIPAY);
                break;
            case R.id.ll_pay_weichat:
                //选择微信
                clickPayType(CITIC_WXPAY);
                break;
            case R.id.tv_payment_type:
                //点击支付请求二维码
                basePresenter.appPayRequest(payType, onlinePaymentBean.getOrderNo());
                break;
            case R.id.tv_payment_code:
                //跳转 至应用
                saveBitmap(bitmap);
                if (CITIC_WXPAY.equals(payType)) {
                    toWeChatScanDirect(this);
                } else {
                    toAliPayScan(this);
                }
                break;
        }
    }

    /**
     * 唤起支付宝并跳转至扫码界面
     *
     * @param context
     */
    public static void toAliPayScan(Context context) {
        try {
            // If no installed app handles this URI, startActivity throws, and the catch shows a
            // toast instead of letting the screen crash.
            Uri uri = Uri.parse("alipayqr://platformapi/startapp?saId=10000007");
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            context.startActivity(intent);
        } catch (Exception e) {
            Toast.makeText(context, "打开失败，请检查是否安装了支付宝", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * 唤起微信并跳转至扫码界面
     *
     * @param context
     */
    @SuppressLint("WrongConstant")
    public static void toWeChatScanDirect(Context context) {
        try {
            Intent intent = new Intent();
            // Targets one fixed activity by package and class name. If that component is not
            // installed, startActivity throws and the toast below is shown.
            ComponentName componentName = new ComponentName("com.tencent.mm",
                    "com.tencent.mm.ui.LauncherUI");
            intent.setComponent(componentName);
            intent.putExtra("LauncherUI.From.Scaner.Shortcut", true);
            // NEW_TASK lets this start from any Context, not just an Activity. CLEAR_TOP removes
            // activities stacked above an existing instance of the target in its task, so that
            // instance comes to the front.
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setAction(Intent.ACTION_VIEW);
            context.startActivity(intent);
        } catch (Exception e) {
            Toast.makeText(context, "打开失败，请检查是否安装了微信", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onError(String msg) {

    }

    /**
     * 选择支付方式
     *
     * @param payType
     */
    private void clickPayType(String payType) {
        // Any value other than CITIC_ALIPAY takes the WeChat branch, but the passed string is
        // still stored as payType. Both icons are always set together, so exactly one of them
        // shows as selected.
        if (CITIC_ALIPAY.equals(payType)) {
            ivBuyAlipay.setImageResource(R.mipmap.paytype_select);
            ivBuyWeichat.setImageResource(R.mipmap.paytype_unselect);
            this.payType = payType;
        } else {
            ivBuyWeichat.setImageResource(R.mipmap.paytype_select);
            ivBuyAlipay.setImageResource(R.mipmap.paytype_unselect);
            this.payType = payType;
        }
    }

    /**
     * 缴费请求后的操作
     *
     * @param bean
     */
    @Override
    public void paySuccess(PayRequestBean bean) {
        // Hiding the channel picker leaves the code panel visible. The code is drawn at 400 by 400
        // px and then watermarked.
        llPaymentType.setVisibility(View.GONE);
        bitmap = ImageUtils.createQRCodeBitmap(bean.getCodeUrl(), 400, 400);
        bitmap = ImageUtils.addTextWatermark(bitmap, "样板机构付款码", false);
        // Glide loads the in-memory bitmap, which is the same object that saveBitmap later writes
        // out.
        Glide.with(this).load(bitmap).into(ivTwoCode);
        // The trade number is stored before the loop starts, so the first query, sent 3 seconds
        // later, already has it.
        outTradeNo = bean.getOutTradeNo();
        //开启线程，定时查询结果状态
        if (queryThread == null) {
            queryThread = new Thread(new MyThread());
            queryThread.start();
        }
    }

    @Override
    public void onQuerySuccess() {
        hideLoading();
        // Ends polling; the loop notices the cleared flag at its next check.
        doQuery = false;
        // This is the same path that saveBitmap writes, so the saved code image is removed once
        // payment is confirmed.
        FileUtil.deleteFile("/sdcard/twocode" + "/" + "twocode.jpg");
        llPaymentCode.setVisibility(View.GONE);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The flag must be cleared before the interrupt. The interrupted sleep is caught inside
        // the loop, which then rechecks doQuery and exits only because the flag is already false.
        doQuery = false;
        if (queryThread != null) {
            queryThread.interrupt();
        }
        // Drops any messages still queued, so no status query reaches the presenter after the
        // activity is gone.
        handler.removeCallbacksAndMessages(null);
    }

    public class MyThread implements Runnable {
        @Override
        public void run() {
            // Runs until doQuery is false; onDestroy clears it and interrupts the wait.
            // Each pass sleeps 3000 ms first, so the first query goes out 3 seconds after the code
            // appears.
            while (doQuery) {
                try {
                    Thread.sleep(3000);
                    // Each tick only posts a message with what set to 1 to the main thread. The
                    // query itself starts from handleMessage, not from this thread.
                    Message msg = new Message();
                    msg.what = 1;
                    handler.sendMessage(msg);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * The handler is created along with the activity on the main thread, so handleMessage runs
     * there and may call the presenter. It ignores msg.what and queries on every message.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Reads payType and outTradeNo when the message is handled, not when it was posted.
            basePresenter.paymentQuery(payType, outTradeNo);
            super.handleMessage(msg);
        }
    };

    /**
     * 保存二维码
     *
     * @param bitmap
     */
    public void saveBitmap(Bitmap bitmap) {
        // Nothing is written unless external storage is mounted.
        String storageState = Environment.getExternalStorageState();
        if (storageState.equals(Environment.MEDIA_MOUNTED)) {
            File file = null;
            try {
                // Fixed path, overwritten on every save. The folder is created only when the file
                // does not exist yet.
                file = new File("/sdcard/" + "twocode" + "/" + "twocode.jpg");
                if (!file.exists()) {
                    file.getParentFile().mkdirs();
                    file.createNewFile();
                }
                FileOutputStream fos = new FileOutputStream(file);
                // The image is written as a JPEG at quality 100, replacing whatever the file held
                // before.
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
                fos.flush();
                fos.close();
            } catch (IOException e) {
                e.printStackTrace();
                // If creating or opening the file fails, this return skips the media-scanner
                // broadcast, so a failed write is never announced.
                return;
            }
            // Asks the media scanner to index the written file, so it appears in media listings
            // such as the gallery.
            Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
            Uri uri = Uri.fromFile(file);
            intent.setData(uri);
            sendBroadcast(intent);
        }
    }
}
