/*
 * Encodes bytes as standard Base64 on a single line with no breaks.
 */
package cn.com.lorrania.edu.apply.utils;

import android.util.Base64;

/**
 * 标准Base64编码
 */
public class Base64Encoder {

    public static String encode(byte[] data) {
        return Base64.encodeToString(data, Base64.NO_WRAP);
    }
}
