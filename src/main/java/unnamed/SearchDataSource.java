package unnamed;

import android.app.Application;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.support.retrofit.Retrofit2ConverterFactory;
import com.dg.vivhapp.R;
import com.dg.vivhapp.bean.http.EasyInfo;
import com.dg.vivhapp.bean.vo.DeptUserOrgVo;
import com.dg.vivhapp.bean.vo.EncryptVo;
import com.dg.vivhapp.bean.vo.HomeVo;
import com.dg.vivhapp.bean.vo.HomeWgtVo;
import com.dg.vivhapp.bean.vo.LoginSettingVo;
import com.dg.vivhapp.bean.vo.LoginVo;
import com.dg.vivhapp.bean.vo.MineVo;
import com.dg.vivhapp.bean.vo.MsgDetailVo;
import com.dg.vivhapp.bean.vo.MsgPageInfoVo;
import com.dg.vivhapp.bean.vo.PermissionVo;
import com.dg.vivhapp.bean.vo.PushGroupMsgVo;
import com.dg.vivhapp.bean.vo.SearchCompanyVo;
import com.dg.vivhapp.bean.vo.VersionVo;
import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import io.reactivex.rxjava3.core.Observable;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory;

/**
 * The repository: local state in MMKV (defaultMMKV) and the backend through VivhApiClient. The
 * server comes from storage (default: R.string.default_server) and is applied to ServerConfig
 * when the repository is made and whenever it changes.
 */
public class SearchDataSource implements ApiClientContract {

    public static final String KEY_GUIDE = "isGuide";
    public static final String KEY_CURR_SERVER = "curr_server";
    public static final String KEY_SERVER_LIST = "server_list";
    public static final String KEY_AGREEMENT = "agreement";
    public static final String KEY_THEME = "theme";
    public static final String KEY_LOGIN_RIG_AGREEMENT = "login_rig_agreement";
    public static final String KEY_COMPANY = "company";
    public static final String KEY_SEARCH_RECORDS = "search_records";

    public final Application application;
    public VivhApiClient client;

    public SearchDataSource(Application application) {
        this.application = application;
        ServerConfig.setServer(getCurrServer());
        client = VivhApiClient.resetInstance(createService());
        client.setAuth(UserStorage.getAuth(mmkv()));
    }

    private MMKV mmkv() {
        return MMKV.defaultMMKV();
    }

    /**
     * A Retrofit service on the current ServerConfig.baseUrl.
     */
    public static VivhService createService() {
        OkHttpClient okHttpClient = new OkHttpClient.Builder()
                .connectTimeout(15, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .writeTimeout(30, TimeUnit.SECONDS)
                .build();
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(ServerConfig.baseUrl)
                .client(okHttpClient)
                .addConverterFactory(Retrofit2ConverterFactory.create())
                .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
                .build();
        return retrofit.create(VivhService.class);
    }

    // ---- guide, agreement, theme

    public boolean isGuide() {
        return mmkv().decodeBool(KEY_GUIDE, false);
    }

    public void setGuide() {
        mmkv().encode(KEY_GUIDE, true);
    }

    public boolean getAgreement() {
        return mmkv().decodeBool(KEY_AGREEMENT, false);
    }

    public void setAgreement() {
        mmkv().encode(KEY_AGREEMENT, true);
    }

    public int getTheme() {
        return mmkv().decodeInt(KEY_THEME, 1);
    }

    public void setTheme(int theme) {
        mmkv().encode(KEY_THEME, theme);
    }

    public boolean isLoginRigAgreement() {
        return mmkv().decodeBool(KEY_LOGIN_RIG_AGREEMENT, false);
    }

    public void setLoginRigAgreement() {
        mmkv().encode(KEY_LOGIN_RIG_AGREEMENT, true);
    }

    // ---- server

    public String getCurrServer() {
        String server = mmkv().decodeString(KEY_CURR_SERVER, "");
        if (TextUtils.isEmpty(server)) {
            return application.getString(R.string.default_server);
        }
        return server;
    }

    /**
     * Stores the server, applies it to ServerConfig and rebuilds the client on it, keeping the
     * stored auth.
     */
    public void setCurrServer(String server) {
        mmkv().encode(KEY_CURR_SERVER, server);
        ServerConfig.setServer(server);
        client = VivhApiClient.resetInstance(createService());
        client.setAuth(UserStorage.getAuth(mmkv()));
    }

    /**
     * The added server addresses; the default server when none was added.
     */
    public List<String> getServerList() {
        String json = mmkv().decodeString(KEY_SERVER_LIST, "");
        List<String> list = null;
        if (!TextUtils.isEmpty(json)) {
            list = JSON.parseArray(json, String.class);
        }
        if (list == null || list.isEmpty()) {
            list = new ArrayList<>();
            list.add(application.getString(R.string.default_server));
        }
        return list;
    }

    /**
     * Adds an address once; an empty or known address is ignored.
     */
    public void addServer(String server) {
        if (TextUtils.isEmpty(server)) {
            return;
        }
        List<String> list = getServerList();
        if (!list.contains(server)) {
            list.add(server);
            mmkv().encode(KEY_SERVER_LIST, JSON.toJSONString(list));
        }
    }

    // ---- user and login state

    public void saveUserInfo(LoginVo loginVo) {
        UserStorage.saveUserInfo(mmkv(), loginVo);
    }

    public LoginVo getUserInfo() {
        return UserStorage.getUserInfo(mmkv());
    }

    public boolean isLogin() {
        return getUserInfo() != null;
    }

    /**
     * Logs out: the user and auth are removed, the current login setting is marked logged out and
     * the client sends no Authorization any more.
     */
    public void clearUserInfo() {
        UserStorage.clearUserInfo(mmkv());
        client.setAuth(null);
    }

    public void saveLoginSetting(LoginSettingVo loginSettingVo) {
        UserStorage.saveLoginSetting(mmkv(), loginSettingVo);
    }

    public LoginSettingVo getLoginSetting(String loginId) {
        return UserStorage.getLoginSetting(mmkv(), loginId);
    }

    public LoginSettingVo getCurrentLoginSetting() {
        return UserStorage.getCurrentLoginSetting(mmkv());
    }

    public void setToPwdDialog(boolean toPwdDialog) {
        mmkv().encode(UserStorage.KEY_TO_PWD_DIALOG, toPwdDialog);
    }

    public boolean isToPwdDialog() {
        return mmkv().decodeBool(UserStorage.KEY_TO_PWD_DIALOG, false);
    }

    public void setToPermission(boolean toPermission) {
        mmkv().encode(UserStorage.KEY_TO_PERMISSION, toPermission);
    }

    public boolean isToPermission() {
        return mmkv().decodeBool(UserStorage.KEY_TO_PERMISSION, false);
    }

    @Override
    public String getAuth() {
        return client.getAuth();
    }

    /**
     * Stores the token and sends it as Authorization from now on.
     */
    @Override
    public void setAuth(String auth) {
        UserStorage.setAuth(mmkv(), auth);
        client.setAuth(auth);
    }

    // ---- company

    public SearchCompanyVo getCompany() {
        String json = mmkv().decodeString(KEY_COMPANY, "");
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        return JSON.parseObject(json, SearchCompanyVo.class);
    }

    public void setCompany(SearchCompanyVo company) {
        if (company == null) {
            mmkv().removeValueForKey(KEY_COMPANY);
        } else {
            mmkv().encode(KEY_COMPANY, JSON.toJSONString(company));
        }
    }

    // ---- applet search history

    /**
     * The saved records, newest first; never null.
     */
    public List<HomeWgtVo> getSearchRecords() {
        String json = mmkv().decodeString(KEY_SEARCH_RECORDS, "");
        List<HomeWgtVo> list = null;
        if (!TextUtils.isEmpty(json)) {
            list = JSON.parseArray(json, HomeWgtVo.class);
        }
        return list == null ? new ArrayList<HomeWgtVo>() : list;
    }

    public void saveSearchRecords(List<HomeWgtVo> records) {
        List<HomeWgtVo> list = records == null ? new ArrayList<HomeWgtVo>() : records;
        mmkv().encode(KEY_SEARCH_RECORDS, JSON.toJSONString(list));
    }

    public boolean containsSearch(HomeWgtVo item) {
        return getSearchRecords().contains(item);
    }

    /**
     * Removes a saved record, or saves a new one first.
     */
    public void saveOrRemoveSearch(HomeWgtVo item) {
        List<HomeWgtVo> records = getSearchRecords();
        if (records.contains(item)) {
            records.remove(item);
        } else {
            records.add(0, item);
        }
        saveSearchRecords(records);
    }

    // ---- backend calls

    @Override
    public Observable<EasyInfo.Resp> setPushState(Long itemId) {
        return client.setPushState(itemId);
    }

    @Override
    public Observable<EasyInfo.EasyResp<EncryptVo>> getPublicKey() {
        return client.getPublicKey();
    }

    @Override
    public Observable<EasyInfo.EasyResp<LoginVo>> login(String userId, String password, String key) {
        return client.login(userId, password, key);
    }

    @Override
    public Observable<EasyInfo.EasyResp<List<PushGroupMsgVo>>> getMsgList() {
        return client.getMsgList();
    }

    @Override
    public Observable<EasyInfo.EasyResp<MsgPageInfoVo>> getGroupDetailMsgList(int page, int limit, String msgGroupId, String params, int status) {
        return client.getGroupDetailMsgList(page, limit, msgGroupId, params, status);
    }

    @Override
    public Observable<EasyInfo.EasyResp<MsgDetailVo>> setMsgPushState(String sid) {
        return client.setMsgPushState(sid);
    }

    @Override
    public Observable<EasyInfo.EasyResp<Void>> setPushState(String sid) {
        return client.setPushState(sid);
    }

    @Override
    public Observable<EasyInfo.EasyResp<Void>> allRead(String sid) {
        return client.allRead(sid);
    }

    @Override
    public Observable<EasyInfo.EasyResp<VersionVo>> getUpdateInfo(String userId) {
        return client.getUpdateInfo(userId);
    }

    @Override
    public Observable<EasyInfo.EasyResp<Void>> sendMsg(String num) {
        return client.sendMsg(num);
    }

    @Override
    public Observable<EasyInfo.EasyResp<Void>> regLogistics(String loginId) {
        return client.regLogistics(loginId);
    }

    @Override
    public Observable<EasyInfo.EasyResp<Void>> register(String userNameCn, String identityId, String mobilePhone, String msgValidCode, String orgSid, String sex, int confirmFlag) {
        return client.register(userNameCn, identityId, mobilePhone, msgValidCode, orgSid, sex, confirmFlag);
    }

    @Override
    public Observable<EasyInfo.EasyResp<MineVo>> getBindState(String userSid) {
        return client.getBindState(userSid);
    }

    @Override
    public Observable<EasyInfo.EasyResp<List<PermissionVo>>> appletPermissions(String appId) {
        return client.appletPermissions(appId);
    }

    @Override
    public Observable<EasyInfo.EasyResp<Void>> setPermission(String permissions) {
        return client.setPermission(permissions);
    }

    @Override
    public Observable<EasyInfo.EasyResp<DeptUserOrgVo>> getMyDept(String orgId) {
        return client.getMyDept(orgId);
    }

    @Override
    public Observable<EasyInfo.EasyResp<DeptUserOrgVo>> searchPerson(String name) {
        return client.searchPerson(name);
    }

    @Override
    public Observable<EasyInfo.EasyResp<List<DeptUserOrgVo.UserVo>>> getCollectUserList(String userSid) {
        return client.getCollectUserList(userSid);
    }

    @Override
    public Observable<EasyInfo.EasyResp<Void>> addCollectUser(String addType, String friendID) {
        return client.addCollectUser(addType, friendID);
    }

    @Override
    public Observable<EasyInfo.EasyResp<Void>> removeCollectUser(String addType, String friendID) {
        return client.removeCollectUser(addType, friendID);
    }

    @Override
    public Observable<EasyInfo.EasyResp<List<SearchCompanyVo>>> searchCompany(String company) {
        return client.searchCompany(company);
    }

    @Override
    public Observable<EasyInfo.EasyResp<List<SearchCompanyVo>>> searchOutCompany(String company) {
        return client.searchOutCompany(company);
    }

    @Override
    public Observable<EasyInfo.EasyResp<List<HomeWgtVo>>> searchApp(String keyword) {
        return client.searchApp(keyword);
    }

    @Override
    public Observable<EasyInfo.EasyResp<Void>> upAppLog(String resId, String eqpId, String userId) {
        return client.upAppLog(resId, eqpId, userId);
    }

    @Override
    public Observable<EasyInfo.EasyResp<Void>> upAppletLog(String resId, String eqpId, String userId, String appId) {
        return client.upAppletLog(resId, eqpId, userId, appId);
    }

    @Override
    public Observable<EasyInfo.EasyResp<String>> photoPath() {
        return client.photoPath();
    }

    @Override
    public Observable<EasyInfo.EasyResp<String>> bannerPath() {
        return client.bannerPath();
    }

    @Override
    public Observable<EasyInfo.EasyResp<List<HomeVo>>> homeContent(String userID) {
        return client.homeContent(userID);
    }

    @Override
    public Observable<EasyInfo.EasyResp<Void>> unregister(String idCard) {
        return client.unregister(idCard);
    }

    @Override
    public Observable<EasyInfo.EasyResp<Void>> changePwd(String userID, String newPwd, String oldPwd) {
        return client.changePwd(userID, newPwd, oldPwd);
    }

    @Override
    public Observable<EasyInfo.EasyResp<String>> uploadPhoto(String filePath, String user_img_key) {
        return client.uploadPhoto(filePath, user_img_key);
    }

    @Override
    public Observable<EasyInfo.EasyResp<Void>> bindDevice(String deviceId, String equipmentName, String userSid, String userNameCn, String loginId, String equipmentSysVersion) {
        return client.bindDevice(deviceId, equipmentName, userSid, userNameCn, loginId, equipmentSysVersion);
    }

    @Override
    public Observable<EasyInfo.EasyResp<Void>> unbindDevice(String deviceId, String equipmentName, String userSid, String userNameCn, String loginId, String equipmentSysVersion) {
        return client.unbindDevice(deviceId, equipmentName, userSid, userNameCn, loginId, equipmentSysVersion);
    }

    @Override
    public Observable<EasyInfo.EasyResp<JSONObject>> abcdef(String st, String end) {
        return client.abcdef(st, end);
    }

    @Override
    public Observable<EasyInfo.EasyResp<JSONObject>> getToDoCount(String appletIds) {
        return client.getToDoCount(appletIds);
    }

    @Override
    public Observable<EasyInfo.EasyResp<DeptUserOrgVo>> getOrgFramework(String orgId) {
        return client.getOrgFramework(orgId);
    }
}
