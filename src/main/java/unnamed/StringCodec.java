package unnamed;

import java.nio.charset.StandardCharsets;

/**
 * UTF-8 text to bytes and back. Null stays null.
 */
public class StringCodec {

    public static String toText(byte[] bytes) {
        return bytes == null ? null : new String(bytes, StandardCharsets.UTF_8);
    }

    public static byte[] toBytes(String text) {
        return text == null ? null : text.getBytes(StandardCharsets.UTF_8);
    }
}
