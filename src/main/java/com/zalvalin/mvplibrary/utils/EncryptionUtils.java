/*
 * Computes an HMAC-SHA1 digest and writes its 20 bytes as 40 hex characters.
 */
package com.zalvalin.mvplibrary.utils;

import java.security.GeneralSecurityException;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

public class EncryptionUtils {

    /**
     * HMAC-SHA1 of data with key, as lower-case hex.
     */
    public static String hamcsha1(byte[] data, byte[] key) {
        try {
            Mac mac = Mac.getInstance("HmacSHA1");
            mac.init(new SecretKeySpec(key, "HmacSHA1"));
            StringBuilder sb = new StringBuilder();
            for (byte b : mac.doFinal(data)) {
                // The mask after the shift removes sign extension. For example, byte 0xA3 is -93,
                // >> 4 gives -6, and & 0xf gives 10, so the pair written is "a3".
                sb.append(Character.forDigit((b >> 4) & 0xf, 16)).append(Character.forDigit(b & 0xf, 16));
            }
            return sb.toString();
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }
}
