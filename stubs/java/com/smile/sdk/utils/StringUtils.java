// Stand-in for the app's base SDK (com.smile.sdk), not served: null/empty check.
package com.smile.sdk.utils;

public class StringUtils {
    /** True for null and for a value whose text is empty. */
    public static boolean checkNull(Object value) {
        return value == null || value.toString().length() == 0;
    }
}
