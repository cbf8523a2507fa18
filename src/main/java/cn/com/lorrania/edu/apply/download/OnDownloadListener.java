package cn.com.lorrania.edu.apply.download;

/**
 * 下载监听接口
 */

public interface OnDownloadListener {
    /**
     * 开始
     */
    void onStart();

    /**
     * 下载进度
     *
     * @param progress 百分比
     */
    void onProgress(int progress);

    /**
     * 下载结束
     */
    void onFinish();

    /**
     * 下载取消
     */
    void onError();
}
