package com.dg.vivhapp.bean.vo;

import java.io.Serializable;
import java.util.List;

/**
 * Address book data: the people, departments and organisations of one level.
 */
public class DeptUserOrgVo extends BaseVo {

    private OrgVo org;	// 当前组织
    private List<UserVo> userList;	// 人员
    private List<DeptVo> deptList;	// 部门
    private List<OrgVo> orgList;	// 下级组织

    public OrgVo getOrg() {
        return org;
    }

    public void setOrg(OrgVo org) {
        this.org = org;
    }

    public List<UserVo> getUserList() {
        return userList;
    }

    public void setUserList(List<UserVo> userList) {
        this.userList = userList;
    }

    public List<DeptVo> getDeptList() {
        return deptList;
    }

    public void setDeptList(List<DeptVo> deptList) {
        this.deptList = deptList;
    }

    public List<OrgVo> getOrgList() {
        return orgList;
    }

    public void setOrgList(List<OrgVo> orgList) {
        this.orgList = orgList;
    }

    /**
     * One person.
     */
    public static class UserVo implements Serializable {

        private String sid;	// 用户sid
        private String userNameCn;	// 姓名
        private String mobilePhone;	// 手机号
        private String email;	// 邮箱
        private String deptName;	// 部门
        private String orgName;	// 单位
        private String position;	// 职位
        private String photo;	// 头像
        private boolean collect;	// 已收藏

        public String getSid() {
            return sid;
        }

        public void setSid(String sid) {
            this.sid = sid;
        }

        public String getUserNameCn() {
            return userNameCn;
        }

        public void setUserNameCn(String userNameCn) {
            this.userNameCn = userNameCn;
        }

        public String getMobilePhone() {
            return mobilePhone;
        }

        public void setMobilePhone(String mobilePhone) {
            this.mobilePhone = mobilePhone;
        }

        public String getEmail() {
            return email;
        }

        public void setEmail(String email) {
            this.email = email;
        }

        public String getDeptName() {
            return deptName;
        }

        public void setDeptName(String deptName) {
            this.deptName = deptName;
        }

        public String getOrgName() {
            return orgName;
        }

        public void setOrgName(String orgName) {
            this.orgName = orgName;
        }

        public String getPosition() {
            return position;
        }

        public void setPosition(String position) {
            this.position = position;
        }

        public String getPhoto() {
            return photo;
        }

        public void setPhoto(String photo) {
            this.photo = photo;
        }

        public boolean isCollect() {
            return collect;
        }

        public void setCollect(boolean collect) {
            this.collect = collect;
        }
    }

    /**
     * One department.
     */
    public static class DeptVo implements Serializable {

        private String deptId;	// 部门id
        private String deptName;	// 部门名称
        private int userCount;	// 人数

        public String getDeptId() {
            return deptId;
        }

        public void setDeptId(String deptId) {
            this.deptId = deptId;
        }

        public String getDeptName() {
            return deptName;
        }

        public void setDeptName(String deptName) {
            this.deptName = deptName;
        }

        public int getUserCount() {
            return userCount;
        }

        public void setUserCount(int userCount) {
            this.userCount = userCount;
        }
    }

    /**
     * One organisation.
     */
    public static class OrgVo implements Serializable {

        private String orgId;	// 组织id
        private String orgName;	// 组织名称
        private String orgShortName;	// 简称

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

        public String getOrgShortName() {
            return orgShortName;
        }

        public void setOrgShortName(String orgShortName) {
            this.orgShortName = orgShortName;
        }
    }
}
