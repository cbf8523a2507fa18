/*
 * Base for presenters that fetch JSON by HTTP GET for a BaseView. get shows the dialog if asked,
 * runs the request on a new thread against Constants.SERVER_URL plus path plus query, then posts
 * one Runnable to the main looper. That Runnable hides the dialog and passes either the parsed
 * bean to the Callback or a message to view.onError.
 */
package cn.com.lorrania.edu.apply.presenter;

import android.os.Handler;
import android.os.Looper;

import cn.com.lorrania.edu.apply.app.Constants;
import cn.com.lorrania.edu.apply.view.BaseView;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;

/**
 * 请求服务器：在子线程联网，在主线程回调；JSON按字段名填充实体类
 */
public class BasePresenter<V extends BaseView> {

    /**
     * The page that results go to; subclass callbacks call its methods.
     */
    protected V view;

    public BasePresenter(V view) {
        this.view = view;
    }

    /**
     * GET 服务器的 path，参数为键值交替的 params；成功交给 callback，失败把信息交给 onError
     */
    protected <T> void get(final String path, final Class<T> type, final boolean loading,
                           final Callback<T> callback, final String... params) {
        if (loading) {
            view.showLoading();
        }
        // Created on the calling thread but bound to the main looper, so the reply runs where
        // views may be changed.
        final Handler main = new Handler(Looper.getMainLooper());
        new Thread(new Runnable() {
            @Override
            public void run() {
                T bean = null;
                String msg = null;
                try {
                    HttpURLConnection connection = (HttpURLConnection) new URL(Constants.SERVER_URL + path + query(params)).openConnection();
                    int code = connection.getResponseCode();
                    // A 200 reply is read from the input stream and any other code from the error
                    // stream; a non-200 body must be a JSON object with a msg string, or parsing
                    // fails into the catch.
                    JsonElement body = JsonParser.parseReader(new InputStreamReader(
                            code == HttpURLConnection.HTTP_OK ? connection.getInputStream() : connection.getErrorStream(), "UTF-8"));
                    if (code == HttpURLConnection.HTTP_OK) {
                        bean = new Gson().fromJson(body, type);
                    } else {
                        msg = body.getAsJsonObject().get("msg").getAsString();
                    }
                } catch (Exception e) {
                    // Any failure lands here, including a bad URL, bad JSON, or a null value
                    // passed to query.
                    msg = "网络请求失败：" + e.getMessage();
                }
                final T result = bean;
                final String error = msg;
                main.post(new Runnable() {
                    @Override
                    public void run() {
                        if (loading) {
                            view.hideLoading();
                        }
                        if (result != null) {
                            callback.onSuccess(result);
                        } else {
                            view.onError(error);
                        }
                    }
                });
            }
        }).start();
    }

    /**
     * Alternating key, value arguments become a query string; only values are UTF-8 encoded, and a
     * trailing key without a value is dropped. ("payType", "1", "orderNo", "A B") gives
     * "?payType=1&orderNo=A+B"; no arguments give "".
     */
    private static String query(String... params) throws UnsupportedEncodingException {
        StringBuilder query = new StringBuilder();
        for (int i = 0; i + 1 < params.length; i += 2) {
            query.append(i == 0 ? "?" : "&").append(params[i]).append("=").append(URLEncoder.encode(params[i + 1], "UTF-8"));
        }
        return query.toString();
    }

    /**
     * Runs on the main thread, and only for a non-null bean.
     */
    protected interface Callback<T> {
        void onSuccess(T bean);
    }
}
