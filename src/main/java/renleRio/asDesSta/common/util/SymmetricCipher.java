/*
 * Encrypts text with a string key and the fixed IV from the iv field, then Base64-encodes the
 * result. decrypt reverses this and returns null on any failure instead of throwing. Both build
 * the SecretKeySpec from the bytes of the key string, so its length must be one the cipher
 * accepts.
 */
package renleRio.asDesSta.common.util;

import app.resources.StringDecoder;

import android.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class SymmetricCipher {
    public static String encrypt(String key, String cleartext)  // key是指对称加密的密钥 ， cleartext 指要加密的内容
            throws Exception {
        Cipher cipher = Cipher.getInstance(StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) -109));
        byte[] rawKey = key.getBytes();
        SecretKeySpec skeySpec = new SecretKeySpec(rawKey, StringDecoder.decode((byte) -109, new byte[]{}, new byte[]{}));
        cipher.init(Cipher.ENCRYPT_MODE, skeySpec, new IvParameterSpec(iv.getBytes()));
        byte[] result = cipher.doFinal(cleartext.getBytes(StringDecoder.decode((byte) -109, new byte[]{}, new byte[]{})));
        // Base64.DEFAULT inserts line breaks in long output, so one encrypted entry can span
        // several lines in a log file.
        return Base64.encodeToString(result, Base64.DEFAULT);     // 最后是base64编码
    }

    public static String decrypt(String key, String encrypted) {
        try {
            byte[] raw = key.getBytes(StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) -109));
            SecretKeySpec skeySpec = new SecretKeySpec(raw, StringDecoder.decode((byte) -109, new byte[]{}, new byte[]{}));
            Cipher cipher = Cipher.getInstance(StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) -109));
            IvParameterSpec iv = new IvParameterSpec(SymmetricCipher.iv.getBytes());  // 使用与加密一致的向量
            cipher.init(Cipher.DECRYPT_MODE, skeySpec, iv);
            byte[] original = cipher.doFinal(Base64.decode(encrypted, Base64.DEFAULT));  // base64解密
            return new String(original, StringDecoder.decode((byte) -109, new byte[]{}, new byte[]{}));
        } catch (Exception e) {
            // Any error, including bad Base64, a wrong key or bad padding, yields null.
            return null;
        }
    }

    /**
     * The IV is static and fixed, so the same plaintext and key give the same ciphertext.
     */
    private static String iv = StringDecoder.decode((byte) -109, new byte[]{}, new byte[]{}); // 加解密使用的向量
}
