package com.zalvalin.zhijiang.parent.rewardpunishment.utils;

import android.util.Base64;

import java.nio.charset.Charset;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * AES 加密登录密码
 */
public class AESHelper {

    /**
     * AES/ECB/PKCS5Padding. The key is the UTF-8 bytes of key, zero-padded or cut to 16 bytes;
     * the result is Base64 without line breaks.
     */
    public static String encrypt(String text, String key) throws Exception {
        Charset utf8 = Charset.forName("UTF-8");
        byte[] keyBytes = Arrays.copyOf(key.getBytes(utf8), 16);
        Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
        cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(keyBytes, "AES"));
        return Base64.encodeToString(cipher.doFinal(text.getBytes(utf8)), Base64.NO_WRAP);
    }
}
