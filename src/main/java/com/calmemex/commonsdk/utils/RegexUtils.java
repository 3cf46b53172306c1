/*
 * Wraps java.util.regex for a whole-string test and for collecting every match in order, compiling
 * the pattern again on each call.
 */
package com.calmemex.commonsdk.utils;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 正则
 */
public final class RegexUtils {

    private RegexUtils() {
        throw new UnsupportedOperationException("u can't instantiate me...");
    }

    /**
     * input 是否整个匹配 regex；input 为 null 时返回 false
     */
    public static boolean isMatch(String regex, CharSequence input) {
        // Pattern.matches needs the whole input to match, so "\\d+" fails on "a1".
        return input != null && Pattern.matches(regex, input);
    }

    /**
     * input 中依次匹配到的全部片段，如 getMatches("\\d+", "A12B3") -> [12, 3]
     */
    public static List<String> getMatches(String regex, CharSequence input) {
        List<String> matches = new ArrayList<>();
        if (input == null) {
            return matches;
        }
        Matcher matcher = Pattern.compile(regex).matcher(input);
        // Each find resumes after the previous match, so collected matches never overlap.
        while (matcher.find()) {
            matches.add(matcher.group());
        }
        return matches;
    }
}
