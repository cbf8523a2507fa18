/*
 * Shows a two-step photo confirmation. The first dialog pairs a sample image with the user's photo
 * and asks about posture, and confirming it opens a second dialog with another sample and a
 * clothing rule. Only confirming the second step calls the caller's OnConfirmListener; cancelling
 * at either step just closes the dialog with no callback. Both dialogs block outside touches and
 * the back key, so their two buttons are the only way out. The instance is a lazily created
 * singleton held in a nested class.
 */
package cn.com.lorrania.edu.apply.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import cn.com.lorrania.edu.apply.R;

import com.bumptech.glide.Glide;

/**
 * 封装了自定义{@link AlertDialog}的显示、并提供了多种回调的监听接口
 *
 */
public class DialogUtil {

    /**
     * The nested holder class is initialized on first access, which the JVM does once and
     * thread-safely, so every call returns the same instance.
     */
    public static DialogUtil getInstance() {
        return DialogUtil.DialogUtilManager.dialogUtil;
    }


    /**
     * 展示确认人脸对话框1
     *
     */
    public void showHeadConfirm1(Activity activity, String path, final OnConfirmListener listener) {
        final AlertDialog ad_dialog = new AlertDialog.Builder(activity, R.style.TransparentDialog).create();
        ad_dialog.setCanceledOnTouchOutside(false);//禁止点击dialog外部取消
        ad_dialog.setCancelable(false);//禁止物理返回键取消
        // The content view is set after show(), so the custom layout replaces the one the
        // AlertDialog installs when it is shown.
        ad_dialog.show();
        Window window = ad_dialog.getWindow();
        window.setContentView(R.layout.dialog_headconfirm);

        try {
            window.setGravity(Gravity.CENTER);//全屏居中

        } catch (Exception e) {
            e.printStackTrace();
        }
        ImageView iv_head1 = window.findViewById(R.id.iv_head1);
        ImageView iv_head2 = window.findViewById(R.id.iv_head2);
        TextView tv_content = window.findViewById(R.id.tv_content);
        TextView tv_confirm = window.findViewById(R.id.tv_confirm);
        TextView tv_cancel = window.findViewById(R.id.tv_cancel);

        iv_head1.setImageResource(R.drawable.headconfirm1);
        // Glide loads the photo from the given path asynchronously and ties the request to the
        // activity's lifecycle.
        Glide.with(activity).load(path).into(iv_head2);
        tv_content.setText("请您确认照片中人像是否姿势端正");

        tv_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ad_dialog.dismiss();
                // The listener is passed on untouched, so nothing is reported until the second
                // dialog is confirmed.
                showHeadConfirm2(activity, path, listener);
            }
        });

        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ad_dialog.dismiss();
            }
        });
    }

    /**
     * 展示确认人脸对话框2
     *
     */
    public void showHeadConfirm2(Activity activity, String path, final OnConfirmListener listener) {
        final AlertDialog ad_dialog = new AlertDialog.Builder(activity, R.style.TransparentDialog).create();
        ad_dialog.setCanceledOnTouchOutside(false);//禁止点击dialog外部取消
        ad_dialog.setCancelable(false);//禁止物理返回键取消
        ad_dialog.show();
        Window window = ad_dialog.getWindow();
        window.setContentView(R.layout.dialog_headconfirm);

        try {
            window.setGravity(Gravity.CENTER);//全屏居中
        } catch (Exception e) {
            e.printStackTrace();
        }
        ImageView iv_head1 = window.findViewById(R.id.iv_head1);
        ImageView iv_head2 = window.findViewById(R.id.iv_head2);
        TextView tv_content = window.findViewById(R.id.tv_content);
        TextView tv_confirm = window.findViewById(R.id.tv_confirm);
        TextView tv_cancel = window.findViewById(R.id.tv_cancel);

        iv_head1.setImageResource(R.drawable.headconfirm2);
        Glide.with(activity).load(path).into(iv_head2);
        tv_content.setText("请不要上传军装照，必须是便装免冠照");

        tv_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The callback runs before the dialog is dismissed, so any work it starts begins
                // while the dialog is still showing.
                listener.onConfirm();
                ad_dialog.dismiss();
            }
        });

        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ad_dialog.dismiss();
            }
        });
    }


    public interface OnListener {
        void onConfirm();

        void onCancel();
    }

    /**
     * Notified only once the user has confirmed both steps.
     */
    public interface OnConfirmListener {
        void onConfirm();
    }

    public interface OnItemConfirmListener {
        void onConfirm(int position);
    }


    //使用内部类实现单例模式,任何情况下都能保证只有一个单例对象
    private static class DialogUtilManager {
        private static DialogUtil dialogUtil = new DialogUtil();
    }

    /**
     * 显示Dialog前使背景变暗
     */
    private static void darkenBackground(Activity activity, float bgAlpha) {
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = bgAlpha;
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        // The changed alpha and dim flag take effect only once the modified attributes are written
        // back with setAttributes.
        activity.getWindow().setAttributes(lp);

    }

}
