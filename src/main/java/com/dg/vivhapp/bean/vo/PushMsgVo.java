/*
 * Carries one push message parsed from a JSON payload by fastjson in MyPushIntentService. The
 * nested transmission holds the logout flag, title and content that the service acts on.
 * historySid becomes the sid of the posted message-detail event, and groupSid, turned into a
 * string, names the notification channel.
 */
package com.dg.vivhapp.bean.vo;

public class PushMsgVo {


    /**
     * The TYPE_ constants are message kinds; pushType itself holds the chat kind, ptp or grp, not
     * one of these.
     */
    public static final String TYPE_TEXT = "text";// 文本
    public static final String TYPE_IMG = "img";// 图片
    public static final String TYPE_FILE = "file";// 文件
    public static final String TYPE_TEXT_CARD = "textcard";// 卡片



    private String pushType;	//	ptp单聊，grp群聊
    private Long groupSid;	//	群sid
    private Long historySid;	//	历史sid
    private String sender;	//	寄件人(可能是系统消息 故前台需要区分是否是fullname：1单位显示简称 2组织显示全称 3部门，仅显示全称)
    /**
     * When a payload has no transmission object this stays null, and the service's first call on
     * it throws inside its try block.
     */
    private MsgVo transmission;
    private Long date;	// 	时间

    public Long getDate() {
        return date;
    }

    public Long getGroupSid() {
        return groupSid;
    }

    public Long getHistorySid() {
        return historySid;
    }

    public String getPushType() {
        return pushType;
    }

    public String getSender() {
        return sender;
    }

    public MsgVo getTransmission() {
        return transmission;
    }

    public void setDate(Long date) {
        this.date = date;
    }

    public void setGroupSid(Long groupSid) {
        this.groupSid = groupSid;
    }

    public void setHistorySid(Long historySid) {
        this.historySid = historySid;
    }

    public void setPushType(String pushType) {
        this.pushType = pushType;
    }

    public void setSender(String sender) {
        this.sender = sender;
    }

    public void setTransmission(MsgVo transmission) {
        this.transmission = transmission;
    }
}
