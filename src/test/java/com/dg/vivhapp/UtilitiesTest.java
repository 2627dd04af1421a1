/*
 * Unit-tests small helper classes under Robolectric, each test building its own objects. The tests
 * cover JsonLogOutput's wrapping and escaping of entries, RsaPublicKeyParams returning copies of
 * its key, and LmsParams holding its two parameters. They also cover HttpRequest's default
 * timeouts, proxy and body check, through a minimal subclass.
 */
package com.dg.vivhapp;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.bouncycastle.pqc.crypto.lms.LMOtsParameters;
import org.bouncycastle.pqc.crypto.lms.LMSigParameters;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.net.InetSocketAddress;
import java.net.Proxy;
import java.nio.charset.StandardCharsets;
import java.util.Map;

import unnamed.HttpRequest;
import unnamed.JsonLogOutput;
import unnamed.KeySchemeParams;
import unnamed.LmsParams;
import unnamed.RsaPublicKeyParams;

/** Utilities. */
@RunWith(RobolectricTestRunner.class)
public class UtilitiesTest {

    private static byte[] utf8(String s) {
        return s.getBytes(StandardCharsets.UTF_8);
    }

    @Test
    public void jsonLogOutputJoinsEntriesAndStartsAfreshAfterDrain() {
        JsonLogOutput output = new JsonLogOutput();
        output.appendEntry(utf8("a"));
        output.appendEntry(utf8("b"));
        // Each entry is wrapped as {"log":...} and entries are joined by commas. The second drain
        // shows the bytes passed to drain do not appear in its result.
        assertEquals("{\"log\":\"a\"},{\"log\":\"b\"}", new String(output.drain(null), StandardCharsets.UTF_8));
        output.appendEntry(utf8("登录"));
        assertEquals("{\"log\":\"登录\"}", new String(output.drain(utf8("ignored")), StandardCharsets.UTF_8));
        output.appendEntry(utf8("say \"hi\"\\\n"));
        // Quote, backslash and newline are escaped JSON-style: the raw text say "hi"\ plus a
        // newline becomes say \"hi\"\\\n inside the value.
        assertEquals("{\"log\":\"say \\\"hi\\\"\\\\\\n\"}", new String(output.drain(null), StandardCharsets.UTF_8));
        // A drain leaves the buffer empty, so another drain yields no bytes, and a copy made then
        // has empty output.
        assertEquals("", new String(output.drain(null), StandardCharsets.UTF_8));
        assertArrayEquals(utf8(""), new JsonLogOutput(output).output);
    }

    @Test
    public void rsaPublicKeyParamsHandsOutCopies() {
        byte[] key = {1, 2, 3};
        RsaPublicKeyParams params = new RsaPublicKeyParams(new KeySchemeParams("RSA", 2048), key);
        // Changing the caller's array after construction leaves the params unchanged, and changing
        // the returned array does not affect getEncoded, so both directions use copies.
        key[0] = 9;
        byte[] out = params.getPublicKey();
        assertArrayEquals(new byte[]{1, 2, 3}, out);
        out[1] = 9;
        assertArrayEquals(new byte[]{1, 2, 3}, params.getEncoded());
        assertFalse(params.privateKey);
        assertEquals(2048, params.parameters.keySize);
    }

    @Test
    public void lmsParamsHoldItsPair() {
        LmsParams params = new LmsParams(LMSigParameters.lms_sha256_n32_h5, LMOtsParameters.sha256_n32_w4);
        assertSame(LMSigParameters.lms_sha256_n32_h5, params.getLMSigParam());
        assertSame(LMOtsParameters.sha256_n32_w4, params.getLMOTSParam());
    }

    @Test
    public void httpRequestKeepsTimeoutsProxyAndTellsBodyString() {
        HttpRequest plain = new TestRequest(null);
        // Defaults are 20000 for both timeouts and no proxy.
        assertEquals(20000, plain.connectTimeout);
        assertEquals(20000, plain.readTimeout);
        assertNull(plain.proxy);
        // A null body falls back to the base getBodyString. That case and the empty string both
        // count as no body; "{}" counts as one.
        assertFalse(plain.hasBodyString());
        assertFalse(new TestRequest("").hasBodyString());
        HttpRequest withBody = new TestRequest("{}");
        assertTrue(withBody.hasBodyString());
        Proxy proxy = new Proxy(Proxy.Type.HTTP, InetSocketAddress.createUnresolved("localhost", 3128));
        withBody.setConnectTimeout(5);
        withBody.setReadTimeout(6);
        withBody.setProxy(proxy);
        assertEquals(5, withBody.connectTimeout);
        assertEquals(6, withBody.readTimeout);
        assertSame(proxy, withBody.proxy);
    }

    /**
     * Only the body matters here. The URL is empty, and params and headers are null.
     */
    static class TestRequest extends HttpRequest {
        final String body;

        TestRequest(String body) {
            this.body = body;
        }

        @Override
        public String getBodyString() {
            return body == null ? super.getBodyString() : body;
        }

        @Override
        public String getUrl() {
            return "";
        }

        @Override
        public Map<String, String> getParams() {
            return null;
        }

        @Override
        public Map<String, String> getHeaders() {
            return null;
        }
    }
}
