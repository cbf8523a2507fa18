/*
 * Robolectric tests of AESCipher. They check a string round trip and that encodePsd gives the AES
 * encryption of the MD5 hex digest. They also check that decryptFromBase64 reads Base64 data made
 * independently with AES/ECB/PKCS5Padding. Robolectric supplies android.util.Base64 on the JVM.
 */
package cn.com.lorrania.edu.apply.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AESCipherTest {
    /**
     * The key is 16 ASCII characters, which is 16 UTF-8 bytes, an AES-128 key length.
     */
    private static final String KEY = "16BytesLengthKey";

    @Test
    public void encryptedStringDecryptsBack() throws Exception {
        // The Chinese text shows that non-ASCII characters survive the round trip.
        String secret = AESCipher.aesEncryptString("报名缴费 2024001", KEY);
        assertEquals("报名缴费 2024001", AESCipher.aesDecryptString(secret, KEY));
    }

    @Test
    public void encodedPasswordIsTheAesOfItsMd5() throws Exception {
        // MD5 of "123456", as 32 lower-case hex digits.
        assertEquals("e10adc3949ba59abbe56e057f20f883e", AESCipher.aesDecryptString(AESCipher.encodePsd("123456"), KEY));
    }

    @Test
    public void decryptFromBase64ReadsEcbData() throws Exception {
        // The data is built with plain JCE rather than AESCipher's encryptor, so the test pins
        // decryptFromBase64 to the ECB/PKCS5 format itself.
        Cipher ecb = Cipher.getInstance("AES/ECB/PKCS5Padding");
        ecb.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(KEY.getBytes(StandardCharsets.UTF_8), "AES"));
        String data = Base64.encodeToString(ecb.doFinal("学费".getBytes(StandardCharsets.UTF_8)), Base64.DEFAULT);

        assertEquals("学费", AESCipher.decryptFromBase64(data, KEY));
        // An empty key or empty data yields an empty string rather than an exception.
        assertEquals("", AESCipher.decryptFromBase64(data, ""));
        assertEquals("", AESCipher.decryptFromBase64("", KEY));
        // Five bytes is no valid AES key length, and the failure must surface as a
        // RuntimeException.
        assertThrows(RuntimeException.class, () -> AESCipher.decrypt(new byte[16], "short".getBytes(StandardCharsets.UTF_8)));
    }
}
