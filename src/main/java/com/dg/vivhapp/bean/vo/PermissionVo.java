package com.dg.vivhapp.bean.vo;

/**
 * One permission an outside user can be given.
 */
public class PermissionVo extends BaseVo {

    private String permissionCode;	// 权限编码
    private String permissionName;	// 权限名称
    private boolean checked;	// 已选

    public String getPermissionCode() {
        return permissionCode;
    }

    public void setPermissionCode(String permissionCode) {
        this.permissionCode = permissionCode;
    }

    public String getPermissionName() {
        return permissionName;
    }

    public void setPermissionName(String permissionName) {
        this.permissionName = permissionName;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
