/*
 * Holds one pushed message's id, text and read flag, with a getter and setter for each.
 */
package com.dg.vivhapp.bean.vo;

/** One pushed message. readFlag "0" is unread. */
public class MsgDetailVo extends BaseVo {

    /**
     * A boxed Long, so sid can be null, unlike a primitive long.
     */
    public Long sid;
    public String pushContent;
    public String readFlag;

    public Long getSid() { return sid; }
    public void setSid(Long sid) { this.sid = sid; }
    public String getPushContent() { return pushContent; }
    public void setPushContent(String pushContent) { this.pushContent = pushContent; }
    public String getReadFlag() { return readFlag; }
    public void setReadFlag(String readFlag) { this.readFlag = readFlag; }
}
