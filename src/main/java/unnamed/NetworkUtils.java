/*
 * A single static helper that walks the device's network interfaces in search of an IPv4 address.
 */
package unnamed;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.util.Collections;

public class NetworkUtils {

    /** The first non-loopback IPv4 address, else "127.0.0.1". */
    public static String getLocalIpAddress() {
        // Any exception ends in the loopback default, including the one Collections.list throws
        // when the interface enumeration is null.
        try {
            for (NetworkInterface ni : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                for (InetAddress a : Collections.list(ni.getInetAddresses())) {
                    if (!a.isLoopbackAddress() && a instanceof Inet4Address) return a.getHostAddress();
                }
            }
        } catch (Exception ignored) {
        }
        return "127.0.0.1";
    }
}
