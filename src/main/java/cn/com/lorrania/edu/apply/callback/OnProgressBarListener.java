/*
 * Callback that receives a current and a maximum progress value.
 */
package cn.com.lorrania.edu.apply.callback;

public interface OnProgressBarListener {
    /**
     * 下载中
     */
    void onProgressChange(int curProgress, int maxProgress);
}
