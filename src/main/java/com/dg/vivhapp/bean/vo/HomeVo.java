package com.dg.vivhapp.bean.vo;

import java.util.List;

/** One group of the home workbench with its applets. */
public class HomeVo extends BaseVo {

    public String groupName;
    public List<HomeWgtVo> appletList;

    public String getGroupName() { return groupName; }
    public List<HomeWgtVo> getAppletList() { return appletList; }
}
