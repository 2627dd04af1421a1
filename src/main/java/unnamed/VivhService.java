/*
 * Retrofit endpoints returned as RxJava Observables, each answer wrapped in EasyResp with a typed
 * payload. Every method except abcdef and uploadPhoto posts a VivhRequest or VivhArrRequest to the
 * same "gateway" path, so what the body carries, not the method, decides which backend operation
 * runs. Many methods share an identical signature and differ only in the generic payload type
 * Retrofit parses into, so calling the wrong one still sends the request but maps the answer onto
 * the wrong type. EasyResp<Void> types calls whose payload is not available to callers.
 */
package unnamed;

import com.alibaba.fastjson.JSONObject;
import com.dg.vivhapp.bean.http.EasyInfo.EasyResp;
import com.dg.vivhapp.bean.http.VivhArrRequest;
import com.dg.vivhapp.bean.http.VivhRequest;
import com.dg.vivhapp.bean.vo.DeptUserOrgVo;
import com.dg.vivhapp.bean.vo.EncryptVo;
import com.dg.vivhapp.bean.vo.HomeVo;
import com.dg.vivhapp.bean.vo.HomeWgtVo;
import com.dg.vivhapp.bean.vo.LoginVo;
import com.dg.vivhapp.bean.vo.MineVo;
import com.dg.vivhapp.bean.vo.MsgDetailVo;
import com.dg.vivhapp.bean.vo.MsgPageInfoVo;
import com.dg.vivhapp.bean.vo.PermissionVo;
import com.dg.vivhapp.bean.vo.PushGroupMsgVo;
import com.dg.vivhapp.bean.vo.SearchCompanyVo;
import com.dg.vivhapp.bean.vo.VersionVo;

import java.util.List;

import io.reactivex.rxjava3.core.Observable;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import retrofit2.http.Body;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

/** The gateway, relative to ServerConfig.baseUrl; it routes a VivhRequest by apiId or url. */
public interface VivhService {

    @POST("gateway")
    Observable<EasyResp<EncryptVo>> getPublicKey(@Body VivhRequest request);

    @POST("gateway")
    Observable<EasyResp<LoginVo>> doLogin(@Body VivhRequest request);

    @POST("gateway")
    Observable<EasyResp<List<PushGroupMsgVo>>> getMsgList(@Body VivhRequest request);

    @POST("gateway")
    Observable<EasyResp<MsgPageInfoVo>> getGroupDetailMsgList(@Body VivhRequest request);

    @POST("gateway")
    Observable<EasyResp<MsgDetailVo>> setMsgPushState(@Body VivhRequest request);

    @POST("gateway")
    Observable<EasyResp<Void>> setPushState(@Body VivhRequest request);

    @POST("gateway")
    Observable<EasyResp<Void>> allRead(@Body VivhRequest request);

    @POST("gateway")
    Observable<EasyResp<VersionVo>> getUpdateInfo(@Body VivhRequest request);

    @POST("gateway")
    Observable<EasyResp<Void>> sendMsg(@Body VivhRequest request);

    @POST("gateway")
    Observable<EasyResp<Void>> regLogistics(@Body VivhRequest request);

    @POST("gateway")
    Observable<EasyResp<Void>> register(@Body VivhRequest request);

    @POST("gateway")
    Observable<EasyResp<MineVo>> getBindState(@Body VivhRequest request);

    @POST("gateway")
    Observable<EasyResp<List<PermissionVo>>> appletPermissions(@Body VivhRequest request);

    @POST("gateway")
    Observable<EasyResp<Void>> setPermission(@Body VivhRequest request);

    @POST("gateway")
    Observable<EasyResp<DeptUserOrgVo>> getMyDept(@Body VivhRequest request);

    @POST("gateway")
    Observable<EasyResp<DeptUserOrgVo>> searchPerson(@Body VivhRequest request);

    /**
     * Unlike getMyDept, searchPerson and getOrgFramework, which share DeptUserOrgVo, this one
     * parses straight into a list of the nested UserVo.
     */
    @POST("gateway")
    Observable<EasyResp<List<DeptUserOrgVo.UserVo>>> getCollectUserList(@Body VivhRequest request);

    @POST("gateway")
    Observable<EasyResp<Void>> addCollectUser(@Body VivhRequest request);

    @POST("gateway")
    Observable<EasyResp<Void>> removeCollectUser(@Body VivhRequest request);

    @POST("gateway")
    Observable<EasyResp<List<SearchCompanyVo>>> searchCompany(@Body VivhRequest request);

    @POST("gateway")
    Observable<EasyResp<List<HomeWgtVo>>> searchApp(@Body VivhRequest request);

    @POST("gateway")
    Observable<EasyResp<Void>> upLog(@Body VivhRequest request);

    @POST("gateway")
    Observable<EasyResp<String>> photo(@Body VivhRequest request);

    @POST("gateway")
    Observable<EasyResp<String>> bannerPath(@Body VivhRequest request);

    @POST("gateway")
    Observable<EasyResp<List<HomeVo>>> homeContent(@Body VivhRequest request);

    @POST("gateway")
    Observable<EasyResp<Void>> changePwd(@Body VivhRequest request);

    @POST("gateway")
    Observable<EasyResp<Void>> bindDevice(@Body VivhRequest request);

    @POST("gateway")
    Observable<EasyResp<Void>> unbindDevice(@Body VivhRequest request);

    /**
     * The payload stays an untyped JSONObject, so callers read its keys themselves.
     */
    @POST("gateway")
    Observable<EasyResp<JSONObject>> getToDoCount(@Body VivhRequest request);

    @POST("gateway")
    Observable<EasyResp<DeptUserOrgVo>> getOrgFramework(@Body VivhRequest request);

    /**
     * The only call taking a VivhArrRequest; in ApiClientTest its body serializes as a JSON array
     * of records, each with sid and validFlag.
     */
    @POST("gateway")
    Observable<EasyResp<Void>> unregister(@Body VivhArrRequest request);

    /**
     * Posts a bare JSONObject to its own path, so params is the whole body with no gateway
     * envelope; in ApiClientTest the keys "ab" and "cd" arrive at "/abcdef".
     */
    @POST("abcdef")
    Observable<EasyResp<JSONObject>> abcdef(@Body JSONObject params);

    /** The file part and a "request" part: the JSON of a url request. */
    @Multipart
    @POST("gateway/upload")
    Observable<EasyResp<String>> uploadPhoto(@Part MultipartBody.Part file, @Part("request") RequestBody request);
}
