/*
 * Offers simple checks for sign-up and login input: email format, a six-character code, and the
 * two password fields.
 */
package com.welrirel.domon.utils

import java.util.regex.Pattern

object PatternUtils {

    //验证邮箱
    fun matchesEmail(email: String): Boolean {
        // The local part is alphanumeric runs joined by single '.', '-' or '_'. Domain labels are
        // 1 to 63 characters and do not start or end with a hyphen. The final label is 2 to 63
        // letters.
        return Pattern.matches("^[a-zA-Z0-9]+([.\\-_][a-zA-Z0-9]{1,63})*@([a-zA-Z0-9]([a-zA-Z0-9-]{0,61}[a-zA-Z0-9])?\\.)+[a-zA-Z]{2,63}$", email)
    }

    //验证长度是否是六位
    fun matchesVerificationCode(code: String): Boolean {
        // Only the length is checked, so any six characters pass, not just digits.
        return code.length == 6
    }

    //比较两个输入框的内容
    fun matchesPwd(pwd1: String, pwd2: String): Boolean {
        // Two empty fields are equal but still return false.
        return (pwd1.isNotEmpty() && pwd2.isNotEmpty() && pwd1 == pwd2)
    }

    fun notEmptyPwd(pwd1: String, pwd2: String): Boolean {
        return (pwd1.isNotEmpty() && pwd2.isNotEmpty())
    }
}
