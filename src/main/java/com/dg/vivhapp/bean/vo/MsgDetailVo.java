package com.dg.vivhapp.bean.vo;

/**
 * One pushed message in a group's history.
 */
public class MsgDetailVo extends BaseVo {

    private Long sid;	// 消息sid
    private Long msgGroupSid;	// 分组sid
    private String title;	// 标题
    private String content;	// 内容
    private String pushContent;	// 推送原文
    private String pushType;	// 消息类型
    private String sender;	// 发送者
    private String readFlag;	// 0未读 1已读
    private Long pushTime;	// 推送时间

    public Long getSid() {
        return sid;
    }

    public void setSid(Long sid) {
        this.sid = sid;
    }

    public Long getMsgGroupSid() {
        return msgGroupSid;
    }

    public void setMsgGroupSid(Long msgGroupSid) {
        this.msgGroupSid = msgGroupSid;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getPushContent() {
        return pushContent;
    }

    public void setPushContent(String pushContent) {
        this.pushContent = pushContent;
    }

    public String getPushType() {
        return pushType;
    }

    public void setPushType(String pushType) {
        this.pushType = pushType;
    }

    public String getSender() {
        return sender;
    }

    public void setSender(String sender) {
        this.sender = sender;
    }

    public String getReadFlag() {
        return readFlag;
    }

    public void setReadFlag(String readFlag) {
        this.readFlag = readFlag;
    }

    public Long getPushTime() {
        return pushTime;
    }

    public void setPushTime(Long pushTime) {
        this.pushTime = pushTime;
    }
}
