/*
 * Computes the uppercase hexadecimal MD5 of a string's UTF-8 bytes. It uses one shared
 * MessageDigest, which the static block creates once. md5Hex locks on the class while digesting
 * because a MessageDigest keeps state between calls.
 */
package app.crypto;

import android.text.TextUtils;

import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * 使用MessageDigest对字符串进行MD5加密
 */
public final class Md5Hasher {

    public static final MessageDigest digest;
    public static final char[] hexChars;

    static {
        MessageDigest instance;
        try {
            // If the runtime lacks the algorithm, digest stays null and md5Hex returns an empty
            // string for every input.
            instance = MessageDigest.getInstance("md5");
        } catch (NoSuchAlgorithmException ignored) {
            instance = null;
        }
        digest = instance;

        hexChars = new char[]{'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'A', 'B', 'C', 'D', 'E', 'F'};
    }

    public static String md5Hex(String rawString) {
        if (digest == null || TextUtils.isEmpty(rawString)) {
            return "";
        }

        byte[] rawBytes = rawString.getBytes(Charset.forName("UTF-8"));
        byte[] bytes;
        synchronized (Md5Hasher.class) {
            bytes = digest.digest(rawBytes);
        }

        if (bytes == null || bytes.length == 0) {
            return null;
        }
        // Each byte becomes two hex digits, so a 16-byte digest gives 32 characters.
        char[] chars = new char[bytes.length << 1];
        int index = 0;
        for (byte b : bytes) {
            // Masking with 0xf0 before the shift keeps negative bytes from sign-extending. For
            // example, byte 0x3C gives '3' from the high nibble and 'C' from the low one.
            chars[index++] = hexChars[(b & 0xf0) >> 4];
            chars[index++] = hexChars[b & 0xf];
        }
        return new String(chars);
    }

}
