/*
 * Wraps android.util.Log so that every call logs at error level, with the prefix joined to the
 * value by plain concatenation. A null value is logged as the text "null". prefixed returns a
 * builder for the caller to finish, and concat returns the finished text.
 */
package common.tools.debug.logging;

import android.util.Log;

/**
 * The app's log helper: the listeners and adapters log their responses and build log and toast
 * texts through it.
 */
public class DebugLog {
    /** Logs prefix followed by value as an error line under tag. */
    public static void log(String prefix, String value, String tag) {
        Log.e(tag, prefix + value);
    }

    /** A builder that starts with text, for the caller to append to. */
    public static StringBuilder prefixed(String text) {
        return new StringBuilder().append(text);
    }

    /** Appends first and second to builder and returns the whole text. */
    public static String concat(StringBuilder builder, String first, String second) {
        return builder.append(first).append(second).toString();
    }
}
