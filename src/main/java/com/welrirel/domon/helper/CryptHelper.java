/*
 * Hashes a string's UTF-8 bytes with MD5 and renders the 16-byte digest as 32 lowercase hex
 * characters. If any step throws, for example on a null input, the stack trace is printed and null
 * is returned.
 */
package com.welrirel.domon.helper;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

public class CryptHelper {
    /**
     * 将字符串 MD5 处理
     *
     * @param input 输入文本
     * @return 32 位 MD5 小写字符串
     */
    public static String stringToMD5(String input) {
        String cacheValue = null;
        try {
            MessageDigest messageDigest = MessageDigest.getInstance("MD5");
            byte[] inputByteArray = messageDigest.digest(input.getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder(inputByteArray.length * 2);
            for (int j : inputByteArray) {
                // Masking turns a signed byte such as -1 into 255, which renders as "ff". Values
                // below 16 get a leading zero, so 0x0a becomes "0a" rather than "a", keeping every
                // byte at two characters.
                int i = j & 0xff;
                if (i < 0x10) {
                    sb.append("0");
                }
                sb.append(Integer.toHexString(i));
            }
            cacheValue = sb.toString();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return cacheValue;
    }
}
