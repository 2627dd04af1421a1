package com.dg.vivhapp.bean.vo;

/**
 * The transmission part of a push message. logout "1" ends the session.
 */
public class MsgVo extends BaseVo {

    private String title;	// 标题
    private String content;	// 内容
    private String type;	// 消息类型
    private String url;	// 链接
    private String logout;	// 1退出登录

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

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getLogout() {
        return logout;
    }

    public void setLogout(String logout) {
        this.logout = logout;
    }
}
