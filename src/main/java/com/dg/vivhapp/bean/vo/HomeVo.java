package com.dg.vivhapp.bean.vo;

import java.util.List;

/**
 * One group of the home workbench with its applets.
 */
public class HomeVo extends BaseVo {

    private String groupId;	// 分组id
    private String groupName;	// 分组名称
    private List<HomeWgtVo> appletList;	// 分组下的小程序

    public String getGroupId() {
        return groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public List<HomeWgtVo> getAppletList() {
        return appletList;
    }

    public void setAppletList(List<HomeWgtVo> appletList) {
        this.appletList = appletList;
    }
}
