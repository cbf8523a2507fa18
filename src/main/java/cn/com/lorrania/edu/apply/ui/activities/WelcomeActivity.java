/*
 * Splash screen: it asks for external storage read and write permission and phone-state
 * permission. After the grant callback it waits 2000 ms, then opens MainActivity and finishes
 * itself. The denied callback does nothing, so the screen then stays open. onDestroy drops the
 * pending message, so a closed splash never starts MainActivity.
 */
package cn.com.lorrania.edu.apply.ui.activities;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import androidx.annotation.NonNull;

import butterknife.ButterKnife;

import cn.com.lorrania.edu.apply.R;
import cn.com.lorrania.edu.apply.utils.StatusBarUtils;

import com.github.dfqin.grantor.PermissionListener;
import com.github.dfqin.grantor.PermissionsUtil;

/**
 * 功 能: 欢迎页
 */

public class WelcomeActivity extends Activity {

    private String TAG = WelcomeActivity.class.getSimpleName();

    /**
     * Only message 0 is acted on, and it is posted only from the grant callback.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 0) {
                jumpMain();
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtils.StatusBarLightMode(this, false);
        ButterKnife.bind(this);
        setContentView(R.layout.activity_welcome);
        initView();
    }

    private void initView() {
        PermissionsUtil.requestPermission(this, new PermissionListener() {
            @Override
            public void permissionGranted(@NonNull String[] permissions) {
                // The 2000 ms delay means MainActivity opens 2 seconds after the grant, unless
                // onDestroy removed the message first.
                mHandler.sendEmptyMessageDelayed(0, 2000);
            }

            @Override
            public void permissionDenied(@NonNull String[] permissions) {
            }

        }, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_PHONE_STATE);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mHandler.removeCallbacksAndMessages(null);
    }

    private void jumpMain() {
        startActivity(new Intent(this, MainActivity.class));
        // finish removes the splash from the back stack, so pressing back in MainActivity does not
        // return here.
        finish();
    }
}
