/*
 * Downloads one URL to one local file on a background thread and reports lifecycle events to an
 * OnDownloadListener. It calls onStart before the transfer and sends percent updates while bytes
 * arrive. It then calls onFinish on success, or onError when the task cancels itself after an
 * exception. The URL, target path and listener come from the constructor, and the arguments passed
 * to execute are not read. Progress travels as a string and is parsed back to an int on the main
 * thread.
 */
package cn.com.lorrania.edu.apply.download;

import android.os.AsyncTask;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;

/**
 * 下载文件到本地路径，服务器URL路径和本地文件路径由构造方法传入
 * Progress ：下载进度(百分比)
 */

public class MyDownLoadAsyncTask extends AsyncTask<String, String, String> {
    private OnDownloadListener downloadListener;
    private String resourceUrl; //下载路径
    private String filePath;    //保存路径

    public MyDownLoadAsyncTask(String aUrl, String path, OnDownloadListener listener) {
        resourceUrl = aUrl;
        filePath = path;
        downloadListener = listener;
    }

    /**
     * 操作新线程
     */
    @Override
    protected String doInBackground(String... params) {
        // Any caught exception calls cancel(true), so AsyncTask runs onCancelled instead of
        // onPostExecute.
        try {
            //创建网络连接
            URL url = new URL(resourceUrl);
            HttpURLConnection connection = (HttpURLConnection) url.openConnection();
            //设置请求方式
            connection.setRequestMethod("GET");
            connection.connect();
            //得到文件大小
            int contentLength = connection.getContentLength();
            //创建输入流
            InputStream inputStream = connection.getInputStream();
            //创建输出流
            FileOutputStream outputStream = new FileOutputStream(new File(filePath));
            int totalReadBytes = 0;

            byte[] buffer = new byte[1024 * 1024 * 1]; //每次读取1MB
            int readBytes = 0;
            while ((readBytes = inputStream.read(buffer)) > 0) {
                totalReadBytes += readBytes;
                // getContentLength returns -1 when the server gives no size, and then no progress
                // is published at all.
                if (contentLength > 0) {
                    // Multiplying by 100L keeps the product in long range. For example, 1,048,576
                    // bytes read of 2,000,000 gives 104,857,600 / 2,000,000 = 52.
                    int percent = (int) (totalReadBytes * 100L / contentLength);
                    publishProgress(percent + "");  //调用publishProgress(Progress)更新界面
                }
                outputStream.write(buffer, 0, readBytes);
            }
            inputStream.close();
            outputStream.flush();
            outputStream.close();
        } catch (MalformedURLException e) {
            e.printStackTrace();
            cancel(true);//取消下载
        } catch (IOException e) {
            e.printStackTrace();
            cancel(true);
        }
        // The return value carries nothing; which callback runs signals success or failure.
        return null;
    }

    /**
     * 前台操作
     */
    @Override
    protected void onPreExecute() {
        downloadListener.onStart();
        super.onPreExecute();
    }

    /**
     * 下载取消
     */
    @Override
    protected void onCancelled() {
        downloadListener.onError();
        super.onCancelled();
    }

    /**
     * 结束
     */
    @Override
    protected void onPostExecute(String s) {
        downloadListener.onFinish();
        super.onPostExecute(s);
    }

    /**
     * 更新进度
     */
    @Override
    protected void onProgressUpdate(String... values) {
        // Reverses the string conversion done before publishProgress.
        downloadListener.onProgress(Integer.parseInt(values[0]));
    }
}
