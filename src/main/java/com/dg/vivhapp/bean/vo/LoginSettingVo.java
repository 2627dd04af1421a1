/*
 * Per-account login preferences: the stored password, auto-login, remember and logout flags, and a
 * sid. Each field is public and has a getter and a setter, except sid, which has only a setter.
 */
package com.dg.vivhapp.bean.vo;

/** Login settings of one account, stored as JSON in a map keyed by loginId. */
public class LoginSettingVo extends BaseVo {

    public String loginId;
    public String pwd;
    /**
     * Booleans start as false, so a new instance neither auto-logs in nor remembers the password.
     */
    public boolean auto;
    public boolean remember;
    public String sid;
    public boolean logout;

    public String getLoginId() { return loginId; }
    public void setLoginId(String loginId) { this.loginId = loginId; }
    public String getPwd() { return pwd; }
    public void setPwd(String pwd) { this.pwd = pwd; }
    public boolean isAuto() { return auto; }
    public void setAuto(boolean auto) { this.auto = auto; }
    public boolean isRemember() { return remember; }
    public void setRemember(boolean remember) { this.remember = remember; }
    public void setSid(String sid) { this.sid = sid; }
    public boolean isLogout() { return logout; }
    public void setLogout(boolean logout) { this.logout = logout; }
}
