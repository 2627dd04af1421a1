package com.dg.vivhapp.bean.vo;

/**
 * One applet (home widget). Also a search record: records are equal when their names are.
 * viewType 0 is a header row, 1 (the default) a record.
 */
public class HomeWgtVo extends BaseVo {

    private String appletId;	// 小程序id
    private String appletName;	// 小程序名称
    private String appletIcon;	// 图标
    private String appletUrl;	// 地址
    private int viewType = 1;	// 0标题 1记录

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

    public int getViewType() {
        return viewType;
    }

    public void setViewType(int viewType) {
        this.viewType = viewType;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof HomeWgtVo)) return false;
        HomeWgtVo other = (HomeWgtVo) o;
        return appletName == null ? other.appletName == null : appletName.equals(other.appletName);
    }

    @Override
    public int hashCode() {
        return appletName == null ? 0 : appletName.hashCode();
    }
}
