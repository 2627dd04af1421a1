package com.dg.vivhapp.bean.vo;

/** The transmission part of a push message; logout "1" ends the session. */
public class MsgVo extends BaseVo {

    public String title;
    public String content;
    public String logout;

    public String getTitle() { return title; }
    public String getContent() { return content; }
    public String getLogout() { return logout; }
}
