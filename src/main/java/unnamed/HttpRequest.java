/*
 * Describes an HTTP request in the abstract: subclasses supply URL, parameters and headers, and
 * may override the body methods and shouldRetry, which default to no byte body, empty text and no
 * retry. Timeouts and proxy are mutable per-instance settings.
 */
package unnamed;

import android.text.TextUtils;

import java.net.Proxy;
import java.util.Map;

public abstract class HttpRequest {

    public byte[] getBody() {
        return null;
    }

    public String getBodyString() {
        return "";
    }

    public abstract String getUrl();

    public abstract Map<String, String> getParams();

    public abstract Map<String, String > getHeaders();

    /**
     * TextUtils.isEmpty is true for both null and "", so an override that returns null also gives
     * false.
     */
    public final boolean hasBodyString(){
        return !TextUtils.isEmpty(getBodyString());
    }

    public boolean shouldRetry() {

        return false;
    }

    /**
     * 连接超时
     */
    public int connectTimeout = 20 * 1000;
    /**
     * 读取超时时长
     */
    public int readTimeout = 20 * 1000;

    public Proxy proxy = null;

    public final void setConnectTimeout(int connectTimeout) {
        this.connectTimeout = connectTimeout;
    }

    public final void setProxy(Proxy proxy) {
        this.proxy = proxy;
    }

    public final void setReadTimeout(int readTimeout) {
        this.readTimeout = readTimeout;
    }
}
