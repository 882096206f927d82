/*
 * Turns a tag like "zh-CN" into a Locale, or "en" into a language-only one, and falls back to the
 * device default when the tag is empty or has three or more parts.
 */
package com.didi.safety.onesdk.core;

import java.util.Locale;

public class LocaleParser {

    public static Locale parse(String lang) {
        if (lang == null || lang.isEmpty()) {
            return Locale.getDefault();
        }
        String[] options = lang.split("-");
        if (options.length == 1) {
            return new Locale(options[0]);
        }
        if (options.length == 2) {
            return new Locale(options[0], options[1]);
        }
        return Locale.getDefault();
    }

}
