package com.welrirel.domon.utils;

import java.util.regex.Pattern;

public class PhoneNumberUtils {

    // 中国大陆手机号正则表达式：1 开头，第二位 3-9，共 11 位数字
    private static final Pattern CHINA_PHONE_PATTERN = Pattern.compile("^1[3-9]\\d{9}$");

    /**
     * 验证是否为有效的中国大陆手机号
     * @param phoneNumber 手机号字符串
     * @return true表示有效，false表示无效
     */
    public static boolean isValidChinesePhoneNumber(String phoneNumber) {
        // Null, empty and whitespace-only input are rejected before the regex runs.
        if (phoneNumber == null || phoneNumber.trim().isEmpty()) {
            return false;
        }
        
        // Only leading and trailing whitespace is accepted. Inner spaces, dashes or a +86 prefix
        // fail the match, while " 13812345678 " passes.
        String trimmedNumber = phoneNumber.trim();
        return CHINA_PHONE_PATTERN.matcher(trimmedNumber).matches();
    }

    // 测试方法
    public static void main(String[] args) {
        String[] testNumbers = {
                "13812345678",  // true
                "17612345678",  // true
                "19512345678",  // true
                "12345678901",  // false - 无效号段
                "10112345678",  // false - 无效号段
                "1381234567",   // false - 位数不足
                "138123456789", // false - 位数过多
                "abc13812345678", // false - 包含字母
                ""              // false - 空字符串
        };

        for (String number : testNumbers) {
            boolean isValid = isValidChinesePhoneNumber(number);
            System.out.println(number + "\t\t---> " + (isValid ? "有效" : "无效"));
        }
    }
}
