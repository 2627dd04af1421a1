package unnamed;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.dg.vivhapp.bean.vo.LoginSettingVo;
import com.tencent.mmkv.MMKV;

import java.util.HashMap;

/**
 * The stored login state. MainActivity reads "isLogin" (the last login id) and
 * "login_setting_info" (JSON map login id -> LoginSettingVo) itself.
 */
public class UserStorage {

    static HashMap<String, LoginSettingVo> settings(MMKV mmkv) {
        HashMap<String, LoginSettingVo> map = JSON.parseObject(mmkv.decodeString("login_setting_info", ""),
                new TypeReference<HashMap<String, LoginSettingVo>>() {
                });
        return map == null ? new HashMap<>() : map;
    }

    static void saveSetting(MMKV mmkv, LoginSettingVo vo) {
        HashMap<String, LoginSettingVo> map = settings(mmkv);
        map.put(vo.getLoginId(), vo);
        mmkv.encode("login_setting_info", JSON.toJSONString(map));
    }

    static LoginSettingVo currentSetting(MMKV mmkv) {
        return settings(mmkv).get(mmkv.decodeString("isLogin", ""));
    }

    /** Removes the user and auth; the current login setting is marked logged out. */
    public static void clearUserInfo(MMKV mmkv) {
        mmkv.removeValuesForKeys(new String[]{"user_info", "auth"});
        LoginSettingVo current = currentSetting(mmkv);
        if (current != null) {
            current.setLogout(true);
            saveSetting(mmkv, current);
        }
    }
}
