package unnamed;

import com.alibaba.fastjson.JSONObject;
import com.dg.vivhapp.bean.http.EasyInfo;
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

/**
 * The backend calls. VivhApiClient sends them; SearchDataSource hands them on to it.
 */
public interface ApiClientContract {

    Observable<EasyInfo.Resp> setPushState(Long itemId);

    Observable<EasyInfo.EasyResp<EncryptVo>> getPublicKey();

    Observable<EasyInfo.EasyResp<LoginVo>> login(String userId, String password, String key);

    Observable<EasyInfo.EasyResp<List<PushGroupMsgVo>>> getMsgList();

    Observable<EasyInfo.EasyResp<MsgPageInfoVo>> getGroupDetailMsgList(int page, int limit, String msgGroupId, String params, int status);

    Observable<EasyInfo.EasyResp<MsgDetailVo>> setMsgPushState(String sid);

    Observable<EasyInfo.EasyResp<Void>> setPushState(String sid);

    Observable<EasyInfo.EasyResp<Void>> allRead(String sid);

    Observable<EasyInfo.EasyResp<VersionVo>> getUpdateInfo(String userId);

    Observable<EasyInfo.EasyResp<Void>> sendMsg(String num);

    Observable<EasyInfo.EasyResp<Void>> regLogistics(String loginId);

    Observable<EasyInfo.EasyResp<Void>> register(String userNameCn, String identityId, String mobilePhone, String msgValidCode, String orgSid, String sex, int confirmFlag);

    Observable<EasyInfo.EasyResp<MineVo>> getBindState(String userSid);

    Observable<EasyInfo.EasyResp<List<PermissionVo>>> appletPermissions(String appId);

    Observable<EasyInfo.EasyResp<Void>> setPermission(String permissions);

    Observable<EasyInfo.EasyResp<DeptUserOrgVo>> getMyDept(String orgId);

    Observable<EasyInfo.EasyResp<DeptUserOrgVo>> searchPerson(String name);

    String getAuth();

    void setAuth(String auth);

    Observable<EasyInfo.EasyResp<List<DeptUserOrgVo.UserVo>>> getCollectUserList(String userSid);

    Observable<EasyInfo.EasyResp<Void>> addCollectUser(String addType, String friendID);

    Observable<EasyInfo.EasyResp<Void>> removeCollectUser(String addType, String friendID);

    Observable<EasyInfo.EasyResp<List<SearchCompanyVo>>> searchCompany(String company);

    Observable<EasyInfo.EasyResp<List<SearchCompanyVo>>> searchOutCompany(String company);

    Observable<EasyInfo.EasyResp<List<HomeWgtVo>>> searchApp(String keyword);

    Observable<EasyInfo.EasyResp<Void>> upAppLog(String resId, String eqpId, String userId);

    Observable<EasyInfo.EasyResp<Void>> upAppletLog(String resId, String eqpId, String userId, String appId);

    Observable<EasyInfo.EasyResp<String>> photoPath();

    Observable<EasyInfo.EasyResp<String>> bannerPath();

    Observable<EasyInfo.EasyResp<List<HomeVo>>> homeContent(String userID);

    Observable<EasyInfo.EasyResp<Void>> unregister(String idCard);

    Observable<EasyInfo.EasyResp<Void>> changePwd(String userID, String newPwd, String oldPwd);

    Observable<EasyInfo.EasyResp<String>> uploadPhoto(String filePath, String user_img_key);

    Observable<EasyInfo.EasyResp<Void>> bindDevice(String deviceId, String equipmentName, String userSid, String userNameCn, String loginId, String equipmentSysVersion);

    Observable<EasyInfo.EasyResp<Void>> unbindDevice(String deviceId, String equipmentName, String userSid, String userNameCn, String loginId, String equipmentSysVersion);

    Observable<EasyInfo.EasyResp<JSONObject>> abcdef(String st, String end);

    Observable<EasyInfo.EasyResp<JSONObject>> getToDoCount(String appletIds);

    Observable<EasyInfo.EasyResp<DeptUserOrgVo>> getOrgFramework(String orgId);
}
