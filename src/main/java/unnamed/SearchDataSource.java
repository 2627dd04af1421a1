/*
 * Stores settings, login data, server choices and search history as MMKV entries, with lists and
 * objects kept as fastjson strings, and forwards each backend request to the API client. Both the
 * constructor and setCurrServer go through applyServer. That method rebuilds the client for the
 * chosen server and hands it the stored auth token, so a saved token carries over across server
 * switches. Every getter re-reads storage; no stored value is cached in fields.
 */
package unnamed;

import android.app.Application;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.support.retrofit.Retrofit2ConverterFactory;
import com.dg.vivhapp.R;
import com.dg.vivhapp.bean.http.EasyInfo.EasyResp;
import com.dg.vivhapp.bean.vo.EncryptVo;
import com.dg.vivhapp.bean.vo.HomeVo;
import com.dg.vivhapp.bean.vo.HomeWgtVo;
import com.dg.vivhapp.bean.vo.LoginSettingVo;
import com.dg.vivhapp.bean.vo.LoginVo;
import com.dg.vivhapp.bean.vo.SearchCompanyVo;
import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.rxjava3.core.Observable;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory;

/**
 * The repository: local state in MMKV and the backend through VivhApiClient. The server comes
 * from storage (default R.string.default_server) and goes to ServerConfig.
 */
public class SearchDataSource {

    /**
     * Needed for string resources; getCurrServer and getServerList read the default server from
     * it.
     */
    public final Application application;
    /**
     * Reassigned through applyServer at construction and on every setCurrServer call.
     */
    public VivhApiClient client;

    public SearchDataSource(Application application) {
        this.application = application;
        // application must already be set, because getCurrServer reads a string resource. Doing
        // this in the constructor also means client is assigned before any backend call.
        applyServer(getCurrServer());
    }

    /**
     * Fetched on each use rather than kept; MMKV has to be initialised before this class is used.
     */
    private static MMKV mmkv() {
        return MMKV.defaultMMKV();
    }

    /** Points ServerConfig and a new client (with the stored auth) at the server. */
    private void applyServer(String server) {
        // Must come before the builder, which reads ServerConfig.baseUrl; in the other order the
        // client would target the previous server.
        ServerConfig.setServer(server);
        // The synchronous call adapter runs each request on the thread that subscribes, so callers
        // choose the threading with subscribeOn.
        client = VivhApiClient.resetInstance(new Retrofit.Builder().baseUrl(ServerConfig.baseUrl)
                .addConverterFactory(Retrofit2ConverterFactory.create())
                .addCallAdapterFactory(RxJava3CallAdapterFactory.createSynchronous())
                .build().create(VivhService.class));
        // Carries the stored token over to the new client, or an empty string when none is stored.
        client.setAuth(mmkv().decodeString("auth", ""));
    }

    /**
     * A missing or empty entry, or a null parse result, yields a new empty ArrayList, so callers
     * never get null.
     */
    private static <T> List<T> list(String key, Class<T> type) {
        String json = mmkv().decodeString(key, "");
        List<T> list = TextUtils.isEmpty(json) ? null : JSON.parseArray(json, type);
        return list == null ? new ArrayList<>() : list;
    }

    public void setGuide() {
        mmkv().encode("isGuide", true);
    }

    public boolean getAgreement() {
        return mmkv().decodeBool("agreement", false);
    }

    public void setAgreement() {
        mmkv().encode("agreement", true);
    }

    public int getTheme() {
        return mmkv().decodeInt("theme", 1);
    }

    public void setTheme(int theme) {
        mmkv().encode("theme", theme);
    }

    public boolean isLoginRigAgreement() {
        return mmkv().decodeBool("login_rig_agreement", false);
    }

    public void setLoginRigAgreement() {
        mmkv().encode("login_rig_agreement", true);
    }

    /**
     * An empty stored value counts as unset. With nothing stored this returns the default server;
     * otherwise it returns the stored address unchanged.
     */
    public String getCurrServer() {
        String server = mmkv().decodeString("curr_server", "");
        return TextUtils.isEmpty(server) ? application.getString(R.string.default_server) : server;
    }

    /**
     * Written to storage before it is applied, so a later construction, which reads curr_server,
     * starts on this same server.
     */
    public void setCurrServer(String server) {
        mmkv().encode("curr_server", server);
        applyServer(server);
    }

    /** The added addresses; the default server when none was added. */
    public List<String> getServerList() {
        // The default is only added to the returned list, not written, so the stored entry stays
        // empty until addServer runs.
        List<String> list = list("server_list", String.class);
        if (list.isEmpty()) list.add(application.getString(R.string.default_server));
        return list;
    }

    /** Adds a new, non-empty address. */
    public void addServer(String server) {
        // Because this starts from getServerList, the first add also stores the default: adding A
        // to an empty store writes [default, A]. An empty or already listed address writes
        // nothing.
        List<String> list = getServerList();
        if (!TextUtils.isEmpty(server) && !list.contains(server)) {
            list.add(server);
            mmkv().encode("server_list", JSON.toJSONString(list));
        }
    }

    public void saveUserInfo(LoginVo loginVo) {
        mmkv().encode("user_info", JSON.toJSONString(loginVo));
    }

    /** Null when no user is stored. */
    public LoginVo getUserInfo() {
        return JSON.parseObject(mmkv().decodeString("user_info", ""), LoginVo.class);
    }

    /**
     * Re-parses the stored user on every call; a null parse result means logged out.
     */
    public boolean isLogin() {
        return getUserInfo() != null;
    }

    /** Logs out: user and auth removed, current login setting marked logged out, no more auth. */
    public void clearUserInfo() {
        // Both steps matter. The live client holds its own token, so clearing storage alone would
        // leave requests authorised until the next server switch.
        UserStorage.clearUserInfo(mmkv());
        client.setAuth(null);
    }

    /** Stores the settings under their login id and makes that id the current login ("isLogin"). */
    public void saveLoginSetting(LoginSettingVo vo) {
        UserStorage.saveSetting(mmkv(), vo);
        // Overwrites the previous isLogin value, so the most recently saved setting becomes the
        // current one.
        mmkv().encode("isLogin", vo.getLoginId());
    }

    public LoginSettingVo getLoginSetting(String loginId) {
        // A null or empty id returns null without touching storage; any other id is looked up
        // among all stored settings.
        return TextUtils.isEmpty(loginId) ? null : UserStorage.settings(mmkv()).get(loginId);
    }

    public LoginSettingVo getCurrentLoginSetting() {
        return UserStorage.currentSetting(mmkv());
    }

    public void setToPwdDialog(boolean toPwdDialog) {
        mmkv().encode("mmkv_to_pwd_dialog", toPwdDialog);
    }

    public void setToPermission(boolean toPermission) {
        mmkv().encode("mmkv_to_permission", toPermission);
    }

    /** Stores the token and sends it as Authorization from now on. */
    public void setAuth(String auth) {
        // Null is stored as an empty string, matching the empty default that applyServer reads
        // back; the client itself receives the original value.
        mmkv().encode("auth", auth == null ? "" : auth);
        client.setAuth(auth);
    }

    public SearchCompanyVo getCompany() {
        return JSON.parseObject(mmkv().decodeString("company", ""), SearchCompanyVo.class);
    }

    public void setCompany(SearchCompanyVo company) {
        mmkv().encode("company", company == null ? "" : JSON.toJSONString(company));
    }

    /** The saved applet search records, newest first. */
    public List<HomeWgtVo> getSearchRecords() {
        return list("search_records", HomeWgtVo.class);
    }

    public void saveSearchRecords(List<HomeWgtVo> records) {
        // A null list is saved as an empty JSON array, so the previous records are overwritten
        // rather than kept.
        mmkv().encode("search_records", JSON.toJSONString(records == null ? new ArrayList<>() : records));
    }

    public boolean containsSearch(HomeWgtVo item) {
        return getSearchRecords().contains(item);
    }

    /** Removes a saved record, or saves a new one first. */
    public void saveOrRemoveSearch(HomeWgtVo item) {
        List<HomeWgtVo> records = getSearchRecords();
        // A toggle. remove returns true when the item was present, so it is dropped; otherwise the
        // item goes to index 0. For example, [B, C] plus A gives [A, B, C], and repeating with A
        // gives [B, C].
        if (!records.remove(item)) records.add(0, item);
        saveSearchRecords(records);
    }

    // ---- backend calls

    public Observable<EasyResp<EncryptVo>> getPublicKey() {
        // Like every backend method below, this forwards to the client current at call time, so it
        // targets the server last applied.
        return client.getPublicKey();
    }

    public Observable<EasyResp<LoginVo>> login(String userId, String password, String key) {
        return client.login(userId, password, key);
    }

    public Observable<EasyResp<Void>> sendMsg(String num) {
        return client.sendMsg(num);
    }

    public Observable<EasyResp<Void>> register(String userNameCn, String identityId, String mobilePhone,
                                               String msgValidCode, String orgSid, String sex, int confirmFlag) {
        return client.register(userNameCn, identityId, mobilePhone, msgValidCode, orgSid, sex, confirmFlag);
    }

    public Observable<EasyResp<List<SearchCompanyVo>>> searchCompany(String company) {
        return client.searchCompany(company);
    }

    public Observable<EasyResp<List<SearchCompanyVo>>> searchOutCompany(String company) {
        return client.searchOutCompany(company);
    }

    public Observable<EasyResp<List<HomeWgtVo>>> searchApp(String keyword) {
        return client.searchApp(keyword);
    }

    public Observable<EasyResp<Void>> upAppLog(String operateType, String eqpId, String userId) {
        return client.upAppLog(operateType, eqpId, userId);
    }

    public Observable<EasyResp<String>> photoPath() {
        return client.photoPath();
    }

    public Observable<EasyResp<List<HomeVo>>> homeContent(String userID) {
        return client.homeContent(userID);
    }

    public Observable<EasyResp<Void>> changePwd(String userID, String newPwd, String oldPwd) {
        return client.changePwd(userID, newPwd, oldPwd);
    }

    public Observable<EasyResp<JSONObject>> abcdef(String st, String end) {
        return client.abcdef(st, end);
    }
}
