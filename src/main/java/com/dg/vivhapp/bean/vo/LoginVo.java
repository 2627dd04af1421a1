package com.dg.vivhapp.bean.vo;

/** The logged-in user as login returns it; realPwd only when the password is remembered. */
public class LoginVo extends BaseVo {

    public String sid;
    public String upcUserId;
    public String userNameCn;
    public String token;
    public String mobilePhone;
    public String realPwd;

    public String getSid() { return sid; }
    public String getUpcUserId() { return upcUserId; }
    public void setUpcUserId(String upcUserId) { this.upcUserId = upcUserId; }
    public String getUserNameCn() { return userNameCn; }
    public String getToken() { return token; }
    public String getMobilePhone() { return mobilePhone; }
    public void setRealPwd(String realPwd) { this.realPwd = realPwd; }
}
