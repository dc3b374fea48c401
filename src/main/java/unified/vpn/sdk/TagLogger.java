/*
 * debug formats with English locale rules, so numbers read the same on every device. error passes
 * the throwable so its stack trace is logged.
 */
package unified.vpn.sdk;

import android.util.Log;

import java.util.Locale;

/**
 * Writes to Android's log under one tag.
 */
public class TagLogger {

    private final String tag;

    public TagLogger(String tag) {
        this.tag = tag;
    }

    public void debug(String format, Object... args) {
        Log.d(tag, String.format(Locale.ENGLISH, format, args));
    }

    public void error(Throwable throwable) {
        Log.e(tag, throwable.getMessage(), throwable);
    }
}
