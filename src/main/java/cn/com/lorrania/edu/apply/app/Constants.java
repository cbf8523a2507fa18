/*
 * App-wide constants: keys, the local image directory and the server base address, which stays
 * reassignable.
 */
package cn.com.lorrania.edu.apply.app;

import android.os.Environment;

import java.io.File;

/**
 * 常量管理类
 */

public class Constants {
    public static final String VERIFICATIONCODE_KEY = "YOUR_VERIFICATION_CODE_KEY";  //验证码密钥
    public static final String AES_APPKEY = "16BytesLengthKey";
    /**
     * Ends with a separator so file names can be appended directly; the path is resolved once,
     * when the class loads.
     */
    public static final String ROOT_DIR_IMG = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + "edu"
            + File.separator + "img" + File.separator ;
    /**
     * 报名缴费服务器地址；运行与测试时指向本机的替身服务器（stubs/）
     */
    public static String SERVER_URL = "http://127.0.0.1:8089/";

}
