/*
 * Static string utilities: blank checks, compact random ids, character-for-character substitution
 * driven by a map built from a pair string, and length-only checks for login input.
 */
package com.welrirel.domon.helper;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ThreadLocalRandom;

public class StringHelper {
    public static boolean isBlank(String str) {
        if (str == null || str.isEmpty()) {
            return true;
        }
        // Steps by code point, so a surrogate pair is tested as one character;
        // Character.isWhitespace is false for non-breaking spaces, so such a string is not blank.
        for (int i = 0, len = str.length(); i < len; i += Character.charCount(str.codePointAt(i))) {
            if (!Character.isWhitespace(str.codePointAt(i))) {
                return false;
            }
        }
        return true;
    }

    public static boolean isNotBlank(String str) {
        return !isBlank(str);
    }

    public static String randomUuid() {
        ThreadLocalRandom random = ThreadLocalRandom.current();
        UUID uuid = new UUID(random.nextLong(), random.nextLong());
        // Removing the four dashes leaves 32 lowercase hex digits taken from two random longs.
        return uuid.toString().replaceAll("-", "");
    }

    public static String replaceString(String originalString, Map<Character, Character> replacementMap) {
        // Blank input such as "  " gives null rather than the input; otherwise each char is looked
        // up, so the map {a=b} turns "cat" into "cbt".
        if (isNotBlank(originalString)) {
            char[] chars = new char[originalString.length()];

            for (int i = 0; i < originalString.length(); i++) {
                char currentChar = originalString.charAt(i);
                chars[i] = replacementMap.getOrDefault(currentChar, currentChar);
            }

            return new String(chars);
        }
        return null;
    }

    public static Map<Character, Character> transformToMap(String inputString) {
        Map<Character, Character> replacementMap = new HashMap<>();

        if (isNotBlank(inputString)) {
            // Characters are read in pairs as key then value: "abcd" maps a to b and c to d, a
            // trailing odd char is ignored, and a repeated key keeps its last value.
            for (int i = 0; i < inputString.length() / 2; i++) {
                char key = inputString.charAt(i * 2);
                char value = inputString.charAt(i * 2 + 1);
                replacementMap.put(key, value);
            }
            return replacementMap;
        }
        return null;
    }

    public static boolean isInputEmailInvalid(String str) {
        if (str == null) return true;

        int length = str.length();
        // Only lengths 6 to 50 pass; the format is not checked.
        return length < 6 || length > 50;
    }

    public static boolean isInputPwdInvalid(String str) {
        if (str == null) return true;

        int length = str.length();
        return length < 1 || length > 40;
    }
}
