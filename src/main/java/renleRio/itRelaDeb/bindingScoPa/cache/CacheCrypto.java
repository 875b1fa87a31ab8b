/*
 * Hashing and cipher helpers for encrypted cache paths and encrypted asset files. hash turns a
 * message digest into uppercase hex. buildKey interleaves that hex with 16 random key characters
 * into a 48-character check string, and verifyHash takes it apart and checks it. encryptFile
 * writes key bytes, a marker and an IV ahead of the ciphertext. decryptAsset reads a hex asset
 * laid out as 16 key bytes, 48 check bytes and 16 IV bytes, and decrypts only if the check passes.
 * resolveCachePath builds directory and file names from encryptSegment output, turned into letters
 * by toLetterKey.
 */
package renleRio.itRelaDeb.bindingScoPa.cache;

import app.resources.StringDecoder;

import android.content.Context;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Random;

import javax.crypto.Cipher;
import javax.crypto.CipherInputStream;
import javax.crypto.KeyGenerator;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import renleRio.asDesSta.common.util.AppLogger;

public class CacheCrypto {
	private static final String TAG= StringDecoder.decode(new byte[]{},(byte)-20,new byte[]{});
	
	/**
	 * Build key with the source
	 * @param src the source
	 * */
	public static String buildKey(String src) {
		// Each nextInt(99999999) gives 0..99999998, so the two numbers together add 2 to 16
		// digits; for example 1234 and 5678901 give 11 digits, so whole is 5 padding appends.
		Random rand=new Random();
		StringBuilder stringBuilder=new StringBuilder(16);
		stringBuilder.append(rand.nextInt(99999999));
		stringBuilder.append(rand.nextInt(99999999));
		int whole=16-stringBuilder.length();
		if(stringBuilder.length()<16) {
			for(int i=0;i<whole;i++) {
				stringBuilder.append(StringDecoder.decode(new byte[]{},(byte)-20,new byte[]{}));
			}
		}
		String newKey=stringBuilder.toString();

		// hash must return at least 32 characters, because the loop reads inHash up to index 31.
		String inHash = hash(src+newKey);
		int keyLen=48;
		char[] t=new char[keyLen];
		// Sixteen groups of three: for idx 0 the output starts with hash char 0, key char 0, hash
		// char 1; verifyHash undoes exactly this layout.
		for(int i=0;i<keyLen;i+=3) {
			int idx=i/3;
			t[i]=inHash.charAt(idx*2);
			t[i+1]=newKey.charAt(idx);
			t[i+2]=inHash.charAt(idx*2+1);
		}
		return new String(t);
	}
	
	/**
	 * read the text file in assets
	 * @param context this
	 * @param text the file name
	 * */
	public static String readAssetText(Context context,String text) throws IOException {
		String str_result="";
		InputStreamReader inputStreamReader=new InputStreamReader(context.getResources().getAssets().open(text),StringDecoder.decodeWith((byte)-20,new byte[]{},new byte[]{}));
		BufferedReader bufferedReader=new BufferedReader(inputStreamReader);
		String string="";
		// readLine drops line terminators, so hex spread over several lines joins into one string.
		while ((string=bufferedReader.readLine())!=null) {
			str_result+=string;
		}
		return str_result;
	}
	
	/**
	 * Format bytes to Hex Code
	 * @param bytes the bytes to format
	 * @return the Hex Code
	 * */
	private static String toHex(byte[] bytes) {
		StringBuffer buffer=new StringBuffer();
		for(int i=0;i<bytes.length;i++) {
			// The mask gives 0..255, so byte -1 becomes "ff" and 10 becomes "a", padded to "0a";
			// the whole result is uppercased.
			String str=Integer.toHexString(0xFF&bytes[i]);
			buffer.append(str.length()==1 ? "0" + str : str);
		}
		return buffer.toString().toUpperCase();
	}

	public static String resolveCachePath(String src) {
		AppLogger.logInfo(StringDecoder.decode(new byte[]{},(byte)-20,new byte[]{}), StringDecoder.decodeCharset(new byte[]{},new byte[]{},(byte)-20)+src);
		StringBuilder strBuilder=new StringBuilder();
		try {
			// The loop adds one directory segment per iteration: each segment is parts[i]
			// encrypted with hash(parts[i-1]) as key, followed by the separator, and dirCount
			// (0..2) sets how many are built.
			String[] parts=src.split(StringDecoder.decodeCharset(new byte[]{},new byte[]{},(byte)-20));
			if(parts.length<2) parts[2]=parts[1]+parts[0];
			int dirCount=parts[2].length()%3;
			for(int i=0;i<dirCount;) {
				String key1=hash(parts[i++]);
				String nextDirPart=encryptSegment(key1, parts[i]);
				strBuilder.append(nextDirPart).append(StringDecoder.decodeWith((byte)-20,new byte[]{},new byte[]{}));
			}
			File subDir=new File(strBuilder.toString());
			// Any exception in the split or loop is logged, and the builder keeps the segments
			// already appended.
			subDir.mkdirs();
		} catch (Exception e1) {
			AppLogger.logWarning(TAG, e1.getMessage());
		}
		// The file name is src encrypted with its own hash, added after whatever directory
		// segments were built.
		return strBuilder.append(encryptSegment(hash(src), src)).toString();
	}
	/**
	 * Approach to encrypt the file
	 * @param in the in path
	 * @param out the out path
	 * */
	public static void encryptFile(String in,String out) {
		FileInputStream fileInputStream;
		try {
			fileInputStream=new FileInputStream(in);
			FileOutputStream fileOutputStream=new FileOutputStream(out);
			KeyGenerator keyGenerator = KeyGenerator.getInstance(StringDecoder.decode(new byte[]{},(byte)-20,new byte[]{}));
			// A 128-bit key is 16 raw bytes, written first so the output carries its own key.
			keyGenerator.init(128);
			byte[] keyBytes=keyGenerator.generateKey().getEncoded();
			fileOutputStream.write(keyBytes);
			SecretKeySpec secretKey=new SecretKeySpec(keyBytes,StringDecoder.decode(new byte[]{},(byte)-20,new byte[]{}));
			// The IV comes from a Random seeded with the current time, then is written after the
			// marker, just before the ciphertext.
			Random random = new Random(System.currentTimeMillis());
			byte[] iv=new byte[16];
			random.nextBytes(iv);
			IvParameterSpec ivSpec = new IvParameterSpec(iv);
			fileOutputStream.write(StringDecoder.decode(new byte[]{},(byte)-20,new byte[]{}).getBytes());
			fileOutputStream.write(iv);
			Cipher cipher=Cipher.getInstance(StringDecoder.decodeWith((byte)-20,new byte[]{},new byte[]{}));
			cipher.init(Cipher.ENCRYPT_MODE, secretKey, ivSpec);
			// CipherInputStream encrypts as the plain file is read, so the loop copies ciphertext
			// straight to the output.
			CipherInputStream cipherInputStream=new CipherInputStream(fileInputStream, cipher);
			byte[] data=new byte[1024];
			int len=0;
			while((len=cipherInputStream.read(data))!=-1) {
				fileOutputStream.write(data, 0, len);
			}
			cipherInputStream.close();
			fileOutputStream.close();
		}catch(InvalidKeyException e) {
			AppLogger.logWarning(TAG, e.getMessage());
		}catch(FileNotFoundException e) {
			AppLogger.logWarning(TAG, e.getMessage());
		}catch(NoSuchAlgorithmException e) {
			AppLogger.logWarning(TAG, e.getMessage());
		}catch(NoSuchPaddingException e) {
			AppLogger.logWarning(TAG, e.getMessage());
		}catch(InvalidAlgorithmParameterException e) {
			AppLogger.logWarning(TAG, e.getMessage());
		} catch (IOException e) {
			AppLogger.logWarning(TAG, e.getMessage());
		}
	}
	
	/**
	 * Convert 0-255(char) to a-zA-Z(char)
	 */
	private static String toLetterKey(byte[] bytes) {
		StringBuffer sb = new StringBuffer();
		for (int i = 0; i < bytes.length; i++) {
			// Each byte maps to 65..122; the six values 91..96 wrap to lowercase, e.g. 200 gives
			// 200%58+65 = 91, then 91%26+97 = 110, 'n'.
			int b = bytes[i] & 0xFF;
			b = b % 58 + 65;
			if (b > 90 && b < 97) {
				b = b % 26 + 97;
			}
			sb.append((char) b);
		}
		String ret = sb.toString();
		// Output over 15 letters is cut to length%12+4, so 16 letters keep 8 and 32 keep 12.
		if (ret.length() > 15) {
			ret = ret.substring(0, ret.length() % 12 + 4);
		}
		return ret;
	}
	
	/** Convert a hex string to a byte array
	 * @param hex the hex to convert
	 * @return a byte array
	 * */
	public static byte[] hexToBytes(String hex) {
		// An empty string gives null. An odd final character is ignored, and a non-hex character
		// throws NumberFormatException.
		if (hex.length() < 1) {
			return null;
		} else {
			byte[] result = new byte[hex.length() / 2];
			for (int i = 0; i < hex.length() / 2; i++) {
				int high = Integer.parseInt(hex.substring(i * 2, i * 2 + 1), 16);
				int low = Integer.parseInt(hex.substring(i * 2 + 1, i * 2 + 2), 16);
				result[i] = (byte) (high * 16 + low);
			}
			return result;
		}
	}
	
	/**
	 * Approach to decrypt the file
	 * @param context the context
	 * @param fileName the file name to decrypt
	 * @return the decrypted content
	 * */
	public static String decryptAsset(Context context,String fileName) {
		String result="";
		try {
			String content=readAssetText(context, fileName);
			// The check source is a fixed prefix plus the asset name, so the asset must have been
			// keyed with that exact string.
			String src=StringDecoder.decode(new byte[]{},(byte)-20,new byte[]{})+fileName;
			InputStream inputStream=new ByteArrayInputStream(hexToBytes(content));
			ByteArrayOutputStream byteArrayOutputStream=new ByteArrayOutputStream();
			byte[] keyIvByte=new byte[48];
			byte[] keyByte=new byte[16];
			// The reads must follow the written order: key bytes, then the 48-byte check string,
			// then the IV below.
			inputStream.read(keyByte);
			inputStream.read(keyIvByte);
			// When the check fails, nothing is decrypted and the method returns an empty string,
			// as it does after any logged exception.
			if(verifyHash(src, new String(keyIvByte))) {
				SecretKeySpec secretKey=new SecretKeySpec(keyByte,StringDecoder.decode(new byte[]{},(byte)-20,new byte[]{}));
				byte[] ivByte=new byte[16];
				inputStream.read(ivByte);
				IvParameterSpec ivSpec=new IvParameterSpec(ivByte);
				Cipher cipher=Cipher.getInstance(StringDecoder.decodeWith((byte)-20,new byte[]{},new byte[]{}));
				cipher.init(Cipher.DECRYPT_MODE, secretKey, ivSpec);
				CipherInputStream cipherInputStream=new CipherInputStream(inputStream, cipher);
				byte[] data=new byte[1024];
				int len=0;
				while((len=cipherInputStream.read(data))!= -1) {
					byteArrayOutputStream.write(data, 0, len);
				}
				cipherInputStream.close();
				result=byteArrayOutputStream.toString();
			}
		}catch(InvalidKeyException e) {
			AppLogger.logWarning(TAG, e.getMessage());
		}catch(FileNotFoundException e) {
			AppLogger.logWarning(TAG, e.getMessage());
		}catch(NoSuchAlgorithmException e) {
			AppLogger.logWarning(TAG, e.getMessage());
		}catch(NoSuchPaddingException e) {
			AppLogger.logWarning(TAG, e.getMessage());
		}catch(InvalidAlgorithmParameterException e) {
			AppLogger.logWarning(TAG, e.getMessage());
		} catch (IOException e) {
			AppLogger.logWarning(TAG, e.getMessage());
		}
		return result;
	}
	
	/**
	 * Encrypts the content and converts the result to letters
	 * @param encryptKey the encryption key
	 * @param encryptObject the encryption content
	 * @return the encrypted content as letters
	 * */
	private static String encryptSegment(String encryptKey,String encryptObject) {
		try {
			Cipher cipher = Cipher.getInstance(StringDecoder.decodeWith((byte)-20,new byte[]{},new byte[]{}));
			// The first 16 characters form the key and the rest form the IV, so a 32-character hex
			// hash gives a 16-byte key and a 16-byte IV.
			String cipherKey = encryptKey.substring(0,16);
			String ivParam = encryptKey.substring(16);
			byte[] raw = cipherKey.getBytes();
			SecretKeySpec skeySpec = new SecretKeySpec(raw, StringDecoder.decode(new byte[]{},(byte)-20,new byte[]{}));
			IvParameterSpec iv = new IvParameterSpec(ivParam.getBytes());
			cipher.init(Cipher.ENCRYPT_MODE, skeySpec, iv);
			byte[] encrypted = cipher.doFinal(encryptObject.getBytes(StringDecoder.decodeCharset(new byte[]{},new byte[]{},(byte)-20)));
			return toLetterKey(encrypted);
		} catch (Exception e) {
			AppLogger.logWarning(TAG, e.getMessage());
		}
		// An empty string comes back on any failure, which leaves an empty path segment.
		return "";
	}
	
	/**
	 * check Hash
	 * @param src the source
	 * @param checkStr the string to check
	 * @return true or false
	 * */
	public static boolean verifyHash(String src,String checkStr) {
		// checkStr needs at least 48 characters; positions 0 and 2 of each triple rebuild the
		// hash, and position 1 rebuilds the key.
		char[] k=new char[16*2];
		char[] k2=new char[16];
		for(int i=0;i<48;i+=3) {
			int idx=i/3;
			k[idx*2]=checkStr.charAt(i);
			k[idx*2+1]=checkStr.charAt(i+2);
			k2[idx]=checkStr.charAt(i+1);
		}
		String newSrc=src+new String(k2);
		return hash(newSrc).equals(new String(k));
	}
	
	/**
	 * read the raw resource
	 * @param context this
	 * @param id the resource id
	 * */
	public static String readRawResource(Context context,int id) throws IOException {
		String ret="";
		InputStream inputStream=context.getResources().openRawResource(id);
		InputStreamReader inputStreamReader=new InputStreamReader(inputStream,StringDecoder.decodeWith((byte)-20,new byte[]{},new byte[]{}));
		BufferedReader bufferedReader=new BufferedReader(inputStreamReader);
		String lineStr="";
		while((lineStr=bufferedReader.readLine())!=null) {
			ret+=lineStr;
		}
		return ret;
	}
	
	public static String hash(String src) {
		// If the digest algorithm is unavailable, the decoded initial value is returned in place
		// of a hex hash.
		String hexString=StringDecoder.decode(new byte[]{},(byte)-20,new byte[]{});
		MessageDigest digest=null;
		try {
			digest = MessageDigest.getInstance(StringDecoder.decode(new byte[]{},(byte)-20,new byte[]{}));
			digest.update(src.getBytes());
			hexString=toHex(digest.digest());
		} catch (NoSuchAlgorithmException e) {
			AppLogger.logWarning(TAG, e.getMessage());
		}
		return hexString;
	}
}
