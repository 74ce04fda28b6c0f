/*
 * Hashes a string's UTF-8 bytes with MD5 and returns the digest as 32 uppercase hex characters.
 */
package com.zalvalin.zhijiang.parent.rewardpunishment.utils;

import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * MD5
 */
public class MD5 {
/**
 * 32位大写MD5
 */
public static String EncoderByMd5(String message) throws NoSuchAlgorithmException, UnsupportedEncodingException {
        try {
            MessageDigest alg = MessageDigest.getInstance("MD5");
            alg.update(message.getBytes("utf-8"));
            byte[] digesta=alg.digest();
            return toHex(digesta);
        }
        catch (Exception ex) {
            // Checked failures are rethrown unchecked, so callers never actually receive the
            // declared exceptions.
            throw new RuntimeException(ex);
        }
    }
    private static String toHex(byte[] buffer) {
        String s[] = { "0", "1", "2", "3", "4", "5", "6", "7", "8", "9", "A",
                "B", "C", "D", "E", "F" };
        String result = "";

        for (int i = 0; i < buffer.length; i++)
        {
            // Writes the high nibble, then the low nibble, of each byte. The mask removes sign
            // extension, so byte 0xFF (-1) gives 15 and 15, that is FF, and 0x0A gives 0A.
            result += s[((buffer[i] >> 4) & 0xf)];
            result += s[(buffer[i] & 0xf)];
        }
        return result;
    }

}
