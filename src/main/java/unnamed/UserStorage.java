package unnamed;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.dg.vivhapp.bean.vo.LoginSettingVo;
import com.dg.vivhapp.bean.vo.LoginVo;
import com.tencent.mmkv.MMKV;

import java.util.HashMap;
import java.util.Map;

/**
 * The stored user: its keys and the helpers that read and write them. MainActivity reads
 * KEY_IS_LOGIN and KEY_LOGIN_SETTING directly, so their formats stay as they are: the last login
 * id, and a JSON map from login id to LoginSettingVo.
 */
public class UserStorage {

    public static final String KEY_USER_INFO = "user_info";
    public static final String KEY_AUTH = "auth";
    public static final String KEY_IS_LOGIN = "isLogin";
    public static final String KEY_LOGIN_SETTING = "login_setting_info";
    public static final String KEY_TO_PWD_DIALOG = "mmkv_to_pwd_dialog";
    public static final String KEY_TO_PERMISSION = "mmkv_to_permission";

    public static void saveUserInfo(MMKV mmkv, LoginVo loginVo) {
        mmkv.encode(KEY_USER_INFO, JSON.toJSONString(loginVo));
    }

    /**
     * Null when no user is stored.
     */
    public static LoginVo getUserInfo(MMKV mmkv) {
        String json = mmkv.decodeString(KEY_USER_INFO, "");
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        return JSON.parseObject(json, LoginVo.class);
    }

    public static void setAuth(MMKV mmkv, String auth) {
        mmkv.encode(KEY_AUTH, auth == null ? "" : auth);
    }

    public static String getAuth(MMKV mmkv) {
        return mmkv.decodeString(KEY_AUTH, "");
    }

    /**
     * Every account's settings by login id; empty when none are stored.
     */
    public static Map<String, LoginSettingVo> getLoginSettings(MMKV mmkv) {
        String json = mmkv.decodeString(KEY_LOGIN_SETTING, "");
        Map<String, LoginSettingVo> map = null;
        if (!TextUtils.isEmpty(json)) {
            map = JSON.parseObject(json, new TypeReference<HashMap<String, LoginSettingVo>>() {
            });
        }
        return map == null ? new HashMap<String, LoginSettingVo>() : map;
    }

    /**
     * Stores the settings under their login id and makes that id the current login.
     */
    public static void saveLoginSetting(MMKV mmkv, LoginSettingVo vo) {
        Map<String, LoginSettingVo> map = getLoginSettings(mmkv);
        map.put(vo.getLoginId(), vo);
        mmkv.encode(KEY_LOGIN_SETTING, JSON.toJSONString(map));
        mmkv.encode(KEY_IS_LOGIN, vo.getLoginId());
    }

    public static LoginSettingVo getLoginSetting(MMKV mmkv, String loginId) {
        if (TextUtils.isEmpty(loginId)) {
            return null;
        }
        return getLoginSettings(mmkv).get(loginId);
    }

    /**
     * The settings of the last login id, or null.
     */
    public static LoginSettingVo getCurrentLoginSetting(MMKV mmkv) {
        return getLoginSetting(mmkv, mmkv.decodeString(KEY_IS_LOGIN, ""));
    }

    /**
     * Removes the stored user and auth, and marks the current login setting as logged out so the
     * next start opens login.
     */
    public static void clearUserInfo(MMKV mmkv) {
        mmkv.removeValuesForKeys(new String[]{KEY_USER_INFO, KEY_AUTH});
        LoginSettingVo current = getCurrentLoginSetting(mmkv);
        if (current != null) {
            current.setLogout(true);
            Map<String, LoginSettingVo> map = getLoginSettings(mmkv);
            map.put(current.getLoginId(), current);
            mmkv.encode(KEY_LOGIN_SETTING, JSON.toJSONString(map));
        }
    }
}
