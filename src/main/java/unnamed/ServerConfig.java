package unnamed;

/** The server the app talks to; baseUrl always ends with "/" and imageBaseUrl follows it. */
public class ServerConfig {

    public static String currentServer;
    public static String baseUrl;
    public static String imageBaseUrl;

    /** An address without a scheme gets "http://". */
    public static void setServer(String address) {
        String url = address == null ? "" : address.trim();
        if (!url.contains("://")) url = "http://" + url;
        if (!url.endsWith("/")) url += "/";
        currentServer = address;
        baseUrl = imageBaseUrl = url;
    }
}
