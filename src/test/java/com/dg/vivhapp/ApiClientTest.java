/*
 * The current server is pointed at a MockWebServer so that VivhApiClient's calls land there.
 * answer queues one canned success envelope whose data_0 holds the given JSON, and sent takes the
 * next recorded request, checks its path and parses its body. Responses and requests pair in FIFO
 * order, so each answer must precede exactly one call. A single test walks the calls in sequence
 * because auth set with setAuth carries over to every later request.
 */
package com.dg.vivhapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.dg.vivhapp.bean.http.EasyInfo;
import com.dg.vivhapp.bean.vo.EncryptVo;
import com.dg.vivhapp.bean.vo.HomeWgtVo;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import unnamed.VivhApiClient;

/** VivhApiClient's request shapes through the VivhService the app creates. */
public class ApiClientTest extends AppTestSupport {
    public MockWebServer server;
    public String base;

    @Before
    public void startServer() throws Exception {
        server = new MockWebServer();
        server.start();
        base = server.url("/").toString();
        // base ends with "/", so the service's relative paths resolve to "/gateway", "/abcdef" and
        // "/gateway/upload" on the mock server.
        repo.setCurrServer(base);
    }

    @After
    public void stopServer() throws Exception {
        server.shutdown();
    }

    private void answer(String data0) {
        // For example answer("null") serves {"status":"0","msg":"ok","data":{"data_0":null}},
        // which is enough for calls whose result is not checked.
        server.enqueue(new MockResponse().setBody("{\"status\":\"0\",\"msg\":\"ok\",\"data\":{\"data_0\":" + data0 + "}}"));
    }

    private JSONObject sent(String path) throws Exception {
        // Blocks until the next request arrives; a call that sent nothing would hang here instead
        // of failing.
        RecordedRequest request = server.takeRequest();
        assertEquals(path, request.getPath());
        return JSON.parseObject(request.getBody().readUtf8());
    }

    @Test
    public void requestsCarryTheirBodiesAndAuthAndAnswersAreParsed() throws Exception {
        VivhApiClient client = VivhApiClient.instance;

        answer("{\"publicKey\":\"K1\"}");
        EasyInfo.EasyResp<EncryptVo> key = client.getPublicKey().blockingFirst();
        assertTrue(key.success());
        assertEquals("K1", key.getData().getData_0().getPublicKey());
        JSONObject body = sent("/gateway");
        assertEquals("/madp-app/encrypt/rsaEncryption/getPublicKey", body.getString("apiId"));
        // Before setAuth the gateway body has no apiHeader key at all.
        assertFalse("no auth yet", body.containsKey("apiHeader"));

        answer("{\"ab\":\"x\",\"cd\":\"y\"}");
        assertEquals("x", client.abcdef("YQ==", "Yg==").blockingFirst().getData().getData_0().getString("ab"));
        body = sent("/abcdef");
        assertEquals("YQ==", body.getString("ab"));
        assertEquals("Yg==", body.getString("cd"));

        answer("null");
        client.login("zhangsan", "p", "OA").blockingFirst();
        body = sent("/gateway");
        assertEquals("ms.login.login", body.getString("apiId"));
        // The url field is built from the current server, giving base + "ms/login/login".
        assertEquals(base + "ms/login/login", body.getString("url"));
        assertEquals("zhangsan", body.getJSONObject("body").getString("username"));

        // From here auth appears in two shapes: apiId calls carry it as apiHeader[0].value, and
        // url calls carry it as headers.Authorization.
        client.setAuth("T1");
        answer("[{\"appletName\":\"请假申请\"}]");
        List<HomeWgtVo> applets = client.searchApp("申请").blockingFirst().getData().getData_0();
        assertEquals("请假申请", applets.get(0).getAppletName());
        body = sent("/gateway");
        assertEquals("申请", body.getJSONObject("body").getString("appletNameConditionLike"));
        assertEquals("T1", body.getJSONArray("apiHeader").getJSONObject(0).getString("value"));

        answer("\"p.png\"");
        assertEquals("p.png", client.photoPath().blockingFirst().getData().getData_0());
        body = sent("/gateway");
        assertEquals(base + "ms/user/photo", body.getString("url"));
        assertEquals("T1", body.getJSONObject("headers").getString("Authorization"));

        answer("[]");
        client.appletPermissions("A1").blockingFirst();
        // appletPermissions nests its argument three levels deep, under body.data.param_0.appCode.
        assertEquals("A1", sent("/gateway").getJSONObject("body").getJSONObject("data")
                .getJSONObject("param_0").getString("appCode"));

        answer("null");
        client.setPermission("P1").blockingFirst();
        assertEquals("madpApp.ms.user.setOutUserPermissions", sent("/gateway").getString("apiId"));

        answer("null");
        client.unregister("S1").blockingFirst();
        body = sent("/gateway");
        assertEquals("S1", body.getJSONArray("body").getJSONObject(0).getString("sid"));
        // unregister's body is an array; each record carries the sid and validFlag "0".
        assertEquals("0", body.getJSONArray("body").getJSONObject(0).getString("validFlag"));

        File photo = new File(app.getCacheDir(), "a.png");
        // A three-byte file is enough; the multipart body is checked as text for the file name and
        // for the request part carrying the upload url.
        Files.write(photo.toPath(), new byte[]{1, 2, 3});
        answer("\"upload/a.png\"");
        assertEquals("upload/a.png", client.uploadPhoto(photo.getPath(), "k").blockingFirst().getData().getData_0());
        RecordedRequest upload = server.takeRequest();
        assertEquals("/gateway/upload", upload.getPath());
        String multipart = upload.getBody().readUtf8();
        assertTrue(multipart.contains("filename=\"a.png\""));
        assertTrue(multipart.contains(base + "ms/user/uploadPhoto"));

        // An empty auth counts as none, so apiHeader disappears again.
        client.setAuth("");
        answer("[]");
        client.searchApp("x").blockingFirst();
        assertFalse("auth cleared", sent("/gateway").containsKey("apiHeader"));
    }
}
