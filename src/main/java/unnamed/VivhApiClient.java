/*
 * Builds request objects for a remote service and hands each one to the matching VivhService
 * method, returning that method's Observable without subscribing to it. Most methods fill a
 * HashMap of parameters and route it in one of two ways: by an apiId through getVivhRequest, or by
 * a full URL under ServerConfig.baseUrl through getUrlVivhRequest. setAuth holds the shared state:
 * it fills the apiHeaders list, which the apiId builders read, and the headers map, which the URL
 * builders read. It must therefore run before any call that needs the Authorization header. A
 * single instance is kept in a static field and managed through getInstance, resetInstance and
 * destroyInstance.
 */
package unnamed;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.dg.vivhapp.ViVhApplication;
import com.dg.vivhapp.bean.http.EasyInfo;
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
import com.igexin.sdk.PushManager;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.rxjava3.core.Observable;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * 接口请求封装
 * */
public class VivhApiClient implements ApiClientContract {

    /**
     * Service that every request method delegates to; it is set once in the constructor and never
     * replaced, so switching services needs resetInstance.
     */
    public VivhService api;
    /**
     * Declared volatile so that a thread seeing a non-null value in getInstance's unlocked first
     * check also sees a fully constructed object.
     */
    public static volatile VivhApiClient instance;
    /**
     * Last value passed to setAuth, returned unchanged by getAuth; a new instance starts with
     * null.
     */
    public String auth;
    /**
     * Header map for URL-routed requests, keyed by header name; it is null until setAuth first
     * runs.
     */
    public Map<String,Object> headers;
    /**
     * Header list for apiId-routed requests, where each entry is a map with headerKey and value;
     * it is null until setAuth first runs and empty after setAuth is given an empty value.
     */
    public ArrayList<Map<String,Object>> apiHeaders;

    /**
     * Clears the shared instance, so the next getInstance builds a new one with no auth and the
     * old headers are dropped.
     */
    public static void destroyInstance() { instance = null; }

    private VivhApiClient(VivhService api){
        this.api = api;
    }

    /**
     * Double-checked locking: the first check skips the lock once an instance exists, and the
     * second check, inside the lock, stops two threads from both creating one. After that, the api
     * argument of later calls is ignored.
     */
    public static VivhApiClient getInstance(VivhService api){
        if (instance == null){
            synchronized (VivhApiClient.class) {
                if (instance == null){
                    instance = new VivhApiClient(api);
                }
            }
        }
        return instance;
    }

    /**
     * Unlike getInstance, this always builds a new instance with the given service and takes no
     * lock; the new instance has no auth until setAuth is called on it.
     */
    public static VivhApiClient resetInstance(VivhService api) {
        instance = new VivhApiClient(api);
        return instance;
    }

    @Override
    public Observable<EasyInfo.Resp> setPushState(Long itemId) {

        return null;
    }

    /**
     * 加密接口里面用到的公钥获取
     * @return
     */
    @Override
    public Observable<EasyInfo.EasyResp<EncryptVo>> getPublicKey() {
        // The body is empty, so the request carries only the apiId and any Authorization header.
        Map<String,Object> params = new HashMap<>();

        VivhRequest req = getVivhRequest(params, "/madp-app/encrypt/rsaEncryption/getPublicKey");

        return api.getPublicKey(req);
    }

    /**
     * 密码登入
     * userId 用户名
     * password 密码
     * @param
     * @return
     */
    @Override
    public Observable<EasyInfo.EasyResp<LoginVo>> login(String userId, String password, String key) {
        // Built by hand instead of through getVivhRequest, so no Authorization header is attached,
        // and both an apiId and a full URL are set.
        VivhRequest vivhRequest = new VivhRequest();
        vivhRequest.setApiId("ms.login.login");
        vivhRequest.setUrl(ServerConfig.baseUrl + "ms/login/login");
        JSONObject obj = new JSONObject();
        obj.put("password",password);
        obj.put("username",userId);
        obj.put("appCode","7732486935");
        //推送服务当前的客户端id
        String clientId = PushManager.getInstance().getClientid(ViVhApplication.getApp());
        obj.put("uuid",clientId);
        vivhRequest.setBody(obj);
        return api.doLogin(vivhRequest);
    }

    /**
     * 获取当前用户参加的所有分组
     * @return
     */
    @Override
    public Observable<EasyInfo.EasyResp<List<PushGroupMsgVo>>> getMsgList() {
        Map<String,Object> params = new HashMap<>();
        params.put("appCode","7732486935");
        VivhRequest req = getVivhRequest(params, "app.msg.group.list");

        return api.getMsgList(req);
    }

    /**
     * 根据分组id，获取推送消息历史记录
     * @param msgGroupId 分组id
     * @param params 模糊搜索
     * @return
     */
    @Override
    public Observable<EasyInfo.EasyResp<MsgPageInfoVo>> getGroupDetailMsgList(int page, int limit, String msgGroupId, String params,int status) {
        Map<String,Object> maps = new HashMap<>();
        maps.put("page",page);
        maps.put("limit",limit);
        maps.put("appCode","7732486935");
        // Only status 0 adds readFlag "0"; any other status sends no read filter. For example,
        // status 0, page 1, limit 20 and empty params give page, limit, appCode, readFlag and
        // msgGroupSid, with no titleLike.
        if (status==0){
            maps.put("readFlag","0");
        }
        // TextUtils.isEmpty treats null and "" alike, so neither one adds the titleLike filter.
        if (!TextUtils.isEmpty(params)) {
            maps.put("titleLike", params);
        }
        maps.put("msgGroupSid", msgGroupId);

        VivhRequest req = getVivhRequest(maps, "app.msg.list");
        return api.getGroupDetailMsgList(req);
    }

    /**
     * 设置已读
     * sid,消息的id
     * @return
     */
    @Override
    public Observable<EasyInfo.EasyResp<MsgDetailVo>> setMsgPushState(String sid) {
        Map<String,Object> maps = new HashMap<>();
        maps.put("appCode","7732486935");
        maps.put("msgSid",sid);
        // status is put as the Integer 4, so it serializes as a JSON number, unlike the string
        // flags used elsewhere.
        maps.put("status",4);
        return api.setMsgPushState(getVivhRequest(maps, "madpApp.ms.push.updateReadFlag"));
    }

    /**
     * 根据分组功能Id将分组下面的所有消息设置为已读
     * sid分组功能id
     * @return
     */
    @Override
    public Observable<EasyInfo.EasyResp<Void>> setPushState(String sid) {
        Map<String,Object> maps = new HashMap<>();
        maps.put("appCode","7732486935");
        maps.put("msgGroupSid",sid);
        // Uses the same status value as setMsgPushState, but the request is keyed by msgGroupSid
        // instead of msgSid.
        maps.put("status",4);
        return api.setPushState(getVivhRequest(maps, "ms.push.history.saveHistory"));
    }

    /**
     * 将该用户的所有消息设置为已读
     * sid用户id
     * @return
     */
    @Override
    public Observable<EasyInfo.EasyResp<Void>> allRead(String sid) {
        Map<String,Object> maps = new HashMap<>();
        // Here the fixed code goes under appId, not under appCode as in the message methods; the
        // key differs from method to method and is kept as written.
        maps.put("userId",sid);
        maps.put("appId","7732486935");
        return api.allRead(getVivhRequest(maps, "ms.push.history.markAllRead"));
    }

    /**
     *  获取安卓手机最新版本
     * @param
     * @return
     */
    @Override
    public Observable<EasyInfo.EasyResp<VersionVo>> getUpdateInfo(String userId) {
        Map<String, Object> paramMaps = new HashMap<>();
        paramMaps.put("userId",userId);
        paramMaps.put("appId", "7732486935");
        paramMaps.put("osType","Android");
        VivhRequest request = getVivhRequest(paramMaps, "app.version.update");
        return api.getUpdateInfo(request);
    }

    /**
     * 发送短信验证码
     * num手机号
     */
    @Override
    public Observable<EasyInfo.EasyResp<Void>> sendMsg(String num) {

        Map<String,Object> maps = new HashMap<>();
        maps.put("phone",num);

        // This apiId has the form of a path, as in getPublicKey and getToDoCount, while most other
        // apiIds are dotted names; both kinds go through the same builder.
        VivhRequest req = getVivhRequest(maps, "/madp-app/ms/msg/sendMsg");
        return api.sendMsg(req);
    }

    /**
     * 注册物流
     *loginId登入账号
     */
    @Override
    public Observable<EasyInfo.EasyResp<Void>> regLogistics(String loginId) {

        Map<String,Object> maps = new HashMap<>();
        maps.put("loginId",loginId);
        VivhRequest request = getVivhRequest(maps, "dg-lms-app.lms-bd-driver.reg");

        return api.regLogistics(request);

    }

    /**
     * 注册新添加用户
     */
    @Override
    public Observable<EasyInfo.EasyResp<Void>> register(String userNameCn, String identityId, String mobilePhone, String msgValidCode,String orgSid,String sex,int confirmFlag) {
        Map<String,Object> maps = new HashMap<>();
        maps.put("userNameCn",userNameCn);
        maps.put("identityId",identityId);
        maps.put("mobilePhone",mobilePhone);
        maps.put("msgValidCode",msgValidCode);
        maps.put("orgSid",orgSid);
        // confirmFlag is an int boxed into the map, so it is serialized as a number.
        maps.put("confirmFlag",confirmFlag);
        // sex is left out when null or empty, so the body then has no sex key at all.
        if (!TextUtils.isEmpty(sex)){
            maps.put("sex",sex);
        }
        VivhRequest req = getVivhRequest(maps, "madpApp.ms.user.register");

        return api.register(req);
    }

    /*
     *  获取登录人的绑定状态
     */
    @Override
    public Observable<EasyInfo.EasyResp<MineVo>> getBindState(String userSid){
        Map<String,Object> maps = new HashMap<>();
        maps.put("userId", userSid);
        maps.put("appId","7732486935");
        VivhRequest request = getVivhRequest(maps, "app.mine.bind.state");

        return api.getBindState(request);
    }

    /*
     * 获取权限列表
     */
    @Override
    public Observable<EasyInfo.EasyResp<List<PermissionVo>>> appletPermissions(String appId){
        Map<String,Object> maps = new HashMap<>();
        maps.put("appCode", appId);

        // genEasyMap nests the parameters, so the body is {"data":{"param_0":{"appCode":appId}}}
        // rather than a flat map.
        VivhRequest request = getVivhRequest(genEasyMap(maps), "msMgt.applet.permissions");

        return api.appletPermissions(request);
    }

    /*
     * 设置权限列表
     */
    @Override
    public Observable<EasyInfo.EasyResp<Void>> setPermission(String permissions){
        Map<String,Object> maps = new HashMap<>();
        // permissions is sent as a single string and passed through without parsing.
        maps.put("permissions", permissions);
        VivhRequest request = getVivhRequest(maps, "madpApp.ms.user.setOutUserPermissions");

        return api.setPermission(request);
    }

    /*
     * 获取当前组织信息
     */
    @Override
    public Observable<EasyInfo.EasyResp<DeptUserOrgVo>> getMyDept(String orgId){
        Map<String,Object> maps = new HashMap<>();
        maps.put("orgId",orgId);
        VivhRequest request = getVivhRequest(maps, "app.contract.mydept");

        return api.getMyDept(request);
    }

    /*
     * 根据名字搜索出人员
     */
    @Override
    public Observable<EasyInfo.EasyResp<DeptUserOrgVo>> searchPerson(String name){
        Map<String,Object> maps = new HashMap<>();
        maps.put("params",name);
        VivhRequest request = getVivhRequest(maps, "app.contract.search");

        return api.searchPerson(request);
    }

    @Override
    public String getAuth() {
        return auth;
    }

    @Override
    public void setAuth(String auth) {
        // auth is stored before the checks, so getAuth returns even a null or empty value that
        // produces no header.
        this.auth = auth;
        //这里先去除旧的Auth
        if (apiHeaders == null) {
            apiHeaders = new ArrayList<>();
        } else {
            apiHeaders.clear();
        }
        if (headers == null) {
            headers = new HashMap<>();
        } else {
            headers.clear();
        }
        // With null or empty auth, both holders stay empty: getVivhRequest then attaches no
        // apiHeader, while URL requests carry an empty headers map.
        if (TextUtils.isEmpty(auth)) {
            return;
        }
        // For example, setAuth("t1") leaves apiHeaders as [{headerKey:"Authorization",
        // value:"t1"}] and headers as {Authorization:"t1"}, one form for each request style.
        Map<String, Object> authMap = new HashMap<>();
        authMap.put("headerKey", "Authorization");
        authMap.put("value", auth);

        apiHeaders.add(authMap);
        headers.put("Authorization", auth);
    }


    @Override
    public Observable<EasyInfo.EasyResp<List<DeptUserOrgVo.UserVo>>> getCollectUserList(String userSid) {
        Map<String,Object> maps = new HashMap<>();
        maps.put("userSid",userSid);
        maps.put("appId","7732486935");

        VivhRequest request = getVivhRequest(maps, "app.contract.collect.list");
        return api.getCollectUserList(request);
    }

    @Override
    public Observable<EasyInfo.EasyResp<Void>> addCollectUser(String userSid, String friendID) {
        Map<String,Object> maps = new HashMap<>();
        maps.put("userSid",userSid);
        maps.put("collectUserSid",friendID);
        maps.put("appId","7732486935");

        VivhRequest request = getVivhRequest(maps, "app.contract.collect.add");
        return api.addCollectUser(request);
    }

    @Override
    public Observable<EasyInfo.EasyResp<Void>> removeCollectUser(String userSid, String friendID) {
        Map<String,Object> maps = new HashMap<>();
        maps.put("userSid",userSid);
        maps.put("collectUserSid",friendID);
        maps.put("appId","7732486935");

        VivhRequest request = getVivhRequest(maps, "app.contract.collect.remove");
        return api.removeCollectUser(request);
    }

    @Override
    public Observable<EasyInfo.EasyResp<List<SearchCompanyVo>>> searchCompany(String company) {
        Map<String,Object> maps = new HashMap<>();
        maps.put("tenantName",company);
        // Built without getVivhRequest, so it carries no apiHeader; the map is wrapped in a
        // fastjson JSONObject to form the body.
        VivhRequest request = new VivhRequest();
        request.setApiId("app.company.search");
        request.setBody(new JSONObject(maps));
        return api.searchCompany(request);
    }

    @Override
    public Observable<EasyInfo.EasyResp<List<SearchCompanyVo>>> searchOutCompany(String company) {
        Map<String,Object> maps = new HashMap<>();
        maps.put("orgShortNameConditionLike",company);
        maps.put("relatedParties","1");
        VivhRequest request = getVivhRequest(maps, "madpApp.ms.org.findOrg");
        // Reuses the searchCompany service method with a different apiId and different filter
        // keys, so both searches return the same result type.
        return api.searchCompany(request);
    }

    /**
     * 搜索小程序
     */
    @Override
    public Observable<EasyInfo.EasyResp<List<HomeWgtVo>>> searchApp(String keyword) {
        Map<String,Object> maps = new HashMap<>();
        maps.put("appletNameConditionLike",keyword);
        maps.put("appId","7732486935");
        VivhRequest request = getVivhRequest(maps, "app.applet.search");
        return api.searchApp(request);
    }

    /*
     * 上传应用操作日志
     */
    @Override
    public Observable<EasyInfo.EasyResp<Void>> upAppLog(String operateType, String eqpId,String userId){
        Map<String,Object> maps = new HashMap<>();
        maps.put("eqpId", eqpId);
        maps.put("userId", userId);
        // The resId key carries the fixed code.
        maps.put("operateType", operateType);
        maps.put("appId","7732486935");
        // operateType comes from the caller, while resId and appId both carry the fixed code.
        maps.put("resId", "7732486935");
        // clientIp is read from NetworkUtils at call time, so it reflects the device's address at
        // the moment the request is built.
        maps.put("clientIp", NetworkUtils.getLocalIpAddress());

        VivhRequest request = getVivhRequest(maps, "msMgt.appOperateLog.add");
        return api.upLog(request);
    }

    /*
     * 上传小程序操作日志
     */
    @Override
    public Observable<EasyInfo.EasyResp<Void>> upAppletLog(String resId, String eqpId, String userId, String appId){
        Map<String,Object> maps = new HashMap<>();
        maps.put("eqpId", eqpId);
        maps.put("userId", userId);
        maps.put("resId", resId);
        maps.put("appId", appId);
        // Unlike upAppLog, operateType is always "open" and resId and appId come from the caller;
        // both methods go to the same upLog service method and are told apart only by apiId.
        maps.put("operateType", "open");
        maps.put("clientIp", NetworkUtils.getLocalIpAddress());

        VivhRequest request = getVivhRequest(maps, "msMgt.appletOperateLog.add");
        return api.upLog(request);
    }


    /*
     * 获取头像路径
     */
    @Override
    public Observable<EasyInfo.EasyResp<String>> photoPath(){
        // The parameter map is empty, so the request relies on the headers map for the
        // Authorization value.
        Map<String,Object> maps = new HashMap<>();

        // URL-routed builders set no apiId and attach the headers map, which is null if setAuth
        // was never called.
        VivhRequest request = getUrlVivhRequest(maps, ServerConfig.baseUrl + "ms/user/photo");
        return api.photo(request);
    }


    /*
    * 获取banner路径
    */
    @Override
    public Observable<EasyInfo.EasyResp<String>> bannerPath(){
        Map<String,Object> maps = new HashMap<>();
        maps.put("appCode","7732486935");
        VivhRequest request = getUrlVivhRequest(maps, ServerConfig.baseUrl + "ms/app/bannerPath");
        return api.bannerPath(request);
    }



    @Override
    public Observable<EasyInfo.EasyResp<List<HomeVo>>> homeContent(String userID) {

        Map<String,Object> maps = new HashMap<>();
        maps.put("appId","7732486935");
        maps.put("OSType","ANDROID");
        maps.put("userId", userID);
        VivhRequest request = getUrlVivhRequest(maps, ServerConfig.baseUrl + "ms/workstand/init");
        return api.homeContent(request);
    }

    /*
     * 注销账号（锁定用户）
     */
    @Override
    public Observable<EasyInfo.EasyResp<Void>> unregister(String idCard){
        Map<String,Object> maps = new HashMap<>();
        maps.put("sid", idCard);
        maps.put("validFlag","0");
        // The array builder wraps the map as the only element, so the body is
        // [{"sid":idCard,"validFlag":"0"}]. It also attaches apiHeaders rather than the headers
        // map, even though the request is routed by URL.
        VivhArrRequest request = getUrlVivhArrRequest(maps, ServerConfig.baseUrl + "ac/user/lockUser");

        return api.unregister(request);
    }

    /*
     * 用户修改密码
     */
    @Override
    public Observable<EasyInfo.EasyResp<Void>> changePwd(String userID, String newPwd, String oldPwd){
        Map<String,Object> maps = new HashMap<>();
        maps.put("userId", userID);
        maps.put("passwordNew", newPwd);
        maps.put("passwordOld", oldPwd);
        VivhRequest request = getVivhRequest(maps, "app.user.changePwd");
        return api.changePwd(request);
    }


    //将参数包装为 data.param_0 结构
    private Map<String,Object> genEasyMap(Map<String,Object> map){
        // Wraps the caller's map, without copying it, under data.param_0; for example, {appCode:x}
        // becomes {data:{param_0:{appCode:x}}}.
        Map<String,Object> result = new HashMap<>();

        Map<String,Object> dataMap = new HashMap<>();
        dataMap.put("param_0",map);
        result.put("data",dataMap);

        return result;
    }

    /**
     * 设置默认头部的请求对象
     * @param map 参数
     * @param apiId apiId 值
     */
    private VivhRequest getVivhRequest(Map<String,Object> map, String apiId){
        VivhRequest requestData = new VivhRequest();
        requestData.setBody(map);
        // Attaches apiHeaders only after setAuth has stored a non-empty value; before that, or
        // after an empty auth, the request is sent without an apiHeader.
        if (apiHeaders != null && !apiHeaders.isEmpty()) {
            requestData.setApiHeader(apiHeaders);
        }
        requestData.setApiId(apiId);

        return requestData;
    }

    /**
     * 设置默认头部的请求对象
     * @param map 参数
     * @param apiId apiId 值
     */
    private VivhArrRequest getVivhArrRequest(Map<String,Object> map, String apiId){
        // Works like getVivhRequest, but the map becomes the single element of a JSON array body,
        // and apiHeaders is set even when it is null or empty.
        VivhArrRequest request = new VivhArrRequest();

        JSONArray jsonArray = new JSONArray();
        jsonArray.add(map);
        request.setBody(jsonArray);

        request.setApiHeader(apiHeaders);
        request.setApiId(apiId);

        return request;
    }


    /**
     * 设置默认头部的请求对象
     * @param map 参数
     * @param url 请求地址
     */
    private VivhRequest getUrlVivhRequest(Map<String,Object> map, String url){
        // The shared headers map is passed directly, so the request sees whatever setAuth last
        // left in it.
        VivhRequest requestData = new VivhRequest();
        requestData.setBody(map);
        requestData.setHeaders(headers);
        requestData.setUrl(url);

        return requestData;
    }

    /**
     * 设置默认头部的请求对象
     * @param map 参数
     * @param url 请求地址
     */
    private VivhArrRequest getUrlVivhArrRequest(Map<String,Object> map, String url){
        VivhArrRequest request = new VivhArrRequest();

        JSONArray jsonArray = new JSONArray();
        jsonArray.add(map);
        request.setBody(jsonArray);
        request.setApiHeader(apiHeaders);
        request.setUrl(url);

        return request;
    }


    @Override
    public Observable<EasyInfo.EasyResp<String>> uploadPhoto(String filePath, String user_img_key) {
        File file = new File(filePath);

        String uploadUrl = ServerConfig.baseUrl + "ms/user/uploadPhoto";

        return api.uploadPhoto(
                MultipartBody.Part.createFormData(
                        "file", file.getName(),
                        RequestBody.create(MediaType.parse("image/*"), file)

                ),
                RequestBody.create(JSON.toJSONString(getUrlVivhRequest(new HashMap<String,Object>(),uploadUrl)), MediaType.parse("text/plain"))
        );
    }



    /**
     * 绑定设备
     */
    @Override
    public Observable<EasyInfo.EasyResp<Void>> bindDevice(String deviceId,String equipmentName,
                                                        String userSid, String userNameCn,
                                                        String loginId, String equipmentSysVersion
    ){
        Map<String,Object> maps = new HashMap<>();
        // bindDevice and unbindDevice build identical maps and differ only in apiId, so a new
        // field must be added to both.
        maps.put("deviceId", deviceId);
        maps.put("equipmentName", equipmentName);
        // The fixed appName and the appId code are sent with every bind and every unbind.
        maps.put("appName", "\u667a\u7075\u52a8");
        maps.put("userSid", userSid);
        maps.put("userNameCn", userNameCn);
        maps.put("loginId", loginId);
        maps.put("appId", "7732486935");
        maps.put("sysPlatform", "ANDROID");
        maps.put("equipmentSysVersion", equipmentSysVersion);

        VivhRequest req = getVivhRequest(maps, "app.mine.device.bind");
        return api.bindDevice(req);
    }

    /**
     * 解绑设备
     */
    @Override
    public Observable<EasyInfo.EasyResp<Void>> unbindDevice(String deviceId,String equipmentName,
                                                   String userSid, String userNameCn,
                                                   String loginId, String equipmentSysVersion){
        Map<String,Object> maps = new HashMap<>();
        maps.put("deviceId", deviceId);
        maps.put("equipmentName", equipmentName);
        maps.put("appName", "\u667a\u7075\u52a8");
        maps.put("userSid", userSid);
        maps.put("userNameCn", userNameCn);
        maps.put("loginId", loginId);
        maps.put("appId", "7732486935");
        maps.put("sysPlatform", "ANDROID");
        maps.put("equipmentSysVersion", equipmentSysVersion);

        VivhRequest req = getVivhRequest(maps, "app.mine.device.unbind");
        return api.unbindDevice(req);
    }

    @Override
    public Observable<EasyInfo.EasyResp<JSONObject>> abcdef(String st, String end) {
        // The keys ab and cd carry st and end; the JSONObject goes to the service as it is, with
        // no apiId and no header, unlike the other methods.
        JSONObject params = new JSONObject();
        params.put("ab", st);
        params.put("cd", end);
        return api.abcdef(params);
    }

    @Override
    public Observable<EasyInfo.EasyResp<JSONObject>> getToDoCount(String appletIds) {
        Map<String,Object> maps = new HashMap<>();
        maps.put("appletIds", appletIds);
        // appletIds is sent as a single string and routed by a path-form apiId.
        return api.getToDoCount(getVivhRequest(maps, "/ac/todo-collect/findToDoCount4App"));
    }

    @Override
    public Observable<EasyInfo.EasyResp<DeptUserOrgVo>> getOrgFramework(String orgId) {
        Map<String,Object> maps = new HashMap<>();
        maps.put("orgSid", orgId);
        // Routed by URL, so the request carries the headers map rather than apiHeaders.
        return api.getOrgFramework(getUrlVivhRequest(maps, ServerConfig.baseUrl + "msMgt/addressBook/addressBookData"));
    }

}
