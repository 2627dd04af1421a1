package unnamed;

import java.nio.charset.StandardCharsets;

/** UTF-8 text to bytes and back; null stays null. */
public class StringCodec {
    public static String toText(byte[] b) { return b == null ? null : new String(b, StandardCharsets.UTF_8); }

    public static byte[] toBytes(String s) { return s == null ? null : s.getBytes(StandardCharsets.UTF_8); }
}
