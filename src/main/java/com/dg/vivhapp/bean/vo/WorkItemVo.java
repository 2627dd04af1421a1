package com.dg.vivhapp.bean.vo;

/**
 * One applet cell of a work group grid.
 */
public class WorkItemVo extends BaseVo {

    private String appletId;	// 小程序id
    private String appletName;	// 小程序名称
    private String appletIcon;	// 图标
    private String appletUrl;	// 地址
    private int todoCount;	// 待办数

    public String getAppletId() {
        return appletId;
    }

    public void setAppletId(String appletId) {
        this.appletId = appletId;
    }

    public String getAppletName() {
        return appletName;
    }

    public void setAppletName(String appletName) {
        this.appletName = appletName;
    }

    public String getAppletIcon() {
        return appletIcon;
    }

    public void setAppletIcon(String appletIcon) {
        this.appletIcon = appletIcon;
    }

    public String getAppletUrl() {
        return appletUrl;
    }

    public void setAppletUrl(String appletUrl) {
        this.appletUrl = appletUrl;
    }

    public int getTodoCount() {
        return todoCount;
    }

    public void setTodoCount(int todoCount) {
        this.todoCount = todoCount;
    }
}
