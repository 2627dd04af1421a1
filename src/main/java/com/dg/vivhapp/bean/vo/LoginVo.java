package com.dg.vivhapp.bean.vo;

/**
 * The logged-in user as the login call returns it. realPwd is kept only when the password is
 * remembered.
 */
public class LoginVo extends BaseVo {

    private String sid;	// 用户sid
    private String upcUserId;	// 登录账号
    private String userNameCn;	// 用户名
    private String token;	// 令牌
    private String orgId;	// 组织id
    private String orgName;	// 组织名称
    private String mobilePhone;	// 手机号
    private String realPwd;	// 记住的密码

    public String getSid() {
        return sid;
    }

    public void setSid(String sid) {
        this.sid = sid;
    }

    public String getUpcUserId() {
        return upcUserId;
    }

    public void setUpcUserId(String upcUserId) {
        this.upcUserId = upcUserId;
    }

    public String getUserNameCn() {
        return userNameCn;
    }

    public void setUserNameCn(String userNameCn) {
        this.userNameCn = userNameCn;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getOrgId() {
        return orgId;
    }

    public void setOrgId(String orgId) {
        this.orgId = orgId;
    }

    public String getOrgName() {
        return orgName;
    }

    public void setOrgName(String orgName) {
        this.orgName = orgName;
    }

    public String getMobilePhone() {
        return mobilePhone;
    }

    public void setMobilePhone(String mobilePhone) {
        this.mobilePhone = mobilePhone;
    }

    public String getRealPwd() {
        return realPwd;
    }

    public void setRealPwd(String realPwd) {
        this.realPwd = realPwd;
    }
}
