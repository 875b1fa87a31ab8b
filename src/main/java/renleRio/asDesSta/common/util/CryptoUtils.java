/*
 * Static helpers for symmetric encryption to hex text, DES key building and hex digests. encrypt
 * and decrypt are inverses for the same key and transformation: encrypt turns the content's
 * default-charset bytes into hex ciphertext, and decrypt parses that hex back to bytes before
 * deciphering. FileLogger derives its log key with hashHex.
 */
package renleRio.asDesSta.common.util;

import app.resources.StringDecoder;

import android.annotation.SuppressLint;
import android.text.TextUtils;

import java.security.Key;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import javax.crypto.Cipher;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;

public final class CryptoUtils {

	/**
	 * 加密
	 * 
	 * @param content  需要加密的内容
	 * @param key  密钥
	 * @param transformation  加密方式
	 * @return 十六进制密文
	 */
	@SuppressLint("TrulyRandom")
	public static String encrypt(String content, Key key, String transformation) throws Exception {
		Cipher mCipher = Cipher.getInstance(transformation);
		mCipher.init(Cipher.ENCRYPT_MODE, key);
	    byte[] resultBytes = mCipher.doFinal(content.getBytes());
	    return StringUtils.bytesToHex(resultBytes);
	}
	
	public static Key createDesKey(byte[] keyRaw) throws Exception{
		// DESKeySpec uses the first eight bytes of keyRaw and throws InvalidKeyException when
		// fewer are given.
		DESKeySpec desKeySpec = new DESKeySpec(keyRaw);
        //创建一个密匙工厂，然后用它生成密匙对象
		SecretKeyFactory keyFactory = SecretKeyFactory.getInstance(StringDecoder.decode(new byte[]{}, (byte) -101, new byte[]{}));
        return keyFactory.generateSecret(desKeySpec);
	}
	

	/**
	 * 解密
	 * 
	 * @param content  十六进制密文
	 * @param key  密钥
	 * @param transformation  解密方式
	 * @return 明文
	 */
	public static String decrypt(String content, Key key, String transformation) throws Exception {
		Cipher mCipher = Cipher.getInstance(transformation);
        mCipher.init(Cipher.DECRYPT_MODE, key);
        // Input must be hex as produced by encrypt; the plaintext bytes are read with the default
        // charset, the same one encrypt used to write them.
        byte[] mResult = mCipher.doFinal(StringUtils.hexToBytes(content));
        return new String(mResult);
	}
	
	/**
	 * 16进制数摘要
	 * @param text  需要摘要的内容，为空时返回空字符串
	 * @return
	 */
	public static String hashHex(String text) {
		try {
			// Null or empty text returns an empty string without hashing.
			if (!TextUtils.isEmpty(text)) {
				MessageDigest md = MessageDigest.getInstance(StringDecoder.decode((byte) -101, new byte[]{}, new byte[]{}));
				byte[] bs = md.digest(text.getBytes());
				return StringUtils.bytesToHex(bs);
			}
			
			return "";
		} catch (NoSuchAlgorithmException e) {
			throw new RuntimeException(StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) -101), e);
		}
	}
}
