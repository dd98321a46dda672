/*
 * AES-CBC with PKCS5 padding over UTF-8 strings, with Base64 text as the form of the ciphertext.
 * The one-argument methods take the key from the current app environment, and the two-argument
 * ones use the key they are given.
 */
package com.welrirel.domon.helper;

import com.welrirel.domon.manager.SpManager;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class AesHelper {
  private static final String AES = "AES";
  private static final String ALGORITHM = "AES/CBC/PKCS5Padding";
  private static final String INIT_VECTOR = "0123456789ABCDEF";

  /**
   * The key bytes are the key string's UTF-8 bytes, so the key must encode to 16, 24 or 32 bytes.
   * Any failure, including a wrong key length, bad Base64 or bad padding, prints the stack trace
   * and returns null instead of throwing.
   */
  private static String aes(String input, String key, int mode) {
    try {
      // The IV string encodes to 16 bytes, one AES block, as CBC requires.
      IvParameterSpec iv = new IvParameterSpec(INIT_VECTOR.getBytes(StandardCharsets.UTF_8));
      SecretKeySpec newKey = new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), AES);
      Cipher cipher = Cipher.getInstance(ALGORITHM);
      cipher.init(mode, newKey, iv);
      if (mode == Cipher.ENCRYPT_MODE) {
        byte[] encrypted = cipher.doFinal(input.getBytes(StandardCharsets.UTF_8));
        return Base64.getEncoder().encodeToString(encrypted);
      } else {
        byte[] base64 = Base64.getDecoder().decode(input);
        byte[] decrypted = cipher.doFinal(base64);
        return new String(decrypted, StandardCharsets.UTF_8);
      }
    } catch (Exception e) {
      e.printStackTrace();
      return null;
    }
  }

  public static String decrypt(String input) {
    return aes(input, SpManager.getAppEnv().getAesKey(), Cipher.DECRYPT_MODE);
  }

  public static String encrypt(String input) {
    return aes(input, SpManager.getAppEnv().getAesKey(), Cipher.ENCRYPT_MODE);
  }

  public static String decrypt(String input, String key) {
    return aes(input, key, Cipher.DECRYPT_MODE);
  }

  public static String encrypt(String input, String key) {
    return aes(input, key, Cipher.ENCRYPT_MODE);
  }
}
