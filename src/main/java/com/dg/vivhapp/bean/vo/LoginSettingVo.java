package com.dg.vivhapp.bean.vo;

/**
 * Login settings of one account, stored as JSON in a map keyed by loginId.
 */
public class LoginSettingVo extends BaseVo {

    private String loginId;	// 登录账号
    private String pwd;	// 密码
    private boolean auto;	// 自动登录
    private boolean remember;	// 记住密码
    private String sid;	// 用户sid
    private boolean logout;	// 已退出登录

    public String getLoginId() {
        return loginId;
    }

    public void setLoginId(String loginId) {
        this.loginId = loginId;
    }

    public String getPwd() {
        return pwd;
    }

    public void setPwd(String pwd) {
        this.pwd = pwd;
    }

    public boolean isAuto() {
        return auto;
    }

    public void setAuto(boolean auto) {
        this.auto = auto;
    }

    public boolean isRemember() {
        return remember;
    }

    public void setRemember(boolean remember) {
        this.remember = remember;
    }

    public String getSid() {
        return sid;
    }

    public void setSid(String sid) {
        this.sid = sid;
    }

    public boolean isLogout() {
        return logout;
    }

    public void setLogout(boolean logout) {
        this.logout = logout;
    }
}
