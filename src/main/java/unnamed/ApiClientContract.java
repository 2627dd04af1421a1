/*
 * Lists the app's server calls. Each returns an RxJava Observable of a response wrapper: either
 * Resp or EasyResp<T>, whose T is the typed payload (Void when there is no payload). Callers
 * compose their own schedulers and error handling onto these observables. getAuth and setAuth are
 * the only members that work synchronously, reading and writing an auth string instead of
 * returning a stream.
 */
package unnamed;

import com.alibaba.fastjson.JSONObject;
import com.dg.vivhapp.bean.http.EasyInfo.EasyResp;
import com.dg.vivhapp.bean.http.EasyInfo.Resp;
import com.dg.vivhapp.bean.vo.*;

import java.util.List;

import io.reactivex.rxjava3.core.Observable;

public interface ApiClientContract {
    /**
     * This overloads setPushState(String) below. A bare null argument matches both, so it does not
     * compile without a cast. This overload alone returns the plain Resp.
     */
    Observable<Resp> setPushState(Long itemId);
    Observable<EasyResp<EncryptVo>> getPublicKey();
    Observable<EasyResp<LoginVo>> login(String userId, String password, String key);
    Observable<EasyResp<List<PushGroupMsgVo>>> getMsgList();
    Observable<EasyResp<MsgPageInfoVo>> getGroupDetailMsgList(int page, int limit, String msgGroupId, String params, int status);
    Observable<EasyResp<MsgDetailVo>> setMsgPushState(String sid);
    Observable<EasyResp<Void>> setPushState(String sid);
    Observable<EasyResp<Void>> allRead(String sid);
    Observable<EasyResp<VersionVo>> getUpdateInfo(String userId);
    Observable<EasyResp<Void>> sendMsg(String num);
    Observable<EasyResp<Void>> regLogistics(String loginId);
    Observable<EasyResp<Void>> register(String userNameCn, String identityId, String mobilePhone, String msgValidCode, String orgSid, String sex, int confirmFlag);
    Observable<EasyResp<MineVo>> getBindState(String userSid);
    Observable<EasyResp<List<PermissionVo>>> appletPermissions(String appId);
    Observable<EasyResp<Void>> setPermission(String permissions);
    Observable<EasyResp<DeptUserOrgVo>> getMyDept(String orgId);
    Observable<EasyResp<DeptUserOrgVo>> searchPerson(String name);
    /**
     * Reads the auth string directly, with no Observable.
     */
    String getAuth();
    void setAuth(String auth);
    Observable<EasyResp<List<DeptUserOrgVo.UserVo>>> getCollectUserList(String userSid);
    Observable<EasyResp<Void>> addCollectUser(String userSid, String friendID);
    Observable<EasyResp<Void>> removeCollectUser(String userSid, String friendID);
    Observable<EasyResp<List<SearchCompanyVo>>> searchCompany(String company);
    Observable<EasyResp<List<SearchCompanyVo>>> searchOutCompany(String company);
    Observable<EasyResp<List<HomeWgtVo>>> searchApp(String keyword);
    Observable<EasyResp<Void>> upAppLog(String operateType, String eqpId, String userId);
    Observable<EasyResp<Void>> upAppletLog(String resId, String eqpId, String userId, String appId);
    Observable<EasyResp<String>> photoPath();
    Observable<EasyResp<String>> bannerPath();
    Observable<EasyResp<List<HomeVo>>> homeContent(String userID);
    Observable<EasyResp<Void>> unregister(String idCard);
    Observable<EasyResp<Void>> changePwd(String userID, String newPwd, String oldPwd);
    Observable<EasyResp<String>> uploadPhoto(String filePath, String user_img_key);
    Observable<EasyResp<Void>> bindDevice(String deviceId, String equipmentName, String userSid, String userNameCn, String loginId, String equipmentSysVersion);
    Observable<EasyResp<Void>> unbindDevice(String deviceId, String equipmentName, String userSid, String userNameCn, String loginId, String equipmentSysVersion);
    /**
     * Takes two strings and returns the payload as an untyped fastjson JSONObject.
     */
    Observable<EasyResp<JSONObject>> abcdef(String st, String end);
    Observable<EasyResp<JSONObject>> getToDoCount(String appletIds);
    Observable<EasyResp<DeptUserOrgVo>> getOrgFramework(String orgId);
}
