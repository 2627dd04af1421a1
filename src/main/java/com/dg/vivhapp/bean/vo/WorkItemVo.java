/*
 * Applet cell data filled through setters; only appletName has a getter, so the id, icon and url
 * are read from the public fields.
 */
package com.dg.vivhapp.bean.vo;

/** One applet cell of a work group grid. */
public class WorkItemVo extends BaseVo {

    public String appletId;
    public String appletName;
    public String appletIcon;
    public String appletUrl;

    public void setAppletId(String appletId) { this.appletId = appletId; }
    public String getAppletName() { return appletName; }
    public void setAppletName(String appletName) { this.appletName = appletName; }
    public void setAppletIcon(String appletIcon) { this.appletIcon = appletIcon; }
    public void setAppletUrl(String appletUrl) { this.appletUrl = appletUrl; }
}
