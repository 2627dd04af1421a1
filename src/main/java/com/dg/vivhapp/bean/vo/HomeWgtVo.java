/*
 * Plain applet data with public fields and accessors; identity depends on the name alone, so sets
 * and contains checks treat two applets with the same name as one.
 */
package com.dg.vivhapp.bean.vo;

/**
 * One applet, also a search record (equal when the names are). viewType 0 is a header row, 1 a
 * record.
 */
public class HomeWgtVo extends BaseVo {

    public String appletId;
    public String appletName;
    public String appletIcon;
    public String appletUrl;
    /**
     * Defaults to 1, so an instance is a record row until setViewType(0) marks it as a header.
     */
    public int viewType = 1;

    public String getAppletId() { return appletId; }
    public String getAppletName() { return appletName; }
    public void setAppletName(String appletName) { this.appletName = appletName; }
    public String getAppletIcon() { return appletIcon; }
    public String getAppletUrl() { return appletUrl; }
    public int getViewType() { return viewType; }
    public void setViewType(int viewType) { this.viewType = viewType; }

    @Override
    public boolean equals(Object o) {
        // Objects.equals makes two null names equal; id, icon, url and viewType are ignored.
        return o instanceof HomeWgtVo && java.util.Objects.equals(appletName, ((HomeWgtVo) o).appletName);
    }

    @Override
    public int hashCode() {
        // Uses only appletName, to match equals; a null name hashes to 0.
        return appletName == null ? 0 : appletName.hashCode();
    }
}
