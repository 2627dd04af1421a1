package com.dg.vivhapp.bean.vo;

/**
 * One message group the user belongs to, with its unread count and latest message.
 */
public class PushGroupMsgVo extends BaseVo {

    private Long sid;	// 分组sid
    private String groupName;	// 分组名称
    private String groupIcon;	// 图标
    private int unreadCount;	// 未读数
    private String lastContent;	// 最新消息
    private Long lastTime;	// 最新时间

    public Long getSid() {
        return sid;
    }

    public void setSid(Long sid) {
        this.sid = sid;
    }

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public String getGroupIcon() {
        return groupIcon;
    }

    public void setGroupIcon(String groupIcon) {
        this.groupIcon = groupIcon;
    }

    public int getUnreadCount() {
        return unreadCount;
    }

    public void setUnreadCount(int unreadCount) {
        this.unreadCount = unreadCount;
    }

    public String getLastContent() {
        return lastContent;
    }

    public void setLastContent(String lastContent) {
        this.lastContent = lastContent;
    }

    public Long getLastTime() {
        return lastTime;
    }

    public void setLastTime(Long lastTime) {
        this.lastTime = lastTime;
    }
}
