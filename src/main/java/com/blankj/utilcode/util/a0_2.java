package com.blankj.utilcode.util;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Map;

/**
 * Time formatting.
 */
public final class a0_2 {
    /** The per-thread formats. */
    public static final z a = new z();

    private a0_2() {}

    /** The time in millis, formatted with the pattern in the default time zone. */
    public static String a(long millis, String pattern) {
        Map<String, SimpleDateFormat> formats = a.get();
        SimpleDateFormat format = formats.get(pattern);
        if (format == null) {
            format = new SimpleDateFormat(pattern, Locale.getDefault());
            formats.put(pattern, format);
        }
        return format.format(new Date(millis));
    }
}
