/*
 * Switches the status bar between dark and light icons.
 */
package cn.com.lorrania.edu.apply.utils;

import android.app.Activity;
import android.os.Build;
import android.view.View;

/**
 * 状态栏工具
 */
public class StatusBarUtils {

    /**
     * 浅色状态栏（深色图标）：true 开启，false 关闭
     */
    public static void StatusBarLightMode(Activity activity, boolean dark) {
        // The light status bar flag exists from API 23; older versions are left as they are.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            View decor = activity.getWindow().getDecorView();
            // Starts from the current flags, so only that one bit changes.
            int flags = decor.getSystemUiVisibility();
            if (dark) {
                flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            } else {
                flags &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            }
            decor.setSystemUiVisibility(flags);
        }
    }
}
