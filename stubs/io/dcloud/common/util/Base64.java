// Stand-in for the DCloud SDK's io.dcloud.common.util.Base64: Base64 of UTF-8 text.
package io.dcloud.common.util;

import java.nio.charset.StandardCharsets;

public class Base64 {

    public static String encode(String text) {
        return text == null ? null
                : android.util.Base64.encodeToString(text.getBytes(StandardCharsets.UTF_8), android.util.Base64.NO_WRAP);
    }
}
