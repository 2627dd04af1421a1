package com.dg.vivhapp.bean.vo;

import java.io.Serializable;

/**
 * Address book data of one level; screens pass its person, department and organisation on.
 */
public class DeptUserOrgVo extends BaseVo {

    public static class UserVo implements Serializable {
        public String userNameCn;	// 姓名

        public String getUserNameCn() { return userNameCn; }
        public void setUserNameCn(String userNameCn) { this.userNameCn = userNameCn; }
    }

    public static class DeptVo implements Serializable {
    }

    public static class OrgVo implements Serializable {
    }
}
