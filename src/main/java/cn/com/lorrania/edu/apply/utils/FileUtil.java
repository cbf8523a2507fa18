/*
 * Deletes the file at a path if it exists, ignoring whether deletion succeeds.
 */
package cn.com.lorrania.edu.apply.utils;

import java.io.File;

/**
 * 文件工具
 */
public class FileUtil {

    /**
     * 删除文件（存在时）
     */
    public static void deleteFile(String path) {
        File file = new File(path);
        if (file.exists()) {
            file.delete();
        }
    }
}
