/*
 * Turns strings into Base64 text of AES ciphertext and back, using UTF-8 bytes for both text and
 * keys. The string helpers convert to bytes, and both byte helpers funnel into cipherOperation,
 * which runs AES in CBC mode with PKCS5 padding and an IV built from a constant. Encryption and
 * decryption must therefore share both that constant and the key. encodePsd chains an MD5 digest
 * into that encryption. decryptFromBase64 and decrypt form a separate path using AES in ECB mode
 * with a key of exactly 16 bytes.
 */
package cn.com.lorrania.edu.apply.utils;

import android.util.Base64;

import cn.com.lorrania.edu.apply.app.Constants;

import java.io.UnsupportedEncodingException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKey;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * 对称加密
 *
 */
public class AESCipher {

    /**
     * Its UTF-8 bytes become the CBC IV, which AES requires to be 16 bytes long; changing its
     * length makes cipher.init throw InvalidAlgorithmParameterException.
     */
    private static final String IV_STRING = "A-16-Byte-String";
    private static final String charset = "UTF-8";

    public static String aesEncryptString(String content, String key) throws InvalidKeyException, NoSuchAlgorithmException, NoSuchPaddingException, InvalidAlgorithmParameterException, IllegalBlockSizeException, BadPaddingException, UnsupportedEncodingException {
        // PKCS5 padding always adds 1 to 16 bytes, so a 20-byte input yields 32 bytes of
        // ciphertext, and a 16-byte input also yields 32 because a full padding block is appended.
        byte[] aesData = aesEncryptBytes(content.getBytes(charset), key.getBytes(charset));
        return Base64Encoder.encode(aesData);
    }

    public static String aesDecryptString(String content, String key) throws InvalidKeyException, NoSuchAlgorithmException, NoSuchPaddingException, InvalidAlgorithmParameterException, IllegalBlockSizeException, BadPaddingException, UnsupportedEncodingException {
        // A wrong key or IV usually surfaces as BadPaddingException from doFinal rather than as
        // garbled text.
        byte[] decryptData = aesDecryptBytes(Base64.decode(content, Base64.DEFAULT), key.getBytes(charset));
        return new String(decryptData, charset);
    }

    public static byte[] aesEncryptBytes(byte[] content, byte[] keyBytes) throws NoSuchAlgorithmException, NoSuchPaddingException, InvalidKeyException, InvalidAlgorithmParameterException, IllegalBlockSizeException, BadPaddingException, UnsupportedEncodingException {
        return cipherOperation(content, keyBytes, Cipher.ENCRYPT_MODE);
    }

    public static byte[] aesDecryptBytes(byte[] content, byte[] keyBytes) throws NoSuchAlgorithmException, NoSuchPaddingException, InvalidKeyException, InvalidAlgorithmParameterException, IllegalBlockSizeException, BadPaddingException, UnsupportedEncodingException {
        return cipherOperation(content, keyBytes, Cipher.DECRYPT_MODE);
    }

    private static byte[] cipherOperation(byte[] content, byte[] keyBytes, int mode) throws UnsupportedEncodingException, NoSuchAlgorithmException, NoSuchPaddingException, InvalidKeyException, InvalidAlgorithmParameterException, IllegalBlockSizeException, BadPaddingException {
        // The key bytes are used as they are, with no hashing, so the key's UTF-8 length must be a
        // valid AES size such as 16, 24 or 32 bytes, or init throws InvalidKeyException.
        SecretKey secretKey = new SecretKeySpec(keyBytes, "AES");
        byte[] iv = IV_STRING.getBytes(charset);
        IvParameterSpec ivParameterSpec = new IvParameterSpec(iv);
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(mode, secretKey, ivParameterSpec);
        return cipher.doFinal(content);
    }

    public static String encodePsd(String s) {
        try {
            return aesEncryptString(MD5.md5(s), Constants.AES_APPKEY);
        } catch (InvalidKeyException e) {
            e.printStackTrace();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        } catch (NoSuchPaddingException e) {
            e.printStackTrace();
        } catch (InvalidAlgorithmParameterException e) {
            e.printStackTrace();
        } catch (IllegalBlockSizeException e) {
            e.printStackTrace();
        } catch (BadPaddingException e) {
            e.printStackTrace();
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        // Reached only after one of the caught crypto or encoding exceptions, so an empty result
        // tells callers that encryption failed.
        return "";
    }

    public static String decryptFromBase64(String data, String key) {
        String originalString = "";

        // A null, empty or literal "null" value for either argument skips decryption and yields
        // the empty string.
        if (data != null && !"null".equals(data) && !"".equals(data) && key != null && !"null".equals(key)&&!"".equals(key)) {  //加密的数据和 密钥都不能未空
            try {
                byte[] bs_data = Base64.decode(data.getBytes(), Base64.DEFAULT);
                byte[] bs_keys = key.getBytes(charset);
                // Goes through the ECB path in decrypt, which uses no IV, rather than through
                // cipherOperation.
                byte[] bs = decrypt(bs_data, bs_keys);
                originalString = new String(bs, charset);

            } catch (UnsupportedEncodingException e) {
                throw new RuntimeException("decrypt fail!", e);
            }
        }
        return originalString;
    }

    public static byte[] decrypt(byte[] secretdata, byte[] keyBytes) {
        int block = 16;
        // The length is counted in bytes after UTF-8 encoding, so 16 ASCII characters pass but 16
        // multi-byte characters do not.
        if (keyBytes.length != block) {
            throw new RuntimeException("Invalid AES key length (must be 16 bytes)");
        }
        try {
            SecretKey key = new SecretKeySpec(keyBytes, "AES");
            key = new SecretKeySpec(key.getEncoded(), "AES");
            // AES cipher
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            // convert from secret to clear
            cipher.init(Cipher.DECRYPT_MODE, key);
            // do the convertion
            return cipher.doFinal(secretdata);
        } catch (Exception e) {
            // Any provider or padding failure, such as input whose length is not a multiple of 16,
            // is rethrown as an unchecked exception.
            throw new RuntimeException("decrypt fail!", e);
        }
    }

}
